package ro.fenbeto.commons

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import shared.AgeGroup
import shared.AgeGroupProvider
import shared.AppLifecycleOwner
import shared.AuthConfig
import shared.BaseApplication
import shared.DecodeState
import shared.Injected
import shared.ReflectionCache
import shared.RepoGuardian
import shared.StateObservable

/** Base application that tracks the current activity and starts authentication when needed. */
abstract class CommonApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    @Injected
    lateinit var authManager: Any

    @Injected
    lateinit var repoGuardian: RepoGuardian

    @JvmField
    var durationExp: StateObservable? = null

    private var activityRef: WeakReference<Activity>? = null

    // Set once the authentication screen has been requested for the current run.
    private var authScreenShown: Boolean = false

    private var ageGroup: AgeGroup? = null

    private val scope: CoroutineScope = MainScope()

    fun getActivityViewModel(): Any {
        return authManager
    }

    fun areExtensionsSupported(): RepoGuardian {
        return repoGuardian
    }

    /** Resolves the user's age group once and tells whether it is [AgeGroup.TEN_TO_FOURTEEN]. */
    fun isAgeTenToFourteen(): Boolean {
        if (ageGroup == null) {
            // The holder is read from a static field, hence the null receiver.
            val holder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer")
                .get(null)
            val provider: AgeGroupProvider
            try {
                var componentGetter = ReflectionCache.methods.get(1846808193)
                if (componentGetter == null) {
                    componentGetter = (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, componentGetter)
                }
                val component = (componentGetter as Method).invoke(holder)
                var providerGetter = ReflectionCache.methods.get(-85393610)
                if (providerGetter == null) {
                    providerGetter = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("BackEventCompat")
                    ReflectionCache.methods.put(-85393610, providerGetter)
                }
                provider = (providerGetter as Method).invoke(component) as AgeGroupProvider
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val group = provider.getAgeGroup()
            // A null group is not cached, so the next call resolves the provider again.
            if (group != null) {
                ageGroup = group
            }
        }
        return ageGroup == AgeGroup.TEN_TO_FOURTEEN
    }

    /** True while the application process is at least in the STARTED state. */
    fun isAppInForeground(): Boolean {
        val owner: LifecycleOwner = AppLifecycleOwner.Companion.get()
        // STARTED and RESUMED both count as foreground; CREATED does not.
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun setCurrentActivity(activity: Activity) {
        // A weak reference lets a finished activity be collected while this object lives on.
        activityRef = WeakReference(activity)
    }

    open fun handleAuthentication(activity: Activity, startWithDialog: Boolean?) {
        if (!AuthConfig.instance.getSettings().isEnabled()) {
            // Resetting here lets the screen be requested again once authentication is enabled.
            authScreenShown = false
            val manager = getActivityViewModel()
            try {
                var method = ReflectionCache.methods.get(654648823)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod(
                            "RemoteActionCompatParcelizer",
                            ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>,
                            Activity::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    ReflectionCache.methods.put(654648823, method)
                }
                (method as Method).invoke(null, manager, activity, startWithDialog, false, 4, null)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first request per run opens the screen; later calls return until the disabled
        // branch resets the flag.
        if (authScreenShown) {
            return
        }
        // The flag is set before the call, so it stays set even if the invoke throws.
        authScreenShown = true
        val manager = getActivityViewModel()
        try {
            var method = ReflectionCache.methods.get(632533043)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt", Activity::class.java)
                ReflectionCache.methods.put(632533043, method)
            }
            (method as Method).invoke(manager, activity)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        lateinit var instance: CommonApp

        private var charKey: Int = 0

        @JvmStatic
        fun startAuthentication(app: CommonApp, activity: Activity) {
            // Always passes false for startWithDialog.
            app.handleAuthentication(activity, false)
        }

        /** Decodes [chars] into a string: shifts and maps each char, then rotates and optionally reverses. */
        @JvmStatic
        private fun decodeString(shift: Int, reverse: Boolean, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val decoded: Char
                try {
                    // Each reflective method is looked up only on the first call and cached in
                    // ReflectionCache.methods under a fixed key; later calls skip the lookup.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, result[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the exception thrown inside the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[position] = decoded
                advance(state)
            }
            // A shift of zero or below leaves the order unchanged.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab". The
                // shift must not exceed length, or arraycopy throws.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                // Both copies read from the snapshot, because result is overwritten in place.
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Moves the decode position forward through the reflectively resolved step method. */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("B", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
