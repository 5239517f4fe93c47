package o

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import common.UiConfigManager
import ro.fenbeto.pay.R

/**
 * An abstract full-screen dialog fragment that is made immersive (adds the
 * IMMERSIVE flag to the window) if [immersive] is true, or tints the status bar
 * and navigation bar with the theme's background color if [immersive] is false.
 */
internal abstract class FullScreenDialogFragment(
    private val immersive: Boolean
) : DialogFragment() {
    /**
     * With no arguments the dialog defaults to immersive mode.
     */
    constructor() : this(immersive = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.pago_ui_dialog_full_screen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations =
                R.style.pago_ui_dialog_full_screen_slide_tp
        }

    override fun onStart() {
        super.onStart()

        if (immersive) {
            dialog?.apply {
                // Set sheet layout to fill the whole screen.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Draw view behind navigation bar.
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        } else {
            dialog?.window?.let { window ->
                // Match the system bars to the theme's secondary background color.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.statusBarColor = UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color
                    window.navigationBarColor = UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color
                } else {
                    // Pad the content by the system bar insets and paint the theme color behind it.
                    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        view.setPadding(
                            /* left = */ systemBarsInsets.left,
                            /* top = */ systemBarsInsets.top,
                            /* right = */ systemBarsInsets.right,
                            /* bottom = */ systemBarsInsets.bottom
                        )
                        view.setBackgroundColor(UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color)
                        // The insets are returned unconsumed so child views still receive them.
                        insets
                    }
                }
                if (UiConfigManager.uiConfig.theme.isDarkMode) {
                    // Dark mode: clear the light status bar appearance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Appearance 0 with this mask clears only the light status bar bit and
                        // leaves other appearance bits unchanged.
                        window.insetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        // Resetting to 0 also clears every other system UI flag on the decor view.
                        window.decorView.systemUiVisibility = 0
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    /**
     * Called in [onViewCreated]. Subclasses should set up their views.
     */
    protected abstract fun setUpViews()

    /**
     * Dismisses this dialog fragment after a delay.
     */
    fun scheduleDismiss() {
        // Handler() binds to the calling thread's Looper, so call this on a thread that has one.
        // State loss is allowed because the dismiss may run after the state is saved.
        Handler().postDelayed({ dismissAllowingStateLoss() }, 400L)
    }
}
