package app

import android.content.Context
import androidx.navigation.NavController

/**
 * The navigator of the app's screens: the [NavigationHost] that a screen receives, and what the activities
 * make for themselves (`ScreenNavigator.from(this)`, or through the call form of the obfuscated build,
 * `ScreenNavigator.Factory.create(arrayOf(ScreenNavigator.FACTORY, context), ...)`).
 */
open class ScreenNavigator(context: Context, navController: NavController? = null) :
    NavigationHost(context, navController) {

    /** Makes the navigator of an activity; [FACTORY] is the value that the call form passes first. */
    class Factory {
        companion object {
            /** The call form of the obfuscated build: [args] holds the factory and the context. */
            @JvmStatic
            fun create(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = navigatorFor(args)

            /** [create] under the name that some activities call. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = navigatorFor(args)

            /** [create] under the name that some activities call. */
            @JvmStatic
            fun call(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = navigatorFor(args)
        }
    }

    /** [Factory] under the name that some activities call. */
    class Launcher {
        companion object {
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = navigatorFor(args)
        }
    }

    /** [Factory] under the name that some activities call. */
    class Builder {
        companion object {
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any = navigatorFor(args)
        }
    }

    companion object {
        @JvmField
        val FACTORY: Factory = Factory()

        @JvmField
        val LAUNCHER: Launcher = Launcher()

        @JvmField
        val BUILDER: Builder = Builder()

        /** The navigator of the activity or context [context]. */
        @JvmStatic
        fun from(context: Context): ScreenNavigator = ScreenNavigator(context)

        /** Closes the flow that [host] shows. */
        @JvmStatic
        fun close(host: NavigationHost) = host.close()

        /**
         * The call form of the obfuscated build. With the companion and a context it makes the navigator of that
         * context, as [Factory.create] does; the other calls go through routes whose table this build does not hold.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? {
            if (args.size == 2 && args[0] === ScreenNavigator && args[1] is Context) return navigatorFor(args)
            throw UnsupportedOperationException("hidden navigator call ($key, $offset) is not available in this build")
        }

        private fun navigatorFor(args: Array<Any?>): ScreenNavigator {
            val context = args.getOrNull(1) as? Context
                ?: throw IllegalArgumentException("a navigator needs a context, not ${args.getOrNull(1)}")
            return ScreenNavigator(context)
        }
    }
}
