/*
 * Handles back for a form screen: with no activity it does nothing; when the activity is the task
 * root the whole task moves to the background, otherwise a Pop back event goes to the callback the
 * dispatcher returns for the screen.
 */
package o

import domain.CallDispatcher
import android.app.Activity

/**
 * Back handling: a root task is moved to the background, otherwise a
 * back navigation event is sent.
 */
internal class BackOrRouteLambda(
    private val activity: Activity?,
    private val generator: FormScreen,
) : () -> Unit {
    override fun invoke() {
        goBack()
    }

    fun goBack() {
        val activity = this.activity
        if (activity != null) {
            val generator = this.generator
            // moveTaskToBack(true) keeps the root activity alive in the background instead of
            // finishing it.
            if (activity.isTaskRoot) {
                activity.moveTaskToBack(true)
            } else {
                @Suppress("UNCHECKED_CAST")
                val callback = CallDispatcher
                    .call(
                        arrayOf<Any>(generator),
                        1598841046, -1598841035,
                        System.identityHashCode(generator),
                    ) as (ScreenEvent) -> Unit
                callback.invoke(ScreenEvent.Navigation.Back.Pop)
            }
        }
    }
}
