/*
 * Shows one banner ad at a time inside a container supplied by the caller, choosing among
 * Facebook, AdMob, AppLovin and a local image ad from an ordered source list. initBannerViews has
 * to run first, because every load method does nothing while its view is null. loadBanner then
 * binds the container, shows the local ad and applies the overall show rate. After that it either
 * reuses a recent Facebook banner or walks the list through resetAndLoad and loadNextNetwork.
 * attachNetworkView moves the chosen view into the container, showOnlyNetwork hides the rest, and
 * per-network load times kept in preferences drive the four-hour refresh check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Random;

import upink.camera.com.commonlib.BaseApplication;

public class BannerAdManager {
    /**
     * Tag passed to every Log call in this class.
     */
    public String tag = "BannerHelpr";
    public AppLovinBannerHandle appLovinAd;
    public com.google.android.gms.ads.AdView admobAd;//admob的横幅广告view
    public com.facebook.ads.AdView facebookAd;//facebook的横幅广告view
    public ImageView localAdView;//本地广告

    public ViewGroup rootContainer;//父布局
    /**
     * Within this class it is only set to AppLovin when that banner starts loading and reset to
     * None; loadBanner reads it to decide whether an existing Facebook banner can be reused.
     */
    public AdNetwork currentNetwork = AdNetwork.None;
    //当前广告联盟

    public int tryIndex = 0;//下一个要加载的广告源序号

    public static BannerAdManager instance;

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards;
     * the null check has no locking around it.
     */
    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    /**
     * Restarts the source walk from the first entry, so every configured source is eligible again
     * for a fresh load.
     */
    public final void resetAndLoad() {
        tryIndex = 0;
        currentNetwork = AdNetwork.None;
        loadNextNetwork();
    }

    /**
     * Tries the source at tryIndex and ends silently once the index reaches the list size. A
     * source whose roll misses, or whose type matches no known network, recurses straight to the
     * next one, so recursion depth is bounded by the number of sources.
     */
    public final void loadNextNetwork() {
        try {
            if (getAdConfig() == null || getAdConfig().getSources() == null) {
                return;
            }
            if (!(tryIndex < getAdConfig().getSources().size())) {
                return;
            }
            // The index is advanced before loading, so the next call, from here or elsewhere,
            // continues with the following source instead of repeating this one.
            AdSourceConfig source = getAdConfig().getSources().get(tryIndex);
            tryIndex += 1;
            // The roll is 0–99 and a source loads when roll < rate: a rate of 30 loads on rolls
            // 0–29 (30%), a rate of 100 or more always loads, and 0 or less never does.
            int roll = new Random().nextInt(100);

            // Types match ignoring case, so config values such as "facebook" or "AppLovin" resolve
            // either way.
            if (source.getType().equalsIgnoreCase(AdNetwork.Facebook.getName())) {
                if (roll < source.getRate()) {
                    loadFacebookBanner();
                } else {
                    loadNextNetwork();
                }
            } else if (source.getType().equalsIgnoreCase(AdNetwork.Admob.getName())) {
                if (roll < source.getRate()) {
                    loadAdmobBanner();
                } else {
                    loadNextNetwork();
                }
            } else if (source.getType().equalsIgnoreCase(AdNetwork.LocalAd.getName())) { //本地广告
                if (roll < source.getRate()) {
                    loadLocalAd(source);
                } else {
                    loadNextNetwork();
                }
            } else if (source.getType().equalsIgnoreCase(AdNetwork.AppLovin.getName())) {
                if (roll < source.getRate()) {
                    loadAppLovinBanner();
                } else {
                    loadNextNetwork();
                }
            } else {
                loadNextNetwork();
            }
        } catch (Throwable e) {
            // Any exception, including one from a null type, is logged and ends the walk without
            // trying later sources.
            ErrorLogger.log(e);
        }
    }

    /**
     * Places the AdMob view in the container before requesting an ad, then records a start-load
     * event; does nothing until initBannerViews has created admobAd.
     */
    public void loadAdmobBanner() {
        try {
            if (admobAd != null) {
                Log.e(tag, "admob banner start load ");
                AdRequest.Builder builder = new AdRequest.Builder();
                attachNetworkView(AdNetwork.Admob);
                admobAd.loadAd(builder.build());
                //流量采集
                AdStatsTracker.track(AdStatsTracker.ADMOB, AdStatsTracker.BANNER, AdStatsTracker.START_LOAD);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks AppLovin as the current network and stores the start time under its preference key
     * before loading.
     */
    public void loadAppLovinBanner() {
        try {
            if (appLovinAd != null) {
                currentNetwork = AdNetwork.AppLovin;
                saveLoadTime(currentNetwork, System.currentTimeMillis());
                Log.e(tag, "UPLTV banner start load ");
                //流量采集
                AdStatsTracker.track(AdStatsTracker.APPLOVIN, AdStatsTracker.BANNER, AdStatsTracker.START_LOAD);

                attachNetworkView(AdNetwork.AppLovin);
                // The cast requires the container's context to be an Activity; any other context
                // throws ClassCastException, which the catch below swallows after the view is
                // already attached.
                AppLovinAdHelper.loadAd(appLovinAd, (Activity)rootContainer.getContext());
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the other network loaders, this also requires a bound container before attaching and
     * loading.
     */
    public void loadFacebookBanner() {
        try {
            if (facebookAd != null && rootContainer != null) {
                attachNetworkView(AdNetwork.Facebook);
                facebookAd.loadAd();
                //流量采集
                AdStatsTracker.track(AdStatsTracker.FACEBOOK, AdStatsTracker.BANNER, AdStatsTracker.START_LOAD);
                Log.e(tag, "facebook banner start load");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns the first source whose type is "localad" ignoring case, or null when there is none
     * or the lookup throws; loadBanner uses it to show the local ad ahead of the network walk.
     */
    public AdSourceConfig findLocalAdConfig() {
        try {
            ArrayList<AdSourceConfig> config = getAdConfig().getSources();
            for (int i = 0; i < config.size(); i++) {
                AdSourceConfig c = config.get(i);
                if (c.getType().equalsIgnoreCase(AdNetwork.LocalAd.getName())) {
                    return c;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Each view is created only when its field is null, so repeated calls keep the existing views.
     * Each network sits in its own try block, so failing to create one leaves the others usable.
     * Each listener receives this manager.
     */
    public void initBannerViews(Activity activity) {
        try {
            if (localAdView == null) {
                localAdView = new ImageView(activity, null);
                localAdView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }


        try {
            if (facebookAd == null) {
                // Facebook banners use the fixed 50 dp height size.
                facebookAd = new com.facebook.ads.AdView(activity, AdIdProvider.getFacebookBannerId(activity), AdSize.BANNER_HEIGHT_50);
                facebookAd.setAdListener(new FacebookBannerListener(this));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            if (admobAd == null) {
                admobAd = new com.google.android.gms.ads.AdView(activity);
                admobAd.setAdUnitId(AdIdProvider.getAdmobBannerId(activity));
                // SMART_BANNER lets AdMob choose the ad height from the screen size.
                admobAd.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);

                admobAd.setAdListener(new AdmobBannerListener(this));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            if (appLovinAd == null) {
                appLovinAd = AppLovinAdHelper.createHandle();
                appLovinAd.setListener(new AppLovinBannerListener(this));
                AppLovinAdHelper.init(appLovinAd, activity, AdSlotType.AppLovinBannerAd);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reads the banner config from ConfigManager on every call. When the config or its source list
     * is missing, it builds a default with show rate 100 and the order facebook, admob, AppLovin,
     * localad. If anything throws, a bare new AdConfig is returned instead.
     */
    public final AdConfig getAdConfig() {
        try {
            AdConfig adConfigCandy = ConfigManager.getInstance().getBannerConfig();
            //兜底
            if (adConfigCandy == null || adConfigCandy.getSources() == null) {
                adConfigCandy = new AdConfig();
                adConfigCandy.setShowRate(100);
                ArrayList<AdSourceConfig> adsList_candy = new ArrayList<>();
                AdSourceConfig facebook = new AdSourceConfig();
                facebook.setType("facebook");
                adsList_candy.add(facebook);
                AdSourceConfig admob = new AdSourceConfig();
                admob.setType("admob");
                adsList_candy.add(admob);
                AdSourceConfig appLovin = new AdSourceConfig();
                appLovin.setType("AppLovin");
                adsList_candy.add(appLovin);
                AdSourceConfig local = new AdSourceConfig();
                local.setType("localad");
                adsList_candy.add(local);
                adConfigCandy.setSources(adsList_candy);
            }
            return adConfigCandy;
        } catch (Throwable t) {
            return new AdConfig();
        }
    }

    /**
     * Unhides the whole container as well as picking the visible network; showOnlyNetwork alone
     * leaves the container's visibility untouched.
     */
    public final void showContainerAndNetwork(AdNetwork net) {
        if (rootContainer != null) {
            rootContainer.setVisibility(View.VISIBLE);
        }
        showOnlyNetwork(net);
    }

    /**
     * Makes the requested network's view visible and on top and sets every other existing view to
     * GONE; passing None hides them all. AdMob is also resumed when shown.
     */
    public final void showOnlyNetwork(AdNetwork network) {
        try {
            if (network == AdNetwork.Facebook) {
                if (facebookAd != null) {
                    facebookAd.setVisibility(View.VISIBLE);
                    facebookAd.bringToFront();
                }
            } else {
                if (facebookAd != null)
                    facebookAd.setVisibility(View.GONE);
            }

            if (network == AdNetwork.Admob) {
                if (admobAd != null) {
                    admobAd.setVisibility(View.VISIBLE);
                    admobAd.bringToFront();
                    admobAd.resume();
                }
            } else {
                if (admobAd != null)
                    admobAd.setVisibility(View.GONE);
            }

            View appLovinView = AppLovinAdHelper.getAdView(appLovinAd, AdSlotType.AppLovinBannerAd);
            if (network == AdNetwork.AppLovin) {
                if (appLovinView != null) {
                    appLovinView.setVisibility(View.VISIBLE);
                    appLovinView.bringToFront();
                }
            } else {
                if (appLovinView != null)
                    appLovinView.setVisibility(View.GONE);
            }

            if (network == AdNetwork.LocalAd) {
                if (localAdView != null) {
                    localAdView.setVisibility(View.VISIBLE);
                    localAdView.bringToFront();
                }
            } else {
                if (localAdView != null)
                    localAdView.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Prefix of the per-network preference key; the network's name is appended, giving one stored
     * load time per network.
     */
    public String bannerLoadedTimeKey = "Banner_AD_LOADEDTIME";

    /**
     * Clears the previously bound container and binds the new one. If everything is locked it
     * hides the container and stops; otherwise it shows the local ad at once. Then, with showRate
     * percent probability, it either reuses a Facebook banner loaded under four hours ago or
     * restarts the source walk.
     */
    public void loadBanner(Context context, ViewGroup adContainer) {
        try {
            if (rootContainer != null) {
                rootContainer.removeAllViews();
            }

            this.rootContainer = adContainer;
            // isAllLocked reads the "alllock" preference; when it is true the container is hidden
            // and no ad of any kind loads.
            if (UnlockManager.isAllLocked(context)) {
                rootContainer.setVisibility(View.GONE);
                return;
            }

            // The local ad is shown before the show-rate roll, so it stays visible even when the
            // roll below skips network ads.
            AdSourceConfig localSource = findLocalAdConfig();
            loadLocalAd(localSource);

            // With showRate 60, rolls 0–59 continue and 60–99 return here; a showRate of 100
            // always continues.
            if (new Random().nextInt(100) < getAdConfig().getShowRate()) {// 流量控制小于某个值时

            } else {
                return;// 未命中则退出
            }
            // Reuse applies only to Facebook: its existing view is moved into the new container
            // and shown without a new ad request.
            if (currentNetwork == AdNetwork.Facebook && !isRefreshDue(AdNetwork.Facebook)) {
                attachNetworkView(AdNetwork.Facebook);
                showContainerAndNetwork(AdNetwork.Facebook);
            } else {
                resetAndLoad();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares now against the stored load time. A missing key reads as 0, so a network never
     * loaded, or reset by destroyAds, is always due. The limit is 1000 × 3600 × 4 = 14,400,000 ms,
     * which is four hours.
     */
    public boolean isRefreshDue(AdNetwork network) {
        long lastTime = PrefsHelper.getLong(BaseApplication.appContext, bannerLoadedTimeKey + network.getName(), 0l);
        if (System.currentTimeMillis() - lastTime > 1000L * 3600 * 4) {
            return true;
        }
        return false;
    }

    /**
     * Zeroes the stored load times so the next isRefreshDue is true, empties and unbinds the
     * container, and destroys and nulls each network view. Afterwards initBannerViews must run
     * again before any load does anything.
     */
    public void destroyAds() {
        Log.e(tag, " banner destory ads");
        saveLoadTime(AdNetwork.Facebook, 0L);
        saveLoadTime(AdNetwork.Admob, 0L);
        saveLoadTime(AdNetwork.AppLovin, 0L);

        currentNetwork = AdNetwork.None;
        if (rootContainer != null) {
            rootContainer.removeAllViews();
            rootContainer = null;
        }
        if (facebookAd != null) {
            facebookAd.destroy();
            facebookAd = null;
        }

        if (admobAd != null) {
            admobAd.destroy();
            admobAd = null;
        }

        if (appLovinAd != null) {
            AppLovinAdHelper.destroy(appLovinAd);
            appLovinAd = null;
        }
        // The local image view has no destroy step; dropping the reference lets the next
        // initBannerViews build a new one.
        if (localAdView != null) {
            localAdView = null;
        }
    }



    /**
     * Moves the chosen network's view into the bound container. Each view is first removed from
     * its current parent, because a View can have only one parent and addView would otherwise
     * throw IllegalStateException.
     */
    public final void attachNetworkView(AdNetwork net) {
        try {
            if (net == AdNetwork.Facebook && facebookAd != null) {
                if (facebookAd.getParent() != null) {
                    ((ViewGroup) facebookAd.getParent()).removeView(facebookAd);
                }
                if (rootContainer != null) {
                    rootContainer.addView(facebookAd);
                }
            }
            if (net == AdNetwork.Admob && admobAd != null) {
                if (admobAd.getParent() != null) {
                    ((ViewGroup) admobAd.getParent()).removeView(admobAd);
                }
                if (rootContainer != null) {
                    rootContainer.addView(admobAd);
                }
                admobAd.resume();
            }
            View appLovinView = AppLovinAdHelper.getAdView(appLovinAd, AdSlotType.AppLovinBannerAd);
            if (net == AdNetwork.AppLovin && appLovinView != null) {
                if (appLovinView.getParent() != null) {
                    ((ViewGroup) appLovinView.getParent()).removeView(appLovinView);
                }
                // AppLovin's view is added only to a FrameLayout container, centred at full width
                // with a 50 dp height; any other container type leaves it detached.
                if (rootContainer != null && rootContainer instanceof FrameLayout) {
                    int height = DisplayUtils.dpToPx(rootContainer.getContext(), 50.0F);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    params.gravity = Gravity.CENTER;
                    appLovinView.setLayoutParams(params);
                    rootContainer.addView(appLovinView);
                }


            }

            if (net == AdNetwork.LocalAd && localAdView != null) {
                localAdView.setClickable(true);
                if (localAdView.getParent() != null) {
                    ((ViewGroup) localAdView.getParent()).removeView(localAdView);
                }
                if (rootContainer != null) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    rootContainer.addView(localAdView, params);
                }
            }

            // Runs for every network and keeps the local image above its siblings in z-order;
            // showOnlyNetwork sets it to GONE whenever another network is shown.
            if (localAdView != null) {
                localAdView.bringToFront();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null config or before initBannerViews has run. Otherwise it shows the
     * local view at once and lets Glide fill it from imageUrl. A click handler is wired only when
     * clickUrl is non-empty.
     */
    public void loadLocalAd(AdSourceConfig localAdConfigSource) {
        if (localAdConfigSource == null) {
            return;
        }
        try {
            if (localAdView != null) {
                Log.e(tag, "local banner start load ");
                attachNetworkView(AdNetwork.LocalAd);
                showContainerAndNetwork(AdNetwork.LocalAd);
                if (localAdConfigSource.getImageUrl() != null && localAdConfigSource.getImageUrl().length() > 0) {
                    // Glide takes the container's context, so a container must already be bound or
                    // this throws and is caught below.
                    Glide.with(rootContainer.getContext()).load(localAdConfigSource.getImageUrl()).into(localAdView);
                }
                if (localAdConfigSource.getClickUrl() != null && localAdConfigSource.getClickUrl().length() > 0) {
                    localAdView.setOnClickListener(new LocalAdClickListener(this, localAdConfigSource));
                }
                AdStatsTracker.track(AdStatsTracker.LOCAL, AdStatsTracker.BANNER, AdStatsTracker.START_LOAD);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stores a timestamp under the network's key; destroyAds passes 0 so the next refresh check is
     * due.
     */
    public void saveLoadTime(AdNetwork network, long time) {
        PrefsHelper.putLong(BaseApplication.appContext, bannerLoadedTimeKey + network.getName(), time);
    }

}
