// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class POReIDException extends Exception {

    public POReIDException(String message) {
        super(message);
    }

    public POReIDException(String message, Throwable cause) {
        super(message, cause);
    }
}
