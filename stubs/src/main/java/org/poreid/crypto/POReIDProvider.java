// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.crypto;

import java.security.Provider;

import stubs.AssinaturaRsa;

/**
 * KeyStore "POReID" (the card's keys, loaded through POReIDKeyStoreParameter) and the signatures
 * made with them.
 */
public class POReIDProvider extends Provider {

    public POReIDProvider() {
        super("POReID", "1.0", "POReID (stand-in): cartão lido de uma pasta");
        putService(new POReIDService(this, "KeyStore", "POReID", POReIDKeyStore.class.getName()));
        putService(new POReIDService(this, "Signature", "SHA256withRSA", AssinaturaRsa.Sha256.class.getName()));
        putService(new POReIDService(this, "Signature", "SHA1withRSA", AssinaturaRsa.Sha1.class.getName()));
    }
}
