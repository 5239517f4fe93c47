package app

import android.app.Activity
import android.os.Bundle
import ro.fenbeto.commons.CommonApp

/** The actions that screens take on the navigator they receive (an [AppNavigator], as a [NavigationHost]). */
object NavigatorActions {

    /**
     * The call form of the obfuscated build (`arrayOf(navigator, destination, flags...)` and keys that select the
     * action): its table of actions is not in this build, so the call fails plainly.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
        throw UnsupportedOperationException("hidden navigator action ($key, $offset) is not available in this build")

    /** [dispatch] under the name that some screens call. */
    @JvmStatic
    fun navigate(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)

    /**
     * Goes back one screen. The two optional values and the mask of the ones left out are the defaults form of
     * the callers (`navigateBack(navigator, null, null, 3)`); going back reads only the navigator.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateBack(navigator: AppNavigator, first: Any? = null, second: Any? = null, defaults: Int = 0) {
        host(navigator).navigateBack()
    }

    /** [navigateBack] under the name that some screens call. */
    @JvmStatic
    @JvmOverloads
    fun popBackStack(navigator: AppNavigator, first: Any? = null, second: Any? = null, defaults: Int = 0) {
        host(navigator).navigateBack()
    }

    /** [navigateBack] under the name that some screens call. */
    @JvmStatic
    fun popBack(navigator: AppNavigator) {
        host(navigator).navigateBack()
    }

    /** Closes the flow that the navigator shows. */
    @JvmStatic
    fun close(navigator: AppNavigator) {
        host(navigator).close()
    }

    /**
     * Goes back one screen and hands [result] to the screen below, in the saved state of its back stack entry
     * (each key of the bundle under its own key). The mask of the values left out is the defaults form.
     */
    @JvmStatic
    @JvmOverloads
    fun popWithResult(navigator: AppNavigator, result: Bundle? = null, second: Any? = null, defaults: Int = 0) {
        val host = host(navigator)
        val extras = if ((defaults and 1) != 0) null else result
        if (extras != null) {
            val handle = host.navController?.previousBackStackEntry?.savedStateHandle
            if (handle != null) {
                for (key in extras.keySet()) handle[key] = extras.get(key)
            }
        }
        host.navigateBack()
    }

    /**
     * Merges [result] (when given) into the app's navigation state and finishes [activity], or the activity that
     * shows the screens of the navigator. The mask of the values left out is the defaults form of the callers.
     */
    @JvmStatic
    @JvmOverloads
    fun updateNavStateAndFinishDefaults(
        navigator: AppNavigator,
        result: Bundle? = null,
        activity: Activity? = null,
        defaults: Int = 0,
    ) {
        val extras = if ((defaults and 1) != 0) null else result
        val target = if ((defaults and 2) != 0) null else activity
        if (extras != null) {
            CommonApp.getInstance().commonViewModel.setNavState { state: NavState ->
                val bundle = state.toBundle()
                bundle.putAll(extras)
                state.copyWithBundle(bundle)
            }
        }
        if (target != null) target.finish() else host(navigator).close()
    }

    private fun host(navigator: AppNavigator): NavigationHost =
        navigator as? NavigationHost ?: throw IllegalArgumentException("not a navigation host: $navigator")
}
