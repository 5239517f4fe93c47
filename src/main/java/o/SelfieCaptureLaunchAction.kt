/*
 * Builds a navigation-intent object from the host's state and starts the resulting intent through
 * the launcher, so the outcome comes back as an ActivityResult.
 */
package o

import shared.AppStrings

import android.content.Intent
import androidx.activity.result.ActivityResult

class SelfieCaptureLaunchAction(
    private val launcher: ResultLauncher<Intent, ActivityResult>,
    private val created: SelfieCaptureHost
) : () -> Unit {

    override fun invoke() = launch()

    fun launch() {
        val factory = NavigationIntents.FACTORY
        // Keyed static dispatch: the integer pair selects the target method.
        val dialog = NavigationIntents.Factory.dispatch(
            arrayOf(factory, created.state()), 457363630, -457363630, System.identityHashCode(factory)
        ) as NavigationIntents
        // The second dispatch turns the object and a localized string into the Intent; if that
        // value is not an Intent, the cast throws before anything is launched.
        launcher.launch(
            NavigationIntents.dispatch(
                arrayOf(dialog, AppStrings.get(ro.fenbeto.pay.R.string.title_account_statements)),
                -576239882, 576239886, System.identityHashCode(dialog)
            ) as Intent
        )
    }
}
