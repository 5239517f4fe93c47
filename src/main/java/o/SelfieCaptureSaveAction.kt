/*
 * Builds a view intent for a URI taken from the host's capture outcome and passes it to the
 * navigator.
 */
package o

import shared.AppStrings

import shared.Navigator

class SelfieCaptureSaveAction(
    private val created: SelfieCaptureHost
) : () -> Unit {

    override fun invoke() = save()

    fun save() {
        val factory = NavigationIntents.FACTORY
        val dialog = NavigationIntents.Factory.dispatch(
            arrayOf(factory, created.state()), 457363630, -457363630, System.identityHashCode(factory)
        ) as NavigationIntents
        // The host's outcome is cast to CaptureOutcome and then to SelfieCaptureBack, so any other
        // outcome type throws ClassCastException.
        val back = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf(created), -1157186570, 1157186579, System.identityHashCode(created)
        ) as CaptureOutcome) as SelfieCaptureBack
        // The back value's held string is parsed and joined with a localized string to form a URI,
        // and the same string resource is also the second argument to viewIntent.
        Navigator.dispatch(
            arrayOf(
                dialog.viewIntent(
                    UriBuilder.build(
                        PathParser.parse(
                            (SelfieCaptureBack.dispatch(
                                arrayOf(back), 1834290194, -1834290194, System.identityHashCode(back)
                            ) as ValueHolder).value() as String
                        ),
                        AppStrings.get(ro.fenbeto.pay.R.string.title_account_statements)
                    ),
                    AppStrings.get(ro.fenbeto.pay.R.string.title_account_statements)
                )
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
