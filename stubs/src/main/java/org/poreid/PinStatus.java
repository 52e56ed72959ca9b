// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class PinStatus {

    private final int tries;

    public PinStatus(int tries) {
        this.tries = tries;
    }

    public boolean isPinStatusAvailable() {
        return true;
    }

    public int availableTries() {
        return tries;
    }
}
