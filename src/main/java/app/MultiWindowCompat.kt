/*
 * Reports whether an activity is in multi-window mode by asking the activity directly.
 */
package app

import android.app.Activity

object MultiWindowCompat {
    fun isInMultiWindowMode(activity: Activity): Boolean = activity.isInMultiWindowMode()
}
