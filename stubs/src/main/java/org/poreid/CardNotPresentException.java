// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class CardNotPresentException extends POReIDException {

    public CardNotPresentException(String message) {
        super(message);
    }
}
