// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class UnknownCardException extends POReIDException {

    public UnknownCardException(String message) {
        super(message);
    }
}
