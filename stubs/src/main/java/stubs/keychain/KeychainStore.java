// Stand-in for the OS certificate store ("KeychainStore"): the PKCS#12 file named by the system
// property keychain.p12 (password in keychain.password); without it, an empty store. See README.md.
package stubs.keychain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import stubs.ChavesPkcs12;

public class KeychainStore extends ChavesPkcs12 {

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        String ficheiro = System.getProperty("keychain.p12");
        abrir(ficheiro == null ? null : new File(ficheiro), System.getProperty("keychain.password", "").toCharArray());
    }
}
