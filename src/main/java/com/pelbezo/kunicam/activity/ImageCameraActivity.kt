/*
 * Runs a camera screen that shows a live GL preview, applies filters picked from a horizontal
 * list, and takes photos with optional flash, self-timer and a square or 3:4 frame. onCreate must
 * run setContentView first, then setupCamera, setupConstraints, the preview bitmap,
 * setupFilterList and setupButtons, since each step looks up views or needs the previous result.
 * Picking a filter goes through onFilterItemSelected into applyFilter, which merges the choice
 * into the shared filterConfig and pushes it to the camera view. A shot goes from startCountdown
 * to capturePhoto. openHandleScreen copies filterConfig, adds the selected extras and passes
 * bitmap and config through ImageHolder to ImageHandleActivity.
 */
package com.pelbezo.kunicam.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.TransitionManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.electric.retrocam.spectrum.R
import com.karumi.dexter.Dexter
import com.pelbezo.kunicam.util.CenterLinearManager

import java.util.Random

import org.wysaid.camera.CameraInstance
import org.wysaid.view.CameraGLSurfaceViewOld

import unnamed.BitmapScaler
import unnamed.ButtonTinter
import unnamed.BaseFilterInfo
import unnamed.ColorBlendFilterInfo
import unnamed.CameraPermissionListener
import unnamed.CaptureClick
import unnamed.CloseClick
import unnamed.CreateCallback
import unnamed.DelayClick
import unnamed.DelayCountdown
import unnamed.DisplayUtils
import unnamed.DustClick
import unnamed.DustFilterInfo
import unnamed.FilterConfig
import unnamed.FilterListAdapter
import unnamed.FilterPickListener
import unnamed.FilterRepository
import unnamed.FilterType
import unnamed.FlashClick
import unnamed.GlitchClick
import unnamed.GradientFilterInfo
import unnamed.GridClick
import unnamed.HideProgressRunnable
import unnamed.ImageHolder
import unnamed.LibClick
import unnamed.LightLeakClick
import unnamed.LightLeakFilterInfo
import unnamed.LookupFilterInfo
import unnamed.MaskFilterInfo
import unnamed.PictureCallback
import unnamed.PreviewClick
import unnamed.ReviewCallback
import unnamed.ReviewHelper
import unnamed.SettingClick
import unnamed.ShutterMode
import unnamed.SwitchClick
import unnamed.ThreeDFilterInfo
import unnamed.TouchListener
import unnamed.UnlockManager
import unnamed.VignetteClick

import upink.camera.com.adslib.locads.LocalConfig
import upink.camera.com.commonlib.gridview.GridLines

/**
 * The adapter set up in setupFilterList calls back into this activity through FilterPickListener.
 */
class ImageCameraActivity : BaseActivity(), FilterPickListener {
    private var filterAdapter: FilterListAdapter? = null

    /**
     * Counter raised by showFilterTitleToast each time a title is shown, just before a delayed
     * hide is posted.
     */
    var progressCount = 0

    /**
     * Read by updateFlashMode to choose the flash mode and the button icon; it starts false, so
     * setupCamera starts with flash off.
     */
    var flashOn = false
    private var previewBitmap: Bitmap? = null
    private var dialog: AlertDialog? = null

    /**
     * Self-timer length in seconds; cycleDelayTime only ever sets 0, 3 or 10.
     */
    private var delaySeconds = 0
    /**
     * Kept so that a running timer can be cancelled when a new one starts or when the activity is
     * destroyed.
     */
    private var countdown: DelayCountdown? = null

    /**
     * Filter state built up across selections, since each applyFilter branch sets only its own
     * part; the setter is private, so only this class replaces it.
     */
    var filterConfig = FilterConfig()
        private set
    /**
     * Written by onFilterItemSelected and read by applyFilter; the base instance matches no branch
     * in applyFilter.
     */
    private var currentFilterInfo: BaseFilterInfo = BaseFilterInfo()
    private var filterType: FilterType = FilterType.FILTER_LOOKUP

    private var defaultIntensity = 1.0f
    private var currentFilterType: FilterType = FilterType.FILTER_NONE

    /**
     * Only ever 3f/4f or 1f, so the exact float comparisons elsewhere hold; 0.75 is exactly
     * representable.
     */
    var aspectRatio = 3f/4f
    /**
     * Derived from the inflated layout in setupConstraints; applied by updateAspectRatio when the
     * ratio is 1.
     */
    private val squareLayout = ConstraintSet()
    /**
     * Untouched copy of the inflated layout, used to restore the 3:4 arrangement.
     */
    private val ratioLayout = ConstraintSet()

    fun capturePhoto() {
        if(findViewById<CameraGLSurfaceViewOld>(R.id.cameraView) != null) {
            // ShutterMode is passed only when ImageHolder reports it enabled; otherwise
            // takePicture gets null.
            val shutterMode = if(ImageHolder.hasShutterMode(this))ShutterMode else null

            // The capture background is shown and raised before takePicture; onResume hides it
            // again.
            findViewById<FrameLayout>(R.id.captureBgContainer).apply { visibility = View.VISIBLE }
            findViewById<FrameLayout>(R.id.captureBgContainer).bringToFront()
            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).takePicture(PictureCallback(this), shutterMode,"",1f, ImageHolder.getRotation(this))
        }
    }

    fun updateFlashMode() {
        // The string "on" or "off" goes to the camera view, and the button icon is changed with
        // it.
        if(flashOn) {
            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFlashLightMode("on")
            findViewById<ImageButton>(R.id.cameraflashButton).setImageResource(R.drawable.flash_on)
        }else {
            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFlashLightMode("off")
            findViewById<ImageButton>(R.id.cameraflashButton).setImageResource(R.drawable.flash_off)
        }
    }

    fun startCountdown() {
        // The text is cleared first so an earlier countdown value does not show before the first
        // tick.
        findViewById<TextView>(R.id.delayTimeContainer).text = ""
        findViewById<TextView>(R.id.delayTimeContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.delayTimeContainer).bringToFront()

        // Zero delay captures at once. Otherwise the countdown runs delaySeconds*1000 ms, ticking
        // every 1000 ms; a tap while it runs starts it over.
        if(delaySeconds == 0) {
            capturePhoto()
        }else{
            countdown?.cancel()
            countdown = DelayCountdown(this,delaySeconds * 1000L, 1000L).apply { start() }
        }
    }

    private fun setupCamera() {


        // Caps the preview size at 3000 by 3000 before the recording size is preset.
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setMaxPreviewSize(3000, 3000)

        val displayMetrics = DisplayUtils.getDisplayMetrics(this)
        // Four times the screen width, with height at 4:3 of it; for example 1080 px gives 4320 by
        // 5760.
        val newWidth = displayMetrics.widthPixels * 4
        val newHeight = newWidth * 4 / 3.0f
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).presetRecordingSize(newWidth,newHeight.toInt())
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).presetCameraForward(true)

        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setZOrderOnTop(true)
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setZOrderMediaOverlay(true)

        // Runs while flashOn is still false, so the camera starts with flash "off".
        updateFlashMode()


        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFitFullView(false)
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setIsSquarePicture(false,0)
        // CreateCallback and TouchListener receive this activity, so they can call its public
        // methods.
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setOnCreateCallback(CreateCallback(this))
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setOnTouchListener(TouchListener(this))

    }

    private fun setupButtons() {
        findViewById<ImageButton>(R.id.camerasettingButton).setOnClickListener(SettingClick(this))
        findViewById<ImageButton>(R.id.cameraWanggeButton).setOnClickListener(GridClick(this))
        findViewById<ImageButton>(R.id.cameraPreviewButton).setOnClickListener(PreviewClick(this))
        findViewById<ImageButton>(R.id.cameraflashButton).setOnClickListener(FlashClick(this))
        findViewById<ImageButton>(R.id.cameraswitchButton).setOnClickListener(SwitchClick(this))
        findViewById<ImageButton>(R.id.closebutton).setOnClickListener(CloseClick(this))
        findViewById<ImageButton>(R.id.capturebutton).setOnClickListener(CaptureClick(this))
        findViewById<ImageButton>(R.id.cameradelaytimeButton).setOnClickListener(DelayClick(this))
        findViewById<ImageView>(R.id.cameralibbutton).setOnClickListener(LibClick(this))

        // The top-bar buttons start white, matching the 3:4 layout; updateAspectRatio switches
        // them to black for square.
        tintButtons(Color.WHITE)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.glitchButton), Color.BLACK)

        ButtonTinter.tint(findViewById<ImageButton>(R.id.lightleakButton), Color.BLACK)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.dustButton), Color.BLACK)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.vignetteButton), Color.BLACK)

        findViewById<ImageButton>(R.id.vignetteButton).setOnClickListener(VignetteClick(this))
        findViewById<ImageButton>(R.id.dustButton).setOnClickListener(DustClick(this))
        findViewById<ImageButton>(R.id.lightleakButton).setOnClickListener(LightLeakClick(this))
        findViewById<ImageButton>(R.id.glitchButton).setOnClickListener(GlitchClick(this))

    }

    private fun setupFilterList() {
        // Horizontal, not reversed; CenterLinearManager is what smoothScrollToPosition in
        // onFilterItemSelected uses.
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.filterlistview2).layoutManager = layoutManager
        val filters = FilterRepository.getAllFilters()
        filterAdapter =
            FilterListAdapter(
                filters,
                false
            )
        // previewBitmap must already be decoded and scaled, which is why onCreate builds it before
        // calling this.
        filterAdapter?.setSourceBitmap(previewBitmap)
        findViewById<RecyclerView>(R.id.filterlistview2).adapter = filterAdapter
        // The listener is set last, after the adapter is attached, so selections reach
        // onFilterItemSelected.
        filterAdapter?.setFilterListener(this)
    }



    private fun setupConstraints() {
        // Both sets clone the same inflated layout, so this must run after setContentView and
        // before any ratio change edits the layout.
        ratioLayout.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        squareLayout.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        // In square mode tempContainer becomes 1:1, and the bottom containers are anchored to the
        // parent bottom with a 20 dp margin instead of their inflated links.
        squareLayout.setDimensionRatio(R.id.tempContainer, "1:1")
        squareLayout.clear(R.id.topbgview, ConstraintSet.BOTTOM)
        squareLayout.clear(R.id.bottomtempcontainer, ConstraintSet.BOTTOM)
        squareLayout.clear(R.id.bottomtempcontainer, ConstraintSet.TOP)
        squareLayout.connect(R.id.bottomtempcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(this,20f))

        squareLayout.clear(R.id.bottomhandlebtncontainer, ConstraintSet.TOP)

        // Places the handle-button row directly above the bottom container with zero margin.
        squareLayout.connect(R.id.bottomhandlebtncontainer, ConstraintSet.BOTTOM, R.id.bottomtempcontainer, ConstraintSet.TOP,0)


    }

    fun cycleDelayTime() {
        // Cycles 0 to 3 to 10 and back to 0, updating the timer icon; any other value is left
        // unchanged.
        if(delaySeconds == 0) {
            delaySeconds = 3
            findViewById<ImageButton>(R.id.cameradelaytimeButton).setImageResource(R.drawable.timer_3)
        }else if(delaySeconds == 3) {
            delaySeconds = 10
            findViewById<ImageButton>(R.id.cameradelaytimeButton).setImageResource(R.drawable.timer_10)
        }else if(delaySeconds == 10) {
            delaySeconds = 0
            findViewById<ImageButton>(R.id.cameradelaytimeButton).setImageResource(R.drawable.timer_0)
        }
    }

    fun toggleAspectRatio() {
        // Flips between the two allowed values; updateAspectRatio then applies the matching layout
        // and camera mode.
        if(aspectRatio == 3f/4f)aspectRatio = 1f
        else
            aspectRatio = 3f/4f
        updateAspectRatio()
    }

    fun applyFilter() {

        // The lock id is added for every selection that reaches here, even when no branch below
        // matches.
        UnlockManager.addNewLockId(this, currentFilterInfo.name)

        // Each branch writes only its own filter into the shared filterConfig and then sends the
        // whole config to the camera view, so earlier picks of other kinds stay active.
        when {
            currentFilterInfo is LightLeakFilterInfo -> {
                filterConfig.setLightLeak((currentFilterInfo as LightLeakFilterInfo).config)
                // Light leak is always reset to 0.7 and lookup to 1.0; dust keeps whatever
                // intensity the config already holds.
                filterConfig.getItem(FilterType.LightLeak).intensity = 0.7f
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())
            }
            currentFilterInfo is DustFilterInfo-> {
                filterConfig.setDust((currentFilterInfo as DustFilterInfo).config)
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())
            }
            currentFilterInfo is LookupFilterInfo -> {
                filterConfig.setLookup((currentFilterInfo as LookupFilterInfo).config)
                filterConfig.getItem(FilterType.FILTER_LOOKUP).intensity = 1.0f
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())
            }

            currentFilterInfo is MaskFilterInfo -> {
                filterConfig.setMask((currentFilterInfo as MaskFilterInfo).config)

                val maskItem = filterConfig.getItem(FilterType.MASKILTER)
                // Mask, gradient and 3D set 0.5 only when the current intensity is 0, so a nonzero
                // value from an earlier pick is kept.
                if(maskItem.intensity == 0f) {
                    maskItem.intensity = 0.5f
                }
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())

            }
            currentFilterInfo is GradientFilterInfo -> {
                filterConfig.setGradient((currentFilterInfo as GradientFilterInfo).config)
                val gradientItem = filterConfig.getItem(FilterType.Gradient)

                if(gradientItem.intensity == 0f) {
                    gradientItem.intensity = 0.5f
                }
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())

            }
            currentFilterInfo is ColorBlendFilterInfo -> {
                val red = (currentFilterInfo as ColorBlendFilterInfo).red
                val green = (currentFilterInfo as ColorBlendFilterInfo).green
                val blue = (currentFilterInfo as ColorBlendFilterInfo).blue

                filterConfig.setColorBlend(red,green,blue)

                // setColorBlendReversed gets the negation of the info's reversed field, and blend
                // intensity is forced to 1.0.
                if((currentFilterInfo as ColorBlendFilterInfo).reversed) {
                    filterConfig.setColorBlendReversed(false)
                }else{
                    filterConfig.setColorBlendReversed(true)
                }

                val colorBlendItem = filterConfig.getItem(FilterType.ColorBlend)
                colorBlendItem.intensity = 1.0f
                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())

            }
            currentFilterInfo is ThreeDFilterInfo -> {
                filterConfig.setThreeD((currentFilterInfo as ThreeDFilterInfo))
                val threeDItem = filterConfig.getItem(FilterType.ThreeD_Effect)

                if(threeDItem.intensity == 0f) {
                    threeDItem.intensity = 0.5f
                }

                findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setFilterWithConfig(filterConfig.toConfig())

            }
        }
    }

    fun updatePreviewLayout() {
        // Reads the container's measured width, so this gives 0 if called before layout.
        val w = findViewById<FrameLayout>(R.id.cameraPreviewContainer).width

        val sh = ImageHolder.getScreenHeight(this)
        // Asks for a 3:4 picture sized from screen height; for example 1920 gives 1440 by 1920.
        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setPreferPictureSize((sh * 0.75f).toInt(),sh)


        // Height for a 3:4 view; for example a width of 1080 gives 1440.
        val h = (w / 0.75f).toInt()

        // Changes the existing layout params in place, so the requestLayout below is what makes
        // them take effect.
        findViewById<GLSurfaceView>(R.id.cameraView).apply {
            val param = layoutParams as FrameLayout.LayoutParams
            param.topMargin = 0
            param.gravity = Gravity.TOP
            param.width = w
            param.height = h
            param.setMargins(0,0,0,0)
        }


        findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).requestLayout()
        // The grid is drawn over the same w by h area the preview now uses.
        findViewById<GridLines>(R.id.gridlinesview).setDrawBounds(RectF(0f, 0f, w.toFloat(), h.toFloat()))

    }

    fun updateAspectRatio() {
        val displayMetrics = DisplayUtils.getDisplayMetrics(this)
        val newWidth = displayMetrics.widthPixels.toFloat()
        // Bounds are built from the screen width; for example 1080 gives a grid of 1080 by 1440.
        val newHeight = newWidth * 4 / 3.0f

        if (aspectRatio != 1f) {
            findViewById<ImageButton>(R.id.cameraPreviewButton).setImageResource(R.drawable.icon_threefour)

            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setIsSquarePicture(false,0)

            findViewById<GridLines>(R.id.gridlinesview).setDrawBounds(RectF(0f, 0f, newWidth, newHeight))
            tintButtons(Color.WHITE)
        } else {
            findViewById<ImageButton>(R.id.cameraPreviewButton).setImageResource(R.drawable.icon_oneone)

            // Square mode offsets the picture by 45 dp; at a density of 3 that is 135 px, giving
            // grid bounds 0,135 to 1080,1215.
            val w = DisplayUtils.dpToPx(this,45f)

            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).setIsSquarePicture(true,w)

            findViewById<GridLines>(R.id.gridlinesview).setDrawBounds(RectF(0f, w.toFloat(), newWidth, newWidth + w.toFloat()))
            // Black tint in square mode, white in 3:4, through tintButtons.
            tintButtons(Color.BLACK)
        }


        // The transition has to begin before the constraint set is applied, so that the change is
        // animated.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.constraintLayout))

        if(aspectRatio == 1f) {
            squareLayout.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
        }else{
            ratioLayout.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onBackPressed() {
        super.onBackPressed()

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_camera)

        setupCamera()
        setupConstraints()

        // Decodes the bundled preview image; the !! calls below need this to be non-null.
        previewBitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.lookup_preview_normal
        )

        // Integer arithmetic: width times 200 divided by height, for example 600 by 400 gives 300.
        val scaledHeight = previewBitmap!!.width * 200 / previewBitmap!!.height

        previewBitmap = BitmapScaler.scale(previewBitmap!!, false, 200, scaledHeight)

        setupFilterList()
        setupButtons()

        // Fills the three local views found by id, through LocalConfig.
        LocalConfig.instance().handleConfigView2(this,findViewById(R.id.camlocaladContainer),findViewById(R.id.camlocaladImageview)
            ,findViewById(R.id.camlocaladTextView))
    }

    public override fun onDestroy() {
        // Stops a pending timer so it cannot fire after the activity is gone.
        countdown?.cancel()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()

        // The shared camera is stopped first, then the view is released and paused; the null check
        // covers the view not being found.
        CameraInstance.getInstance().stopCamera()
        if(findViewById<CameraGLSurfaceViewOld>(R.id.cameraView) != null) {
            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).release(null)
            findViewById<CameraGLSurfaceViewOld>(R.id.cameraView).onPause()
        }

        dialog?.apply {
            if(isShowing)dismiss()
        }
    }

    public override fun onResume() {
        super.onResume()

        // Hides the capture background and timer text left over from a capture, before the
        // permission check.
        findViewById<FrameLayout>(R.id.captureBgContainer).apply { visibility = View.GONE }
        findViewById<TextView>(R.id.delayTimeContainer).apply { visibility = View.GONE }

        // The CAMERA permission is checked on every resume, and CameraPermissionListener handles
        // the result.
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(CameraPermissionListener(this))
            .check()

    }


    private fun showFilterTitleToast(name: String) {
        progressCount++
        findViewById<TextView>(R.id.showProgressTextView).text = name
        findViewById<TextView>(R.id.showProgressTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.showProgressTextView).bringToFront()

        // Hides the title after 1500 ms; each call posts its own hide through a new Handler.
        Handler().postDelayed(HideProgressRunnable(this), 1500L)
    }



    private fun tintButtons(color: Int) {

        // The grid button is skipped while it is selected, leaving its current tint.
        if(!findViewById<ImageButton>(R.id.cameraWanggeButton).isSelected) {
            ButtonTinter.tint(findViewById<ImageButton>(R.id.cameraWanggeButton), color)
        }
        ButtonTinter.tint(findViewById<ImageButton>(R.id.cameradelaytimeButton), color)

        ButtonTinter.tint(findViewById<ImageButton>(R.id.cameraswitchButton), color)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.cameraflashButton), color)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.camerasettingButton), color)
        ButtonTinter.tint(findViewById<ImageButton>(R.id.cameraPreviewButton), color)
    }

    override fun onFilterItemSelected(filter: BaseFilterInfo, position: Int) {
        currentFilterInfo = filter

        // Only lookup filters scroll the list to the tapped position.
        if(currentFilterInfo is LookupFilterInfo) {
            findViewById<RecyclerView>(R.id.filterlistview2).smoothScrollToPosition(position)
        }

        // For filters that need unlocking, the review dialog is shown when isLocked returns false;
        // otherwise, and for all other filters, applyFilter runs at once.
        if(filter.requiresUnlock) {

            val name = filter.name
            val type = filter.filterType.key

            if(!UnlockManager.isLocked(this, name, type)) {
                ReviewHelper.showDialog(this, R.drawable.dialog_header,type, ReviewCallback(this))
            }else{
                applyFilter()
            }
        }else{
            applyFilter()
        }

        // The title shown is infoContent, and it is shown on every selection, whatever path was
        // taken above.
        showFilterTitleToast(currentFilterInfo.infoContent)
    }

    override fun onFilterReset() {
    }

    fun openHandleScreen(bitmap: Bitmap) {
        // The extras below are set on photoConfig, filled via copyFrom, rather than on filterConfig.
        val photoConfig = FilterConfig()
        // Because the extras go on the copy, the live preview's filterConfig is left without them.
        photoConfig.copyFrom(filterConfig)

        // Vignette sets range to 0.7 and low to 0.4 only when its button is selected.
        if(findViewById<ImageButton>(R.id.vignetteButton).isSelected) {
            photoConfig.getItem(FilterType.VIGNETTE_RANGE).intensity = 0.7f
            photoConfig.getItem(FilterType.VIGNETTE_LOW).intensity = 0.4f
        }

        if(findViewById<ImageButton>(R.id.lightleakButton).isSelected) {
            val leaks = FilterRepository.getLightLeaks()
            // Picks an index from 1 to size-1, so the first entry is never chosen; for example a
            // size of 5 gives nextInt(4), which is 0 to 3, plus 1. At least two entries are
            // needed, since nextInt needs a positive bound.
            val leak = leaks[Random().nextInt(leaks.size-1)+1] as LightLeakFilterInfo
            photoConfig.setLightLeak(leak.config)
            photoConfig.getItem(FilterType.LightLeak).intensity = 0.8f
        }
        if(findViewById<ImageButton>(R.id.dustButton).isSelected) {
            val dusts = FilterRepository.getDusts()
            val dust = dusts[Random().nextInt(dusts.size-1)+1] as DustFilterInfo
            photoConfig.setDust(dust.config)
            photoConfig.getItem(FilterType.Grain).intensity = 0.8f
        }
        if(findViewById<ImageButton>(R.id.glitchButton).isSelected) {
            val threeDs = FilterRepository.getThreeDs()
            val threeD = threeDs[Random().nextInt(threeDs.size-1)+1] as ThreeDFilterInfo
            photoConfig.setThreeD(threeD.config)
            photoConfig.getItem(FilterType.ThreeD_Effect).intensity = 0.5f
        }

        // Both ImageHolder values are set before the next activity starts, since
        // ImageHandleActivity is given no extras.
        ImageHolder.bitmap = bitmap
        ImageHolder.filterConfig = photoConfig

        startIntent(Intent(this, ImageHandleActivity::class.java))
    }


}
