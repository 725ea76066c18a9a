package unnamed;

import com.electric.retrocam.spectrum.R;

/**
 * The camera screen's view ids: R's ids under their own names.
 */
public final class ViewIds {
    public static final int cameraView = R.id.cameraView;
    public static final int captureBgContainer = R.id.captureBgContainer;
    public static final int cameraflashButton = R.id.cameraflashButton;
    public static final int delayTimeContainer = R.id.delayTimeContainer;
    public static final int cameraPreviewContainer = R.id.cameraPreviewContainer;
    public static final int gridlinesview = R.id.gridlinesview;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int filterlistview2 = R.id.filterlistview2;
    public static final int camerasettingButton = R.id.camerasettingButton;
    public static final int cameraWanggeButton = R.id.cameraWanggeButton;
    public static final int cameraPreviewButton = R.id.cameraPreviewButton;
    public static final int cameraswitchButton = R.id.cameraswitchButton;
    public static final int closebutton = R.id.closebutton;
    public static final int capturebutton = R.id.capturebutton;
    public static final int cameradelaytimeButton = R.id.cameradelaytimeButton;
    public static final int cameralibbutton = R.id.cameralibbutton;
    public static final int glitchButton = R.id.glitchButton;
    public static final int lightleakButton = R.id.lightleakButton;
    public static final int dustButton = R.id.dustButton;
    public static final int vignetteButton = R.id.vignetteButton;
    public static final int showProgressTextView = R.id.showProgressTextView;
    public static final int camlocaladContainer = R.id.camlocaladContainer;
    public static final int camlocaladImageview = R.id.camlocaladImageview;
    public static final int camlocaladTextView = R.id.camlocaladTextView;
}
