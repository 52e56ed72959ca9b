// Stand-in for the OS certificate store ("KeychainStore"), which this machine lacks. Registered at
// launch through stubs/java.security, never by the program. See README.md.
package stubs.keychain;

import java.security.Provider;

import stubs.AssinaturaRsa;

public class KeychainProvider extends Provider {

    public KeychainProvider() {
        super("KeychainStand-in", "1.0", "KeychainStore (stand-in) sobre um ficheiro PKCS#12");
        put("KeyStore.KeychainStore", KeychainStore.class.getName());
        put("Signature.SHA1withRSA", AssinaturaRsa.Sha1.class.getName());
        put("Signature.SHA256withRSA", AssinaturaRsa.Sha256.class.getName());
    }
}
