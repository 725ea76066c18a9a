package unnamed;

/**
 * One ad source: its type (an AdNetwork name), its load rate (0..100, 100 unless set) and, for the
 * local ad, the image and click URLs.
 */
public class AdSourceConfig {
    private String type;
    private int rate = 100;
    private String imageUrl;
    private String clickUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
