/*
 * Applies colours, icons and backgrounds from the shared UiConfigManager theme to Android views,
 * windows, toolbars and action bars, and sets up keyboard navigation and scrolling for a list of
 * input fields. Most methods read the current config each time they are called and accept nullable
 * views, doing nothing for null. showItems links the fields so the IME action moves focus forward,
 * while gaining focus schedules a delayed scroll through the companion helpers. Checkbox images
 * are loaded concurrently by turning callbacks into suspending calls, then combined into one
 * checked/unchecked state drawable.
 */
package ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoPosition
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDividerItemDecoration
import common.UiConfigManager
import shared.DrawableLoader
import shared.applyBackground
import shared.dp
import shared.loadDrawableWith
import shared.setBackgroundTint
import shared.setTextStyle
import shared.setTintColor
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DefaultUiHelper : UiHelper {

    /**
     * Hides the soft keyboard through the view's insets controller; a null view, or one without a
     * controller, leaves the keyboard as it is.
     */
    override fun hideKeyboard(view: View?) {
        view?.let { safeView ->
            ViewCompat.getWindowInsetsController(safeView)?.hide(
                WindowInsetsCompat.Type.ime()
            )
        }
    }

    /**
     * Defers to the view's message queue, so the work runs after messages already queued; it
     * requests focus and then shows the soft keyboard.
     */
    fun requestFocusThenHide(viewToFocus: View) {
        viewToFocus.post {
            viewToFocus.requestFocus()
            ViewCompat.getWindowInsetsController(viewToFocus)
                ?.show(WindowInsetsCompat.Type.ime())
        }
    }

    /**
     * Each field gets a focus listener that may scroll the parent, plus an IME handler. With three
     * fields, fields 0 and 1 use IME_ACTION_NEXT to focus fields 1 and 2, and field 2 hides the
     * keyboard and clears focus. An empty list does nothing. owner is not an index here: it is
     * added to the scroll target as a pixel offset.
     */
    override fun showItems(targets: List<InputFieldView>, parentScroll: ScrollView, owner: Int) {
        targets.forEachIndexed { index, target ->
            target.setOnFocusForScrollListener { hasFocus ->
                scrollToProviderDelayed(owner, target, parentScroll, hasFocus)
            }
            // The last-index check keeps focusNextItemAt, which reads index + 1, inside the list
            // bounds.
            if (index != targets.lastIndex) {
                target.setImeAction(
                    { focusNextItemAt(targets, index) },
                    EditorInfo.IME_ACTION_NEXT
                )
            } else {
                target.setImeAction({ clearFocusAndReturnFalse(this@DefaultUiHelper, target) })
            }
        }
    }

    /**
     * Uses the view's y, measured within its direct parent, as the scroll position of the
     * grandparent. Nothing happens when the flag is false or the grandparent is not a ScrollView.
     */
    fun scrollParentToY(targetView: View, scrollToBottom: Boolean) {
        if (scrollToBottom) {
            val y = targetView.y
            (targetView.parent.parent as? ScrollView)?.smoothScrollTo(0, y.toInt())
        }
    }

    fun setPrimaryBackground(view: View?) {
        view?.setBackgroundColor(UiConfigManager.uiConfig.theme.primaryBackgroundColor.color)
    }

    fun setButtonsBackground(view: View?) {
        view?.setBackgroundColor(UiConfigManager.uiConfig.buttonsBackground.backgroundColor.color)
    }

    /**
     * A null colour falls back to the theme's status bar colour, and both system bars get that
     * same colour. Dark status bar icons are requested whenever the theme is not in dark mode.
     */
    fun applySystemBarColors(window: Window, color: PagoColor?) {
        val colorSafe = (color ?: UiConfigManager.uiConfig.theme.statusBarColor).color
        val isLightStatusBar = !UiConfigManager.uiConfig.theme.isDarkMode

        // On API 30+ the mask limits the change to APPEARANCE_LIGHT_STATUS_BARS, leaving other
        // appearance flags untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.setSystemBarsAppearance(
                if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // This assignment replaces every system UI visibility flag on the decor view, not only
            // the light-status-bar bit.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = if (isLightStatusBar) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                0
            }
        }

        window.statusBarColor = colorSafe
        window.navigationBarColor = colorSafe
    }

    fun setSecondaryBackground(view: View?) {
        view?.setBackgroundColor(UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color)
    }

    fun setSecondaryBackgroundTint(targetView: View?) {
        targetView?.let {
            it.setBackgroundTint(UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color)
        }
    }

    fun setTertiaryBackground(targetView: View?) {
        targetView?.setBackgroundColor(UiConfigManager.uiConfig.theme.tertiaryBackgroundColor.color)
    }

    fun setTertiaryBackgroundTint(targetView: View?) {
        targetView?.let {
            it.setBackgroundTint(UiConfigManager.uiConfig.theme.tertiaryBackgroundColor.color)
        }
    }

    fun setQuaternaryBackgroundTint(targetView: View?) {
        targetView?.let {
            it.setBackgroundTint(UiConfigManager.uiConfig.theme.quaternaryBackgroundColor.color)
        }
    }

    fun setGeneralDividerBackground(view: View?) {
        view?.setBackgroundColor(UiConfigManager.uiConfig.theme.generalDividerColor.color)
    }

    /**
     * thickness sets the start and end insets in dp, while the line itself is always 1dp. For
     * example, thickness 16 gives a 1dp line inset 16dp on each side. A null colour uses the theme
     * divider colour, and each call adds another decoration to the list.
     */
    override fun setDividerItemDecoration(view: androidx.recyclerview.widget.RecyclerView?, color: PagoColor?, thickness: Int) {
        view?.let { recyclerView ->
            MaterialDividerItemDecoration(recyclerView.context, MaterialDividerItemDecoration.VERTICAL).apply {
                setDividerThickness(dp(1))
                setDividerColor(
                    color?.color ?: UiConfigManager.uiConfig.theme.generalDividerColor.color
                )
                setDividerInsetStart(dp(thickness))
                setDividerInsetEnd(dp(thickness))
            }.also(recyclerView::addItemDecoration)
        }
    }

    /**
     * Walks the hierarchy depth first, so TextViews nested at any depth get the style; other views
     * are skipped.
     */
    fun applyTextToTextViews(viewGroupSafe: ViewGroup, style: String) {
        for (i in 0 until viewGroupSafe.childCount) {
            val child = viewGroupSafe.getChildAt(i)
            when (child) {
                is ViewGroup -> applyTextToTextViews(child, style)
                is TextView -> child.setTextStyle(style)
            }
        }
    }

    fun setHighlightedOfferBackground(view: View?) {
        view?.setBackgroundColor(UiConfigManager.uiConfig.theme.highlightedOfferColor.color)
    }

    /**
     * Changes the layout only when the theme places the close button on the RIGHT and the view
     * sits in a ConstraintLayout; otherwise its constraints stay as they are.
     */
    fun alignCloseIconRight(view: ImageView?) {
        if (UiConfigManager.uiConfig.theme.xBtnAlignment == PagoPosition.RIGHT) {
            view?.layoutParams?.let { params ->
                if (params is ConstraintLayout.LayoutParams) {
                    val layoutParams = params.apply {
                        // Attach the end to the parent (0) and drop the start constraint (-1)
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                    }
                    // Assigning the params back through the setter makes the view request a new
                    // layout, so the changed constraints take effect.
                    view?.layoutParams = layoutParams
                }
            }
        }
    }

    fun tintCloseIcon(view: ImageView?) {
        view?.let {
            it.setTintColor(UiConfigManager.uiConfig.theme.xBtnColor.color)
        }
    }

    /**
     * Builds a top-to-bottom gradient that runs from a fully transparent copy of the primary
     * background colour to the opaque colour. For example, "#1A2B3C" becomes "#001A2B3C" at the
     * top.
     */
    fun setGradientBackground(view: View?) {
        view?.apply {
            val color = UiConfigManager.uiConfig.theme.primaryBackgroundColor
            val endColor = color.colorHex?.let { it.removePrefix("#") }.toString()
            // Same colour with zero alpha, fading into the opaque one
            val gradientColor = PagoColor("#00$endColor")
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(gradientColor.color, color.color)
            ).apply {
                alpha = 255
            }
        }
    }

    /**
     * Tints the loaded divider with the theme divider colour; if loading returns null, the group's
     * divider is set to null.
     */
    fun setDividerTint(target: RadioGroup) {
        target.dividerDrawable = DrawableLoader.loadDrawable(target.context, ro.fenbeto.pay.R.drawable.pago_divider_one)?.apply {
            setTint(UiConfigManager.uiConfig.theme.generalDividerColor.color)
        }
    }

    fun tintArrowIcon(view: ImageView?) {
        view?.let {
            it.setTintColor(UiConfigManager.uiConfig.theme.generalArrowsColor.color)
        }
    }

    /**
     * Shows the close icon, tinted with the close button colour, as the action bar's up indicator;
     * nothing happens unless the fragment is attached to an AppCompatActivity.
     */
    fun applyFragmentToolbarIcon(fragment: androidx.fragment.app.Fragment) {
        (fragment.activity as? androidx.appcompat.app.AppCompatActivity)?.let { activity ->
            activity.supportActionBar
            setActionBarIcon(
                activity,
                ro.fenbeto.pay.R.drawable.ic_m3_chip_close,
                UiConfigManager.uiConfig.theme.xBtnColor.color
            )
        }
    }

    /**
     * The back arrow here takes the close button colour, whereas setBackNavigationIcon uses
     * backButtonColor.
     */
    fun setActionBarBackIcon(activity: androidx.appcompat.app.AppCompatActivity) {
        setActionBarIcon(
            activity,
            ro.fenbeto.pay.R.drawable.abc_ic_ab_back_material,
            UiConfigManager.uiConfig.theme.xBtnColor.color
        )
    }

    /**
     * Does nothing without a support action bar; a drawable that fails to load is passed on as
     * null.
     */
    private fun setActionBarIcon(
        activity: androidx.appcompat.app.AppCompatActivity,
        drawableRes: Int,
        color: Int
    ) {
        activity.supportActionBar?.setHomeAsUpIndicator(
            DrawableLoader.loadDrawable(activity, drawableRes)?.apply { setTint(color) }
        )
    }

    fun setBackNavigationIcon(toolbarSafe: MaterialToolbar) {
        toolbarSafe.apply {
            setNavigationIcon(ro.fenbeto.pay.R.drawable.abc_ic_ab_back_material)
            setNavigationIconTint(UiConfigManager.uiConfig.theme.backButtonColor.color)
        }
    }

    fun setCloseNavigationIcon(toolbarSafe: MaterialToolbar) {
        toolbarSafe.apply {
            setNavigationIcon(ro.fenbeto.pay.R.drawable.ic_m3_chip_close)
            setNavigationIconTint(UiConfigManager.uiConfig.theme.xBtnColor.color)
        }
    }

    /**
     * toPagoBackground may return null, and then the view keeps its current background; otherwise
     * the theme's general corner radius is applied.
     */
    fun setTertiaryBackgroundDrawable(targetView: View?) {
        targetView?.let { safeView ->
            UiConfigManager.uiConfig.theme.tertiaryBackgroundColor.toPagoBackground()?.let {
                safeView.applyBackground(it, UiConfigManager.uiConfig.theme.generalViewCornerRadius)
            }
        }
    }

    fun setWarningBackground(targetView: View?) {
        targetView?.let { safeView ->
            UiConfigManager.uiConfig.theme.warningBackgroundColor.toPagoBackground()?.let {
                safeView.applyBackground(it, UiConfigManager.uiConfig.theme.generalViewCornerRadius)
            }
        }
    }

    fun setBackgroundFromColor(targetView: View?, color: PagoColor) {
        targetView?.let { safeView ->
            color.toPagoBackground()?.let {
                safeView.applyBackground(it, UiConfigManager.uiConfig.theme.generalViewCornerRadius)
            }
        }
    }

    /**
     * Same as setBackgroundFromColor, but no corner radius is passed to applyBackground.
     */
    fun setBackgroundFromColorNoRadius(targetView: View?, color: PagoColor) {
        targetView?.let { safeView ->
            color.toPagoBackground()?.let {
                safeView.applyBackground(it)
            }
        }
    }

    /**
     * Both loads start before either is awaited, so the total wait is roughly that of the slower
     * one. Inside coroutineScope, a failure or cancellation of one load cancels the other, and the
     * checkbox is left unchanged. Background and button tint are cleared so the images show in
     * their own colours.
     */
    suspend fun applyCheckBoxDrawables(
        checkBox: CheckBox,
        selectedUrl: String,
        unselectedUrl: String,
        cornerRadiusDp: Int
    ) {
        coroutineScope {
            // Both images are loaded in parallel
            val unselectedDeferred = async { loadDrawable(unselectedUrl, cornerRadiusDp, checkBox.context) }
            val selectedDeferred = async { loadDrawable(selectedUrl, cornerRadiusDp, checkBox.context) }

            val unselectedDrawable = unselectedDeferred.await()
            val selectedDrawable = selectedDeferred.await()

            val stateDrawable = createCheckBoxDrawable(unselectedDrawable, selectedDrawable)
            checkBox.apply {
                buttonDrawable = stateDrawable
                background = null
                buttonTintList = null
            }
        }
    }

    /**
     * Turns the callback into a suspending call. The isActive check drops a callback that arrives
     * after cancellation, or a second one after resume, since resuming twice would throw. If the
     * callback never fires, this suspends until it is cancelled.
     */
    private suspend fun loadDrawable(url: String, cornerRadiusDp: Int, context: android.content.Context): Drawable {
        return suspendCancellableCoroutine { continuation ->
            loadDrawableWith(context, url, cornerRadiusDp) { drawable ->
                if (continuation.isActive) continuation.resume(drawable)
            }
        }
    }

    /**
     * StateListDrawable picks the first entry that matches, so the checked image is listed first
     * and the negated state catches every unchecked case.
     */
    private fun createCheckBoxDrawable(unselected: Drawable, selected: Drawable): StateListDrawable {
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), selected)
            addState(intArrayOf(-android.R.attr.state_checked), unselected)
        }
    }

    companion object {
        /**
         * Acts only when focus is gained. y is read now but used 200ms later; for example, a field
         * at y 480 with offset 12 scrolls the parent to 492.
         */
        private fun scrollToProviderDelayed(index: Int, target: InputFieldView, parentScroll: ScrollView, scrollToBottom: Boolean) {
            if (scrollToBottom) {
                val y = target.y.toInt() + index
                target.postDelayed(
                    {
                        parentScroll.smoothScrollTo(0, y)
                    },
                    200
                )
            }
        }

        /**
         * Reads index + 1 without a bounds check; showItems only installs this on fields that are
         * not last.
         */
        private fun focusNextItemAt(targets: List<InputFieldView>, index: Int): Boolean {
            targets[index + 1].requestFocus()
            return true
        }

        /**
         * Hides the keyboard while the field still holds focus, then clears that focus.
         */
        private fun clearFocusAndReturnFalse(helper: DefaultUiHelper, target: InputFieldView): Boolean {
            helper.hideKeyboard(target)
            target.clearFocus()
            return false
        }
    }
}
