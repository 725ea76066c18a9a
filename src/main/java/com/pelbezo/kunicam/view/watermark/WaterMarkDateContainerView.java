/*
 * Builds a watermark editing panel that, while being constructed, inflates a fixed layout into
 * itself and binds four child views. It fills two horizontal pickers, one with 18 colors and one
 * with 14 font file names, and sets up a scale slider and a date text view. Each picker, the
 * slider and the date text get a listener object that is handed this view. A
 * WaterMarkDateDelegate, set later through setCurrentDelegate, is told when replaceNoneWithDefault
 * changes the date text; until one is set, only the text changes.
 */
package com.pelbezo.kunicam.view.watermark;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.electric.retrocam.spectrum.R;

import java.util.ArrayList;

import unnamed.DisplayUtils;
import unnamed.ImageHolder;
import unnamed.WaterMarkColorAdapter;
import unnamed.WaterMarkColorClickListener;
import unnamed.WaterMarkDateClickListener;
import unnamed.WaterMarkDateDelegate;
import unnamed.WaterMarkFontAdapter;
import unnamed.WaterMarkFontClickListener;
import unnamed.WaterMarkScaleListener;

import upink.camera.com.commonlib.CenterLinearManager;
import upink.camera.com.commonlib.TwoLineSeekBar;

public class WaterMarkDateContainerView extends FrameLayout {

    /**
     * Filled by the ButterKnife binding inside initViews. All four view fields are null before
     * that call and again after the binding's unbind.
     */
    public RecyclerView watermarkColorRecylerview;
    public RecyclerView watermarkFontRecylerview;
    public TwoLineSeekBar watermarkScaleSeekBar;
    public TextView datetimetextview;

    public WaterMarkColorAdapter colorAdapter;
    public WaterMarkFontAdapter fontAdapter;
    /**
     * Null until setCurrentDelegate is called; replaceNoneWithDefault checks for null before
     * notifying it.
     */
    public WaterMarkDateDelegate currentDelegate;

    public void setCurrentDelegate(WaterMarkDateDelegate currentDelegate) {
        this.currentDelegate = currentDelegate;
    }

    // Accessors used by the listener classes.
    public static WaterMarkDateDelegate getDelegate(WaterMarkDateContainerView view) {
        // Can return null, since only setCurrentDelegate assigns this field.
        return view.currentDelegate;
    }

    public static void applyDefaultDate(WaterMarkDateContainerView view) {
        view.replaceNoneWithDefault();
    }

    /**
     * Holds seven entries filled in initViews. Index 0 is the literal "None" shown at start, and
     * indexes 1 to 6 are ImageHolder.formatDate results for six patterns. replaceNoneWithDefault
     * relies on index 0 being "None" and uses index 1 as the default.
     */
    public String[] dateFormats;

    /**
     * Both constructors call initViews, so every instance has its children, adapters and listeners
     * in place before the constructor returns.
     */
    public WaterMarkDateContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WaterMarkDateContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public final void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must come before any view field is read. Inflating with attachToRoot true adds the
        // layout to this view and returns this view, and ButterKnife.bind then fills the four view
        // fields from it.
        ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_watermark_container, this, true));

        // Each RecyclerView needs its own layout manager instance, because a layout manager can be
        // attached to only one RecyclerView at a time.
        CenterLinearManager colorLayoutManager = new CenterLinearManager(getContext(), RecyclerView.HORIZONTAL, false);
        watermarkColorRecylerview.setLayoutManager(colorLayoutManager);

        CenterLinearManager fontLayoutManager = new CenterLinearManager(getContext(), RecyclerView.HORIZONTAL, false);
        watermarkFontRecylerview.setLayoutManager(fontLayoutManager);

        // Color.parseColor turns each six-digit hex string into an ARGB int with full alpha, for
        // example "#ffffff" becomes 0xFFFFFFFF. The adapter receives them in list order, black
        // first.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#ffffff"));
        colors.add(Color.parseColor("#ffa500"));
        colors.add(Color.parseColor("#ff8c00"));
        colors.add(Color.parseColor("#ff7f50"));
        colors.add(Color.parseColor("#8a2be2"));
        colors.add(Color.parseColor("#ffe4c4"));
        colors.add(Color.parseColor("#6495ed"));
        colors.add(Color.parseColor("#e9967a"));
        colors.add(Color.parseColor("#ffd700"));
        colors.add(Color.parseColor("#f08080"));
        colors.add(Color.parseColor("#ffb6c1"));
        colors.add(Color.parseColor("#8b4513"));
        colors.add(Color.parseColor("#87ceeb"));
        colors.add(Color.parseColor("#6a5acd"));
        colors.add(Color.parseColor("#ff6347"));
        colors.add(Color.parseColor("#f5deb3"));
        colors.add(Color.parseColor("#40e0d0"));
        colorAdapter = new WaterMarkColorAdapter(colors);
        // The click listener is set before setAdapter, so the adapter is complete when the
        // RecyclerView first binds its items.
        colorAdapter.setItemClickListener(new WaterMarkColorClickListener(this));
        watermarkColorRecylerview.setAdapter(colorAdapter);

        ArrayList<String> fontNames = new ArrayList<String>();
        // These font file names are passed to the adapter unchanged; how they are loaded is up to
        // WaterMarkFontAdapter.
        fontNames.add("Digital.otf");
        fontNames.add("helvetica_normal.ttf");
        fontNames.add("roboto_light.ttf");
        fontNames.add("Canter Bold Strips.otf");
        fontNames.add("Haymaker.ttf");
        fontNames.add("Lobster 1.4.otf");
        fontNames.add("Lumberjack_New_jane.otf");
        fontNames.add("Ostrich Bold.ttf");
        fontNames.add("provence.otf");
        fontNames.add("Joyful Juliana.ttf");
        fontNames.add("JUICE Bold Italic.ttf");
        fontNames.add("Lavanderia Sturdy.otf");
        fontNames.add("LeagueGothic-Regular.otf");
        fontNames.add("Pacifico.ttf");
        fontAdapter = new WaterMarkFontAdapter(fontNames);
        fontAdapter.setItemClickListener(new WaterMarkFontClickListener(this));
        watermarkFontRecylerview.setAdapter(fontAdapter);

        // Range and starting value are set before the change listener is attached, so
        // WaterMarkScaleListener cannot be notified about this initial setValue.
        watermarkScaleSeekBar.setRange(0.5f, 3.0f, 1.0f, 0.2f);
        watermarkScaleSeekBar.setValue(1.0f);
        // Converts 1 dp to pixels for the current screen, so the line keeps the same physical
        // width across densities.
        watermarkScaleSeekBar.setLineWidth(DisplayUtils.dpToPx(getContext(), 1.0f));
        watermarkScaleSeekBar.setOnSeekChangeListenerNew(new WaterMarkScaleListener(this));
        datetimetextview.setOnClickListener(new WaterMarkDateClickListener(this));
        // Sized 1 + 6: one "None" slot plus six date patterns.
        dateFormats = new String[1 + 6];
        dateFormats[0] = "None";
        // Each formatted string is computed once here and is not refreshed by this class
        // afterward.
        dateFormats[1] = ImageHolder.formatDate(getContext(), "mm/dd/yyyy");
        dateFormats[2] = ImageHolder.formatDate(getContext(), "dd/mm/yyyy");
        dateFormats[3] = ImageHolder.formatDate(getContext(), "yyyy/mm/dd");
        dateFormats[4] = ImageHolder.formatDate(getContext(), "mm dd 'yyyy");
        dateFormats[5] = ImageHolder.formatDate(getContext(), "dd mm 'yyyy");
        dateFormats[6] = ImageHolder.formatDate(getContext(), "yyyy mm dd");

        // The panel starts with no date; this is the text replaceNoneWithDefault looks for.
        datetimetextview.setText(dateFormats[0]);

    }

    /**
     * Switches the date text from "None" to dateFormats[1] and then tells the delegate, if there
     * is one. Any other current text, such as a format already chosen, is left alone and no
     * callback fires, so repeated calls after the first one change nothing.
     */
    public final void replaceNoneWithDefault() {
        // The comparison ignores case, so "none" or "NONE" also count as no date.
        if (datetimetextview.getText().toString().equalsIgnoreCase("None")) {
            datetimetextview.setText(dateFormats[1]);
            if (currentDelegate != null) {
                currentDelegate.onDateTextChanged(dateFormats[1]);
            }
        }
    }
}
