/* Stand-in for the host platform's API: a business error carrying its message. */
package kd.bos.exception;

public class KDBizException extends RuntimeException {

    public KDBizException(String message) {
        super(message);
    }
}
