/*
 * Tests the banner source chain. setUp clears the manager singleton and the banner config, and
 * sets Facebook test ads not to fill, so each source fails in turn. setConfig builds an AdConfig
 * with show rate 100 from the given sources. openBanner initialises the views, loads into a
 * container, runs the looper, and returns the first word of each "AdStats" log message as the
 * source tried, in order.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    private Activity activity;
    private FrameLayout frame;
    private BannerAdManager manager;

    @Before
    public void setUp() {
        // A fresh manager per test keeps load times and ad views from one test out of the next.
        BannerAdManager.instance = null;
        ConfigManager.getInstance().setBannerConfig(null);
        com.facebook.ads.AdView.fillForTest = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        frame.setVisibility(View.GONE);
        manager = BannerAdManager.getInstance();
        // The log is cleared after setup so only messages from openBanner are counted.
        ShadowLog.clear();
    }

    private static AdSourceConfig source(String type, int rate) {
        AdSourceConfig s = new AdSourceConfig();
        s.setType(type);
        s.setRate(rate);
        return s;
    }

    private void setConfig(AdSourceConfig... sources) {
        AdConfig config = new AdConfig();
        config.setShowRate(100);
        config.setSources(new ArrayList<>(Arrays.asList(sources)));
        ConfigManager.getInstance().setBannerConfig(config);
    }

    /** Opens the banner as the edit screen does and returns the sources tried, in order. */
    private List<String> openBanner(FrameLayout container) {
        manager.initBannerViews(activity);
        manager.loadBanner(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStats")) {
            tried.add(item.msg.split(" ")[0]);
        }
        return tried;
    }

    @Test
    public void noFillAnywhereWalksAllSourcesAndEndsOnLocalAd() {
        AdSourceConfig local = source("LocalAd", 100);
        local.setImageUrl("file:///android_asset/none.png");
        local.setClickUrl("https://example.com/app");
        setConfig(source("facebook", 100), source("admob", 100), source("applovin", 100), local);

        // The local ad is tried first, then each configured network, and local again last. The
        // frame becomes visible, showing the local view with the network views gone, and clicking
        // it opens ACTION_VIEW on the click URL.
        assertEquals(Arrays.asList("local", "facebook", "admob", "applovin", "local"), openBanner(frame));
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertSame(frame, manager.localAdView.getParent());
        assertEquals(View.VISIBLE, manager.localAdView.getVisibility());
        assertEquals(View.GONE, manager.facebookAd.getVisibility());
        assertEquals(View.GONE, manager.admobAd.getVisibility());
        manager.localAdView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
    }

    @Test
    public void walkFollowsListOrderAndRatesAndFallsBackWithoutConfig() {
        // A rate of 0 skips admob, the unknown type is ignored, and "AppLovin" is logged as
        // applovin.
        setConfig(source("admob", 0), source("unknown", 100), source("AppLovin", 100), source("facebook", 100));
        assertEquals(Arrays.asList("applovin", "facebook"), openBanner(frame));

        // Without a config, the defaults are facebook, admob, AppLovin and localad, each at rate
        // 100, with show rate 100.
        ConfigManager.getInstance().setBannerConfig(null);
        List<String> types = new ArrayList<>();
        for (AdSourceConfig s : manager.getAdConfig().getSources()) {
            types.add(s.getType() + s.getRate());
        }
        assertEquals(Arrays.asList("facebook100", "admob100", "AppLovin100", "localad100"), types);
        assertEquals(100, manager.getAdConfig().getShowRate());
    }

    @Test
    public void loadedFacebookIsReusedForFourHoursAndDestroyResets() {
        // With a fill, Facebook becomes the current network and no refresh is due right after
        // loading.
        com.facebook.ads.AdView.fillForTest = true;
        openBanner(frame);
        assertEquals(AdNetwork.Facebook, manager.currentNetwork);
        assertFalse(manager.isRefreshDue(AdNetwork.Facebook));

        ShadowLog.clear();
        FrameLayout other = new FrameLayout(activity);
        // A second open reuses the loaded Facebook view without requesting it again, moving it
        // into the new container and out of the old one.
        assertFalse(openBanner(other).contains("facebook"));
        assertSame(other, manager.facebookAd.getParent());
        assertEquals(0, frame.getChildCount());

        // A refresh is due only after 4 hours: a load 3 h ago is not due and one 5 h ago is. The
        // time is then reset to now.
        long now = System.currentTimeMillis();
        manager.saveLoadTime(AdNetwork.Facebook, now - 3 * 3600_000L);
        assertFalse(manager.isRefreshDue(AdNetwork.Facebook));
        manager.saveLoadTime(AdNetwork.Facebook, now - 5 * 3600_000L);
        assertTrue(manager.isRefreshDue(AdNetwork.Facebook));
        manager.saveLoadTime(AdNetwork.Facebook, now);

        // destroyAds clears the load time so a refresh is due again, sets the network to None,
        // removes the view from its container and drops every ad view.
        manager.destroyAds();
        assertTrue(manager.isRefreshDue(AdNetwork.Facebook));
        assertEquals(AdNetwork.None, manager.currentNetwork);
        assertEquals(0, other.getChildCount());
        assertNull(manager.facebookAd);
        assertNull(manager.admobAd);
        assertNull(manager.appLovinAd);
        assertNull(manager.localAdView);
    }
}
