package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server chain only when, walking up from the leaf, each certificate is in date and signed
 * by the next one until a pinned certificate is reached.
 */
public class CertificateTrustManager implements X509TrustManager {
    public final CertPinValidator validator;

    /** The options only supply the key store the validator has already read. */
    public CertificateTrustManager(CertPinValidator validator, SslOptions options) {
        this.validator = validator;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        for (int i = 0; i < chain.length; i++) {
            chain[i].checkValidity();
            if (i > 0) {
                try {
                    chain[i - 1].verify(chain[i].getPublicKey());
                } catch (GeneralSecurityException e) {
                    throw new CertificateException("Broken certificate chain", e);
                }
            }
            if (validator.isPinned(chain[i])) {
                return;
            }
        }
        throw new CertificateException("No pinned certificate in the server chain");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not trusted");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return validator.pinned.toArray(new X509Certificate[0]);
    }
}
