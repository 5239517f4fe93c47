/*
 * Renders a currency-selection Compose screen backed by a Hilt view model and turns each event it
 * emits into a navigation action. Three of the event types return a result bundle through the
 * navigator and go back. The fourth, Forward, sets arguments on another destination and passes
 * navigation on to the inherited read call. Bundle keys and an error message are built at runtime
 * by two decode routines, each with its own char table and long key. Both routines resolve their
 * helper methods by reflection once and cache them by integer id in ReflectionCache.
 */
package o

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.fx.viewmodel.accounts.FxSelectCurrencyViewModel
import app.ScreenNavigator

/**
 * The impl dependency is cast to ScreenNavigator in every event branch, so an impl that does not
 * implement it throws ClassCastException when an event arrives.
 */
class RSAMappings(private val impl: SystemIdInfoDao_Impl) : ComposeScreenDestination() {

    /**
     * Built once per instance, so every call to write returns the same one-element list.
     */
    private val items: List<DocumentPickerDelegate> = listOf(
        DocumentPickerDelegate.write
    )

    override fun write(): List<DocumentPickerDelegate> = items

    fun getImpl(): SystemIdInfoDao_Impl = impl

    @androidx.compose.runtime.Composable
    override fun Content() {
        // This isn't wrapped in remember, so a new instance is created each time Content
        // recomposes.
        val currentMapping = SelectCurrencyContent()
        // With no ViewModelStoreOwner in the composition, error throws IllegalStateException
        // carrying the decoded message.
        val owner = LocalViewModelStoreOwner.current
            ?: error(decode(64, '\u6ef9', 243).intern())
        // The view model is scoped to that owner, so recompositions get the same instance while
        // the owner lives.
        val fxSelectCurrencyViewModel: FxSelectCurrencyViewModel = hiltViewModel(owner)

        currentMapping.Render(fxSelectCurrencyViewModel) {
            // Dismissed returns two false flags and one true flag. The two selection events return
            // the pair, the selection may also carry a value, and each sets the shared flag key to
            // true. An event of any other type matches no branch and is ignored.
            when (val destination = it) {
                is MD5Digest.RemoteActionCompatParcelizer.Event.Dismissed -> {
                    (getImpl() as ScreenNavigator)
                        .setResultAndBack(
                            bundleOf(
                                EventStrings.decode(27, '\ucafe', 0).intern() to false,
                                EventStrings.decode(19, '\u0000', 27).intern() to false,
                                EventStrings.decode(29, '\u0000', 46).intern() to true,
                            )
                        )
                }

                is MD5Digest.RemoteActionCompatParcelizer.Event.IconCompatParcelizer -> {
                    (getImpl() as ScreenNavigator)
                        .setResultAndBack(
                            bundleOf(
                                EventStrings.decode(7, '\u0000', 75).intern() to
                                    FxPairBundle(destination.write(), destination.pairSecond()).toParcelable(),
                                EventStrings.decode(19, '\u0000', 27).intern() to true
                            )
                        )
                }

                is MD5Digest.RemoteActionCompatParcelizer.Event.PairAndValueSelected -> {
                    (getImpl() as ScreenNavigator)
                        .setResultAndBack(
                            bundleOf(
                                EventStrings.decode(7, '\u0000', 75).intern() to
                                    FxPairBundle(destination.read(), destination.pairSecond()).toParcelable(),
                                EventStrings.decode(13, '\u0000', 82).intern() to destination.value().toParcelable(),
                                EventStrings.decode(19, '\u0000', 27).intern() to true
                            )
                        )
                }

                is MD5Digest.RemoteActionCompatParcelizer.Event.Forward -> {
                    // Unlike the other branches, Forward does not set a result or go back; it
                    // opens the pair destination instead.
                    val navigator = getImpl() as ScreenNavigator
                    val nextDestination = ScreenDestinations.fxPairDestination
                    // Arguments go onto the destination object before navigation, so the next
                    // screen can read the pair and the read() value.
                    nextDestination.setArguments(
                        bundleOf(
                            EventStrings.decode(7, '\u0000', 75).intern() to
                                FxPairBundle(destination.write(), destination.pairSecond()).toParcelable(),
                            EventStrings.decode(34, '\ub6a0', 95).intern() to destination.read().toParcelable()
                        )
                    )
                    // The navigator and destination travel inside an Any? array together with four
                    // false flags; the remaining numbers are passed as they stand.
                    read(
                        arrayOf<Any?>(navigator, nextDestination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Delta bytes that methodName subtracts one by one from its starting value; only names
         * longer than one byte read from this array.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * Fed to the per-character transform along with the character's position and the mask.
         */
        private const val DECODE_KEY = 6954656907254433801L

        // Decodes `length` entries of the encoded char table, starting at `offset`.
        private fun decode(length: Int, mask: Char, offset: Int): String {
            // The loop counter lives in DecodeState and changes only through advance, so the loop
            // ends only if advance increments state.index.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The slot is captured before the reflective calls, so the result lands in this
                // iteration's slot.
                val index = state.index
                // offset plus length must stay within encodedChars, or the read throws
                // ArrayIndexOutOfBoundsException.
                val encodedChar = encodedChars[state.index + offset]
                val charValue = unwrapped {
                    // Both decoders share these cache ids, so whichever resolves a method first
                    // supplies it to the other.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                }
                // The index is passed as a long, so the same encoded char decodes differently at
                // different positions.
                val position = state.index.toLong()
                values[index] = unwrapped {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        // The method is looked up by name with (long, long, long, int) parameters
                        // and invoked statically with a null receiver.
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, position, DECODE_KEY, mask.code) as Long
                }
                advance(state)
            }
            // Each long is narrowed to Int, and toChar then keeps its low 16 bits; for example
            // 0x10041 becomes 0x0041.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * A static helper resolved and cached like the others and given the state twice; decode
         * relies on it to step the index.
         */
        private fun advance(state: DecodeState) {
            unwrapped {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * The name starts from a value derived from b, and each further byte subtracts the next
         * delta from nameBytes. ISO-8859-1 turns each byte into exactly one char. With s and s1
         * both 0 the length is 1, so the loop stores the start value and returns before reading
         * nameBytes.
         */
        private fun methodName(s: Short, s1: Short, b: Byte): String {
            val bytes = nameBytes
            var value = 116 - b * 4
            var position = s1 * 3 + 4
            val length = 1 - s * 3
            val result = ByteArray(length)
            var count = 0
            // Without a byte table the start value becomes position minus length, and reading
            // begins one position later.
            if (bytes == null) {
                value = position + -length
                position++
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Throws NullPointerException here if nameBytes is null and more than one byte is
                // needed.
                val delta = bytes!![position]
                count = next
                value += -delta
                position++
            }
        }
    }

    // Encoded strings used by the event handler have their own table and key.
    private object EventStrings {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * A different key from the companion's, so the same table entry decodes differently in the
         * two objects.
         */
        private const val DECODE_KEY = 2456600704757117198L

        /**
         * Follows the same two-pass scheme as the companion decoder, but uses this object's table,
         * key and methodName.
         */
        fun decode(length: Int, mask: Char, offset: Int): String {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encodedChar = encodedChars[state.index + offset]
                val charValue = unwrapped {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                }
                val position = state.index.toLong()
                values[index] = unwrapped {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, position, DECODE_KEY, mask.code) as Long
                }
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: DecodeState) {
            unwrapped {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // This id is shared with the companion's advance, so the name computed here
                    // matters only if this call fills the cache first.
                    method = type.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * The start value is 4b+112, the position is 4-2s and the length is 3i+1. With i = 0 that
         * gives one byte and no table read.
         */
        private fun methodName(s: Short, i: Int, b: Byte): String {
            var value = b * 4 + 112
            val bytes = nameBytes
            var position = 4 - s * 2
            val length = i * 3 + 1
            val result = ByteArray(length)
            var count = 0
            if (bytes == null) {
                value = position + -length
                position++
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = bytes!![position]
                count = next
                value += -delta
                position++
            }
        }
    }
}

// Rethrows the cause of a failed reflective call when there is one.
private inline fun <T> unwrapped(block: () -> T): T =
    try {
        // Reflective invoke wraps any exception thrown by the target in InvocationTargetException.
        block()
    } catch (e: Throwable) {
        // The target's own exception surfaces through its cause; a throwable without a cause, such
        // as NoSuchMethodException from the lookup, is rethrown unchanged.
        throw e.cause ?: e
    }
