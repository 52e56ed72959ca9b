// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class CardTerminalNotPresentException extends POReIDException {

    public CardTerminalNotPresentException(String message) {
        super(message);
    }
}
