/*
 * Keeps process-wide Android handles in a singleton. `init` must run once with the Application
 * before any other member is used, because it fills the lateinit fields that every helper reads,
 * and reading them earlier throws `UninitializedPropertyAccessException`. The helpers turn a
 * missing string into an empty string and a missing integer resource into 0, convert dp to pixels,
 * and gate features on the SDK level.
 */
package domain

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.StringRes

object AppContext {
    @JvmStatic lateinit var application: Application
    @JvmStatic lateinit var layoutInflater: LayoutInflater
    @JvmStatic lateinit var windowManager: WindowManager
    @JvmStatic lateinit var activityCallbacks: ActivityLifecycleTracker

    @JvmStatic
    fun init(application: Application) {
        AppContext.application = application
        layoutInflater = LayoutInflater.from(application)
        windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The tracker is registered on the application, so it receives only the activity lifecycle
        // events that are dispatched after `init`.
        activityCallbacks = ActivityLifecycleTracker().also {
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    @JvmStatic
    fun getStringOrEmpty(@StringRes stringRes: Int): String {
        // A `Resources.NotFoundException` becomes an empty string, so callers cannot tell a
        // missing resource from one that really is empty.
        return try {
            application.getString(stringRes)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun getIntResource(i: Int): Int {
        return try {
            ResourceValues.getValue(application, i)
        } catch (e: Resources.NotFoundException) {
            0
        }
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // `applyDimension` scales by the display density: at density 2.0, 8dp becomes 16.0f, which
        // `Rounding.read` then turns into an Int.
        return Rounding.read(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                application.resources.displayMetrics
            )
        )
    }

    @JvmStatic
    fun canUseStorage(): Boolean = FeatureStatus.from(application).isEnabled()

    /**
     * Below API 23 the check short-circuits to true and `Settings.canDrawOverlays` is never
     * reached, since that method exists only from API 23.
     */
    @JvmStatic
    fun canDrawOverlaysCompat(): Boolean = isSdkBelow(23) || Settings.canDrawOverlays(application)

    @JvmStatic
    fun checkTag(name: String) {
        // Only the logger instance is touched; the name itself is not used
        TagLogger.write
    }

    @JvmStatic
    fun isSdkBelow(sdk: Int): Boolean = Build.VERSION.SDK_INT < sdk
}
