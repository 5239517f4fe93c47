/*
 * Shows the place-of-birth step of onboarding and reports what the user chose. Content draws a
 * PlaceOfBirthScreenContent with a Hilt-provided view model and passes it a ResultHandler as its
 * outcome callback. The handler turns each outcome into key/value pairs, wraps them with
 * BundleFactory and passes them to StepResults.deliver, using the host held in dao. A WithValue
 * outcome sends its value as a Parcelable plus one more pair, and an Empty outcome sends only that
 * second pair. The pair keys and values are built at run time by a character cipher whose steps
 * are found by reflection and cached in ReflectionCache.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import domain.PlaceOfBirthContract

import shared.ParcelableMapper

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingPlaceOfBirthViewModel
import app.ScreenTrait

class PlaceOfBirthScreen(
    dao: StepHost
) : OnboardingScreen() {
    /**
     * Returns the host given to the constructor; the arithmetic around the read only moves the
     * shared companion counters, modulo 128.
     */
    val dao: StepHost = dao
        get() {
            val before = callCount + 97
            callMark = before % 128
            val current = field
            val after = callCount + 79
            callMark = after % 128
            return current
        }

    /**
     * Holds one ScreenTrait.DEFAULT; each read first moves callCount to (callMark + 81) modulo
     * 128.
     */
    override val pages: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)
        get() {
            val step = callMark + 81
            callCount = step % 128
            val list: List<ScreenTrait>
            if (step % 2 != 0) {
                list = field
                29 / 0
            } else {
                list = field
            }
            return list
        }

    /**
     * A new PlaceOfBirthScreenContent is made on every composition, while hiltViewModel returns
     * the view model kept by the nearest ViewModelStoreOwner, so view model state lasts across
     * recompositions.
     */
    @Composable
    override fun Content() {
        val content: ScreenContent<PlaceOfBirthUi, PlaceOfBirthContract.State, PlaceOfBirthContract.Action, PlaceOfBirthContract.Action.Outcome> =
            PlaceOfBirthScreenContent()
        val viewModel: OnboardingPlaceOfBirthViewModel =
            hiltViewModel()
        content.Content(viewModel, ResultHandler(this))
    }

    /**
     * A function object, so it can be passed wherever an (Outcome) -> Unit callback is expected;
     * it keeps the screen so that dao is read when an outcome arrives.
     */
    private class ResultHandler(
        private val screen: PlaceOfBirthScreen
    ) : (PlaceOfBirthContract.Action.Outcome) -> Unit {
        /**
         * Forwards to handle, and moves the handler counters before and after the call.
         */
        override fun invoke(outcome: PlaceOfBirthContract.Action.Outcome) {
            val before = handleMark + 65
            handleCount = before % 128
            handle(outcome)
            val after = handleCount + 103
            handleMark = after % 128
        }

        /**
         * Three cases: Empty delivers one pair, WithValue delivers two, and any other outcome
         * returns without delivering anything. For example, a WithValue outcome gives the array
         * [value pair, common pair], while Empty gives [common pair].
         */
        fun handle(outcome: PlaceOfBirthContract.Action.Outcome) {
            val step = handleMark + 37
            handleCount = step % 128
            val isEmpty: Boolean
            if (step % 2 != 0) {
                val empty = outcome is PlaceOfBirthContract.Action.Outcome.Empty
                (null as Any?)!!.hashCode()
                isEmpty = empty
            } else {
                isEmpty = outcome is PlaceOfBirthContract.Action.Outcome.Empty
            }
            if (!isEmpty) {
                if (outcome is PlaceOfBirthContract.Action.Outcome.WithValue) {
                    // The cast throws ClassCastException if dao holds a StepHost that is not a
                    // StepHostImpl.
                    val host = screen.dao as StepHostImpl
                    // The array is sized to exactly the number of pairs filled below, so
                    // BundleFactory gets no null slots.
                    val pairs = arrayOfNulls<Pair<String, Any?>>(2)
                    // The outcome value is turned into a Parcelable so that it can be stored in
                    // the bundle.
                    val parcelable: Parcelable = ParcelableMapper.toParcelable(outcome.value)
                    pairs[0] = Pair(decodeString(charArrayOf(), 0, charArrayOf(), '\u6d45', charArrayOf()), parcelable)
                    // This key/value pair is built the same way as on the Empty path, so the
                    // receiver finds the same entry in both cases.
                    val key = decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf())
                    val value = decodeString(charArrayOf(), 0, charArrayOf(), '\u008d', charArrayOf())
                    pairs[1] = Pair(key, value)
                    // The null and 2 arguments are the same as on the Empty path.
                    StepResults.deliver(host, BundleFactory.create(pairs), null, 2)
                    val done = handleMark + 63
                    handleCount = done % 128
                }
                // Reached after a WithValue delivery and also by any outcome that is neither Empty
                // nor WithValue.
                return
            }
            // Empty path: only the common pair is sent.
            val host = screen.dao as StepHostImpl
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val key = decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf())
            val value = decodeString(charArrayOf(), 0, charArrayOf(), '\u008d', charArrayOf())
            pairs[0] = Pair(key, value)
            StepResults.deliver(host, BundleFactory.create(pairs), null, 2)
            val done = handleMark + 19
            handleCount = done % 128
        }

        /**
         * Companion state, so the counters and cached decoding are shared by every ResultHandler
         * instance.
         */
        private companion object {
            @JvmStatic
            private val NAME_BYTES: ByteArray = byteArrayOf()

            // Parity counters; their values keep the odd branches from ever running.
            @JvmStatic
            private var decodeCountA: Int = 0

            @JvmStatic
            private var decodeCountB: Int = 1

            @JvmStatic
            private var handleCount: Int = 0

            @JvmStatic
            private var handleMark: Int = 1

            /**
             * SEED_LONG, SEED_INT and SEED_CHAR are each XORed with MASK when an output character
             * is made; none of them changes inside the loop, so together they add one fixed XOR
             * term to every character.
             */
            private const val SEED_LONG: Long = 4202800011544360463L

            private const val SEED_INT: Int = 1657103114

            private const val SEED_CHAR: Char = '\u630a'

            private const val MASK: Long = 0x7e2d2a1262c5630aL

            // Rethrows the cause of a failed reflective call, or the failure itself.
            private inline fun <T> unwrapping(block: () -> T): T =
                try {
                    block()
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target method in
                    // InvocationTargetException, so rethrowing the cause brings up the real
                    // exception; a failure with no cause is rethrown as it is.
                    throw e.cause ?: e
                }

            /**
             * Uses a one-slot array as an out-parameter and interns the text, so equal decoded
             * keys share one String instance.
             */
            @JvmStatic
            private fun decodeString(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray): String {
                val result = arrayOfNulls<Any>(1)
                decode(key, offset, input, seed, state, result)
                return (result[0] as String).intern()
            }

            // Decodes an encrypted string into result[0].
            @JvmStatic
            private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray, result: Array<Any?>) {
                val cipherState = CharCipherState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                keyCopy[2] = keyCopy[2] + offset
                val length = input.size
                val output = CharArray(length)
                // cipherState.index is the loop position, and cipherState is also passed to the
                // reflective helpers.
                cipherState.index = 0
                while (cipherState.index < length) {
                    val step = decodeCountA + 3
                    decodeCountB = step % 128
                    val first = unwrapping {
                        // Looks up the Method under a fixed integer key; on a miss it loads the
                        // class, builds the method name, resolves the method and caches it, so
                        // each lookup is done reflectively only once while the cache keeps the
                        // entry.
                        var method: Any? = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, one, -one, name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, cipherState) as Int
                    }
                    val second = unwrapping {
                        var method: Any? = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, cipherState) as Int
                    }
                    // Takes the state character at index modulo 4; for example, a state character
                    // with code 2 gives 65436.
                    val mixed = stateCopy[cipherState.index % 4].code * 32718
                    val keyChar = keyCopy[first]
                    unwrapping {
                        var method: Any? = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, cipherState, mixed, keyChar.code)
                    }
                    val mixedSecond = stateCopy[second].code * 32718
                    val keyCharSecond = keyCopy[first]
                    val replaced = unwrapping {
                        var method: Any? = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, zero, zero - 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                    }
                    // The key character at position second is replaced by the helper's result, and
                    // the state character there becomes cipherState.current; that updated state
                    // character is what the XOR below uses.
                    keyCopy[second] = replaced
                    stateCopy[second] = cipherState.current
                    // Each output character is input[index] XOR stateCopy[second] XOR the fixed
                    // seed term, cut to 16 bits by toChar.
                    output[cipherState.index] = ((input[cipherState.index].code xor stateCopy[second].code).toLong()
                            xor (SEED_LONG xor MASK)
                            xor (SEED_INT.toLong() xor MASK).toInt().toLong()
                            xor (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    cipherState.index++
                }
                // The decoded text is returned through result[0], and decodeCountA is moved as a
                // side step.
                val text = String(output)
                val step = decodeCountB + 3
                decodeCountA = step % 128
                if (step % 2 != 0) {
                    7 / 0
                    result[0] = text
                } else {
                    result[0] = text
                }
            }

            // Builds a reflective method name from NAME_BYTES into result[0].
            @JvmStatic
            private fun methodName(first: Byte, second: Byte, shift: Int, result: Array<Any?>) {
                var index = shift + 4
                var value = 121 - second * 7
                val source: ByteArray? = NAME_BYTES
                val length = 1 - first * 3
                val bytes = ByteArray(length)
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + -length
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    val delta = source!![index]
                    position = next
                    value += -delta
                }
            }
        }
    }

    /**
     * Counters shared by the dao and pages getters of every PlaceOfBirthScreen.
     */
    private companion object {
        // Parity counters; their values keep the odd branches from ever running.
        @JvmStatic
        private var callCount: Int = 0

        @JvmStatic
        private var callMark: Int = 1
    }
}
