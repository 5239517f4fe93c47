/*
 * Fills in the label hooks of a generic GoodToKnowActivity with lazily loaded string resources and
 * a step list, for a screen about raising an overdraft limit. Moving forward builds a Navigator
 * through a factory dispatch and reads an intent extra. The key for that extra is produced at run
 * time by decode, and the resulting route goes to NavigationDispatcher. decode resolves its
 * character transform and its step method reflectively through ReflectionCache, which caches each
 * Method after first use. Screen state and result callbacks switch the view model's state off or
 * on when a TargetState is involved.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitGoodToKnowViewModel

class OverdraftIncreaseLimitGoodToKnowActivity : GoodToKnowActivity<OverdraftIncreaseLimitGoodToKnowViewModel>() {

    companion object {
        private val displayText1 = byteArrayOf()

        /**
         * Passed as the second int argument to the reflectively resolved per-character method,
         * alongside each shifted character code.
         */
        private const val KEY = 661538748

        // Builds a string from the given characters: shifts each one, maps it through a
        // reflectively resolved method, then optionally rotates and reverses the result.
        private fun decode(rotation: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean, result: Array<Any?>) {
            // Holds the loop index, current character and rotation; the loops below never
            // increment the index themselves, so they end only through the reflective step call,
            // which receives this state as both arguments.
            val state = CharDecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each source character is first shifted by offset, e.g. code 65 with offset 259
                // becomes 324, before the reflective transform replaces it.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = chars[position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = KEY
                    args[0] = encoded.code
                    // On a cache miss, loads the class, obtains a static two-int method whose name
                    // comes from decodeName, and stores it so later characters skip the lookup.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val count = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, count.toInt(), (count - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Moves the state on to the next character
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates the characters by rotation: with length 5 and rotation 2, "abcde"
            // becomes "cdeab"; the copies assume rotation is at most length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal reuses the same reflective step call to advance state.index through the
            // loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The string is returned through the first slot of the caller's array rather than as a
            // return value.
            result[0] = String(chars)
        }

        // Builds a method name from the byte table, one byte per character
        private fun decodeName(seed: Byte, count: Int, start: Byte, result: Array<Any?>) {
            // The first character is 122 minus twice the seed, and each later one adds the next
            // table byte; size is 1 minus twice count, so a count of 0 yields one character.
            var value = 122 - seed * 2
            // decodeName takes its per-character increments from this table, starting at start +
            // 5.
            val table = displayText1
            var position = start + 4
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    // Masking with 0xff maps each signed byte to a character code from 0 to 255.
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table[position]
            }
        }
    }


    /**
     * Lazy so the resource is read once, on first use, after the activity has its context.
     */
    private val title by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_title) }
    override fun titleLabel() = title

    private val subtitle by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_subtitle) }
    override fun subtitleLabel() = subtitle

    private val duration by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_duration) }
    override fun durationLabel() = duration

    private val info by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_info_accord) }
    override fun infoAccordLabel() = info

    private val biometricsAccord by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_biometrics_accord) }
    override fun biometricsAccordLabel() = biometricsAccord

    private val infoText by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_info) }
    override fun infoLabel() = infoText

    private val button by lazy { getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_good_to_know_button) }
    override fun buttonLabel() = button

    /**
     * Copied into a mutable list from the resource array.
     */
    private val steps by lazy { resources.getStringArray(ro.fenbeto.pay.R.array.overdraft_increase_limit_good_to_know_steps_data).toMutableList() }
    override fun stepLabels() = steps

    override fun navigateNext() {
        val factory = Navigator.FACTORY
        // Obtains the Navigator by dispatching with the factory and this activity as arguments.
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, this),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as Navigator
        val launchIntent: Intent = intent
        val key = arrayOfNulls<Any>(1)
        // Produces the extra key with rotation 5, offset 259, length 24 and reversal; the result
        // is interned and used to read the route input from the launching intent.
        decode(5, 259, 24, charArrayOf(), true, key)
        NavigationDispatcher.dispatch(
            arrayOf<Any?>(navigator.routeFor(IntentExtras.read(launchIntent, (key[0] as String).intern()))),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * The superclass handles every state first; the view model is updated only when the content is
     * a TargetState.
     */
    override fun onScreenState(state: ScreenState) {
        super.onScreenState(state)
        if (state.content() !is TargetState) {
            return
        }
        (viewModel() as BaseGoodToKnowViewModel).updateState(false)
    }

    /**
     * Unlike onScreenState, this does not call the superclass, and it sets the view model state to
     * true for a TargetState payload.
     */
    override fun onScreenResult(result: ScreenResult) {
        if (result.payload() is TargetState) {
            (viewModel() as BaseGoodToKnowViewModel).updateState(true)
        }
    }

    /**
     * This and the lifecycle overrides below only delegate to the superclass, widening visibility
     * to public.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
