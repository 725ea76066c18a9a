package unnamed;

import java.io.InputStream;

/**
 * The key store holding the pinned certificates, and its password.
 */
public interface SslOptions {
    InputStream getKeyStoreStream();

    String getKeyStorePassword();
}
