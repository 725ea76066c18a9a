package unnamed;

/**
 * Told each choice made in the date watermark panel.
 */
public interface WaterMarkDateDelegate {
    void onDateTextChanged(String text);

    void onColorChanged(int color);

    /** The font's file name under assets/fonts; WaterMarkFontAdapter.loadTypeface loads it. */
    void onFontChanged(String fontName);

    void onScaleChanged(float scale);
}
