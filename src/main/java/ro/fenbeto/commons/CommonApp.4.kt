package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import domain.AppBootstrap
import domain.AppComponents
import domain.BaseApplication
import domain.ComponentRegistry
import domain.ContextInitializer
import domain.LogWriter
import domain.StringRegistry
import domain.cancelScope
import ro.fenbeto.pay.R

abstract class CommonApp(
    private val scope: CoroutineScope,
    private val mainScope: CoroutineScope
) : BaseApplication(), Application.ActivityLifecycleCallbacks {

    private var activityRef: WeakReference<Activity>? = null

    override fun onActivityPaused(activity: Activity) {
        val branch = branchState + 31
        branchCounter = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.loans_dashboard_section_details_next_installment_date).substring(0, 3).length + 12896
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        if (extra == null) {
            val keyBranch = branchCounter + 13
            branchState = keyBranch % 128
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 110
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 110
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 76
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pago_subscriptions_title).substring(0, 2).length + 0
        val suffixChars = charArrayOf()
        val suffixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pensions_confirmation_operation_top_bar).substring(0, 7).length + 0
        val suffixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 245
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixStart, true, suffixChars, suffixCount, suffixKey, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 109
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 107
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 215
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
        if (isTrackedActivity(activity)) {
            onTrackedActivityPaused(this, activity)
        }
        activityRef = null
        LogWriter
    }

    override fun onActivityStopped(activity: Activity) {
        val branch = branchCounter + 33
        branchState = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (branch % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.persona_data_identity_document_subtitle).substring(0, 26).length + 12873
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        if (extra == null) {
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.pago_eon_reset_pw_body).substring(0, 5).codePointAt(1) - 100
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.settings_daily_card_limit_input_dialog_message).substring(7, 8).codePointAt(0) - 31
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(0) + 78
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixChars = charArrayOf()
        val suffixSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.onboarding_address_legal_address).substring(10, 11).length + 41112
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixChars, suffixSeed, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(0) - 107
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 37
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 250
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
        val endBranch = branchCounter + 59
        branchState = endBranch % 128
        if (endBranch % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val branch = branchCounter + 59
        branchState = branch % 128
        val logWriter = LogWriter
        val simpleName = activity.javaClass.simpleName
        val extras = activity.intent.extras
        if (branch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        var extra: String? = null
        if (extras != null) {
            val keyChars = charArrayOf()
            val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
                R.string.pago_backend_location_3).substring(0, 1).codePointAt(0) + 12819
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyChars, keySeed, keyOut)
            extra = extras.getString((keyOut[0] as String).intern())
        }
        if (extra == null) {
            val keyBranch = branchCounter + 13
            branchState = keyBranch % 128
            extra = ""
        }
        val builder = StringBuilder().append(simpleName)
        val infixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 10
        val infixChars = charArrayOf('\u0000')
        val infixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.we_detected_security_problems).substring(22, 23).length
        val infixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 181
        val infixOut = arrayOfNulls<Any>(1)
        decryptString(infixStart, true, infixChars, infixCount, infixKey, infixOut)
        val withExtra = builder.append((infixOut[0] as String).intern()).append(extra)
        val suffixStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 113
        val suffixChars = charArrayOf()
        val suffixCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 106
        val suffixKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 145
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(suffixStart, true, suffixChars, suffixCount, suffixKey, suffixOut)
        val message = withExtra.append((suffixOut[0] as String).intern()).toString()
        val tagStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.fx_open_account_tnc_confirm).substring(20, 26).length + 1
        val tagChars = charArrayOf()
        val tagCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 89
        val tagKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(
            R.string.personal_data_error_pf_closed_button_text).substring(0, 8).codePointAt(3) + 151
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(tagStart, false, tagChars, tagCount, tagKey, tagOut)
        logWriter.write((tagOut[0] as String).intern(), message)
    }

    override fun onLowMemory() {
        val branch = branchState + 77
        branchCounter = branch % 128
        super.onLowMemory()
        scope.cancelScope()
        mainScope.cancelScope()
        val endBranch = branchState + 51
        branchCounter = endBranch % 128
    }

    override fun onCreate() {
        AppBootstrap.install(this)
        setApp(this)
        val registry = StringRegistry
        val nameChars = charArrayOf()
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(nameChars, 48761, nameOut)
        registry.add((nameOut[0] as String).intern())
        AppComponents.init(this)
        ContextInitializer().initialize(this)
        setupApp()
        registerActivityLifecycleCallbacks(this)
        ComponentRegistry.register(dependencies())
        AppComponents.register(dependencies())
        val registry1 = StringRegistry
        val keyChars = charArrayOf()
        val keyOut = arrayOfNulls<Any>(1)
        decryptString(9, false, keyChars, 11, 263, keyOut)
        val key = (keyOut[0] as String).intern()
        val valueChars = charArrayOf()
        val valueOut = arrayOfNulls<Any>(1)
        decodeString(valueChars, 48761, valueOut)
        StringRegistry.put(registry1, key, (valueOut[0] as String).intern())
        super.onCreate()
        val endBranch = branchCounter + 109
        branchState = endBranch % 128
        if (endBranch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // state for the branch checks in the lifecycle callbacks
        private var branchSeed = 0
        private var branchState = 0
        private var branchCounter = 0

        fun setApp(app: CommonApp) {
            instance = app
        }

        fun getApp(): CommonApp = instance

        fun getContext(): Context? = if (::instance.isInitialized) getApp() else null
    }
}
