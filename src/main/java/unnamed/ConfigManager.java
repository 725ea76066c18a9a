package unnamed;

/**
 * Holds the ad config; there is no remote config, so the banner part is null unless set.
 */
public class ConfigManager {
    private static ConfigManager instance;
    private AdConfig bannerConfig;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public AdConfig getBannerConfig() {
        return bannerConfig;
    }

    public void setBannerConfig(AdConfig bannerConfig) {
        this.bannerConfig = bannerConfig;
    }
}
