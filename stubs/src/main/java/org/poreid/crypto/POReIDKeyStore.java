// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.poreid.POReIDException;
import org.poreid.PkAlias;
import org.poreid.cc.CitizenCard;

import stubs.ChavesPkcs12;

/**
 * The card's keys. A PIN given to getKey is checked on the card; a null PIN is accepted.
 */
public class POReIDKeyStore extends ChavesPkcs12 {

    private CitizenCard card;

    @Override
    public void engineLoad(KeyStore.LoadStoreParameter param) throws IOException, NoSuchAlgorithmException, CertificateException {
        card = ((POReIDKeyStoreParameter) param).getCard();
        abrir(card.getFicheiroChaves(), card.getSenhaChaves());
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException {
        throw new IOException("O KeyStore POReID carrega-se com POReIDKeyStoreParameter.");
    }

    @Override
    public Key engineGetKey(String alias, char[] pin) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            card.verifyPin(PkAlias.ASSINATURA, pin == null ? null : new String(pin).getBytes());
        } catch (POReIDException ex) {
            throw (UnrecoverableKeyException) new UnrecoverableKeyException(ex.getMessage()).initCause(ex);
        }
        return super.engineGetKey(alias, pin);
    }
}
