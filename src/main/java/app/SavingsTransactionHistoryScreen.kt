/*
 * Hosts the savings transaction history screen: it builds the view, obtains its view model through
 * the Hilt factory, and maps the view's navigation effects onto the app navigator. Messages and
 * argument keys are stored encoded and rebuilt at run time by two decoders. Both decoders resolve
 * static helper methods by reflection through invokeCached, which caches each Method by a numeric
 * id. Companion counters shared by every instance are updated modulo 128 on each call, and several
 * methods throw when a counter's parity does not match the expected branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.deposits.viewmodel.SavingsTransactionHistoryViewModel

/**
 * Screen showing the savings transaction history.
 */
class SavingsTransactionHistoryScreen(private val screenNavigator: Navigator) : ComposeScreen() {

    /**
     * Fixed list holding only the default option; options() hands back this same instance.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> {
        // With the initial oddCounter of 1, step is 30, which is even, so no exception is thrown
        // and evenCounter becomes 30; next is then 39, which is odd, so the list is returned and
        // oddCounter becomes 39.
        val step = oddCounter + 29
        evenCounter = step % 128
        val result = screenOptions
        if (step % 2 != 0) throw NullPointerException()
        val next = evenCounter + 9
        oddCounter = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    @Composable
    override fun Content() {
        oddCounter = (evenCounter + 87) % 128
        val view: ScreenView<
            SavingsTransactionHistoryState,
            SavingsTransactionHistoryContract.Action,
            SavingsTransactionHistoryContract.Effect,
            SavingsTransactionHistoryContract.Effect.Navigation,
            > = SavingsTransactionHistoryView()

        // Outside any ViewModelStoreOwner there is nowhere to scope the view model, so the screen
        // fails fast with a decoded message.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decode(64, '\u0000', 267).intern())
        oddCounter = (evenCounter + 71) % 128

        // The owner's own creation extras are passed when it offers them, so the Hilt factory can
        // see the owner's saved state; otherwise empty extras are used.
        val vm = viewModel<SavingsTransactionHistoryViewModel>(
            viewModelStoreOwner = owner,
            factory = createHiltViewModelFactory(owner),
            extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty,
        )

        // The callback receives only navigation effects; any effect other than Back or OpenDetails
        // falls through to the final counter update and navigates nowhere.
        view.Render(vm) { event ->
            eventEvenCounter = (eventOddCounter + 31) % 128
            val step = eventEvenCounter + 5
            eventOddCounter = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            if (event is SavingsTransactionHistoryContract.Effect.Navigation.Back) {
                // A Back effect pops the current destination; the cast requires the constructor
                // navigator to be an AppNavigator.
                NavigationCommands.navigateBack(navigator() as AppNavigator, null, null, 3)
                val next = eventOddCounter + 45
                eventEvenCounter = next % 128
                if (next % 2 != 0) throw NullPointerException()
            } else if (event is SavingsTransactionHistoryContract.Effect.Navigation.OpenDetails) {
                val appNavigator = navigator() as AppNavigator
                val destination = Destinations.DETAILS
                // The details screen gets the effect's argument in a one-entry bundle under a
                // decoded key, set on the shared DETAILS destination before dispatch.
                val argument = event.argument()
                val key = decodeEventString(charArrayOf(), 24821).intern()
                destination.setArguments(Bundles.fromPairs(Pair(key, argument)))
                NavigationCommands.dispatch(
                    arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }
            eventEvenCounter = (eventOddCounter + 31) % 128
        }
    }

    /**
     * Returns the navigator passed to the constructor; the two counter writes do not affect the
     * result.
     */
    fun navigator(): Navigator {
        evenCounter = (oddCounter + 53) % 128
        val result = screenNavigator
        evenCounter = (oddCounter + 35) % 128
        return result
    }

    private companion object {
        // Parity counters that guard unreachable branches.
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * Counters updated by decode(), separate from the ones used by options() and navigator().
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var eventEvenCounter = 0
        private var eventOddCounter = 1
        /**
         * Counters updated only by decodeEventString() while it walks its input.
         */
        private var eventDecodeCounter = 0
        private var eventDecodeCounterMirror = 1

        // Encoded character table read by decode().
        private val encodedChars = charArrayOf()
        /**
         * Offsets read by methodName(); each byte is added in turn to a running total.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed to the second reflective call in decode() for every character.
         */
        private const val DECODE_KEY = -8871622643076382174L
        /**
         * XORed with a fixed constant, and the result is XORed into each value in
         * decodeEventString().
         */
        private const val EVENT_DECODE_KEY = 8064426363662821962L

        /** Looks up a method through the reflection cache and invokes it statically, unwrapping its failure cause. */
        private fun invokeCached(
            id: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // A cache miss loads the class from the encoded seed, offset and length, looks up
                // the public method by name and parameter types, and stores it under id so later
                // calls skip the lookup.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver means every target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps the target's exception, so the cause is rethrown
                // when present, letting callers see the helper's own exception rather than the
                // wrapper.
                throw e.cause ?: e
            }
        }

        /** Decodes [length] characters of [encodedChars] starting at [offset]. */
        private fun decode(length: Int, seed: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            decodeCounter = (decodeCounterMirror + 55) % 128
            // Nothing in this loop changes cursor.index, so it relies on the third reflective call
            // to move the cursor forward; otherwise it never ends.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val base = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60, { methodName(0, 0, 1) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code,
                ) as Long
                // The first call turns the encoded character into a base value, and this one mixes
                // that value with the position, DECODE_KEY and seed.
                val mixed = invokeCached(
                    -1618389283, '\ue40a', 123, 24, { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                    base, cursor.index.toLong(), DECODE_KEY, seed.code,
                ) as Long
                values[position] = mixed
                invokeCached(
                    -583565890, '\u0000', 456, 37, { methodName(0, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                decodeCounterMirror = (decodeCounter + 35) % 128
                // Only the low 16 bits survive the Int-to-Char conversion; for example, a value of
                // 0x10041 becomes the character with code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(
                    -583565890, '\u0000', 456, 37, { methodName(0, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            val result = String(chars)
            decodeCounterMirror = (decodeCounter + 81) % 128
            return result
        }

        /** Decodes the characters of [encoded] with [key]. */
        private fun decodeEventString(encoded: CharArray, key: Int): String {
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                eventDecodeCounterMirror = (eventDecodeCounter + 121) % 128
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each character code is turned into a Long by a helper that also receives the
                // decode state, which holds the key.
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40, { "" },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    encodedChar.code, state, state,
                ) as Long
                values[position] = value xor (EVENT_DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                // As in decode(), this call must move state.index forward or the loop does not
                // end.
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                eventDecodeCounterMirror = (eventDecodeCounter + 51) % 128
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            return String(chars)
        }

        /** Builds a reflective method name from [nameBytes]; bytes map to chars with a zero high byte. */
        private fun methodName(shift: Short, half: Int, step: Byte): String {
            // The first output byte is 116 minus four times step, so step 1 gives 112 and step 0
            // gives 116; with half 0 the result is that single character and nameBytes is never
            // read.
            var value = 116 - step * 4
            val source = nameBytes
            // half sets the length as 2 * half + 1, so the result always has an odd number of
            // characters.
            val size = half * 2 + 1
            val start = 4 - shift * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            var sourceIndex = start
            // With no byte table the start index moves by one and start is added to the first
            // value; any later read of the null table then fails on the non-null assertion.
            if (source == null) {
                sourceIndex++
                value = start + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns each byte into a character from 0 to 255, so a byte
                    // of -1 becomes character 255 rather than a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source!![sourceIndex]
                position++
                sourceIndex++
                value += next
            }
        }
    }
}
