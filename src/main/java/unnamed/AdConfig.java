package unnamed;

import java.util.ArrayList;

/**
 * One ad placement's config: the show rate (0..100) and the sources tried in list order.
 */
public class AdConfig {
    private int showRate;
    private ArrayList<AdSourceConfig> sources;

    public int getShowRate() {
        return showRate;
    }

    public void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    public ArrayList<AdSourceConfig> getSources() {
        return sources;
    }

    public void setSources(ArrayList<AdSourceConfig> sources) {
        this.sources = sources;
    }
}
