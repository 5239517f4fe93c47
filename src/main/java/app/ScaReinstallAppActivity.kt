/*
 * Shows a static reinstall-the-app info screen. One configuration object, built lazily from string
 * and drawable resources, supplies the title, message, header icon, toolbar title visibility and
 * back arrow. Pressing back closes the whole task. The lifecycle overrides only delegate to the
 * superclass, and render draws nothing.
 */
package app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import ro.fenbeto.commons.ui.activity.ReinstallAppActivity

class ScaReinstallAppActivity : BaseInfoActivity<ScreenState, InfoScreenBinding>() {
    /**
     * Lazy, so getString runs only on first read, when the activity's resources are available; the
     * title and message lazies share this single configuration.
     */
    private val configurationLazy = lazy { createConfiguration() }
    private val screenTitleLazy = lazy { configuration().title }
    private val screenMessageLazy = lazy { configuration().message }

    private fun configuration(): ReinstallAppActivity.ReinstallAppConfiguration = configurationLazy.value

    override fun screenTitle(): String = screenTitleLazy.value

    override fun screenMessage(): String = screenMessageLazy.value

    override fun setupBinding(binding: InfoScreenBinding) {
        super.setupBinding(binding)
        // The configuration built below sets isToolbarTitleDisplayed to true, so the title is
        // kept; it is cleared only when that flag is false.
        if (!configuration().isToolbarTitleDisplayed) {
            binding.toolbarLayout.setTitle("")
        }
        binding.headerImage.setImageDrawable(DrawableLoader.getDrawable(this, configuration().iconRes))
    }

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(configuration().isBackArrowDisplayed)
        supportActionBar?.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_arrow_back)
    }

    private fun createConfiguration() = ReinstallAppActivity.ReinstallAppConfiguration(
        isBackArrowDisplayed = true,
        iconRes = ro.fenbeto.pay.R.drawable.ic_illustartie_docs,
        title = getString(ro.fenbeto.pay.R.string.sca_reinstall_app_title),
        message = getString(ro.fenbeto.pay.R.string.sca_reinstall_app_message),
        isToolbarTitleDisplayed = true
    )

    /**
     * finishAffinity finishes this activity and the ones beneath it with the same affinity, so
     * back leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun render(state: ScreenState, renderContext: RenderContext, binding: InfoScreenBinding) {
        // Static screen: there is no state to render.
    }
}
