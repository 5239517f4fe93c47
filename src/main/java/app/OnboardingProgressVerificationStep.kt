/*
 * Shows the onboarding progress verification screen and turns each navigation effect from its view
 * model into an action on the flow host. Content passes every effect from the screen to
 * onNavigation. That method launches a route component for the primary and secondary effects,
 * opens the interactive task destination for a task effect, and goes to the completion destination
 * when onboarding completes. The bundle keys are built at run time by decodeNavigationString. The
 * counters in the companion object are shared by every instance of the step, and each update keeps
 * them in the range 0 to 127.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.OnboardingProgressVerificationContract.Effect.Navigation
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingProgressVerificationViewModel
import o.alt1.DecodeState

/**
 * Workflow step that shows the onboarding progress verification screen and handles its navigation effects.
 */
class OnboardingProgressVerificationStep(
    private val dao: FlowHost
) : WorkflowStep() {

    /**
     * Holds one event type, built once per instance and handed out unchanged by eventTypes.
     */
    private val eventTypeList: List<EventType> = listOf(EventType.ONBOARDING_PROGRESS_VERIFICATION)

    @Composable
    override fun Content() {
        // The counter arithmetic has no effect on what is drawn; only the screen and its callback
        // below do.
        val step = branchCounter + 43
        branchCounterMirror = step % 128
        val screen = OnboardingProgressVerificationScreen()
        // The view model comes from Hilt and is scoped to the current navigation entry. The lambda
        // receives each navigation effect the screen emits.
        screen.Content(hiltViewModel<OnboardingProgressVerificationViewModel>()) { navigation ->
            val next = navigationCounter + 89
            navigationCounterMirror = next % 128
            // Whichever branch the parity picks, the effect is passed to onNavigation.
            if (next % 2 == 0) {
                onNavigation(navigation)
                (null as Array<Any?>?)!!.size
            } else {
                onNavigation(navigation)
            }
        }
    }

    /**
     * Returns the same list instance on every call, so callers should not assume they get a fresh
     * copy.
     */
    override fun eventTypes(): List<EventType> {
        val step = branchCounter + 91
        branchCounterMirror = step % 128
        val list = eventTypeList
        val next = branchCounter + 35
        branchCounterMirror = next % 128
        if (next % 2 == 0) {
            val crash = 27 / 0
        }
        return list
    }

    /**
     * Returns the FlowHost given to the constructor, whichever branch the parity selects.
     */
    fun host(): FlowHost {
        val step = branchCounter + 29
        branchCounterMirror = step % 128
        val host: FlowHost
        if (step % 2 == 0) {
            host = dao
            (null as Array<Any?>?)!!.size
        } else {
            host = dao
        }
        val next = branchCounterMirror + 21
        // Keeping the sum modulo 128 means the counter never grows past 127.
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return host
    }

    /**
     * Handles the four known effect types. Any other type falls into the empty else branch and
     * does nothing.
     */
    private fun onNavigation(navigation: Navigation) {
        val step = navigationCounterMirror + 11
        navigationCounter = step % 128
        when (navigation) {
            is Navigation.OpenPrimary -> {
                // Builds a launcher from the shared factory and the host activity, then asks it
                // for the component of the primary route.
                val factory = ScreenLauncher.FACTORY
                val component = (ScreenLauncher.Factory.call(
                    arrayOf<Any?>(factory, host().activity()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenLauncher).forRoute(PrimaryRoute.DEFAULT.route())
                val argument = navigation.argument()
                // The one bundle key for this route comes from decodeNavigationString. Intern
                // makes equal keys share one String instance.
                val key = decodeNavigationString(true, 15, charArrayOf(), 21, 107).intern()
                val pairs = arrayOf<Pair<String, Any?>>(Pair(key, argument))
                // The inner call attaches the bundle to the component, and the result gets the
                // fixed launch flags. The outer call then dispatches it.
                WorkflowComponent.call(
                    arrayOf<Any?>(
                        (WorkflowComponent.call(
                            arrayOf<Any?>(component, Bundles.of(pairs)),
                            -1390584318, 1390584321, System.identityHashCode(component)
                        ) as WorkflowComponent).addFlags(335577088)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Navigation.OpenSecondary -> {
                // Follows the same path as the primary case, but uses the secondary route and
                // different decode arguments for its key.
                val factory = ScreenLauncher.FACTORY
                val component = (ScreenLauncher.Factory.call(
                    arrayOf<Any?>(factory, host().activity()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenLauncher).forRoute(SecondaryRoute.DEFAULT.route())
                val argument = navigation.argument()
                val key = decodeNavigationString(false, 11, charArrayOf(), 24, 107).intern()
                val pairs = arrayOf<Pair<String, Any?>>(Pair(key, argument))
                WorkflowComponent.call(
                    arrayOf<Any?>(
                        (WorkflowComponent.call(
                            arrayOf<Any?>(component, Bundles.of(pairs)),
                            -1390584318, 1390584321, System.identityHashCode(component)
                        ) as WorkflowComponent).addFlags(335577088)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Navigation.OpenTask -> {
                val taskStep = navigationCounterMirror + 23
                navigationCounter = taskStep % 128
                // For the fiscal code scope, the back stack is popped before the task destination
                // opens. Only the last argument of popBackStack changes with the counter parity.
                if (navigation.task().scope == TaskScope.ONBOARDING_IT_FISCAL_CODE_REQUIRED) {
                    val next = navigationCounter + 97
                    navigationCounterMirror = next % 128
                    if (next % 2 == 0) {
                        FlowNavigation.popBackStack(host() as FlowNavigator, null, null, 4)
                    } else {
                        FlowNavigation.popBackStack(host() as FlowNavigator, null, null, 3)
                    }
                }
                val navigator = host() as FlowNavigator
                val destination = TaskDestinations.INTERACTIVE_TASK
                // The task is turned into a Parcelable so it can go into the destination arguments
                // alongside its id.
                val parcelable: Parcelable = TaskParcels.toParcelable(navigation.task())
                val taskKey = decodeNavigationString(true, 13, charArrayOf(), 28, 105).intern()
                val taskId = navigation.taskId()
                val taskIdKey = decodeNavigationString(false, 18, charArrayOf(), 22, 108).intern()
                val pairs = arrayOf<Pair<String, Any?>>(Pair(taskKey, parcelable), Pair(taskIdKey, taskId))
                // The arguments are set on the shared INTERACTIVE_TASK destination object before
                // navigating, so they replace whatever a previous task left there.
                destination.setArguments(Bundles.of(pairs))
                FlowNavigation.call(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.Complete -> {
                // Moves to the completion destination. It passes the same trailing flags and
                // integers as the task navigation.
                FlowNavigation.call(
                    arrayOf<Any?>(
                        host() as FlowNavigator, CompletionDestination.DEFAULT,
                        false, false, false, false, 510
                    ),
                    1269420002, -1269419997, 510
                )
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * These counters are shared by all instances. Each pair is updated alternately, and every
         * write is reduced modulo 128.
         */
        private var branchCounter = 0
        private var branchCounterMirror = 1
        private var navigationCounter = 0
        private var navigationCounterMirror = 1
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private val NAVIGATION_NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 661538599

        /** Decodes an encoded string constant used as a navigation argument key. */
        private fun decodeNavigationString(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            // Output holds length characters, so encoded must supply at least length characters or
            // indexing throws.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index].code
                // Each character is moved by offset and then replaced by a reflective transform
                // that takes the character and DECODE_KEY.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val value = chars[position]
                val key = DECODE_KEY
                val decoded = try {
                    // The transform Method is looked up once and cached under a fixed id, so later
                    // characters skip the reflection lookup.
                    var transform: Any? = ReflectionCache.cache.get(2055536084)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        transform = type.getMethod(
                            decodeNavigationMethodName(zero.toInt(), zero.toInt(), zero.toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Invoke wraps failures in another exception, so the underlying cause is
                    // rethrown when one exists.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                advanceIndex(state)
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                val step = decodeCounter + 23
                decodeCounterMirror = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val output: CharArray
            // When reverse is true, the rotated buffer is copied back to front, so "cdeab" becomes
            // "baedc".
            if (reverse) {
                val step = decodeCounterMirror + 125
                decodeCounter = step % 128
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val next = decodeCounter + 13
                    decodeCounterMirror = next % 128
                    output[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
            } else {
                output = chars
            }
            return String(output)
        }

        /** Moves the decoder to the next character through the reflectively loaded helper. */
        private fun advanceIndex(state: DecodeState) {
            try {
                // Like the transform, the index step Method is cached after its first lookup. It
                // is then invoked with the state object as both arguments.
                var step: Any? = ReflectionCache.cache.get(-508744446)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the cause of a failed invoke rather than its reflection wrapper.
                throw e.cause ?: e
            }
        }

        /** Builds the name of the reflectively called character transform. */
        private fun decodeNavigationMethodName(first: Int, second: Int, third: Short): String {
            // With all three arguments zero, as at the only call site, index starts at 3, value at
            // 122 and size at 1.
            var index = 3 - third * 3
            val source = NAVIGATION_NAME_BYTES
            var value = 122 - second * 3
            val size = 1 - first * 4
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            // Writes the current value, then returns once the last slot is filled. Otherwise it
            // reads the next source byte and subtracts it from value. When size is 1, it returns
            // on the first pass without reading source.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val b = source[index]
                position++
                value += -b
            }
        }
    }
}
