// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.crypto;

import java.security.KeyStore;

import org.poreid.cc.CitizenCard;

public class POReIDKeyStoreParameter implements KeyStore.LoadStoreParameter {

    private CitizenCard card;

    public CitizenCard getCard() {
        return card;
    }

    public void setCard(CitizenCard card) {
        this.card = card;
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return null;
    }
}
