package unnamed;

/**
 * Banner ad sources; getName matches the config's source types, ignoring case.
 */
public enum AdNetwork {
    None("none"), Facebook("facebook"), Admob("admob"), AppLovin("AppLovin"), LocalAd("localad"), UPLTV("UPLTV");

    private final String name;

    AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
