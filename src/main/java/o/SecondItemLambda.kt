/*
 * Provides a singleton two-argument composable lambda that renders one item row with a decoded
 * label and EmptyContentLambda.INSTANCE as its content. decodeString rebuilds text from
 * encodedBytes, or from encodedShorts when no byte table is present. It first works out a length,
 * then appends a starting character produced by a reflective helper. Each further character is
 * derived from the previous one while the table is walked backwards. Table entries and several
 * keys are XORed with one shared Long constant before use, and initKeys, called by the companion's
 * init block before INSTANCE is created, sets the masks and the byte table.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Compose invokes it with the Composer and the boxed changed mask, and it returns Unit after
 * content.
 */
internal class SecondItemLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The counters advance modulo 128 on entry and on exit. They are shared statics and don't
        // change what content composes.
        val entry = branchCounterA + 1
        branchCounterB = entry % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val exit = branchCounterB + 27
        branchCounterA = exit % 128
        if (exit % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // The group is skipped when changed & 0xb == 2 (for example 2 or 6) and the composer is
        // skipping. Values such as 3 or 10 always run the body.
        if ((changed and 0xb) == 2) {
            val entry = branchCounterA + 83
            branchCounterB = entry % 128
            if (composer.skipping) {
                val skip = branchCounterA + 9
                branchCounterB = skip % 128
                composer.skipToGroupEnd()
                val exit = branchCounterB + 33
                branchCounterA = exit % 128
                if (exit % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The trace name and the label differ in every key argument except addKey, which is 0
            // in both, so each call decodes its own slice of the tables.
            decodeString(336729786, 85.toByte(), 76055746, 0.toShort(), -1736006231, info)
            traceEventStart(-1859754769, changed, -1, (info[0] as String).intern())
        }
        // As in FirstItemLambda, the modifier is the empty base followed by
        // ModifierDefaults.create(), joined through ModifierChain.then.
        val modifier = ModifierChain.then(BaseModifier.EMPTY, ModifierDefaults.create())
        val label = arrayOfNulls<Any>(1)
        decodeString(336729749, 44.toByte(), 76055894, 0.toShort(), -1736006373, label)
        // The label is interned and passed with EmptyContentLambda.INSTANCE, and 432 and 0 are
        // forwarded as fixed arguments.
        ItemRow.show(modifier, (label[0] as String).intern(), EmptyContentLambda.INSTANCE, composer, 432, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * offsetMask and indexMask are passed raw to the length and index helper. They are also
         * XORed with the shared Long constant and truncated to Int before being added into offsets
         * and lengths.
         */
        private var offsetMask: Int = 0
        private var indexMask: Int = 0
        /**
         * stepKey goes only to the helper that produces the first character.
         */
        private var stepKey: Int = 0
        /**
         * encodedBytes decides which table is used: when it is non-null the byte path is taken,
         * and otherwise decodeString reads encodedShorts.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 147

        // Opaque-predicate counters.
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1

        @JvmField
        val INSTANCE: SecondItemLambda

        /**
         * initKeys has to run before INSTANCE is created so that the masks and the byte table are
         * in place before content can call decodeString.
         */
        init {
            initKeys()
            INSTANCE = SecondItemLambda()
            val next = branchCounterB + 59
            branchCounterA = next % 128
        }

        internal fun initKeys() {
            offsetMask = 237589600
            indexMask = -1842907726
            stepKey = 515098342
            encodedBytes = byteArrayOf()
        }

        // Decodes an obfuscated string from the encoded byte or short table.
        private fun decodeString(firstKey: Int, xorKey: Byte, offset: Int, addKey: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState holds the read position, the loop count and the current and previous
            // characters. The first-character helper fills state.current before the loop reads it.
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = indexMask
            var length: Int
            try {
                val args = arrayOf<Any?>(lengthSeed, mask)
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val seed = 0.toByte()
                    val shift = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), shift.toShort(), (shift + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // The helper turns lengthSeed and indexMask into the length. A result of -1 means
                // the length is stored in a table and must be read from there.
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Besides selecting table lookup of the length, fromTable adds 1 to the start position
            // below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var source = encodedBytes
                if (source != null) {
                    val step = flowCounterA + 119
                    flowCounterB = step % 128
                    // Each byte is passed through a reflective helper into a new array, so
                    // encodedBytes itself is left unchanged.
                    val size = source.size
                    val decoded = ByteArray(size)
                    val start = flowCounterB + 31
                    flowCounterA = start % 128
                    var position = 0
                    while (position < size) {
                        val check = flowCounterA + 95
                        flowCounterB = check % 128
                        if (check % 2 == 0) {
                            val raw = source[position]
                            val value: Byte
                            try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val seed = (nameSeed and 5).toByte()
                                    val shift = (-seed).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // nameSeed and 5 is 1 for nameSeed 147, so shift is -1 and
                                    // start is 0, which gives a one-byte name.
                                    decodeName(seed.toInt(), shift.toShort(), (shift + 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                value = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[position] = value
                            position = position ushr 0
                            continue
                        }
                        val raw = source[position]
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val seed = (nameSeed and 5).toByte()
                                val shift = (-seed).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), shift.toShort(), (shift + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                        position++
                    }
                    source = decoded
                }
                if (source != null) {
                    val table = encodedBytes
                    // The index helper maps offset and offsetMask to the byte-table slot that
                    // holds the length.
                    val key = offsetMask
                    val index: Int
                    try {
                        val args = arrayOf<Any?>(offset, key)
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val seed = 0.toByte()
                            val shift = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), shift.toShort(), (shift + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The stored length byte is XORed with the constant, added to the indexMask
                    // term and truncated to a byte. The result can be negative, in which case
                    // nothing is decoded.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (indexMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    val shorts = encodedShorts
                    // On the short table, the length sits at offset plus the offsetMask term and
                    // is decoded the same way, then truncated to a Short.
                    length = ((shorts!![(offsetMask.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (indexMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips decoding, and out[0] then receives the builder's empty
            // contents.
            if (length > 0) {
                // The start is the offsetMask term T plus offset + length - 2, plus 1 on the table
                // path. For example, offset 10 and length 3 on the table path set position to T +
                // 12 before the helper call, and the loop then reads state.position and decrements
                // it once per character.
                val start = (offsetMask.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    val step = flowCounterB + 79
                    flowCounterA = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + start
                val key = stepKey
                val target: Any?
                try {
                    // The helper receives state, firstKey, stepKey and the builder. Its result is
                    // cast to StringBuilder, so it has to return one for state.current to be
                    // appended.
                    val args = arrayOf<Any?>(state, firstKey, key, builder)
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        // Here seed comes from nameBytes.size, so this name's length follows the
                        // size of that table: start is size - 4, and the name has 1 - 2*(size - 4)
                        // bytes.
                        val seed = nameBytes.size.toByte()
                        val shift = (seed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), shift.toShort(), (shift + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    target = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(state.current)
                // The first character becomes previous, because each later character is built
                // relative to the one before it.
                state.previous = state.current
                val table = encodedBytes
                val decoded: ByteArray?
                if (table != null) {
                    val size = table.size
                    decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                // useBytes is set whenever encodedBytes is non-null, so the loop reads
                // encodedBytes when it exists and encodedShorts otherwise.
                val useBytes = if (decoded != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more characters.
                state.count = 1
                while (state.count < length) {
                    val step = flowCounterA + 13
                    flowCounterB = step % 128
                    if (useBytes != 0) {
                        // Each character is built in steps: the table entry XOR the constant,
                        // truncated to a byte; plus addKey, truncated again; XOR xorKey; plus the
                        // previous character's code. For example, if the first two steps give 5,
                        // xorKey is 1 and previous is 100, the new code is (5 xor 1) + 100 = 104.
                        state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            addKey).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        val next = flowCounterB + 69
                        flowCounterA = next % 128
                    } else {
                        // The short-table path uses the same steps with 16-bit truncation, so
                        // entries beyond the byte range keep their high bits.
                        state.current = ((((encodedShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            addKey).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The built text is handed back through out[0].
            out[0] = builder.toString()
        }

        // Decodes a reflective method name from the name bytes.
        private fun decodeName(length: Int, shift: Short, start: Short, out: Array<Any?>) {
            // The name is 1 - start*2 bytes long. Its first byte is length*2 + 102, and each later
            // byte is the previous value minus the nameBytes entry after index shift+4. The
            // lookups that use shift -1 pass start 0, which gives a single byte and no nameBytes
            // read.
            var index = shift + 4
            val source = nameBytes
            val size = 1 - start * 2
            var value = length * 2 + 102
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // A high byte of 0 maps each byte to one char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val current = source[index]
                position = next
                value += -current
            }
        }
    }
}
