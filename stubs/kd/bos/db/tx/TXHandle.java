/* Stand-in for the host platform's API: a transaction; marked for rollback, it puts the store back on close. */
package kd.bos.db.tx;

import kd.bos.servicehelper.MemoryStore;

public class TXHandle implements AutoCloseable {
    private final Object snapshot = MemoryStore.snapshot();
    private boolean rollback;

    TXHandle() {
    }

    public void markRollback() {
        rollback = true;
    }

    @Override
    public void close() {
        if (rollback) {
            MemoryStore.restore(snapshot);
        }
    }
}
