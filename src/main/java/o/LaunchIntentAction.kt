/*
 * Packages a launcher, a screen and a string into a no-argument callback that, when run, opens a
 * navigator-built intent through that launcher.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult

internal class LaunchIntentAction(
    private val launcher: ResultLauncher<Intent, ActivityResult>,
    private val buffer: WebModuleScreen,
    private val s: String
) : () -> Unit {

    override fun invoke() {
        launchIntent(launcher, buffer, s)
    }

    // Builds the navigator's intent for the given value and hands it to the result launcher.
    fun launchIntent(launcher: ResultLauncher<Intent, ActivityResult>, buffer: WebModuleScreen, str: String) {
        val companion = WebModuleNavigator.Companion
        // A new navigator is built from the screen's module arguments on each launch, so it uses
        // the arguments current at call time.
        val navigator = WebModuleNavigator.Companion.create(arrayOf<Any?>(companion, buffer.moduleArgs()), 457363630, -457363630, System.identityHashCode(companion)) as WebModuleNavigator
        launcher.launch(WebModuleNavigator.buildIntent(arrayOf<Any?>(navigator, str), -576239882, 576239886, System.identityHashCode(navigator)) as Intent)
    }
}
