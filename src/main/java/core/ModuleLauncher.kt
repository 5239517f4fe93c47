package core

import android.content.Context
import android.os.Bundle

/** Opens the app's feature modules from [context]. */
class ModuleLauncher(val context: Context) {

    /** The opening of one module. */
    class Launch(private val launcher: ModuleLauncher, private val module: FeatureModule) {
        fun start() {
            throw UnsupportedOperationException("the entry screen of module " + module.getKey() + " is not part of this tree")
        }
    }

    /** Makes module launchers. */
    class Factory {
        companion object {
            /** The keys select the call (0: a launcher for a context). */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
                when (first + second) {
                    0 -> ModuleLauncher(args[1] as Context)
                    else -> throw IllegalArgumentException("no launcher call for key ${first + second}")
                }
        }
    }

    companion object {
        @JvmField
        val FACTORY = Factory()

        /** The opening of [module]; [mask] marks the arguments left at their defaults (as Kotlin's default arguments do). */
        @JvmStatic
        fun create(
            launcher: ModuleLauncher,
            module: FeatureModule,
            entry: String,
            extras: Bundle?,
            clearTop: Boolean,
            newTask: Boolean,
            mask: Int
        ): Launch = Launch(launcher, module)
    }
}
