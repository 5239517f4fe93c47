package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.HashMap
import support.BaseApplication
import support.ConfigProvider
import support.EventLogger
import support.ModuleKey
import support.ReflectionCache

abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var INSTANCE: CommonApp
            private set

        // Counters stepped through by the class's methods.
        private var opIndex: Int = 0
        private var opCounter: Int = 0

        val context: Context? get() = if (::INSTANCE.isInitialized) INSTANCE else null
        fun setInstance(app: CommonApp) { INSTANCE = app }
        fun getInstance(): CommonApp = INSTANCE

        @JvmStatic
        fun notifyActivityEnabled(app: CommonApp, activity: Activity) {
            val step = opIndex + 97
            opCounter = step % 128
            app.notifyActivity(activity, true)
            val nextStep = opIndex + 3
            opCounter = nextStep % 128
        }
    }

    private var activityRef: WeakReference<Activity>? = null
    private lateinit var flagMap: HashMap<ModuleKey, Boolean>

    fun reportLogin() {
        val step = opIndex + 105
        opCounter = step % 128
        val shouldReport: Boolean
        if (step % 2 == 0) {
            val booleanValue = dispatch(arrayOf<Any?>(this), 1443621523, -1443621517,
                System.identityHashCode(this)) as Boolean
            val unused = 12 / 0
            shouldReport = booleanValue
        } else {
            shouldReport = dispatch(arrayOf<Any?>(this), 1443621523, -1443621517,
                System.identityHashCode(this)) as Boolean
        }
        if (shouldReport) {
            val logger = EventLogger.INSTANCE
            val tagResult = arrayOfNulls<Any>(1)
            decryptString(10, true, charArrayOf(), 15, 264, tagResult)
            val tag = (tagResult[0] as String).intern()
            val messageResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 40423, messageResult)
            logger.log(tag, (messageResult[0] as String).intern())
            commonViewModel().reportingMetricLogIn()
        }
        val nextStep = opCounter + 3
        opIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val unused = 21 / 0
        }
    }

    open fun notifyActivity(activity: Activity, flag: Boolean) {
        val step = opIndex + 87
        opCounter = step % 128
        if (ConfigProvider.shared.current().isEnabled()) {
            val target = invoke()
            try {
                val args = arrayOf<Any?>(flag)
                var method = ReflectionCache.methodCache.get(841384077)
                if (method == null) {
                    // Resolved once and cached under a fixed key.
                    method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("IconCompatParcelizer", Boolean::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(841384077, method)
                }
                (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val nextStep = opIndex + 23
        opCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val step = opIndex + 109
        opCounter = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        val extraValue: String = if (extras != null) {
            val keyStep = opIndex + 39
            opCounter = keyStep % 128
            val keyResult = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 12888,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 97,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.settings_card_limits_only_readable).substring(67, 68)
                .codePointAt(0) - 31,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 181,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.account_add_beneficiary_invalid_alias).substring(49, 50)
                .codePointAt(0) + 15484,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_email_validation_code_error).substring(14, 17).length + 4,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 102,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 250,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
        val nextStep = opIndex + 45
        opCounter = nextStep % 128
    }

    override fun onActivityStarted(activity: Activity) {
        val step = opCounter + 65
        opIndex = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        val extraValue: String = if (extras != null) {
            val keyStep = opIndex + 19
            opCounter = keyStep % 128
            val keyResult = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 12853,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(8) - 111,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_car_talon_C2C21_ios).substring(0, 9).length - 8,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.p2p_confirmation_send_money_button).substring(0, 4)
                .codePointAt(2) + 82,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 6,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_payment_answer_body_4).substring(4, 5)
                .codePointAt(0) - 24,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.round_up_title).substring(0, 8).codePointAt(3) + 148,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.open_banking_account_logout_info_message).substring(19, 20)
                .length + 6,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 107,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 250,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
    }

    override fun onActivityResumed(activity: Activity) {
        val step = opIndex + 85
        opCounter = step % 128
        val logger = EventLogger.INSTANCE
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (step % 2 == 0) {
            val unused = 47 / 0
        }
        val extraValue: String = if (extras != null) {
            val keyResult = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.onboarding_it_forth_step_title).substring(5, 8)
                    .length + 12896,
                keyResult
            )
            extras.getString((keyResult[0] as String).intern()) ?: ""
        } else {
            ""
        }
        val builder = StringBuilder().append(simpleName)
        val separatorResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 10,
            true,
            charArrayOf('\u0000'),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.insurance_choose_insurance_type_top_bar_title).substring(0, 2)
                .length - 1,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_provider_import_continue_btn).substring(0, 2)
                .codePointAt(0) + 125,
            separatorResult
        )
        builder.append((separatorResult[0] as String).intern()).append(extraValue)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 9618,
            suffixResult
        )
        val message = builder.append((suffixResult[0] as String).intern()).toString()
        val tagResult = arrayOfNulls<Any>(1)
        decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.edit_address_description).substring(0, 4).length + 3,
            false,
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 2,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.travel_insurance_validate_email).substring(0, 4)
                .codePointAt(0) + 194,
            tagResult
        )
        logger.log((tagResult[0] as String).intern(), message)
        if (shouldHandleActivity(activity)) {
            val handleStep = opCounter + 7
            opIndex = handleStep % 128
            handleResumedActivity(this, activity)
        }
        activityRef = WeakReference(activity)
    }

}
