package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import domain.AppEvents
import domain.AppObservable
import domain.BaseApplication
import domain.FeatureModule
import domain.VisibilityState
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ro.fenbeto.commons.viewmodel.CommonViewModel

abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {
    lateinit var commonViewModel: CommonViewModel
    lateinit var observable: AppObservable

    private var counter: Int = 0
    private var flag: Boolean = false
    private var visibility: VisibilityState? = null

    private lateinit var scope1: CoroutineScope
    private lateinit var scope2: CoroutineScope
    private lateinit var flowA: MutableSharedFlow<AppEvents.Event>
    private lateinit var flowB: MutableSharedFlow<AppEvents.Event>
    private lateinit var moduleFlags: HashMap<FeatureModule, Boolean>

    companion object {
        private lateinit var instance: CommonApp
        private var seedLong: Long = 0L
        private var seedInt: Int = 0
        private val keyBytes = byteArrayOf()

        fun initConstants() {
            seedLong = -7661203013087941152L
            seedInt = 661538694
        }

        fun setInstance(app: CommonApp) {
            instance = app
        }

        fun requireInstance(): CommonApp = instance

        fun currentContext(): Context? =
            if (::instance.isInitialized) requireInstance() else null

        // Marks the module with the given key as done and moves on to the first module still pending.
        @JvmStatic
        private fun completeModule(args: Array<Any?>): Any? {
            val app = args[0] as CommonApp
            val key = args[1] as String
            val module = app.moduleFlags.keys.firstOrNull { it.getKey() == key } ?: return null
            app.moduleFlags[module] = true
            val pending = app.moduleFlags.filterValues { !it }
            if (pending.isNotEmpty()) {
                app.proceedToModule(pending.keys.first())
            }
            return null
        }

        @JvmStatic
        private fun hasViewModel(args: Array<Any?>): Any {
            val app = args[0] as CommonApp
            return app::commonViewModel.isInitialized
        }

        @JvmStatic
        private fun clearVisibility(args: Array<Any?>): Any? {
            (args[0] as CommonApp).visibility = null
            return null
        }

        @JvmStatic
        private fun readFlag(args: Array<Any?>): Any {
            return (args[0] as CommonApp).flag
        }

        @JvmStatic
        private fun storeFlag(args: Array<Any?>): Any? {
            (args[0] as CommonApp).flag = args[1] as Boolean
            return null
        }

        @JvmStatic
        private fun storeObservable(args: Array<Any?>): Any? {
            (args[0] as CommonApp).observable = args[1] as AppObservable
            return null
        }

        private fun decodeString(sizeMul3: Int, offsetTimes4: Short, xorByte: Byte, out: Array<Any?>) {
            var state = 122 + (sizeMul3 * 3)
            var index = 4 + xorByte

            val length = 1 - (offsetTimes4 * 4)
            val result = ByteArray(length)
            var i = 0

            while (true) {
                index++
                result[i] = state.toByte()

                if (i == length - 1) {
                    val resultString =
                        String(result, Charsets.ISO_8859_1)
                    out[0] = resultString
                    return
                }

                state -= keyBytes[index].toInt()
                i++
            }
        }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    // Calls are routed through the shared dispatcher; the key pair selects the handler.
    fun completeModule(key: String) {
        dispatch(arrayOf<Any?>(this, key), 736382993, -736382986, System.identityHashCode(this))
    }

    protected open fun isActivityAllowed(activity: Activity): Boolean {
        return true
    }

    fun setCounter(value: Int) {
        counter = value
    }

    fun setFlag(value: Boolean) {
        dispatch(arrayOf<Any?>(this, value), 1635766335, -1635766333, System.identityHashCode(this))
    }

    fun assignViewModel(viewModel: CommonViewModel) {
        commonViewModel = viewModel
    }

    // The last dispatcher key is derived at runtime from the first character of a string resource.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun bindObservable(value: AppObservable) {
        dispatch(
            arrayOf<Any?>(this, value),
            -670019695,
            670019696,
            (
                Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Context
                ).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.biometrics_reject_payment)
                .substring(0, 1).length - 1841560951,
        )
    }

    fun resetState() {
        dispatch(arrayOf<Any?>(this), 1812185752, -1812185748, System.identityHashCode(this))
    }

    fun dispatchEvent(event: AppEvents.Event) {
        dispatch(arrayOf<Any?>(this, event), -1798280581, 1798280581, System.identityHashCode(this))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    fun isConfigured(): Boolean =
        dispatch(arrayOf<Any?>(this), 1928515488, -1928515485, System.identityHashCode(this)) as Boolean

    fun isEnabled(): Boolean =
        dispatch(arrayOf<Any?>(this), 352041329, -352041324, System.identityHashCode(this)) as Boolean

    fun isVisible(): Boolean =
        dispatch(arrayOf<Any?>(this), 1443621523, -1443621517, System.identityHashCode(this)) as Boolean

    fun getCounter(): Int = counter

    fun getFlowB(): MutableSharedFlow<AppEvents.Event> =
        flowB

    fun getFlowA(): MutableSharedFlow<AppEvents.Event> =
        flowA

    fun getScope(): CoroutineScope = scope1
}
