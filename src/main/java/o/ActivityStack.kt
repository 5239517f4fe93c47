/*
 * Tracks activities in push order, newest last, so callers can remove one, search from newest to
 * oldest, or get the newest activity that is at least started.
 */
package o

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.util.LinkedList

object ActivityStack : handleNotify {
    private val stack = LinkedList<Activity>()

    @JvmStatic
    fun push(activity: Activity) {
        stack.addLast(activity)
        DebugLog.log("push the activity:$activity.")
    }

    @JvmStatic
    fun pop(activity: Activity) {
        if (isEmpty()) {
            DebugLog.log("the activity stack is empty.")
        } else {
            // Removes only the newest occurrence, so an earlier duplicate stays; an absent
            // activity leaves the stack unchanged but is still logged.
            stack.removeLastOccurrence(activity)
            DebugLog.log("pop the activity:$activity.")
        }
    }

    // Searches from the most recently pushed activity down to the oldest one.
    @JvmStatic
    fun find(condition: (Activity) -> Boolean): Activity? {
        // Starting at size puts the cursor past the last element, so previous() walks newest
        // first.
        val iterator = stack.listIterator(stack.size)
        while (iterator.hasPrevious()) {
            val activity = iterator.previous()
            DebugLog.log("check the activity:${activity} is satisfied the given condition.")
            if (condition(activity)) {
                return activity
            }
        }
        return null
    }

    /**
     * Entries that are not AppCompatActivity never match, because the cast gives null and the
     * elvis yields false.
     */
    @JvmStatic
    fun topStartedActivity(): Activity? = find {
        (it as? AppCompatActivity)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
    }

    /** The most recently pushed activity, or null when the stack is empty. */
    @JvmStatic
    fun current(): Activity? = stack.peekLast()

    private fun isEmpty() = stack.isEmpty()
}
