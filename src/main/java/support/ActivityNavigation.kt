package support

import android.app.Activity
import android.content.Intent

/** Opens a screen from an activity and closes the activity's task behind it. */
object ActivityNavigation {

    @JvmStatic
    fun open(activity: Activity, destination: Intent) {
        activity.startActivity(destination)
        activity.finishAffinity()
    }

    /**
     * Closes [activity]. The two optional values and the mask of the ones left out are the defaults form of the
     * callers (`close(activity, null, null, 3)`); closing reads only the activity.
     */
    @JvmStatic
    @JvmOverloads
    fun close(activity: Activity, first: Any? = null, second: Any? = null, defaults: Int = 0) {
        activity.finish()
    }

    /**
     * The packed navigation call of the screens (`navigate(arrayOf(activity, target, ...), key, offset, salt)`): its
     * route is chosen from hidden data that the tree does not hold, so it fails plainly.
     */
    @JvmStatic
    fun navigate(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
        throw UnsupportedOperationException("hidden navigation route $key/$offset/$salt")
}
