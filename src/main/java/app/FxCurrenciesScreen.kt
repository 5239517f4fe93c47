/*
 * Shows the FX currency-pair screen and turns its navigation effects into app navigation. Content
 * builds FxCurrenciesContent with a Hilt-provided FxCurrenciesViewModel and hands every navigation
 * effect to onNavigation. onNavigation either goes back or opens the FX exchange destination, with
 * the chosen pair, the account and a source marker in its arguments bundle. The companion object
 * holds shared counters and a string decoder that supplies the bundle keys. The decoder's helpers
 * find static methods by reflection and keep them in ReflectionCache under fixed int keys, so each
 * method is looked up once per key.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.fx.viewmodel.accounts.FxCurrenciesViewModel

public class FxCurrenciesScreen(private val navigator: Navigator) : ComposeScreen() {
    /**
     * Returns the single-entry list built at construction; each read also rewrites callCounter
     * from callCounterBase, modulo 128.
     */
    override val screenOptions: List<ScreenOption>
        get() {
            val i: Int = callCounterBase + 121
            callCounter = i % 128
            val parity = i % 2
            val list = options
            val next: Int = callCounterBase + 1
            callCounter = next % 128
            if (next % 2 == 0) {
                58 / 0
            }
            return list
        }

    /**
     * Holds only ScreenOption.DEFAULT and is built once per screen instance.
     */
    private val options: List<ScreenOption> = listOf<ScreenOption>(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // A new FxCurrenciesContent is made on each composition, and the lambda forwards its
        // navigation effects to onNavigation.
        val content = FxCurrenciesContent()
        content.Content(hiltViewModel<FxCurrenciesViewModel>()) { navigation -> onNavigation(navigation) }
    }

    /**
     * Returns the constructor's navigator and leaves callCounter at (callCounterBase + 91) mod
     * 128; for example, a base of 40 gives 131 mod 128 = 3.
     */
    public fun currentNavigator(): Navigator {
        val i: Int = callCounterBase + 71
        callCounter = i % 128
        val parity = i % 2
        val result = navigator
        if (parity == 0) {
            6 / 0
        }
        val next: Int = callCounterBase + 91
        callCounter = next % 128
        if (next % 2 == 0) {
            31 / 0
        }
        return result
    }

    /**
     * Effects other than Back and ToExchange do nothing. Both branches cast the navigator to
     * AppNavigator, so a navigator of any other type throws ClassCastException.
     */
    private fun onNavigation(navigation: FxCurrenciesContract.Effect.Navigation) {
        if (navigation is FxCurrenciesContract.Effect.Navigation.Back) {
            (currentNavigator() as AppNavigator).navigateBack()
        } else if (navigation is FxCurrenciesContract.Effect.Navigation.ToExchange) {
            val appNavigator = currentNavigator() as AppNavigator
            val destination = Destinations.FX_EXCHANGE
            // The two currencies are wrapped as a Parcelable so they can be stored in the Bundle.
            val pairBundle: Parcelable = ParcelableWrapper.wrap(FxPairBundle(navigation.fromCurrency, navigation.toCurrency))
            val pairKey = decode(null, 127, null, byteArrayOf()).intern()
            val accountKey = decode(null, 127, null, byteArrayOf()).intern()
            val account: Parcelable = ParcelableWrapper.wrap(navigation.account)
            // The arguments are stored on the shared FX_EXCHANGE destination object, which
            // replaces whatever an earlier navigation left there.
            destination.arguments = BundleFactory.create(Pair(pairKey, pairBundle), Pair(accountKey, account))
            val arguments: Bundle = destination.arguments
            // The source marker goes into the same bundle after it is created and before navigate
            // reads the destination.
            arguments.putSerializable(decode(null, 127, null, byteArrayOf()).intern(), FxSource.FX_FROM_ACCOUNTS)
            appNavigator.navigate(destination)
        }
    }

    public companion object {
        /**
         * Shared by every instance; the shown code writes only callCounter, never callCounterBase.
         */
        private var callCounterBase = 0
        private var callCounter = 1

        // State of the string decoder below
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 2
        /**
         * decode updates these as it runs, and their parity chooses how some loop steps behave.
         */
        private var branchSeed = 0
        private var branchState = 1
        private val ALPHABET: CharArray? = charArrayOf()
        private const val KEY_SEED = -1975575542
        private const val USE_CHARS = true
        private const val USE_BYTES = true

        // Rebuilds an encoded string by looking up the given indices in a converted character table
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = DecoderState()
            val source = ALPHABET
            val table: CharArray?
            if (source != null) {
                val first = branchSeed + 79
                branchState = first % 128
                val length = source.size
                table = CharArray(length)
                val second = branchSeed + 111
                branchState = second % 128
                var position = 0
                while (position < length) {
                    val step = branchState + 37
                    branchSeed = step % 128
                    table[position] = convertChar(source[position])
                    // On an odd step, position is reset to 0 and filling starts over; only even
                    // steps move it forward.
                    if (step % 2 != 0) {
                        position %= 1
                    } else {
                        position++
                    }
                }
            } else {
                table = source
            }
            val key = decodeKey(KEY_SEED)
            if (USE_BYTES) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads bytes in reverse: with 3 bytes, result[0] comes from bytes[2].
                    // Example: byte 5 with offset 127 reads table[132]; if that entry has code 200
                    // and the key is 100, the output char has code 100.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop has no other increment, so how it progresses depends on what the
                    // reflected method does to state.
                    advance(state)
                }
                return String(result)
            }
            if (USE_CHARS) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = branchState + 1
                    branchSeed = step % 128
                    if (step % 2 != 0) {
                        result[state.index] = (table!![chars[state.length ushr 1 ushr state.index].code + offset].code % key).toChar()
                    } else {
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    }
                    advance(state)
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = branchSeed + 87
                branchState = step % 128
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                // Unlike the two branches above, this loop advances the index directly.
                state.index++
            }
            val text = String(result)
            val step = branchSeed + 43
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Finds a static int-taking method on a class from ReflectionCache.loadClass and caches it
         * under a fixed key. The name comes from methodName(0, 0, 0), since NAME_SEED − 2 is 0.
         * The method is then called with the char code.
         */
        private fun convertChar(value: Char): Char = try {
            var method: Any? = ReflectionCache.methods.get(678113782)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val seed = (NAME_SEED - 2).toByte()
                method = type.getMethod(methodName(seed.toInt(), seed.toInt(), seed.toInt()), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(678113782, method)
            }
            (method as Method).invoke(null, value.code) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
            // called method's own exception.
            throw e.cause ?: e
        }

        /**
         * Uses the same lookup and caching pattern with methodName(1, 0, 0), since NAME_SEED − 1
         * is 1 and one less is 0. It returns the int key that decode subtracts.
         */
        private fun decodeKey(seed: Int): Int = try {
            var method: Any? = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (NAME_SEED - 1).toByte()
                val second = (first - 1).toByte()
                method = type.getMethod(methodName(first.toInt(), second.toInt(), second.toInt()), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Uses the same pattern for a two-Object method and passes the state object in both
         * positions.
         */
        private fun advance(state: DecoderState) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first = NAME_BYTES.size.toByte()
                    val second = (first - 4).toByte()
                    method = type.getMethod(methodName(first.toInt(), second.toInt(), second.toInt()), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively called method from the name bytes
        private fun methodName(first: Int, second: Int, third: Int): String {
            var index = 4 - second * 4
            var value = 101 - first
            val data: ByteArray? = NAME_BYTES
            val size = third * 2 + 1
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no name bytes, the start value becomes index + last and reading begins one
            // index later.
            if (data == null) {
                value = index + last
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = data!![index]
                position++
                value += delta
                index++
            }
        }
    }
}
