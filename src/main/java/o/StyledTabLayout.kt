/*
 * Renders a row of text tabs whose fonts and selection indicator come from a PagoTabStyle, and
 * keeps that selection in step with a ViewPager2. setConfig stores the style's navbar config,
 * which every later font and indicator step reads, so it runs in init before any tab exists.
 * setTabs builds one inflated tab item per label, and selection changes from either the pager or
 * the tab listener restyle the old and new tab labels. The many set* methods below bindPager just
 * forward to a TabBarStyler instance and share no state with the tabs.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoTabNavbarConfig
import app.pago.ui.config.models.PagoTabStyle
import app.pago.ui.config.models.TabSelectorStyle
import ro.fenbeto.pay.R

class StyledTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : accessrestartCameraPreview(context, attrs, defStyle), TabBarDelegate {

    /**
     * Null until setConfig runs; a null or non-pill selector style falls to the underline
     * indicator.
     */
    private var tabStyle: PagoTabStyle? = null
    /**
     * Assigned only in setConfig, which init calls, so every font and indicator helper can read it
     * afterwards.
     */
    private lateinit var navbarConfig: PagoTabNavbarConfig
    private val holder: TabBarHolder
    private val styler = TabBarStyler()
    /**
     * Kept so setTabs can skip rebuilding when given a list with the same labels in the same
     * order.
     */
    private var tabLabels: List<String> = emptyList()
    /**
     * Shared by all tabs: only the very first selected-font application in this view's life passes
     * false to StyleTransition, even after setTabs rebuilds the tabs.
     */
    private var isFirstSelection = true
    private var isFirstDeselection = true

    init {
        LayoutInflater.from(context).inflate(R.layout.pago_tab_layout_view, this, false)
        // The holder has to be assigned before setConfig, because setConfig reads
        // holder.tabLayout().
        holder = TabBarHolder.of(this)
        setConfig(PagoTabStyle.UNDERLINE)
        holder.tabLayout().setTabRippleColor(null)
    }

    fun setTabs(tabs: List<String>) {
        // List equality compares contents, so passing an equal but new list does nothing.
        if (tabs != tabLabels) {
            tabLabels = tabs
            viewModels()
            // Only index 0 starts with the selected font; every other label starts unselected.
            tabs.forEachIndexed { idx, label -> IconCompatParcelizer(createTab(label, first = idx == 0)) }
        }
    }

    fun setConfig(style: PagoTabStyle) {
        tabStyle = style
        navbarConfig = style.config
        val tabLayout = holder.tabLayout()
        // Horizontal padding only; top and bottom keep their defaults
        tabLayout.setPaddingDp(left = navbarConfig.horizontalPadding, right = navbarConfig.horizontalPadding)

        applyTabBarHeight(style)
        // The indicator is applied to this view itself, not to holder.tabLayout().
        applyIndicatorStyle(this)

    }

    private fun applyTabBarHeight(style: PagoTabStyle) {
        // With no layout params yet the height is skipped, and nothing here retries it later; only
        // setConfig calls this.
        if (layoutParams != null) {
            layoutParams = layoutParams.apply {
                height = style.tabBarHeight.dpToPx()
            }
        }
    }

    private fun createTab(label: String, first: Boolean): accessrestartCameraPreview.ActivityViewModelLazyKtviewModels1 {
        val tab = ActivityViewModelLazyKtviewModels1()

        val tabView = TabItemHolder.inflate(LayoutInflater.from(context))

        bindTabLabel(tabView, label, first)

        tab.read(tabView.rootLayout)

        return tab
    }
    private fun bindTabLabel(tabView: TabItemHolder, label: String, first: Boolean) {
        tabView.label.text = label
        // Each call flips the matching first-call flag, so the label's font transition depends on
        // how many tabs were styled before it.
        if (first) applySelectedFont(tabView.label) else applyUnselectedFont(tabView.label)
    }

    fun activateItem(position: Int) {
        val tabView = findTabItem(position) ?: return
        setSelectedStyle(tabView)
    }

    fun deactivateItem(position: Int) {
        val tabView = findTabItem(position) ?: return
        setUnselectedStyle(tabView)
    }

    private fun findTabItem(position: Int): TabItemHolder? {
        // A missing tab, a tab with no view, or a view TabItemHolder.fromView rejects all yield
        // null, so callers silently do nothing.
        return read(position)?.read()?.let {
            try {
                TabItemHolder.fromView(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun onTabChanged(position: Int) {
        // Equal indexes mean the tab is already selected, which avoids restyling and re-selecting
        // it in a loop with the tab listener.
        if (IconCompatParcelizer() != position) {
            findTabItem(IconCompatParcelizer())?.let { setUnselectedStyle(it) }
            findTabItem(position)?.let { setSelectedStyle(it) }
            // Runs after restyling so the tab at the new position is passed on with its selected
            // font already set.
            ActivityViewModelLazyKt(read(position))
        }
    }
    private fun setSelectedStyle(tabView: TabItemHolder) {
        applySelectedFont(tabView.label)
    }

    private fun setUnselectedStyle(tabView: TabItemHolder) {
        applyUnselectedFont(tabView.label)
    }

    private fun applyIndicatorStyle(tabLayout: accessrestartCameraPreview) {
        when (tabStyle?.selectorStyle) {
            // Pill
            TabSelectorStyle.PILL -> applyPillIndicator(tabLayout)

            // Default: Underline
            else -> applyUnderlineIndicator(tabLayout)
        }
    }

    private fun buildIndicatorDrawable(): Drawable {
        val backgroundDrawable = ShapeDrawable().apply {
            paint.color = navbarConfig.backgroundColor.color
        }
        // Without a track color the track takes the background color and so cannot be seen against
        // it.
        val defaultTrack = navbarConfig.indicatorTrackColor ?: navbarConfig.backgroundColor
        val trackDrawable = ShapeDrawable().apply {
            paint.color = defaultTrack.color
            intrinsicHeight = 2.dpToPx()
        }
        return LayerDrawable(arrayOf<Drawable>(backgroundDrawable, trackDrawable)).apply {
            // Layer 1 is the 2dp track: its bottom inset is 2dp and its gravity is BOTTOM, so it
            // sits against the lower edge while layer 0 fills the whole view.
            setLayerInset(1, 0, 0, 0, 2.dpToPx())
            setLayerGravity(1, Gravity.BOTTOM)
        }
    }

    private fun applyPillIndicator(tabLayout: accessrestartCameraPreview) {
        tabLayout.context.getDrawable(R.drawable.pago_white_rectangle_rounded_10)
            ?.let { tabLayout.setSelectedTabIndicator(it) }
        tabLayout.apply {
            // Gravity value 1 is passed straight to setSelectedTabIndicatorGravity.
            setSelectedTabIndicatorGravity(1)
            setSelectedTabIndicatorColor(navbarConfig.indicatorColor.color)
            setBackgroundColor(navbarConfig.backgroundColor.color)
        }
    }

    private fun applyUnderlineIndicator(tabLayout: accessrestartCameraPreview) {
        tabLayout.apply {
            val indicatorDrawable = GradientDrawable().apply {
                // width is this view's current width, which is 0 before the first layout pass.
                setSize(width, 2.dpToPx())
            }
            setSelectedTabIndicator(indicatorDrawable)
            setSelectedTabIndicatorColor(navbarConfig.indicatorColor.color)
            // The background holds the track that the underline indicator slides over.
            background = buildIndicatorDrawable()
            // The 2dp bottom padding matches the track height; the other padding sides are kept.
            updatePadding(
                bottom = 2.dpToPx(),
            )
        }
    }

    /**
     * Fails with ClassCastException if the view is not a TextView; the flag is cleared after the
     * style call, so the first call sees it as true.
     */
    private fun applySelectedFont(view: View) = (view as TextView).applyTextStyle(navbarConfig.selectedFontStyle, StyleTransition(!isFirstSelection, 300)).also { isFirstSelection = false }

    private fun applyUnselectedFont(view: View) = (view as TextView).applyTextStyle(navbarConfig.unselectedFontStyle, StyleTransition(!isFirstDeselection, 300)).also { isFirstDeselection = false }

    fun bindPager(viewPager: ViewPager2) {
        // Page changes from swiping reach onTabChanged, which restyles the previous and new tabs.
        viewPager.ActivityViewModelLazyKt(object : ViewPager2.OnPageChangeCallback() {
            override fun read(position: Int) {
                super.read(position)
                this@StyledTabLayout.onTabChanged(position)
            }
        })

        // Keeps the pager and the tab selection in sync
        read(object : accessrestartCameraPreview.IconCompatParcelizer {
            override fun read(tab: accessrestartCameraPreview.ActivityViewModelLazyKtviewModels1?) {
                // When the pager already shows this tab's index, nothing is done, so a
                // pager-driven selection does not set the pager item a second time.
                if (tab != null && viewPager.write() == tab.write()) return
                // A null tab falls back to index 0 for both the pager and the styling.
                viewPager.setCurrentItem(tab?.write() ?: 0)
                this@StyledTabLayout.activateItem(tab?.write() ?: 0)
            }

            override fun write(tab: accessrestartCameraPreview.ActivityViewModelLazyKtviewModels1?) {
                // A null tab falls back to index 0, which then gets the unselected font.
                this@StyledTabLayout.deactivateItem(tab?.write() ?: 0)
            }
        })
    }

    /**
     * From here on each method only hands its arguments to the shared TabBarStyler and leaves tab
     * state untouched.
     */
    fun setXButton(closeBtn: ToolbarButton) {
        styler.styleCloseButton(closeBtn)
    }
    fun setXBtnPosition(xBtn: ImageView?){
        styler.alignCloseIconRight(xBtn)
    }

    fun setXBtnColor(xButton: ImageView?){
        styler.tintCloseIcon(xButton)
    }
    fun setWarningBackgroundWithCornerRadius(view: View?){
        styler.styleWarningBackground(view)
    }
    fun setViewGroupTextStyle(view: ViewGroup, textStyleKey: String){
        styler.applyTextToTextViews(view,textStyleKey)
    }
    fun setUpXButton(currentFragment: Fragment){
        styler.setUpFragmentCloseButton(currentFragment)
    }
    fun setTheme() {
        styler
    }
    fun setTertiaryTintBackground(view: View?){
        styler.tertiaryTintBackground(view)
    }
    fun setTertiaryBackgroundWithCornerRadius(view: View?){
        styler.tertiaryCornerBackground(view)
    }
    fun setTertiaryBackground(view: View?){
        styler.tertiaryBackground(view)
    }
    fun setStatusBarAndNavigationBarColor(window: Window, color: PagoColor?) {
        styler.applySystemBarColors(window, color)
    }
    fun setSecondaryTintBackground(view: View?){
        styler.secondaryTintBackground(view)
    }
    fun setSecondaryBackground(view: View?){
        styler.secondaryBackground(view)
    }
    fun setRadioGroupDivider(view: RadioGroup){
        styler.setDividerTint(view)
    }
    fun setQuaternaryTintBackground(view: View?){
        styler.quaternaryTintBackground(view)
    }
    fun setPrimaryBackground(view: View?){
        styler.primaryBackground(view)
    }
    fun setHighlightedBackground(view: View?){
        styler.highlightedBackground(view)
    }
    fun setGradientPrimaryBackground(view: View?){
        styler.gradientPrimaryBackground(view)
    }
    /**
     * Required by TabBarDelegate and, like the others, passed through to the styler unchanged.
     */
    override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, sizeDp: Int){
        styler.setDividerItemDecoration(view,color,sizeDp)
    }
    fun setDividerBackground(view: View?){
        styler.dividerBackground(view)
    }
    fun setCustomBackgroundWithCornerRadius(view: View?, color: PagoColor){
        styler.customCornerBackground(view,color)
    }
    fun setCustomBackground(view: View?, color: PagoColor){
        styler.customBackground(view,color)
    }
    fun setButtonsBackground(view: View?){
        styler.buttonsBackground(view)
    }
    fun setBackButton(closeBtn: ToolbarButton){
        styler.styleBackButton(closeBtn)
    }
    /**
     * Overload of the ToolbarButton version that styles an activity's back button through the
     * styler.
     */
    fun setBackButton(activity: AppCompatActivity){
        styler.styleActivityBackButton(activity)
    }
    fun setArrowColor(backButton: ImageView?){
        styler.tintArrowIcon(backButton)
    }

    override fun hideKeyboard(view: View?) {
        styler.hideKeyboard(view)
    }

    override fun showItems(tabItems: List<ScrollItem>, container: ScrollView, dividerColor: Int) {
        styler.showItems(tabItems,container,dividerColor)
    }
}
