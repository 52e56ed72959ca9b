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

    private interface Leitura<T> {
        T ler(KeyStore chaves) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException;
    }

    private <T> T ler(Leitura<T> leitura) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        if (chaves == null) {
            throw new ProviderException("KeyStore não carregado.");
        }
        try {
            return leitura.ler(chaves);
        } catch (KeyStoreException ex) {
            throw new ProviderException(ex);
        }
    }

    private <T> T consultar(Leitura<T> leitura) {
        try {
            return ler(leitura);
        } catch (NoSuchAlgorithmException | UnrecoverableKeyException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        // The password argument is ignored and the store's own password recovers the key, so any
        // password, even null, gets the key, whereas the JDK's PKCS12 store needs the entry's
        // password.
        return ler(c -> c.getKey(alias, senha));
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return consultar(c -> c.getCertificateChain(alias));
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return consultar(c -> c.getCertificate(alias));
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return consultar(c -> c.getCreationDate(alias));
    }

    @Override
    public Enumeration<String> engineAliases() {
        return consultar(KeyStore::aliases);
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return consultar(c -> c.containsAlias(alias));
    }

    @Override
    public int engineSize() {
        return consultar(KeyStore::size);
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return consultar(c -> c.isKeyEntry(alias));
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return consultar(c -> c.isCertificateEntry(alias));
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return consultar(c -> c.getCertificateAlias(cert));
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        // Every write in this stub throws, unlike the JDK's PKCS12 store, which accepts new and
        // deleted entries and can be stored.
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
