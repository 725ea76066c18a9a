/*
 * Loads a PKCS12 key store once and keeps every X509 certificate it holds in a set, which isPinned
 * checks by set membership and so by certificate equality.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The pinned certificates, read from a PKCS12 key store.
 */
public class CertPinValidator {
    public final Set<X509Certificate> pinned = new HashSet<>();

    public CertPinValidator(InputStream keyStoreStream, String password) {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The password must be non-null since toCharArray is called on it; a wrong password or
            // a bad stream ends in the IllegalArgumentException below.
            keyStore.load(keyStoreStream, password.toCharArray());
            for (String alias : Collections.list(keyStore.aliases())) {
                Certificate certificate = keyStore.getCertificate(alias);
                // Aliases with no certificate, or a non-X509 one, are skipped.
                if (certificate instanceof X509Certificate) {
                    pinned.add((X509Certificate) certificate);
                }
            }
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException("Cannot read the pinned key store", e);
        }
    }

    public boolean isPinned(X509Certificate certificate) {
        return pinned.contains(certificate);
    }
}
