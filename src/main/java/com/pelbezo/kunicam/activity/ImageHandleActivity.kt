/*
 * Runs the photo editing screen: it shows a bitmap in an ImageGLSurfaceView and rebuilds the GL
 * filter from one shared FilterGroup whenever the user picks something. The lookup, leak, dust,
 * mask, 3D, color, blend, adjust-type and preset lists all report back to this activity. Its
 * callbacks record the choice in filterGroup and push filterGroup.getFilterConfig() into the GL
 * view. Two ConstraintSets cloned from the same layout switch the screen between the tab bars and
 * the docked filter list, and four bar buttons swap which list is shown. Saving asks the GL view
 * for the filtered bitmap and is refused while savelockview is visible.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.ChangeBounds
import android.support.transition.Scene
import android.support.transition.TransitionManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.electric.retrocam.spectrum.R

import com.pelbezo.kunicam.model.ImagePresetFilterModel
import com.pelbezo.kunicam.view.AnimateButton
import com.pelbezo.kunicam.view.BlendFilterExtraFunctionView
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorBalanceFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorMulFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorlevelGammaFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSLFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSVFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustNormalFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustShadowHighlightFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustVignetteFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustWhitebalanceFilterContainerView

import io.supercharge.shimmerlayout.ShimmerLayout

import me.shaohui.bottomdialog.BottomDialog

import org.wysaid.view.CameraGLSurfaceViewOld
import org.wysaid.view.ImageGLSurfaceView

import unnamed.AdjustAdapter
import unnamed.AdjustFilterInfo
import unnamed.AdjustToolUnlockCallback
import unnamed.BackClickListener
import unnamed.BaseFilterInfo
import unnamed.BlendAdapter
import unnamed.BlendFilterDelegate
import unnamed.BlendType
import unnamed.BannerAdManager
import unnamed.ColorAdapter
import unnamed.ColorBlendFilterInfo
import unnamed.ColorSelectAdapter
import unnamed.CropClickListener
import unnamed.DustFilterInfo
import unnamed.EditTabClickListener
import unnamed.FilterAdapter
import unnamed.FilterCompleteClickListener
import unnamed.FilterGroup
import unnamed.FilterGroupProvider
import unnamed.FilterListener
import unnamed.FilterParam
import unnamed.FilterSeekListener
import unnamed.FilterSource
import unnamed.FilterTabClickListener
import unnamed.FilterType
import unnamed.GlSurfaceCallback
import unnamed.GlViewProvider
import unnamed.GradientFilterInfo
import unnamed.HideSaveHintRunnable
import unnamed.ImageHolder
import unnamed.ImageSaver
import unnamed.InitRunnable
import unnamed.LightLeakFilterInfo
import unnamed.LoadDefaultRunnable
import unnamed.LookupFilterInfo
import unnamed.LookupSeekListener
import unnamed.MaskFilterInfo
import unnamed.OriginTouchListener
import unnamed.PresetAdapter
import unnamed.PresetDeleteCallback
import unnamed.PresetListener
import unnamed.PresetTabClickListener
import unnamed.ProgressHideRunnable
import unnamed.ProgressListener
import unnamed.RandomClickListener
import unnamed.RandomTipClickListener
import unnamed.ResetTabRunnable
import unnamed.ResultBitmapCallback
import unnamed.ReviewHelper
import unnamed.SaveClickListener
import unnamed.SaveImageCallback
import unnamed.ShowBitmapRunnable
import unnamed.ShowSaveHintRunnable
import unnamed.TextureAdapter
import unnamed.TextureTabClickListener
import unnamed.ThemeHelper
import unnamed.ThreeDFilterInfo
import unnamed.UnlockAllClickListener
import unnamed.UnlockManager
import unnamed.UnlockPresetCallback
import unnamed.ViewAnimHelper
import unnamed.ViewAnimatorCompat
import unnamed.DisplayUtils
import unnamed.PrefsHelper

import upink.camera.com.adslib.locads.LocalConfig
import upink.camera.com.adslib.purchase.AppPurchaseView
import upink.camera.com.commonlib.CenterLinearManager
import upink.camera.com.commonlib.TwoLineSeekBar

/**
 * The activity implements the listener and provider interfaces itself, so every adapter, adjust
 * container, delegate and GL callback created in onCreate is handed `this`. They all call back
 * into one instance and read the same filterGroup.
 */
class ImageHandleActivity : BaseActivity(), FilterListener, PresetListener, ProgressListener, FilterGroupProvider, ColorSelectAdapter.Listener, GlViewProvider {
    /**
     * Incremented by each showFilterTitleToast call and never reset in this class; it is public,
     * so other classes can read it.
     */
    var toastCount: Int = 0
    /**
     * Each FilterAdapter below drives one horizontal list and has this activity as its listener.
     * propagateFilterGroup hands the adapters that exist the activity's own filterGroup after a
     * preset is loaded.
     */
    internal var lookupFilterAdapter: FilterAdapter? = null
    private var textureAdapter: TextureAdapter? = null
    private var adjustAdapter: AdjustAdapter? = null
    var presetAdapter: PresetAdapter? = null
    private var leakAdapter: FilterAdapter? = null
    private var dustAdapter: FilterAdapter? = null
    internal var threeDAdapter: FilterAdapter? = null
    private var lomoMaskAdapter: FilterAdapter? = null
    private var extraAdapterU: FilterAdapter? = null
    private var extraAdapterV: FilterAdapter? = null

    /**
     * The color list adapter; the activity is registered on it both as color listener and as
     * filter listener.
     */
    private var colorAdapter: ColorAdapter? = null
    private var blendAdapter: BlendAdapter? = null
    private var dialog: AlertDialog? = null
    /**
     * Stays -1 until the first color pick. onColorSelected passes the previous index back to
     * colorAdapter only when it is 0 or more.
     */
    private var selectedColorIndex = -1
    /**
     * The item last picked in any filter list. applyCurrentFilter branches on its runtime subtype,
     * and refreshFilterView uses its infoName.
     */
    internal var currentFilterInfo: BaseFilterInfo? = null
    /**
     * The image onPresetSelected writes to disk when a preset has no group of its own; it is not
     * assigned in this class.
     */
    var currentBitmap: Bitmap? = null

    /**
     * Starts as a copy of the inflated layout. setupConstraintLayouts then moves the top and
     * bottom bars past the parent's edges and docks the filter list above the banner.
     * applyBannerLayout(true) applies this set.
     */
    val visibleConstraintSet = ConstraintSet()
    /**
     * An unedited copy of the inflated layout; applyBannerLayout(false) applies it to bring the
     * bars back.
     */
    internal val hiddenConstraintSet = ConstraintSet()
    /**
     * Mirrors the last applyBannerLayout call: false after applyBannerLayout(true), true after
     * applyBannerLayout(false). It starts true to match the inflated layout.
     */
    var bannerShown: Boolean = true


    /**
     * The type whose FilterParam the seek bars edit. It is set by applyFilterType, by the filter
     * tab in switchBarButton, by picking a lookup item, and by an adjust item in
     * applyCurrentFilter.
     */
    var filterType: FilterType = FilterType.FILTER_LOOKUP

    var filterIntensity: Float = 1.0f


    /**
     * Written only in the AdjustFilterInfo branch of applyCurrentFilter, together with filterType.
     */
    private var lastFilterType: FilterType = FilterType.FILTER_NONE

    /**
     * The single group whose config drives the GL view. Presets replace its contents through
     * copyFrom rather than reassigning it, so adapters and getFilterGroup callers keep a valid
     * reference.
     */
    internal var filterGroup = FilterGroup()


    var canSave = true

    /**
     * The order of the setup calls matters. Banner visibility is settled before
     * setupConstraintLayouts clones the layout, every adapter exists before a bitmap or GL
     * callback can arrive, and filterGroup gets its blend types before the surface callback is
     * installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_polarr_image)

        ThemeHelper.instance().apply()

        // The banner is shown only when isAllLocked is false and the local config asks for banner
        // ads; otherwise it is GONE and takes no space in either constraint set.
        if (!UnlockManager.isAllLocked(this) && LocalConfig.instance().needShowBannerAds) {
            findViewById<FrameLayout>(R.id.bannerAdContainer).visibility = View.VISIBLE
            BannerAdManager.getInstance().initBannerViews(this)
            BannerAdManager.getInstance().loadBanner(this, findViewById<FrameLayout>(R.id.bannerAdContainer))
        } else {
            findViewById<FrameLayout>(R.id.bannerAdContainer).visibility = View.GONE
        }
        setupClickListeners()
        setupConstraintLayouts()
        setupTypeLists()
        setupLookupList()
        setupAdjustViews()
        setupLeakList()
        setupDustList()
        setupLomoMaskList()
        setupColorAndBlendLists()
        setupThreeDList()
        setupBlendDelegate()
        onInitDone()


        // The pending bitmap is passed to the UI and then cleared, so ImageHolder no longer holds
        // it once this screen has taken it.
        showBitmapOnUi(ImageHolder.pendingBitmap)
        ImageHolder.pendingBitmap = null
        setupGlCallback()
        // View.post queues InitRunnable on the UI thread's message queue, so it runs only after
        // onCreate has returned and the button is attached.
        findViewById<AnimateButton>(R.id.filterbarbutton).post(InitRunnable(this))
    }



    /**
     * runOnUiThread runs the runnable at once when called on the UI thread and posts it otherwise,
     * so this can be called from any thread.
     */
    fun showBitmapOnUi(bitmap: Bitmap?) {
        runOnUiThread(ShowBitmapRunnable(this, bitmap))
    }

    /**
     * Empty; it runs after every list and view is wired and before the pending bitmap is shown.
     */
    protected fun onInitDone() {

    }

    private fun setupClickListeners() {

        // The unlock-all button is hidden when isAllLocked is true, but it still receives its
        // click listener below.
        if (UnlockManager.isAllLocked(this)) {
            findViewById<TextView>(R.id.unlockallbutton).visibility = View.GONE
        }
        findViewById<View>(R.id.unlockallbutton).setOnClickListener(UnlockAllClickListener(this))
        findViewById<View>(R.id.cropbutton).setOnClickListener(CropClickListener(this))
        findViewById<View>(R.id.savebutton).setOnClickListener(SaveClickListener(this))
        findViewById<View>(R.id.backcapturebutton2).setOnClickListener(BackClickListener(this))

        findViewById<View>(R.id.filterbarbutton).setOnClickListener(FilterTabClickListener(this))
        findViewById<View>(R.id.texturebarbutton).setOnClickListener(TextureTabClickListener(this))
        findViewById<View>(R.id.editbarbutton).setOnClickListener(EditTabClickListener(this))
        findViewById<View>(R.id.presetbarbutton).setOnClickListener(PresetTabClickListener(this))

        // The lookup seek bar and the general filter seek bar have separate listeners; bindSeekBar
        // sets their ranges and values.
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).setOnSeekChangeListener(LookupSeekListener(this))

        findViewById<NormalTwoLineSeekBar>(R.id.filterSeekBar).setOnSeekChangeListener(FilterSeekListener(this))
        findViewById<ImageView>(R.id.originImageView).setOnTouchListener(OriginTouchListener(this))

        setupRandomButton()
    }

    private fun setupConstraintLayouts() {
        // Both sets clone the same live layout before either is edited, and all the edits below
        // touch only visibleConstraintSet.
        hiddenConstraintSet.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        visibleConstraintSet.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))

        // Detach the filter type text from the bottom and pin it to the top of the parent
        visibleConstraintSet.clear(R.id.filtertypetextview, ConstraintSet.BOTTOM)
        visibleConstraintSet.connect(R.id.filtertypetextview, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)

        // Move the top bar above the top edge of the parent
        visibleConstraintSet.clear(R.id.topbarcontainer, ConstraintSet.TOP)
        visibleConstraintSet.connect(R.id.topbarcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)

        // Move the bottom bar below the bottom edge of the parent
        visibleConstraintSet.clear(R.id.bottombarcontainer, ConstraintSet.BOTTOM)
        visibleConstraintSet.connect(R.id.bottombarcontainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        // banner view is always at the bottom
        visibleConstraintSet.connect(R.id.bannerAdContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

        // constraint to put the filter list container above banner view
        visibleConstraintSet.clear(R.id.filterlistviewcontainer, ConstraintSet.TOP)
        visibleConstraintSet.connect(R.id.filterlistviewcontainer, ConstraintSet.BOTTOM, R.id.bannerAdContainer, ConstraintSet.TOP, 0)
        // Stacks the purchase view on top of the filter list container, which itself sits on the
        // banner, so the three are laid out bottom-up.
        visibleConstraintSet.connect(R.id.apppurchaseview, ConstraintSet.BOTTOM, R.id.filterlistviewcontainer, ConstraintSet.TOP)
        // The complete button's listener is wired here rather than in setupClickListeners.
        findViewById<View>(R.id.filterconpletebutton).setOnClickListener(FilterCompleteClickListener(this))
    }


    private fun setupTypeLists() {
        // setup horizontal list view of FilterType
        var layoutManager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.texturetypelistview).layoutManager = layoutManager

        textureAdapter = TextureAdapter(FilterSource.textureFilters())
        findViewById<RecyclerView>(R.id.texturetypelistview).adapter = textureAdapter
        textureAdapter?.listener = this

        layoutManager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.adjusttypelistview).layoutManager = layoutManager

        adjustAdapter = AdjustAdapter(FilterSource.adjustTypes())
        findViewById<RecyclerView>(R.id.adjusttypelistview).adapter = adjustAdapter
        adjustAdapter?.setListener(this)

        layoutManager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.presettypelistview).layoutManager = layoutManager
        // The preset list is read once from ImageHolder.loadPresets when the screen is created.
        presetAdapter = PresetAdapter(this, ImageHolder.loadPresets(this))
        findViewById<RecyclerView>(R.id.presettypelistview).adapter = presetAdapter
        presetAdapter?.listener = this

        // The adjust-type list starts GONE; only switchBarButton with editbarbutton shows it.
        findViewById<View>(R.id.adjusttypelistview).visibility = View.GONE
    }

    private fun setupDustList() {
        val dustlayoutmanager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.dustlistview2).layoutManager = dustlayoutmanager

        // The second FilterAdapter argument is true for the dust, leak and mask lists and false
        // for the lookup and 3D lists.
        dustAdapter = FilterAdapter(FilterSource.dustFilters(), true)
        findViewById<RecyclerView>(R.id.dustlistview2).adapter = dustAdapter

        dustAdapter?.listener = this

    }

    private fun setupLookupList() {
        val lookuplayoutmanager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.lookupfilterlistview).layoutManager = lookuplayoutmanager

        lookupFilterAdapter = FilterAdapter(FilterSource.lookupFilters(), false)
        findViewById<RecyclerView>(R.id.lookupfilterlistview).adapter = lookupFilterAdapter

        lookupFilterAdapter?.listener = this

    }

    private fun setupLeakList() {
        val leaklayoutmanager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.leaklistview).layoutManager = leaklayoutmanager

        leakAdapter = FilterAdapter(FilterSource.leakFilters(), true)
        findViewById<RecyclerView>(R.id.leaklistview).adapter = leakAdapter

        leakAdapter?.listener = this

    }

    private fun setupLomoMaskList() {
        val lomomasklayoutmanager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.lomomaskview).layoutManager = lomomasklayoutmanager

        lomoMaskAdapter = FilterAdapter(FilterSource.lomoMaskFilters(), true)
        findViewById<RecyclerView>(R.id.lomomaskview).adapter = lomoMaskAdapter

        lomoMaskAdapter?.listener = this

    }

    private fun setupThreeDList() {
        val threeDmanager = com.pelbezo.kunicam.util.CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.threedlistview2).layoutManager = threeDmanager

        threeDAdapter = FilterAdapter(FilterSource.threeDFilters(), false)
        findViewById<RecyclerView>(R.id.threedlistview2).adapter = threeDAdapter

        threeDAdapter?.listener = this
    }

    private fun setupAdjustViews() {
        // Every adjust container gets the activity as its delegate. applyFilterType later makes
        // visible only the one that matches filterType.
        findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView)
                .setFilterDelegate(this)

        findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView)
                .setFilterDelegate(this)

        findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView)
                .setFilterDelegate(this)

        findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView)
                .setFilterDelegate(this)

        findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView)
                .setFilterDelegate(this)
        // Shadow Highlight
        findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView)
                .setFilterDelegate(this)
        // HSL
        findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView)
                .setFilterDelegate(this)
        // HSV
        findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView)
                .setFilterDelegate(this)
        // Vignette
        findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView)
                .setFilterDelegate(this)
        // Haze
        findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView)
                .setFilterDelegate(this)
    }

    private fun setupColorAndBlendLists() {

        // The adapter is created and its listeners are set before it is attached to the list, so
        // no item can be bound without them.
        colorAdapter = ColorAdapter(this, FilterSource.colorFilters(), true)
        colorAdapter!!.setColorListener(this)
        colorAdapter!!.setFilterListener(this)
        findViewById<RecyclerView>(R.id.colortypelistview2).adapter = colorAdapter

        var layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.colortypelistview2).layoutManager = layoutManager1

        blendAdapter = BlendAdapter(BlendType.all())
        blendAdapter?.setListener(this)
        findViewById<RecyclerView>(R.id.blendtypelistview2).adapter = blendAdapter

        // This list uses the imported commonlib CenterLinearManager, while the other lists use the
        // one from the util package.
        var layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.blendtypelistview2).layoutManager = layoutManager

        // Both blend slots are seeded with the first entry of BlendType.all(), so the group has a
        // blend mode before the user picks one. onBlendSelected later keeps the two slots equal.
        filterGroup.blendType = blendAdapter?.getItem(0)
        filterGroup.secondBlendType = blendAdapter?.getItem(0)
    }

    private fun setupBlendDelegate() {
        // The blend extra-function view talks to the activity through a BlendFilterDelegate that
        // wraps it.
        findViewById<BlendFilterExtraFunctionView>(R.id.blendfilterextrafuncview)
                .setDelegate(BlendFilterDelegate(this))
    }

    /**
     * Saving is refused while savelockview is visible; showSaveHint makes it visible when
     * ImageHolder.hasNearStr() is true. Otherwise progress is shown and the GL view is asked for
     * the filtered bitmap, which is delivered to ResultBitmapCallback.
     */
    fun saveImage() {
        if (findViewById<View>(R.id.savelockview).visibility == View.VISIBLE) {
            Toast.makeText(this, this.resources.getString(R.string.please_unlock_all), Toast.LENGTH_SHORT).show()
            return
        }

        showProgress("")
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).getResultBitmap(ResultBitmapCallback(this))

    }

    fun hideProgressText() {
        ViewAnimHelper.hide(findViewById<TextView>(R.id.showProgressTextView))
    }

    /**
     * The text is set before the view is animated in, so the old text never shows during the
     * animation.
     */
    fun showProgressText(s: String) {
        findViewById<TextView>(R.id.showProgressTextView).text = s
        ViewAnimHelper.show(findViewById<TextView>(R.id.showProgressTextView))
    }

    /**
     * The GL view's lifecycle is forwarded in step with the activity, and the shimmer is started
     * here and stopped again in onPause.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).onResume()
        findViewById<ShimmerLayout>(R.id.shimmer_unlockall).startShimmerAnimation()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).onPause()
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        findViewById<ShimmerLayout>(R.id.shimmer_unlockall).stopShimmerAnimation()
    }

    fun loadDefaultImage() {
        // ImageHolder.defaultBitmap is used when present; otherwise the bundled drawable is
        // decoded on each call.
        val defaultBitmap = ImageHolder.defaultBitmap ?: BitmapFactory.decodeResource(
                resources, R.drawable.bitmap1
        )
        val glView = findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView)
        glView.setImageBitmap(defaultBitmap)
        glView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL)
        // The current filterGroup config is applied right away, so any selection made before the
        // image arrives still takes effect.
        glView.setFilterWithConfig(filterGroup.getFilterConfig())
        // The follow-up UI work is posted to the UI thread with the same bitmap that was given to
        // the GL view.
        runOnUiThread(LoadDefaultRunnable(this, defaultBitmap))
    }

    fun applyBannerLayout(isHide: Boolean) {
        // Brings the banner and the purchase view to the front so they draw above the other
        // children of the layout.
        findViewById<FrameLayout>(R.id.bannerAdContainer).bringToFront()
        findViewById<AppPurchaseView>(R.id.apppurchaseview).bringToFront()
        // ConstraintSet.applyTo also applies the visibility stored in the set, and these values
        // were captured when the layout was cloned. Copying the current visibility of the banner
        // and purchase view into both sets keeps applyTo from reverting them to their old state.
        visibleConstraintSet.setVisibility(R.id.bannerAdContainer, findViewById<FrameLayout>(R.id.bannerAdContainer).visibility)
        hiddenConstraintSet.setVisibility(R.id.bannerAdContainer, findViewById<FrameLayout>(R.id.bannerAdContainer).visibility)
        visibleConstraintSet.setVisibility(R.id.apppurchaseview, findViewById<AppPurchaseView>(R.id.apppurchaseview).visibility)
        hiddenConstraintSet.setVisibility(R.id.apppurchaseview, findViewById<AppPurchaseView>(R.id.apppurchaseview).visibility)

        bannerShown = !isHide
        // isHide = true applies visibleConstraintSet (bars off-screen, list docked) and sets
        // bannerShown false; isHide = false restores hiddenConstraintSet.
        val constraintSet = if (isHide) visibleConstraintSet else hiddenConstraintSet
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))

        val transition = ChangeBounds()
        // Runs a ChangeBounds transition over a Scene of the same constraint layout.
        TransitionManager.go(Scene(findViewById<ViewGroup>(R.id.constraintLayout)), transition)
    }

    /**
     * For each of the four bar buttons, the tapped one has its panel shown and the others are
     * deselected with their panels hidden. For example, tapping texturebarbutton hides the lookup
     * list and seek bar, shows the texture list, hides the preset container and the adjust list,
     * and then selects the texture button.
     */
    fun switchBarButton(button: AnimateButton) {
        if (button == findViewById<AnimateButton>(R.id.filterbarbutton)) {
            // Returning to the filter tab also resets filterType to FILTER_LOOKUP, so the seek
            // bars edit the lookup strength again.
            filterType = FilterType.FILTER_LOOKUP
            ViewAnimHelper.show(findViewById<RecyclerView>(R.id.lookupfilterlistview))
        } else {
            ViewAnimHelper.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
            findViewById<AnimateButton>(R.id.filterbarbutton).isSelected = false
            ViewAnimHelper.hide(findViewById<RecyclerView>(R.id.lookupfilterlistview))
            // Handler() with no arguments binds to the calling thread's Looper, so this must run
            // on the UI thread. ResetTabRunnable fires 400 ms after any tab other than the filter
            // tab is chosen.
            Handler().postDelayed(ResetTabRunnable(this), 400)
        }
        if (button == findViewById<AnimateButton>(R.id.texturebarbutton)) {
            ViewAnimHelper.show(findViewById<RecyclerView>(R.id.texturetypelistview))
        } else {
            findViewById<AnimateButton>(R.id.texturebarbutton).isSelected = false
            ViewAnimHelper.hide(findViewById<RecyclerView>(R.id.texturetypelistview))
        }
        if (button == findViewById<AnimateButton>(R.id.presetbarbutton)) {
            ViewAnimHelper.show(findViewById<FrameLayout>(R.id.presetcontainer))
        } else {
            findViewById<AnimateButton>(R.id.presetbarbutton).isSelected = false
            ViewAnimHelper.hide(findViewById<FrameLayout>(R.id.presetcontainer))
        }
        if (button == findViewById<AnimateButton>(R.id.editbarbutton)) {
            ViewAnimHelper.show(findViewById<RecyclerView>(R.id.adjusttypelistview))
        } else {
            findViewById<AnimateButton>(R.id.editbarbutton).isSelected = false
            ViewAnimHelper.hide(findViewById<RecyclerView>(R.id.adjusttypelistview))
        }
        // The tapped button is selected last, after every other button has been deselected.
        button.isSelected = true
    }

    internal fun setupRandomButton() {
        findViewById<ImageView>(R.id.randombutton).setOnClickListener(RandomClickListener(this))
        findViewById<ImageView>(R.id.randomtipview).setOnClickListener(RandomTipClickListener(this))
        updateRandomTip()
    }

    fun hideRandomTip() {
        ViewAnimHelper.hide(findViewById<ImageView>(R.id.randomtipview))
        // Setting GONE in both constraint sets keeps a later applyBannerLayout from showing the
        // tip again. The stored false keeps it hidden on the next updateRandomTip call.
        visibleConstraintSet.setVisibility(R.id.randomtipview, View.GONE)
        hiddenConstraintSet.setVisibility(R.id.randomtipview, View.GONE)
        PrefsHelper.putBoolean(this, "randombuttontop", false)
    }

    internal fun updateRandomTip() {
        findViewById<ImageView>(R.id.randomtipview).visibility = View.GONE
        // The preference defaults to true, so the tip shows on every setup until hideRandomTip
        // stores false.
        if (PrefsHelper.getBoolean(this, "randombuttontop", true)) {
            findViewById<ImageView>(R.id.randomtipview).visibility = View.VISIBLE
        }
    }

    /**
     * Reads currentFilterInfo and, depending on its subtype, stores its data in filterGroup and
     * pushes the new config to the GL view. It then rebinds the seek bars.
     */
    fun applyCurrentFilter() {
        var param: FilterParam?
        if (currentFilterInfo is LightLeakFilterInfo) {
            filterGroup.setLightLeak((currentFilterInfo as LightLeakFilterInfo).filterData)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        } else if (currentFilterInfo is AdjustFilterInfo) {
            // An adjust item pushes no config; it only records its type as filterType, so the seek
            // bar below binds to that adjust parameter. Its filterType must be non-null, or !!
            // throws.
            lastFilterType = (currentFilterInfo as AdjustFilterInfo).filterType!!
            filterType = lastFilterType
        } else if (currentFilterInfo is DustFilterInfo) {
            filterGroup.setDust((currentFilterInfo as DustFilterInfo).filterData)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())

        } else if (currentFilterInfo is LookupFilterInfo) {
            filterGroup.setLookup((currentFilterInfo as LookupFilterInfo).filterData)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        } else if (currentFilterInfo is MaskFilterInfo) {
            filterGroup.setMask((currentFilterInfo as MaskFilterInfo).filterData)
            // getParam must return a param for MASKILTER, or !! throws a NullPointerException. A
            // strength of exactly 0 is raised to 0.5 so a freshly picked mask has a visible
            // effect, while any nonzero value the user set is kept.
            param = filterGroup.getParam(FilterType.MASKILTER)
            if (param!!.value == 0f) {
                param.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        } else if (currentFilterInfo is GradientFilterInfo) {
            filterGroup.setGradient((currentFilterInfo as GradientFilterInfo).filterData)
            param = filterGroup.getParam(FilterType.Gradient)
            if (param!!.value == 0f) {
                param.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        } else if (currentFilterInfo is ColorBlendFilterInfo) {
            // The group's invert flag is the opposite of the item's reversed flag: reversed = true
            // gives setInvert(false), and reversed = false gives setInvert(true).
            val curColorBlendFilterInfo = currentFilterInfo as ColorBlendFilterInfo
            val r = curColorBlendFilterInfo.colorR()
            val g = curColorBlendFilterInfo.colorG()
            val b = curColorBlendFilterInfo.colorB()
            filterGroup.setColorBlend(r, g, b)
            if (curColorBlendFilterInfo.reversed) {
                filterGroup.setInvert(false)
            } else {
                filterGroup.setInvert(true)
            }
            param = filterGroup.getParam(FilterType.ColorBlend)
            // Unlike the mask, gradient and 3D branches, a zero color-blend strength is raised to
            // 1.0 rather than 0.5.
            if (param!!.value == 0f) {
                param.value = 1.0f
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        } else if (currentFilterInfo is ThreeDFilterInfo) {
            // The 3D branch passes the whole info object to the group, not just its filterData.
            filterGroup.setThreeD(currentFilterInfo as ThreeDFilterInfo)
            param = filterGroup.getParam(FilterType.ThreeD_Effect)
            if (param!!.value == 0f) {
                param.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
        }
        // filterSeekBar is always rebound to the current filterType, and shown for an item of that
        // type. The lookup bar is rebound only for a lookup item, since it belongs to the lookup list.
        bindSeekBar(findViewById<NormalTwoLineSeekBar>(R.id.filterSeekBar), filterType)
        if (currentFilterInfo?.filterType == filterType) findViewById<View>(R.id.filterSeekBar).visibility = View.VISIBLE

        if (currentFilterInfo is LookupFilterInfo) {
            bindSeekBar(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), filterType)
        }
    }

    /**
     * A null info throws at !!. When needsUnlock is true and isLocked returns false, the review
     * dialog is shown and the method returns, leaving filterType, the panels and the layout
     * unchanged. Otherwise the type's panel is opened, its name is shown in the title, and the
     * bars slide out with applyBannerLayout(true).
     */
    override fun onFilterSelected(info: BaseFilterInfo?) {

        if (info!!.needsUnlock) {
            if (!UnlockManager.isLocked(this, info.lockId, "Adjust tool")) {
                ReviewHelper.showDialog(this, R.drawable.dialog_header, "Adjust tool", AdjustToolUnlockCallback(this))
                return
            }
        }
        applyFilterType(info.filterType!!)

        findViewById<TextView>(R.id.filtertypetextview).text = info.infoName
        applyBannerLayout(true)
    }

    /**
     * Hides the general seek bar until applyCurrentFilter shows it for an item of this type, and
     * resets the second container's vertical offset. Each panel below is visible only for its own
     * type. For example, type = HSL leaves only hslAdjustView visible and refreshes it.
     */
    fun applyFilterType(type: FilterType) {
        filterType = type
        findViewById<NormalTwoLineSeekBar>(R.id.filterSeekBar).visibility = View.GONE
        findViewById<FrameLayout>(R.id.filterlistsecondcontainerview).translationY = 0f


        // if filter is Light Leak, show the Light Leak list
        if (type == FilterType.LightLeak) {
            findViewById<RecyclerView>(R.id.leaklistview).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.leaklistview).visibility = View.GONE
        }

        // if filter is Grain, show the dust list
        if (type == FilterType.Grain) {
            findViewById<RecyclerView>(R.id.dustlistview2).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.dustlistview2).visibility = View.GONE
        }

        // if filter is 3D effect, show the ThreeD list
        if (type == FilterType.ThreeD_Effect) {
            findViewById<RecyclerView>(R.id.threedlistview2).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.threedlistview2).visibility = View.GONE
        }

        // The color list container is used by the Gradient type, whose items are color-blend
        // picks.
        if (type == FilterType.Gradient) {
            findViewById<LinearLayout>(R.id.colorlistviewcontainer).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.colorlistviewcontainer).visibility = View.GONE
        }

        // if filter is MASK, show the MASK list
        if (type == FilterType.MASKILTER) {
            findViewById<RecyclerView>(R.id.lomomaskview).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.lomomaskview).visibility = View.GONE
        }
        // if filter is NORMAL ADJUST FILTER, show the Normal adjust list
        if (type == FilterType.EXPOSURE || type == FilterType.BRIGHTNESS || type == FilterType.HUE || type == FilterType.BLUR || type == FilterType.SHARPEN || type == FilterType.CONTRAST) {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).visibility = View.VISIBLE
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setCurrentFilterInfo(type)
        } else {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).visibility = View.GONE
        }
        // if filter is VIGNETTE, show the Vignette list
        if (type == FilterType.VIGNETTE) {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).visibility = View.VISIBLE
            // Each dedicated adjust container is refreshed as it is made visible.
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).refreshValues()
        } else {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).visibility = View.GONE
        }
        // if filter is COLOR LEVEL, show the color level list
        if (type == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).refreshValues()
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.GONE
        }

        if (type == FilterType.COLORBALANCE) {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).refreshValues()
        } else {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).visibility = View.GONE
        }

        if (type == FilterType.WHITEBALNACE) {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).visibility = View.VISIBLE
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).refreshValues()
        } else {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).visibility = View.GONE
        }

        if (type == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).refreshValues()
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.GONE
        }

        // if filter is COLOR MUL, show the color mul list
        if (type == FilterType.COLORM) {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).refreshValues()
        } else {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).visibility = View.GONE
        }

        // if filter is HSL, show the HSL list
        if (type == FilterType.HSL) {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).refreshValues()
        } else {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).visibility = View.GONE
        }

        // if filter is HSV, show the HSV list
        if (type == FilterType.HSV) {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).refreshValues()
        } else {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).visibility = View.GONE
        }
        // if filter is Highlight & Shadow, show the Highlight & Shadow list
        if (type == FilterType.Shadowhighlight) {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).visibility = View.VISIBLE
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).refreshValues()
        } else {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).visibility = View.GONE
        }

        // if filter is HAZE, show the HAZE list
        if (type == FilterType.HAZE) {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).refreshValues()
        } else {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).visibility = View.GONE
        }
    }
    /**
     * When the group has no param for the type, the seek bar is left untouched and keeps its
     * previous range and value. Otherwise it is reset before the range is set, and then given the
     * param's current value. A mask param that applyCurrentFilter raised to 0.5 therefore shows
     * 0.5 within param.min to param.max.
     */
    fun bindSeekBar(seekBar: TwoLineSeekBar, type: FilterType) {
        val param = filterGroup.getParam(type)
        if (param != null) {
            seekBar.reset()
            seekBar.setRange(param.min, param.max, param.step, param.precision)
            seekBar.setValue(param.value)
        }
    }
    fun showSaveHint(text: String) {
        var hintText = text
        // With hasNearStr() true, the lock view that blocks saveImage is shown, and an empty text
        // is replaced by ImageHolder.getNearStrList(). In both branches the hint runnable is
        // posted 200 ms later on the calling thread's Looper.
        if (ImageHolder.hasNearStr()) {
            if (hintText.isEmpty()) {
                hintText = ImageHolder.getNearStrList()
            }
            findViewById<ImageView>(R.id.savelockview).visibility = View.VISIBLE
            Handler().postDelayed(ShowSaveHintRunnable(this, hintText), 200)
        } else {
            findViewById<ImageView>(R.id.savelockview).visibility = View.GONE
            Handler().postDelayed(HideSaveHintRunnable(this), 200)
        }
    }

    /**
     * Opens a bottom dialog with the delete-preset layout dimmed to 0.5; PresetDeleteCallback gets
     * both the activity and the chosen preset.
     */
    override fun showPresetDialog(model: ImagePresetFilterModel) {
        BottomDialog.create(supportFragmentManager)
                .setViewListener(PresetDeleteCallback(this, model))
                .setLayoutRes(R.layout.dialog_delete_preset)
                .setDimAmount(0.5f)
                .setTag("BottomDialog").show()
    }
    /**
     * Reuses the progress text view as a title toast, brings it to the front, and posts
     * ProgressHideRunnable 1500 ms later; each call posts its own hide.
     */
    fun showFilterTitleToast(name: String) {
        toastCount = toastCount + 1
        findViewById<TextView>(R.id.showProgressTextView).text = name
        findViewById<TextView>(R.id.showProgressTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.showProgressTextView).bringToFront()
        Handler().postDelayed(ProgressHideRunnable(this), 1500)
    }
    /**
     * When the lookup list is showing, this toggles its seek bar: a visible bar is hidden and the
     * list is animated with a 10 dp translation over 200 ms. A hidden bar is first bound to
     * filterType, then shown, and the list is animated with the reverse translation. In any other
     * state, only the blend view's filter name is updated.
     */
    override fun refreshFilterView() {
        if (findViewById<View>(R.id.lookupfilterlistview).visibility == View.VISIBLE) {
            if (findViewById<View>(R.id.lookupfilterSeekBar).visibility == View.VISIBLE) {
                ViewAnimHelper.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
                ViewAnimatorCompat.animate(findViewById<RecyclerView>(R.id.lookupfilterlistview))
                        .translate(DisplayUtils.dpToPx(this, 10f).toFloat(), 0f)
                        .setDuration(200)
                        .start()
            } else {
                val seekBar = findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar)
                bindSeekBar(seekBar, filterType)
                ViewAnimHelper.show(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
                ViewAnimatorCompat.animate(findViewById<RecyclerView>(R.id.lookupfilterlistview))
                        .translate(0f, DisplayUtils.dpToPx(this, 10f).toFloat())
                        .setDuration(200)
                        .start()
            }
        } else {
            if (currentFilterInfo != null) {
                findViewById<BlendFilterExtraFunctionView>(R.id.blendfilterextrafuncview).setFilterName(currentFilterInfo!!.infoName)
            }
        }
    }
    /**
     * Returns null; this screen edits a still image and has no camera view.
     */
    override fun getCameraView(): CameraGLSurfaceViewOld? {
        return null
    }
    /**
     * Returns the live group, not a copy, so changes made through it affect the next
     * getFilterConfig.
     */
    override fun getFilterGroup(): FilterGroup {
        return filterGroup
    }
    override fun onPageChanged(i: Int) {

    }
    override fun getImageGlView(): ImageGLSurfaceView {
        // The view is looked up on every call rather than cached.
        return findViewById(R.id.imageFilterGlView)
    }

    /**
     * The new index is stored first, and the previous one is handed to the adapter. Picking 3 and
     * then 5 calls setSelectedIndex(3); the first pick has -1 as its previous index and makes no
     * call.
     */
    override fun onColorSelected(position: Int) {
        val oldPosition = selectedColorIndex
        selectedColorIndex = position
        if (oldPosition >= 0) {
            colorAdapter?.setSelectedIndex(oldPosition)
        }
    }

    /**
     * Scrolls the list that owns the item and shows its name as a title toast. It then tells
     * ImageHolder whether the item counts as locked, refreshes the save hint, and applies the
     * filter. Only a lookup item changes filterType here.
     */
    override fun onFilterItemSelected(baseFilterInfo: BaseFilterInfo, position: Int) {
        currentFilterInfo = baseFilterInfo


        if (currentFilterInfo is LightLeakFilterInfo) {
            findViewById<RecyclerView>(R.id.leaklistview).smoothScrollToPosition(position)

        } else if (currentFilterInfo is LookupFilterInfo) {
            filterType = FilterType.FILTER_LOOKUP
            findViewById<RecyclerView>(R.id.lookupfilterlistview).smoothScrollToPosition(position)
        } else if (currentFilterInfo is DustFilterInfo) {
            findViewById<RecyclerView>(R.id.dustlistview2).smoothScrollToPosition(position)
        } else if (currentFilterInfo is MaskFilterInfo) {

            findViewById<RecyclerView>(R.id.lomomaskview).smoothScrollToPosition(position)
        } else if (currentFilterInfo is ThreeDFilterInfo) {
            findViewById<RecyclerView>(R.id.threedlistview2).smoothScrollToPosition(position)
        }

        if (currentFilterInfo is LookupFilterInfo) {
            // Lookup items show their displayName; every other item shows its infoName.
            showFilterTitleToast((currentFilterInfo as LookupFilterInfo).displayName)
        } else {
            showFilterTitleToast(currentFilterInfo!!.infoName)
        }
        if (baseFilterInfo.needsUnlock) {
            val lockId = baseFilterInfo.lockId
            val lockType = baseFilterInfo.filterType
            // The flag passed to ImageHolder is true only when needsUnlock is true and isLocked
            // returns false. Items with needsUnlock false always pass false.
            if (!UnlockManager.isLocked(this, lockId, lockType.toLockKey())) {
                ImageHolder.setFilterInfo(baseFilterInfo, true)
            } else {
                ImageHolder.setFilterInfo(baseFilterInfo, false)
            }
        } else {
            ImageHolder.setFilterInfo(baseFilterInfo, false)
        }
        // showSaveHint queries ImageHolder after the update above, and the filter is applied last.
        showSaveHint("")
        applyCurrentFilter()

    }

    internal fun setupGlCallback() {
        // The surface-created callback is installed after the pending bitmap has been posted to
        // the UI thread.
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setSurfaceCreatedCallback(GlSurfaceCallback(this))
    }

    override fun showProgressWithText(text: String, show: Boolean) {
        if (show) {
            showProgressText(text)
        } else {
            hideProgressText()
        }
    }
    /**
     * A null group is ignored. Otherwise its contents are copied into the activity's own group,
     * and that same instance is handed to each adapter.
     */
    fun propagateFilterGroup(filterGroup: FilterGroup?) {
        if (filterGroup == null) {
            return
        }
        this.filterGroup.copyFrom(filterGroup)
        dustAdapter?.setFilterGroup(this.filterGroup)
        lookupFilterAdapter?.setFilterGroup(this.filterGroup)
        leakAdapter?.setFilterGroup(this.filterGroup)
        threeDAdapter?.setFilterGroup(this.filterGroup)
        extraAdapterU?.setFilterGroup(this.filterGroup)
        lomoMaskAdapter?.setFilterGroup(this.filterGroup)
        extraAdapterV?.setFilterGroup(this.filterGroup)
    }

    /**
     * Both blend slots always get the same type, and the new config is pushed at once.
     */
    override fun onBlendSelected(blendType: BlendType?, position: Int) {
        findViewById<RecyclerView>(R.id.blendtypelistview2).smoothScrollToPosition(position)
        filterGroup.blendType = blendType
        filterGroup.secondBlendType = blendType
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterGroup.getFilterConfig())
    }

    override fun onPresetSelected(preset: ImagePresetFilterModel) {
        val filterGroup = preset.curGroupFilter
        if (filterGroup != null) {
            // The contents are copied rather than the reference replaced, so the adapters keep
            // pointing at the activity's own group and mark the preset's items.
            propagateFilterGroup(filterGroup)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(this.filterGroup.getFilterConfig())
            return
        }
        // && binds tighter than ||, so saving is allowed when there are fewer than 6 presets, or
        // when isAllLocked is true and isLocked returns false. With 6 presets and isAllLocked
        // false, the review dialog is shown instead.
        if (ImageHolder.presetList.size < 6 || UnlockManager.isAllLocked(this) && !UnlockManager.isLocked(this, "", "FilterPresetModel")) {
            val file = ImageSaver.getSaveFile(this, null)
            // Writes currentBitmap to the file chosen by ImageSaver.getSaveFile; SaveImageCallback
            // receives the outcome.
            ImageSaver.save(this, currentBitmap, file.absolutePath, SaveImageCallback(this))
        } else {
            ReviewHelper.showDialog(this, R.drawable.dialog_header, null, UnlockPresetCallback(this))
        }
    }

    /**
     * Finishes the activity directly, without calling super.onBackPressed.
     */
    override fun onBackPressed() {

        finish()
    }

    override fun onDestroy() {
        // Banner ads and the purchase view are released before super.onDestroy.
        BannerAdManager.getInstance().destroyAds()
        findViewById<AppPurchaseView>(R.id.apppurchaseview).destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also forwarded to the purchase view.
        findViewById<AppPurchaseView>(R.id.apppurchaseview).handleActivityResult(requestCode, resultCode, data)
    }


}
