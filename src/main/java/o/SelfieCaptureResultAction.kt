/*
 * Opens a link by building a navigation-intent object from the host's state, asking it for a link
 * intent for the given string and passing that intent to the navigator.
 */
package o

import shared.Navigator

class SelfieCaptureResultAction(
    private val created: SelfieCaptureHost
) : (String) -> Unit {

    override fun invoke(s: String) = openLink(s)

    fun openLink(s: String) {
        val factory = NavigationIntents.FACTORY
        Navigator.dispatch(
            arrayOf(
                (NavigationIntents.Factory.dispatch(
                    arrayOf(factory, created.state()), 457363630, -457363630, System.identityHashCode(factory)
                ) as NavigationIntents).linkIntent(s)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
