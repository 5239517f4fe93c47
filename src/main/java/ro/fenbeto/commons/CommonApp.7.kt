package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher

import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import core.AppEventSource
import core.AppSettings
import core.BaseApplication
import core.LaunchOptions
import core.LifecycleModule
import core.LocaleManager
import core.ReflectionCache
import core.SessionStore
import core.ValidationBuilder

/**
 * Application base that applies the app locale and drives a reflectively loaded helper
 * to launch flows from the current activity.
 */
abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {
    @JvmField
    var eventSource: AppEventSource? = null
    private var stateFlag = false
    private val events: MutableSharedFlow<LifecycleModule.Event>
    private val scope: CoroutineScope
    private var status = 0

    fun applyLocale(romanian: Boolean) {
        val locale = if (romanian) PagoLocale.RO else PagoLocale.EN
        PagoSDKManager.updateLocale(locale)
    }

    /** Whether the stored token is non-empty. */
    fun hasToken(): Boolean {
        // A null token also counts as empty, so this returns false.
        return !TextUtils.isEmpty(SessionStore.instance.token() as CharSequence?)
    }

    fun checkReady(): Boolean {
        val target = getTarget()
        val builder: ValidationBuilder
        try {
            // Method handles are cached in ReflectionCache under fixed keys.
            var method = ReflectionCache.methods.get(-31892110)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
                ReflectionCache.methods.put(-31892110, method)
            }
            builder = (method as Method).invoke(target) as ValidationBuilder
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the cause is rethrown to let callers see the original exception. Lookup failures
            // have no cause and are rethrown as they are.
            throw e.cause ?: e
        }
        return builder.isReady()
    }

    open fun appLocaleTag(): String = AppSettings.instance.current().localeTag()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This reads AppSettings directly rather than calling appLocaleTag(), so a subclass
        // override of that method does not change the tag used here.
        val localeTag = AppSettings.instance.current().localeTag()
        val manager = LocaleManager.provider.get()
        // The String result is discarded. This runs after super so the framework's own handling of
        // newConfig comes first.
        LocaleManager.dispatch(arrayOf<Any?>(manager, localeTag, this), 2145956663, -2145956660, System.identityHashCode(manager)) as String?
    }

    fun start(amount: String, payer: String, flag: Boolean, form: Int, request: ActivityResultLauncher<Intent>?, extras: Bundle?, partnerLogo: Int?) {
        // With no current activity nothing happens: the target is not notified and no launch is
        // attempted.
        if (currentActivity() != null) {
            val target = getTarget()
            try {
                // This makes the same call as notifyTarget(). The launch below only runs if this
                // call returns without throwing.
                var notify = ReflectionCache.methods.get(517564421)
                if (notify == null) {
                    notify = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(517564421, notify)
                }
                (notify as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val activity = currentActivity()!!
            try {
                // The order and count must match the 13 parameter types resolved below. The target
                // goes first because the method is invoked statically, with null as the receiver.
                val args = arrayOf<Any?>(target, activity, null, amount, payer, flag, form, request, extras, partnerLogo, null, 514, null)
                var launch = ReflectionCache.methods.get(-1777773494)
                if (launch == null) {
                    launch = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                        "bPf_",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>, Activity::class.java,
                        LaunchOptions::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, ActivityResultLauncher::class.java,
                        Bundle::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(-1777773494, launch)
                }
                (launch as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    fun notifyTarget() {
        val target = getTarget()
        try {
            var notify = ReflectionCache.methods.get(517564421)
            if (notify == null) {
                notify = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ReflectionCache.methods.put(517564421, notify)
            }
            (notify as Method).invoke(target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun isTargetActive(): Boolean {
        val target = getTarget()
        val active: Boolean
        try {
            var method = ReflectionCache.methods.get(384783685)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModelsdefault")
                ReflectionCache.methods.put(384783685, method)
            }
            active = (method as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return active
    }

    companion object {
        private var accessCounter = 0
        private var executorCounter = 0

        @JvmStatic
        fun startWithDefaults(app: CommonApp, amount: String?, payer: String?, form: Int, request: ActivityResultLauncher<Intent>?, extras: Bundle?, partnerLogo: Int?, mask: Int) {
            // Each set bit in mask selects the default for the matching argument.
            val amount2 = if ((mask and 1) == 0) amount else ""
            val payer2 = if ((mask and 2) == 0) payer else ""
            // When bit 8 is set, form becomes 18.
            val form2 = if ((mask and 8) == 0) form else 18
            val request2 = if ((mask and 16) == 0) request else null
            val extras2 = if ((mask and 32) == 0) extras else null
            val partnerLogo2 = if ((mask and 64) == 0) partnerLogo else null
            // If amount or payer is null and its bit is clear, this throws NullPointerException.
            app.start(amount2!!, payer2!!, false, form2, request2, extras2, partnerLogo2)
        }

        private fun queryFlag(args: Array<Any?>): Any {
            // Throws ClassCastException unless the first argument is a CommonApp.
            args[0] as CommonApp
            // get(null) only works for a static field, and the holder is the receiver of the
            // getter below.
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val flag: Boolean
            try {
                var getter = ReflectionCache.methods.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, getter)
                }
                val value = (getter as Method).invoke(holder)
                var check = ReflectionCache.methods.get(-350455852)
                if (check == null) {
                    check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("onRequestPermissionsResult")
                    ReflectionCache.methods.put(-350455852, check)
                }
                // The holder's value is passed through a second method, and that method's Boolean
                // result is returned.
                flag = (check as Method).invoke(value) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return flag
        }
    }
}
