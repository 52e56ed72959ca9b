// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.dialogs.pindialogs;

import org.poreid.POReIDException;

public class PinTimeoutException extends POReIDException {

    public PinTimeoutException(String message) {
        super(message);
    }
}
