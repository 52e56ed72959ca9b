// Stand-in helper: a read-only KeyStore over a PKCS#12 file, behind the card's and the OS store's
// stand-ins. Keys come out without a password, as from a card or an OS store. See README.md.
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

public abstract class ChavesPkcs12 extends KeyStoreSpi {

    private KeyStore chaves;
    private char[] senha;

    /**
     * Opens the file, or an empty store when it is null.
     */
    protected void abrir(File ficheiro, char[] senha) throws IOException, NoSuchAlgorithmException, CertificateException {
        try {
            chaves = KeyStore.getInstance("PKCS12");
        } catch (KeyStoreException ex) {
            throw new IOException(ex);
        }
        if (ficheiro == null) {
            chaves.load(null, null);
            return;
        }
        try (InputStream in = new FileInputStream(ficheiro)) {
            chaves.load(in, senha);
        }
        this.senha = senha;
    }

    private KeyStore chaves() {
        if (chaves == null) {
            throw new ProviderException("KeyStore não carregado.");
        }
        return chaves;
    }

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            return chaves().getKey(alias, senha);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        try {
            return chaves().getCertificateChain(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        try {
            return chaves().getCertificate(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        try {
            return chaves().getCreationDate(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        try {
            return chaves().aliases();
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        try {
            return chaves().containsAlias(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public int engineSize() {
        try {
            return chaves().size();
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        try {
            return chaves().isKeyEntry(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        try {
            return chaves().isCertificateEntry(alias);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        try {
            return chaves().getCertificateAlias(cert);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Só de leitura.");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Só de leitura.");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("Só de leitura.");
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        throw new KeyStoreException("Só de leitura.");
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) throws IOException {
        throw new IOException("Só de leitura.");
    }
}
