// Stand-in for the PIN dialog of the Chave Móvel Digital PKCS#11 module: gives the SoftHSM2 token's
// PIN from the system property pkcs11.pin. Named by auth.login.defaultCallbackHandler in
// stubs/java.security; see README.md.
package stubs.pkcs11;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class PinCallbackHandler implements CallbackHandler {

    @Override
    public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
        for (Callback callback : callbacks) {
            if (!(callback instanceof PasswordCallback)) {
                throw new UnsupportedCallbackException(callback);
            }
            ((PasswordCallback) callback).setPassword(System.getProperty("pkcs11.pin", "").toCharArray());
        }
    }
}
