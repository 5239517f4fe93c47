/*
 * Supplies a two-argument composable lambda, kept as one shared instance, whose body either skips
 * its group or opens and closes a Compose trace section. invoke forwards the composer and changed
 * flags to invokeContent, which checks the flags and the composer's skipping state before doing
 * anything else. When tracing is active, the section label is built at run time by decodeString.
 * decodeString resolves helper methods through ReflectionCache by integer key, caching each Method
 * after its first lookup, and gets the member names for those lookups from decodeName. The
 * companion init calls initKeys before creating the instance, so the key fields and byteTable are
 * set before decodeString can run.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda with arity 2 lets the runtime treat this as a Function2 of Composer and the changed-flags
 * Int, and the companion holds one shared instance of it.
 */
internal class PreviewLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The counter updates around the call keep primaryCounter and secondaryCounter within 0..127
     * by taking modulo 128, and they do not change what invokeContent receives.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val i = secondaryCounter + 117
        primaryCounter = i % 128
        invokeContent(p1, p2)
        val i1 = primaryCounter + 75
        secondaryCounter = i1 % 128
    }

    fun invokeContent(composer: Composer, i: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of the flags. Only a masked value of exactly 2 (for
        // example i = 6, since 6 and 0xb = 2) together with a skipping composer skips the body,
        // and any other value such as 3 falls through to the trace section.
        if ((i and 0xb) == 2) {
            val i2 = primaryCounter + 113
            secondaryCounter = i2 % 128
            if (composer.skipping) {
                val i3 = secondaryCounter + 39
                primaryCounter = i3 % 128
                if (i3 % 2 != 0) {
                    composer.skipToGroupEnd()
                    2 / 0
                    return
                }
                // Skipping to the group end and returning here means no trace section is opened
                // for this call.
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while a trace is in progress, so the reflective work runs only
        // when tracing. The result is interned and passed as the section name under key
        // -1518913039.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(-1377859451, 0.toByte(), -1301364941, (-36).toShort(), 2134662906, out)
            traceEventStart(-1518913039, i, -1, (out[0] as String).intern())
        }
        // traceEventEnd has its own check, and nothing is emitted between the start and the end of
        // the section.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val i2 = secondaryCounter + 21
        primaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        /**
         * Table entries and keys are XORed with this value throughout decodeString before use, and
         * XORing twice with the same value restores the original number.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * indexKey, lengthKey and shiftKey are assigned only in initKeys. decodeString reads them
         * as arguments for the length and index helpers and as the shift passed to the character
         * helper.
         */
        private var indexKey = 0
        /**
         * Whether byteTable is null decides, in decodeString, if characters come from it or from
         * shortTable.
         */
        private var byteTable: ByteArray? = null
        private var shiftKey = 0
        private var shortTable: ShortArray? = null
        private var lengthKey = 0
        /**
         * decodeName adds successive entries of this array to a running value to produce each name
         * byte, and its size feeds the length arguments decodeString passes to decodeName.
         */
        private val nameBytes = byteArrayOf()
        private val nameSalt: Int
        /**
         * These counters are updated with modulo 128 at many points, and their parity is used to
         * choose between branches.
         */
        private var decodeCounter: Int
        private var decodeStep: Int
        private var primaryCounter: Int
        private var secondaryCounter: Int

        /**
         * Created in the companion init only after initKeys, so the keys are in place before any
         * caller can reach decodeString through this instance.
         */
        @JvmField
        val instance: PreviewLambda

        init {
            nameSalt = 82
            decodeCounter = 0
            decodeStep = 1
            primaryCounter = 0
            secondaryCounter = 1
            initKeys()
            instance = PreviewLambda()
            val i = primaryCounter + 77
            secondaryCounter = i % 128
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString(i: Int, b: Byte, i1: Int, s: Short, i2: Int, out: Array<Any?>) {
            // CharDecodeState carries the read position, the count of characters produced, and the
            // current and previous characters between the reflective helper and the loop below.
            val state = CharDecodeState()
            val builder = StringBuilder()
            val seed = lengthKey
            // A cached helper is called with i2 and lengthKey to get the output length. Its Method
            // is stored in ReflectionCache.methods under -2013912985, so the class load and name
            // decoding happen only on the first call.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), size.toShort(), (size - 4).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, i2, seed) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so the wrapped cause is rethrown when
                // present, and otherwise the caught Throwable is rethrown.
                throw e.cause ?: e
            }
            val usesTable: Int
            // A length of -1 means the real length must be read from a table, which sets
            // usesTable.
            if (length == -1) {
                val i4 = decodeCounter + 65
                decodeStep = i4 % 128
                usesTable = 1
            } else {
                usesTable = 0
            }
            if (usesTable != 0) {
                // Each byte of byteTable is passed through the helper cached under 26780931.
                // Below, only whether the copy is non-null matters, because that picks the byte
                // table over the short table.
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes == null) {
                    decoded = bytes
                } else {
                    val i4 = decodeCounter + 111
                    decodeStep = i4 % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    val i5 = decodeStep + 13
                    decodeCounter = i5 % 128
                    for (k in 0 until size) {
                        decoded[k] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2 = 0.toByte()
                                val b3 = (b2 + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2, b3.toShort(), (b3 - 3).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                if (decoded != null) {
                    val table = byteTable
                    val tableKey = indexKey
                    // The index into byteTable comes from the same two-Int helper, this time
                    // called with i1 and indexKey.
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), size.toShort(), (size - 4).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, i1, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and lengthKey are each XORed with MASK and then added, and
                    // the sum is cut to a byte. A length read this way is therefore at most 127.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table, shortTable is read at the unmasked indexKey plus i1, and
                    // the sum is cut to a short instead.
                    length = ((shortTable!![(indexKey.toLong() xor MASK).toInt() + i1].toLong() xor MASK).toInt().toShort() +
                        (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all appending, so out[0] receives an empty string.
            if (length > 0) {
                val i4 = decodeStep + 1
                decodeCounter = i4 % 128
                val i5: Int
                val i6: Int
                if (i4 % 2 != 0) {
                    i5 = (i1 ushr length) * 5 / (indexKey.toLong() - 2757709225393008478L).toInt()
                    i6 = if (usesTable != 0) 1 else 0
                } else {
                    // The start position is i1 plus the length minus 2 plus the unmasked indexKey,
                    // and 1 more is added at 176 when a table supplied the length.
                    i5 = i1 + length - 2 + (indexKey.toLong() xor MASK).toInt()
                    i6 = if (usesTable == 0) 0 else 1
                }
                state.position = i5 + i6
                val shift = shiftKey
                // The helper cached under -225920088 receives the state, i, shiftKey and the
                // builder. It leaves the first character in state.current and returns the builder
                // that is appended to next.
                val appended = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1 = 0.toByte()
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1, b2.toShort(), b2, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, i, shift, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes == null) {
                    decoded = bytes
                } else {
                    val i8 = decodeCounter + 97
                    decodeStep = i8 % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        decoded[k] = (bytes[k].toLong() xor MASK).toInt().toByte()
                        k++
                        val i10 = decodeStep + 107
                        decodeCounter = i10 % 128
                    }
                }
                // Whether byteTable is present again decides which table supplies the remaining
                // characters.
                val hasTable = if (decoded != null) 1 else 0
                state.count = 1
                // Each further character is read backwards from state.position and unmasked. It
                // then gets s added, is cut to the table's element width, is XORed with b, and
                // gets the previous character's code added, so every character depends on the one
                // before it. For a length of 3 the loop runs for counts 1 and 2, adding two
                // characters after the first.
                while (state.count < length) {
                    if (hasTable != 0) {
                        val i9 = decodeCounter + 113
                        decodeStep = i9 % 128
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + s)
                            .toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + s)
                            .toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is handed back through the one-element array instead of a return value.
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initKeys() {
            indexKey = -1194365037
            lengthKey = 1973260008
            shiftKey = -1484891981
            byteTable = byteArrayOf()
        }

        // Builds a reflective member name from nameBytes into out[0]
        @JvmStatic
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            var index = 4 - b * 4
            val bytes: ByteArray? = nameBytes
            val size = 1 - b1 * 2
            var k = -1
            var value = 110 - s * 2
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += last
                index++
            }
            while (true) {
                k++
                result[k] = value.toByte()
                if (k == last) {
                    // The bytes become a String with high byte 0, so each char keeps the byte's
                    // low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes!![index]
                index++
            }
        }
    }
}
