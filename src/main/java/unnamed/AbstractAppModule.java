package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Registers nothing by default. Subclasses override this to add components to the registry.
 */
public abstract class AbstractAppModule implements ComponentRegistrar {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull Registry registry) {
    }
}
