/*
 * Describes a key that writes its identifying bytes into a MessageDigest and defines equals and
 * hashCode, with UTF-8 as the shared charset for turning strings into bytes.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
