// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class SmartCardFileException extends POReIDException {

    public SmartCardFileException(String message) {
        super(message);
    }
}
