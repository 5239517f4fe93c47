package ro.fenbeto.commons

import android.app.Application
import android.content.Context
import core.AppController
import core.AppEvents
import core.AppLog
import core.AppObservable
import core.BaseApplication
import core.FeatureModule
import core.ModuleLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    private var activityCount = 0

    private var resumedCount = 0

    private var controller: AppController? = null

    lateinit var observable: AppObservable

    private var moduleFlags: HashMap<FeatureModule, Boolean> = HashMap()

    private val scope2: CoroutineScope

    private val scope: CoroutineScope

    fun publishEvent(event: AppEvents.Event) {
        val i = flowCounter + 15
        flowMarker = i % 128
        if (dispatch(arrayOf<Any?>(this), 1443621523, -1443621517, System.identityHashCode(this)) as Boolean) {
            scope2.launch {
                eventFlow().emit(event)
            }
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 26293, os)
            val s = (os[0] as String).intern()
            AppLog.debug("$s$event")
            val i1 = flowCounter + 109
            flowMarker = i1 % 128
        } else {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 57163, os)
            AppLog.warn((os[0] as String).intern())
        }
    }

    private fun launchModule(module: FeatureModule) {
        val i = flowMarker + 77
        flowCounter = i % 128
        val factory = ModuleLauncher.FACTORY
        // The launcher instance is resolved through the factory's dispatch entry point.
        ModuleLauncher.create(
            ModuleLauncher.Factory.dispatch(
                arrayOf<Any?>(factory, applicationContext),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as ModuleLauncher,
            module, "", null, false, false, 4
        ).start()
        val i1 = flowMarker + 41
        flowCounter = i1 % 128
    }

    fun activateModules(modules: List<FeatureModule>) {
        val i = flowMarker + 21
        flowCounter = i % 128
        modules.forEach {
            moduleFlags[it] = false
        }

        if (moduleFlags.isNotEmpty()) {
            val i1 = flowCounter + 23
            flowMarker = i1 % 128
            launchModule(modules.first())
            val i2 = flowMarker + 43
            flowCounter = i2 % 128
        }
    }

    companion object {
        lateinit var instance: CommonApp

        // Counters stepped alongside the string decoding and branch checks of this class.
        private var decodeCounter = 0
        private var decodeMarker = 0
        private var flowCounter = 0
        private var flowMarker = 0

        fun context(): Context? = if (::instance.isInitialized) instance else null
    }
}
