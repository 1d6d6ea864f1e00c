/* Stand-in for the host platform's API: plain logging over java.util.logging, "{}" filled in order. */
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public class Log {
    private final Logger logger;

    Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    public void info(String message, Object... args) {
        for (Object arg : args) {
            message = message.replaceFirst("\\{}", Matcher.quoteReplacement(String.valueOf(arg)));
        }
        logger.info(message);
    }

    public void error(Throwable e) {
        logger.log(Level.SEVERE, e.getMessage(), e);
    }

    public void error(String message, Throwable e) {
        logger.log(Level.SEVERE, message, e);
    }
}
