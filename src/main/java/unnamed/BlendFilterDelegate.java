package unnamed;

/**
 * Changes the colour panel's blend parameters (a layer's strength, the colour layer's reversal) on
 * the provider's filter group and renders the group again.
 */
public class BlendFilterDelegate {
    private final FilterGroupProvider provider;

    public BlendFilterDelegate(FilterGroupProvider provider) {
        this.provider = provider;
    }

    /** The strength parameter of the Gradient or ColorBlend layer. */
    public FilterParam getStrength(FilterType layer) {
        return provider.getFilterGroup().getParam(layer);
    }

    public void setStrength(FilterType layer, float value) {
        getStrength(layer).value = value;
        render();
    }

    public void toggleInvert() {
        FilterGroup group = provider.getFilterGroup();
        group.setInvert(!group.invert);
        render();
    }

    private void render() {
        provider.getImageGlView().setFilterWithConfig(provider.getFilterGroup().getFilterConfig());
    }
}
