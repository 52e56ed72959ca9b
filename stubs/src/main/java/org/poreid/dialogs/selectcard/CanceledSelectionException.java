// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.dialogs.selectcard;

import org.poreid.POReIDException;

public class CanceledSelectionException extends POReIDException {

    public CanceledSelectionException(String message) {
        super(message);
    }
}
