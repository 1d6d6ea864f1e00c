/* Stand-in for the host platform's API: opens a transaction over the stand-in's store. */
package kd.bos.db.tx;

public class TX {

    public static TXHandle required() {
        return new TXHandle();
    }
}
