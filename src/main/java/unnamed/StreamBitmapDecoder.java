/*
 * Decodes a Bitmap from an InputStream by passing a wrapped stream to Glide's Downsampler. The
 * source is buffered, reusing it if it already is a RecyclableBufferedInputStream, and then
 * wrapped so that read errors are recorded instead of thrown. A callback object checks that record
 * once decoding ends. Pooled wrappers are released in a finally block whether decode succeeds or
 * throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Whether a stream is accepted is left entirely to the Downsampler.
        return this.downsampler.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean ownsBufferedStream;
        // An already buffered stream belongs to the caller, so it is reused as is and not released
        // here. Only a buffer created in the else branch is released at the end.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            // The buffer's byte array comes from byteArrayPool, so this stream is released back to
            // the pool after decoding rather than simply dropped.
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsBufferedStream = true;
        }

        // Takes a pooled wrapper that records an IOException from a read instead of throwing it.
        // The Downsampler then sees the end of the data, and the recorded error is checked later
        // in onDecodeComplete.
        ExceptionCatchingInputStream exceptionCatcher = ExceptionCatchingInputStream.obtain(bufferedStream);
        // This wrapper is outermost, so the Downsampler reads through the mark-enforcing layer,
        // then the exception catcher, then the buffer.
        MarkEnforcingInputStream invalidatingStream = new MarkEnforcingInputStream(exceptionCatcher);
        ExceptionCatchingCallback callbacks = new ExceptionCatchingCallback(bufferedStream, exceptionCatcher);

        Resource<Bitmap> decoded;
        try {
            decoded = this.downsampler.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            // Because this runs in finally, pooled objects are returned even when decode throws.
            // The catcher is released first, then the buffer only if this method created it.
            exceptionCatcher.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }

        }

        return decoded;
    }

    static class ExceptionCatchingCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream bufferedStream;
        public final ExceptionCatchingInputStream exceptionCatcher;

        public ExceptionCatchingCallback(RecyclableBufferedInputStream bufferedStream, ExceptionCatchingInputStream exceptionCatcher) {
            this.bufferedStream = bufferedStream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            // Called by the Downsampler after it reads the image bounds; at that point the
            // buffered stream's mark limit is fixed.
            this.bufferedStream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // A recorded exception means the stream failed during decoding. In that case the
            // bitmap is not returned: it goes back to bitmapPool for reuse and the stored
            // IOException is thrown.
            IOException e = this.exceptionCatcher.getException();
            if (e != null) {
                // downsampled can be null, and only a non-null bitmap is put into the pool.
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }

                throw e;
            }
        }
    }
}
