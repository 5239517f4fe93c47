/*
 * When invoked, builds a Navigator from the shared factory and the context, asks it for its
 * default route, and hands that route to WorkflowComponentCompanion.navigate.
 */
package o

import shared.Navigator

import android.content.Context

internal class ContentViewDialogAction(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    // The numeric arguments select the target of each dispatcher call.
    fun showDialog() {
        val factory = Navigator.FACTORY
        // The factory's identity hash code goes in as the last argument, and the cast assumes the
        // call returns a Navigator.
        val navigator = Navigator.Factory.create(
            arrayOf<Any?>(factory, context),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as Navigator
        // The route is wrapped in a one-element array, and the last argument is the current time
        // in milliseconds truncated to an Int.
        WorkflowComponentCompanion.navigate(
            arrayOf<Any?>(
                Navigator.defaultRoute(
                    arrayOf<Any?>(navigator),
                    -2145784747,
                    2145784773,
                    System.identityHashCode(navigator)
                ) as WorkflowComponentCompanion
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }
}
