package unnamed;

/**
 * Ad slots the AppLovin helper serves.
 */
public enum AdSlotType {
    AppLovinBannerAd
}
