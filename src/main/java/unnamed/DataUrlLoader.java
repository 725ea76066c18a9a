/*
 * Lets Glide load images from models whose string form starts with "data:image". DataUrlLoader
 * accepts such models, keys each load by the model itself, and passes the model's string to a
 * DataUrlFetcher. The fetcher asks a DataDecoder to turn that string into data and, during
 * cleanup, to close it. Factory builds these loaders for InputStream output, and all of them share
 * the single StreamDataDecoder that the factory creates.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

public final class DataUrlLoader<Model, Data> implements ModelLoader<Model, Data> {

    /**
     * Shared by every fetcher this loader creates.
     */
    public final DataDecoder<Data> decoder;

    public DataUrlLoader(DataDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // ObjectKey(model) makes the cache key depend on the model's equals and hashCode, so equal
        // models share cached results; the fetcher itself only receives model.toString().
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DataUrlFetcher<>(model.toString(), decoder));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // The test is case-sensitive and looks only at the prefix. For example,
        // "data:image/png;base64,..." is handled, while "DATA:image/png" and "data:text/plain" are
        // not.
        return model.toString().startsWith("data:image");
    }

    public interface DataDecoder<Data> {
        /**
         * Reports a malformed string with IllegalArgumentException, which is the only exception
         * loadData turns into a load failure.
         */
        Data decode(String url) throws IllegalArgumentException;
        /**
         * Called from cleanup with whatever decode last stored, and any IOException it throws is
         * ignored there.
         */
        void close(Data data) throws IOException;
        Class<Data> getDataClass();
    }

    private static final class DataUrlFetcher<Data> implements DataFetcher<Data> {
        public final String url;
        public final DataDecoder<Data> decoder;
        /**
         * Holds the last decoded value so that cleanup can close it; it stays null if decode threw
         * before any value was stored.
         */
        public Data data;

        public DataUrlFetcher(String url, DataDecoder<Data> decoder) {
            this.url = url;
            this.decoder = decoder;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decoding runs on the calling thread and finishes before loadData returns. Exceptions
            // other than IllegalArgumentException are not caught here and propagate out of this
            // method.
            try {
                this.data = this.decoder.decode(this.url);
                callback.onDataReady(this.data);
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                this.decoder.close(this.data);
            } catch (IOException ignored) {
            }
        }

        @Override
        public void cancel() {

        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reports LOCAL because the data is decoded from the model string in memory rather
            // than fetched.
            return DataSource.LOCAL;
        }
    }

    public static final class Factory<Model> implements ModelLoaderFactory<Model, InputStream> {
        /**
         * The decoder is given this factory in its constructor and is created once per Factory
         * instance.
         */
        public final DataDecoder<InputStream> decoder = new StreamDataDecoder(this);

        @NonNull
        @Override
        public ModelLoader<Model, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every loader built by this factory shares that one decoder.
            return new DataUrlLoader<>(this.decoder);
        }

        /**
         * Holds no resources to release.
         */
        @Override public void teardown() {}
    }
}
