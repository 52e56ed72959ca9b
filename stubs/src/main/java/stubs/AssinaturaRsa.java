// Stand-in helper: the RSA signatures of the card's and the OS store's stand-in providers, made by
// the JDK's SunRsaSign. See README.md.
package stubs;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;

public abstract class AssinaturaRsa extends SignatureSpi {

    private final Signature rsa;

    protected AssinaturaRsa(String algoritmo) {
        try {
            rsa = Signature.getInstance(algoritmo, "SunRsaSign");
        } catch (GeneralSecurityException ex) {
            throw new ProviderException(ex);
        }
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        rsa.initVerify(publicKey);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        // The private key must be one that SunRsaSign can use in memory, such as those
        // ChavesPkcs12 gives out, whereas a real card's key never leaves the card.
        rsa.initSign(privateKey);
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        rsa.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        rsa.update(b, off, len);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        return rsa.sign();
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        return rsa.verify(sigBytes);
    }

    @Override
    @Deprecated
    protected void engineSetParameter(String param, Object value) {
        throw new InvalidParameterException(param);
    }

    @Override
    @Deprecated
    protected Object engineGetParameter(String param) {
        throw new InvalidParameterException(param);
    }

    public static class Sha1 extends AssinaturaRsa {
        public Sha1() {
            super("SHA1withRSA");
        }
    }

    public static class Sha256 extends AssinaturaRsa {
        public Sha256() {
            super("SHA256withRSA");
        }
    }
}
