/*
 * Loads garnishment details when the screen resumes. onResume reads a string from navData under a
 * key built by decodeString, and if the string is present it dispatches LoadDetails. handleEvent
 * passes every event to the base class first. For LoadDetails it then runs the use case, with
 * GarnishmentDetailsViewModelHandleEvent1 as the success reducer. The companion holds the
 * character table and long seed that decodeString reads; its init block sets them before any
 * decoding, and decodeString resolves its per-character steps reflectively, caching each Method
 * under a fixed integer key.
 */
package ro.fenbeto.garnishments.viewmodel

import java.lang.reflect.Method

import common.DecodeState
import common.GarnishmentDetailsContract
import common.GarnishmentDetailsState
import common.GetGarnishmentDetailsUseCase
import common.Injected
import common.ReflectCache

import ro.fenbeto.commons.components.ComposeViewModel

class GarnishmentDetailsViewModel @Injected constructor(
    private val getGarnishmentDetailsUseCase: GetGarnishmentDetailsUseCase
) : ComposeViewModel<GarnishmentDetailsState, GarnishmentDetailsContract.Event, GarnishmentDetailsContract.Effect>() {

    /**
     * Starts from a default GarnishmentDetailsState; details change only when a LoadDetails
     * success reaches the reducer.
     */
    override fun setInitialState(): GarnishmentDetailsState {
        val state = GarnishmentDetailsState()
        counterWrite = (counterRead + 83) % 128
        return state
    }

    override fun onResume() {
        counterWrite = (counterRead + 47) % 128
        // Base resume handling runs before the navData lookup, so any load event below is
        // dispatched after it.
        super.onResume()
        val doc = navData.getString(
            decodeString(20, '\u64aa', 0).intern()
        )
        // A missing entry skips loading entirely, so details keep their initial value.
        if (doc != null) {
            handleEvent(GarnishmentDetailsContract.Event.LoadDetails(doc))
            counterRead = (counterWrite + 99) % 128
        }
    }

    override fun handleEvent(event: GarnishmentDetailsContract.Event) {
        // The base handler sees every event, LoadDetails included, before the use case starts.
        super.handleEvent(event)
        if (event is GarnishmentDetailsContract.Event.LoadDetails) {
            counterWrite = (counterRead + 7) % 128
            // The use case receives this view model, the payload read from the event and the
            // reducer that turns a successful result into new state.
            getGarnishmentDetailsUseCase.execute(
                this,
                event.read(),
                onSuccessAction = GarnishmentDetailsViewModelHandleEvent1
            )
        }
        counterRead = (counterWrite + 37) % 128
    }

    private companion object {
        private lateinit var charTable: CharArray
        private var longKey: Long = 0L
        private val encodedBytes77 = byteArrayOf()
        private val byteKey: Int = 218
        private var slotA = 0
        private var slotB = 1
        private var counterRead = 0
        private var counterWrite = 1

        /**
         * Runs once, on first access to the companion, so charTable and longKey are set before
         * decodeString can read them.
         */
        init {
            initKeys()
            counterWrite = (counterRead + 117) % 128
        }

        fun initKeys() {
            charTable = charArrayOf()
            longKey = -5927892420384211377L
        }

        // Decodes an obfuscated string; the per-character transforms are resolved reflectively and cached
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val state = DecodeState()
            // Holds one slot per output character; the first pass fills each slot at its own
            // index, and the second narrows each slot to a Char.
            val values = LongArray(length)
            state.index = 0
            // First pass: the encoded char at index + offset goes through two reflected static
            // calls, and the second call also takes the index, longKey and key.
            while (state.index < length) {
                slotB = (slotA + 55) % 128
                val position = state.index
                // Requires offset + length <= charTable.size; otherwise this throws
                // ArrayIndexOutOfBoundsException.
                val encoded = charTable[state.index + offset]
                val mixed = try {
                    // Looks up the Method by a fixed key, so reflection runs only the first time
                    // and later calls reuse the cached Method.
                    var method = ReflectCache.cache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeChunk(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectCache.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the target's own exception, and a throwable without a cause
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seed = longKey
                val decoded = try {
                    var method = ReflectCache.cache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectCache.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Nothing else in this loop changes state.index, so the loop ends only through
                // this call's effect on the shared DecodeState.
                try {
                    var method = ReflectCache.cache.get(-583565890)
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeChunk(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: resets the index and converts each Long through toInt to a Char,
            // keeping the low 16 bits; for example, 0x10041L becomes 0x0041, which is 'A'.
            val chars = CharArray(values.size)
            state.index = 0
            slotB = (slotA + 83) % 128
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                // This is the same cached step as in the first pass, and again it is the only code
                // that moves state.index.
                try {
                    var method = ReflectCache.cache.get(-583565890)
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeChunk(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a string of size = 1 - 3*sizeKey bytes as ISO-8859-1. The first byte is 116 -
         * 4*startKey, and each later byte subtracts the next source byte, read from position*2 + 4
         * onward. For example, sizeKey 0 gives size 1, and sizeKey -1 gives size 4.
         */
        private fun decodeChunk(position: Int, sizeKey: Byte, startKey: Int): String {
            var value = 116 - startKey * 4
            val size = 1 - sizeKey * 3
            val source = encodedBytes77
            var cursor = position * 2 + 4
            val out = ByteArray(size)
            var written = 0
            if (source == null) {
                value = size + -value
                cursor++
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                // Returns as soon as size bytes are written and before the next source read, so
                // size 1 reads no source bytes.
                if (next == size) return String(out, Charsets.ISO_8859_1)
                // Source bytes are signed, and the running Int is narrowed with toByte, so values
                // outside -128..127 wrap.
                value += -source[cursor]
                cursor++
                written = next
            }
        }
    }
}
