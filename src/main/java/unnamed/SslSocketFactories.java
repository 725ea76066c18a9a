/*
 * Builds a TLS SSLSocketFactory whose only trust manager is a CertificateTrustManager. That
 * manager is built from the options and a CertPinValidator created from the options' key store
 * stream and password. Null key managers and a null SecureRandom leave those to the SSLContext
 * defaults.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslSocketFactories {

  public static final SSLSocketFactory createSocketFactory(SslOptions tlsOptions)
      throws KeyManagementException, NoSuchAlgorithmException {
    final SSLContext context = SSLContext.getInstance("TLS");
    final CertPinValidator certPinValidator =
        new CertPinValidator(tlsOptions.getKeyStoreStream(), tlsOptions.getKeyStorePassword());
    final TrustManager certificateTrustManager =
        new CertificateTrustManager(certPinValidator, tlsOptions);
    TrustManager[] trustManagers = new TrustManager[] {certificateTrustManager};
    context.init(null, trustManagers, null);
    return context.getSocketFactory();
  }
  
}
