package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import o.AppEvents
import o.AppState
import o.BaseApplication
import o.DecoderRuntime
import o.DecoderState
import o.FeatureModule
import o.Injected
import o.Logger
import o.RepoGuardian
import o.UiState
import o.observeLiveValidationBubbleContent
import ro.fenbeto.commons.viewmodel.CommonViewModel

/**
 * Base application that keeps app-wide state and a weak reference to the current activity.
 */
abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    /** Enabled state of each registered module. */
    private val moduleStates = HashMap<FeatureModule, Boolean>()

    /** The current Activity reference. */
    private var currentActivityRef: WeakReference<Activity>? = null
    val currentActivity: FragmentActivity? get() = currentActivityRef?.get() as? FragmentActivity
    private var activityCount = 0
    private var isActive = false

    lateinit var appState: AppState

    lateinit var commonViewModel: CommonViewModel

    private val primaryEvents: MutableSharedFlow<AppEvents.Event> = MutableSharedFlow()

    private val secondaryEvents: MutableSharedFlow<AppEvents.Event> = MutableSharedFlow()

    private val appScope: CoroutineScope = CoroutineScope(observeLiveValidationBubbleContent.ActivityViewModelLazyKt())

    private val workScope: CoroutineScope = CoroutineScope(observeLiveValidationBubbleContent.write())

    private var uiState: UiState? = null

    @field:Injected
    lateinit var authManager: Any

    @field:Injected
    lateinit var repoGuardian: RepoGuardian

    private var stateCode = 2

    fun hasNoCurrentActivity(): Boolean {
        return currentActivity == null
    }

    companion object AppHolder {
        private var cipherState = 0

        lateinit var app: CommonApp

        private var decodeKey = 0L
        private val keyBytes = byteArrayOf()
        private val keyLength = 27

        init {
            initStatics()
        }

        fun getContext(): Context? = if (::app.isInitialized) app else null

        /** Decodes an obfuscated string into result[0]. */
        private fun decodeString(chars: CharArray, hash: Int, result: Array<Any?>) {
            val cursor = DecoderState()
            cursor.key = hash
            val qwords = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index: Int = cursor.index
                val ch = chars[cursor.index]
                val mixed: Long
                try {
                    var method = DecoderRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                qwords[index] = mixed xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val rawChars = CharArray(qwords.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                rawChars[cursor.index] = qwords[cursor.index].toInt().toChar()
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(rawChars)
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, invoker: Int, mode: Int, id: Int): Any? {
            // The selector always evaluates to invoker + mode.
            return when (invoker * -129 + mode * 131 + (mode.inv() or id.inv() or invoker).inv() * 130 +
                    (mode.inv() or invoker).inv() * -260 +
                    ((invoker.inv() or mode).inv() or (mode.inv() or invoker or id).inv()) * 130) {
                1 -> dispatchCase1(args)
                2 -> dispatchCase2(args)
                3 -> dispatchCase3(args)
                4 -> dispatchCase4(args)
                5 -> dispatchCase5(args)
                6 -> canDispatchEvent(args)
                7 -> dispatchCase7(args)
                else -> {
                    val commonApp = args[0] as CommonApp
                    val event = args[1] as AppEvents.Event
                    if (dispatch(arrayOf<Any?>(commonApp), 1443621523, -1443621517, System.identityHashCode(commonApp)) as Boolean) {
                        commonApp.workScope.launch {
                            commonApp.primaryEvents.emit(event)
                        }
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 41081, decoded)
                        val prefix = (decoded[0] as String).intern()
                        Logger.info(StringBuilder(prefix).append(event).toString())
                    } else {
                        val decoded = arrayOfNulls<Any>(1)
                        decryptString(34, true, charArrayOf(), 48, 252, decoded)
                        Logger.warn((decoded[0] as String).intern())
                    }
                    null
                }
            }
        }
    }
}
