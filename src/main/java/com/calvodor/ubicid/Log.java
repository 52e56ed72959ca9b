/*
 * Thin layer over one java.util.logging logger named for the package: debug goes to FINE and error
 * goes to SEVERE, with an optional exception.
 */
package com.calvodor.ubicid;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The program's log, on java.util.logging.
 */
public class Log {

    private static final Logger LOGGER = Logger.getLogger("com.calvodor.ubicid");

    /**
     * FINE is below the INFO level of the default logging configuration, so these messages stay
     * hidden unless the level is lowered.
     */
    public static void debug(String message) {
        LOGGER.fine(message);
    }

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void warning(String message) {
        LOGGER.warning(message);
    }

    public static void error(String message) {
        LOGGER.severe(message);
    }

    public static void error(String message, Throwable ex) {
        LOGGER.log(Level.SEVERE, message, ex);
    }

    public static void error(Throwable ex) {
        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
    }
}
