/*
 * Defines an onboarding screen with a single phone-number page, whose Content renders
 * PhoneNumberContent against a Hilt-provided OnboardingPhoneNumberViewModel and turns the
 * navigation events it emits into calls on NavigationActions. GoBack and Close go to navigateBack
 * and close on the navigator cast to ScreenNavigator. OpenNextStep builds arguments for
 * Destinations.NEXT_STEP, stores the event payload under a key that EventKeyCipher.decode produces
 * at run time, and then dispatches. The property getters, Content and the handler all advance
 * counters held in the companion object or in EventKeyCipher, so every read also writes shared
 * static state.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingPhoneNumberViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The navigator must be a ScreenNavigator, because every navigation branch in Content casts it to
 * that type and any other implementation makes the cast throw ClassCastException.
 */
class OnboardingPhoneNumberScreen(
    navigator: Navigator,
) : BaseScreen() {
    val navigator: Navigator = navigator
        get() {
            // Each read adds 23 to branchSeed and stores the result modulo 128 in branchState;
            // with the initial branchSeed of 1, first is 24 and branchState becomes 24.
            val first = branchSeed + 23
            branchState = first % 128
            // The backing field is read before the parity check, so the value returned is the
            // constructor argument unchanged.
            val result = field
            if (first % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // branchSeed is then advanced from branchState, so the two companion fields leapfrog
            // each other; continuing the example, 24 + 101 = 125 becomes branchSeed.
            val second = branchState + 101
            branchSeed = second % 128
            return result
        }

    /**
     * The getter returns the same one-element list on every read, stepping the counters in the
     * reverse order of the navigator getter: branchSeed from branchState + 47, then branchState
     * from branchSeed + 45.
     */
    override val pages: List<OnboardingPage> =
        listOf(
            OnboardingPage.PHONE_NUMBER,
        )
        get() {
            val first = branchState + 47
            branchSeed = first % 128
            val result = field
            val second = branchSeed + 45
            branchState = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    @Composable
    override fun Content() {
        val entry = branchSeed + 65
        branchState = entry % 128
        val content: ScreenContent<PhoneNumberState, PhoneNumberContract.Action, PhoneNumberContract.Event, PhoneNumberContract.Event.Navigation> =
            PhoneNumberContent()
        // hiltViewModel scopes the view model to the current navigation owner, so recomposition
        // reuses the same instance.
        val viewModel: OnboardingPhoneNumberViewModel = hiltViewModel()
        // The handler tests GoBack, then Close, then OpenNextStep; an event matching none of them
        // only advances the EventKeyCipher counters.
        val onNavigationEvent: (PhoneNumberContract.Event.Navigation) -> Unit = { event ->
            val entryStep = EventKeyCipher.eventSeed + 29
            EventKeyCipher.eventState = entryStep % 128
            if (event is PhoneNumberContract.Event.Navigation.GoBack) {
                val step = EventKeyCipher.eventSeed + 59
                EventKeyCipher.eventState = step % 128
                // The last argument to navigateBack depends on the parity of step; with eventSeed
                // at its initial 0, step is 59, which is odd, so 3 is passed.
                if (step % 2 == 0) {
                    NavigationActions.navigateBack(navigator as ScreenNavigator, null, null, 5)
                } else {
                    NavigationActions.navigateBack(navigator as ScreenNavigator, null, null, 3)
                }
            } else if (event is PhoneNumberContract.Event.Navigation.Close) {
                NavigationActions.close(navigator as ScreenNavigator)
            } else {
                if (event is PhoneNumberContract.Event.Navigation.OpenNextStep) {
                    val step = EventKeyCipher.eventSeed + 13
                    EventKeyCipher.eventState = step % 128
                    val target = navigator as ScreenNavigator
                    val destination = Destinations.NEXT_STEP
                    val bundle: Bundle = destination.createArguments()
                    // An OpenNextStep event whose payload is not Serializable throws
                    // ClassCastException at this cast.
                    val payload = event.payload as Serializable
                    // decode writes its result into this one-element array, which is read back as
                    // the String key for the payload; intern returns the canonical instance of
                    // that string.
                    val key = arrayOfNulls<Any>(1)
                    EventKeyCipher.decode(1483896809, 0.toByte(), -137137111, (-58).toShort(), -56, key)
                    bundle.putSerializable((key[0] as String).intern(), payload)
                    NavigationActions.dispatch(
                        arrayOf<Any?>(target, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                val exitStep = EventKeyCipher.eventSeed + 3
                EventKeyCipher.eventState = exitStep % 128
                if (exitStep % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            val returnStep = EventKeyCipher.eventSeed + 91
            EventKeyCipher.eventState = returnStep % 128
        }
        // Render links the view model to the content and hands each navigation event it emits to
        // onNavigationEvent.
        content.Render(viewModel, onNavigationEvent)
    }

    /**
     * State and string decoding used by the navigation event handler.
     */
    private object EventKeyCipher {
        /**
         * MASK is XORed into salts and table entries before use, and the results are cut down with
         * toInt, so only its low 32 bits affect those values.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var shortTable: ShortArray? = null
        /**
         * decodeName reads its per-character deltas from this table.
         */
        private val nameTable = byteArrayOf()
        /**
         * stepLow and stepHigh are advanced inside decode's loops, and their parity picks the
         * branch used to compute count and to step through the conversion loop.
         */
        private var stepLow = 0
        private var stepHigh = 1
        var eventSeed = 0
        var eventState = 1
        private var indexSalt = -42818423
        private var lengthSalt = -178376855
        private var charSalt = 1389602594
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an encoded string and stores it in out[0].
         */
        fun decode(seed: Int, xorKey: Byte, offset: Int, addKey: Short, lengthKey: Int, out: Array<Any?>) {
            // The same CipherState instance is passed to the reflectively invoked method, so
            // index, position, current and previous are shared between that call and the loop
            // below.
            val state = CipherState()
            val builder = StringBuilder()
            val salt = lengthSalt
            // The length comes from a static two-int method found by reflection, called with
            // lengthKey and lengthSalt.
            val length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = salt
                args[0] = lengthKey
                // Lookups are cached by integer key, so the class lookup and decodeName run only
                // on the first call for each key.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            // flag is 1 only when length is -1 (marker 41); any other length gives marker 73 and
            // flag 0, and count then keeps that length.
            val lengthMarker = if (length == -1) 41 else 73
            val flag = when (lengthMarker) {
                73 -> 0
                else -> 1
            }
            var count = length
            if (flag != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val parity = stepHigh + 117
                    stepLow = parity % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte is converted by a one-int reflective method and written to a fresh
                    // array, so byteTable itself is left as it is.
                    while (index < size) {
                        val step = stepLow + 101
                        stepHigh = step % 128
                        val value = bytes[index]
                        val converted: Byte = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                        if (step % 2 == 0) {
                            index *= 1
                        } else {
                            index++
                        }
                    }
                    bytes = decoded
                }
                if (bytes == null) {
                    // With no byte table, count is the shortTable entry at offset plus the
                    // unmasked indexSalt, unmasked again, plus the unmasked lengthSalt, truncated
                    // to Short.
                    count = ((shortTable!![(indexSalt.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (lengthSalt.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val parity = stepLow + 41
                    stepHigh = parity % 128
                    val table = byteTable
                    val tableSalt = indexSalt
                    // The table position comes from the same two-int reflective method as the
                    // length, this time called with offset and indexSalt.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSalt
                        args[0] = offset
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The parity of stepLow + 41 decides how the table byte becomes count: an even
                    // value shifts the masked byte right, an odd one adds the unmasked lengthSalt.
                    // Both results are truncated to Byte, so count stays within -128..127.
                    count = if (parity % 2 == 0) {
                        ((table!![position].toLong() and MASK).toInt().toByte().toInt() ushr
                            (lengthSalt.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthSalt.toLong() xor MASK).toInt()).toByte().toInt()
                    }
                }
            }
            // With a count of zero or less, no characters are decoded and out[0] receives whatever
            // builder already holds.
            if (count > 0) {
                // state.index starts at the last entry of the run because the loop below reads
                // with index-- and walks backwards; the flag adds one when the byte path was
                // taken.
                state.index = (if (flag != 0) 1 else 0) + ((indexSalt.toLong() xor MASK).toInt() + (offset + count - 2))
                val stepSalt = charSalt
                // The first character comes from a four-argument reflective method given state,
                // seed, charSalt and builder; its result is treated as a StringBuilder and
                // state.current is appended to it.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepSalt
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the running sum, since each later character adds the previous
                // character's code.
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = stepHigh + 27
                        stepLow = step % 128
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                } else {
                    decoded = bytes
                }
                // hasBytes records whether byteTable was present and chooses which table the loop
                // reads from.
                val hasBytes = if (decoded != null) 1 else 0
                state.position = 1
                // Positions 1 through count - 1 each append one character; with count 3, the loop
                // runs twice after the first character.
                while (state.position < count) {
                    val step = stepHigh + 75
                    stepLow = step % 128
                    if (step % 2 != 0) {
                        // Always throws ArithmeticException.
                        val trap = 64 / 0
                    }
                    if (hasBytes != 0) {
                        // Each character is the unmasked entry plus addKey, truncated, XORed with
                        // xorKey, then added to the previous code; for example, entry 5, addKey 2,
                        // xorKey 0 and a previous code of 65 give 65 + 7 = 72.
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + addKey).toByte().toInt() xor
                            xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + addKey).toShort().toInt() xor
                            xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    val next = stepLow + 115
                    stepHigh = next % 128
                }
            }
            // builder is the instance passed to the reflective call and appended to in the loop;
            // callers read the resulting string back from out[0].
            out[0] = builder.toString()
        }

        /**
         * Decodes a reflective method name and stores it in out[0].
         */
        private fun decodeName(base: Short, offsetKey: Int, lengthKey: Int, out: Array<Any?>) {
            // The output holds lengthKey * 4 + 1 bytes and starts from base * 2 + 102; for
            // example, base 3 and lengthKey 2 give nine bytes, the first of which is 108.
            val size = lengthKey * 4 + 1
            var value = base * 2 + 102
            val table: ByteArray? = nameTable
            // start is the first index read from nameTable, and each later byte adds the delta at
            // the next index to the byte before it.
            val start = 4 - offsetKey * 2
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var index: Int
            // When nameTable is null, the first byte is start + last instead of the value derived
            // from base.
            if (table == null) {
                position = 0
                index = start
                index++
                value = start + last
            } else {
                position = 0
                index = start
            }
            while (true) {
                result[position] = value.toByte()
                // The byte is written before the test, so the loop fills all size bytes and reads
                // size - 1 deltas.
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // with that low byte and a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table!![index]
                position++
                index++
                value += delta
            }
        }
    }

    /**
     * As companion fields, these counters are shared by every OnboardingPhoneNumberScreen
     * instance, so getter reads on one screen change the values another screen sees.
     */
    companion object {
        // Opaque branch state shared by the members of this screen.
        private var branchState = 0
        private var branchSeed = 1
    }
}
