// Stand-in for the maker's common library: the application class, which keeps the app context
// for code that has no other context at hand (BannerAdManager).
package upink.camera.com.commonlib;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
