package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a "data:image/...;base64," URL into a stream of its bytes.
 */
public class StreamDataDecoder implements DataUrlLoader.DataDecoder<InputStream> {

    /** The factory shares this decoder with every loader it builds; nothing is read from it. */
    public StreamDataDecoder(DataUrlLoader.Factory<?> factory) {
    }

    @Override
    public InputStream decode(String url) throws IllegalArgumentException {
        int comma = url.indexOf(',');
        if (!url.startsWith("data:image") || comma < 0 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    @Override
    public void close(InputStream data) throws IOException {
        if (data != null) {
            data.close();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
