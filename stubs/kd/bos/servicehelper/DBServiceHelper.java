/* Stand-in for the host platform's API: unique long ids. */
package kd.bos.servicehelper;

import java.util.concurrent.atomic.AtomicLong;

public class DBServiceHelper {
    private static final AtomicLong NEXT_ID = new AtomicLong(1_000_000_000_000L);

    public static long genGlobalLongId() {
        return NEXT_ID.incrementAndGet();
    }
}
