// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.dialogs.pindialogs;

import org.poreid.POReIDException;

public class PinEntryCancelledException extends POReIDException {

    public PinEntryCancelledException(String message) {
        super(message);
    }
}
