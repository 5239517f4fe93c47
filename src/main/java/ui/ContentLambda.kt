/*
 * A Compose content lambda whose invoke passes straight to content. content follows the usual skip
 * check, wraps its work in trace events, decodes two strings and hands them, with a fixed action
 * object, to ComposeWidgets.render. The companion holds keys, counters and several string
 * decoders. Each decoder finds its helper methods by reflection and caches them in ReflectionCache
 * under fixed integer keys, so only the first call pays for getMethod. The companion's init blocks
 * run in declaration order and set the keys the decoders read, so no decoder can run usefully
 * before class initialisation finishes.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) shape the Compose runtime uses for a composable lambda with
 * no parameters of its own. Callers share the singletons in the companion and do not build new
 * instances.
 */
internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        /**
         * Starts null. initKeyTable in the first init block replaces it, and decodeString maps
         * every entry through transformKey before using it as a round key.
         */
        private var keyTable: IntArray? = null

        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val METHOD_NAME_SEED = 53

        // Opaque-predicate counters used while decoding strings
        private var decodeState = 0
        private var decodeTurn = 1

        // Opaque-predicate counters used while composing
        private var callState = 0
        private var callTurn = 1

        @JvmField
        val INSTANCE: ContentLambda

        /**
         * Traced with the declared values: callState is 0, so step is 123, callTurn becomes 123
         * and the odd step skips the throw.
         */
        init {
            initKeyTable()
            INSTANCE = ContentLambda()
            val step = callState + 123
            callTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Called from the first init block before INSTANCE exists, so keyTable is non-null before
         * any decoder runs.
         */
        @JvmStatic
        fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Runs one key through the reflectively looked-up key transformation
        private fun transformKey(value: Int): Int {
            // The helper is looked up once, stored under its integer key, and reused on every
            // later call.
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    // With offset 0, decodeMethodName builds a one-byte name and never reads
                    // methodNameBytes.
                    decodeMethodName(0, 0, -1, name)
                    method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                // The helper is static, so the receiver is null. The boxed result is cast back to
                // Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps any exception the target throws in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // failure.
                throw e.cause ?: e
            }
        }

        // Decrypts an obfuscated string with a 16-round Feistel network
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the block index and the two 32-bit halves. The reflected round
            // helper and the index advancer both receive this same object.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so n ints give room for 2n chars.
            val chars = CharArray(input.size * 2)
            // Without a key table, keys stays null and the !! below throws a NullPointerException.
            var keys = keyTable
            if (keys != null) {
                val step = decodeState + 37
                decodeTurn = step % 128
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    val turn = decodeTurn + 77
                    decodeState = turn % 128
                    mapped[index] = transformKey(keys[index])
                }
                keys = mapped
            }
            val roundKeys = IntArray(keys!!.size)
            // source is built from keyTable again instead of reusing keys, so transformKey runs
            // twice per entry for every decoded string.
            var source = keyTable
            if (source != null) {
                val step = decodeTurn + 105
                decodeState = step % 128
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = transformKey(source[index])
                }
                source = mapped
            }
            // roundKeys takes a copy, so the permute calls below can reorder it without touching
            // keyTable.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads input[index] and input[index + 1]. Only the reflected call at the
            // end of the body moves state.index, so the loop ends through that call.
            while (state.index < input.size) {
                // toChar keeps the low 16 bits. For example, 0x00010002 splits into chars 0x0001
                // and 0x0002.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Rejoins the two chars into the original 32-bit word. With the example above,
                // left = (1 shl 16) + 2 = 65538.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after every block, so the key order each
                // block sees depends on how many blocks came before it.
                CipherState.permute(roundKeys)
                val blockStep = decodeState + 115
                decodeTurn = blockStep % 128
                // In each round, left is XORed with that round's key and passed through
                // CipherState.round. The reflected helper mixes the result with state, then the
                // halves rotate.
                for (round in 0 until 16) {
                    val roundStep = decodeState + 57
                    decodeTurn = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val roundValue = CipherState.round(state.left)
                    val mixed: Int
                    try {
                        // The mixing helper gets the state object three times along with the round
                        // value, and its Int result becomes the new right half.
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods[-1961624268] = method
                        }
                        mixed = (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // The final swap undoes the rotation from round 16 before the two extra keys are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Reads indexes 16 and 17, so roundKeys needs at least 18 entries. A shorter table
                // throws ArrayIndexOutOfBoundsException here.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permute(roundKeys)
                // Block k starts at char 2k and fills four chars, which lines up with two input
                // ints per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeTurn + 45
                decodeState = endStep % 128
            }
            // length may trim padding from the last block, but it must not exceed input.size * 2.
            out[0] = String(chars, 0, length)
        }

        /**
         * The first byte is base * 4 + 103. Each later byte adds the next entry of
         * methodNameBytes, starting at start + 5. The result length is offset * 2 + 1, and the
         * bytes become chars through ISO-8859-1.
         */
        private fun decodeMethodName(offset: Byte, base: Byte, start: Short, out: Array<Any?>) {
            var value = base * 4 + 103
            var position = start + 4
            val size = offset * 2 + 1
            val source = methodNameBytes
            val result = ByteArray(size)
            var index = 0
            // A null table changes only the first byte. Any length above one then dereferences it
            // through the !! below.
            if (source == null) {
                value = position + size
            }
            while (true) {
                result[index] = value.toByte()
                index++
                if (index == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
            }
        }

        // Tables and key for the encoded strings.
        private val NAME_BYTES = byteArrayOf()

        /**
         * Only its low two bits are used. 181 and 3 is 1, which becomes the first argument to
         * decodeName in decodeString2.
         */
        private const val NAME_SEED = 181

        /**
         * decodeString2 reads chars from offset to offset + length - 1, so that range must lie
         * inside this array.
         */
        private val CHAR_TABLE = charArrayOf()

        /**
         * Passed unchanged to the mixing helper for every character, together with the character's
         * position and the caller's key char.
         */
        private const val CHAR_KEY = 3191388651238750654L

        // Decodes a string from CHAR_TABLE through reflectively resolved helpers.
        private fun decodeString2(length: Int, key: Char, offset: Int): String {
            // Two passes. The first maps each table char through two reflected helpers into a
            // Long, and the second keeps each Long's low 16 bits as a char.
            val cursor = IndexCursor()
            val codes = LongArray(length)
            try {
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val tableChar = CHAR_TABLE[cursor.index + offset]
                    var charMethod = ReflectionCache.methods[-1906896943]
                    if (charMethod == null) {
                        // With first = 1 and second = -1, the call is decodeName(1, -1, 0). Its
                        // length is 1 - 0 * 2 = 1, so the name is one character and NAME_BYTES is
                        // never read.
                        val first = (NAME_SEED and 3).toByte()
                        val second = (-first).toByte()
                        charMethod = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(
                                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                    var mixMethod = ReflectionCache.methods[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods[-1618389283] = mixMethod
                    }
                    // The mixing helper gets the mapped char value, the current position, CHAR_KEY
                    // and the caller's key char, so the same table char decodes differently at
                    // different positions.
                    codes[position] =
                        (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), CHAR_KEY, key.code) as Long
                    // The loop counter moves only through this reflected call, and the loop ends
                    // only when it reaches length.
                    advance(cursor)
                }
                val chars = CharArray(codes.size)
                cursor.index = 0
                // toInt().toChar() keeps the low 16 bits, so 0x10005L becomes char 5.
                while (cursor.index < length) {
                    chars[cursor.index] = codes[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves, caches and calls the helper that moves the cursor. decodeString2 depends on it
         * for both of its loops to progress.
         */
        private fun advance(cursor: IndexCursor) {
            var advanceMethod = ReflectionCache.methods[-583565890]
            if (advanceMethod == null) {
                // Gives decodeName(0, -1, 0), a one-character name whose bytes come from no table
                // entry.
                val first: Byte = 0
                val second = (first - 1).toByte()
                advanceMethod = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(
                        decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                        Any::class.java,
                        Any::class.java,
                    )
                ReflectionCache.methods[-583565890] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        // Decodes a method name from NAME_BYTES.
        private fun decodeName(base: Int, start: Short, size: Int): String {
            // The first byte is 116 - base * 4. Each later byte subtracts the next NAME_BYTES
            // entry, starting at start + 5. Bytes are widened as unsigned values, which matches an
            // ISO-8859-1 reading.
            var value = 116 - base * 4
            // Only size 0 or less gives a positive length. Size 0 gives one byte and size -1 gives
            // three.
            val length = 1 - size * 2
            val table = NAME_BYTES
            var tableIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                value += -table[tableIndex]
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /**
         * Stays 0 until setReadKey runs in the next init block. decodeString3 XORs it into every
         * character.
         */
        private var key = 0L

        private var stateIndexA = 0

        private var stateIndexB = 1

        private var stateValue = 0

        private var stateNext = 1

        /**
         * Resets the four counters, then sets key. stateNext ends at (0 + 89) % 128 = 89.
         */
        init {
            stateIndexA = 0
            stateIndexB = 1
            stateValue = 0
            stateNext = 1
            setReadKey()
            stateNext = (stateValue + 89) % 128
        }

        // Decodes a string through helper methods that are resolved by reflection and cached.
        private fun decodeString3(chars: CharArray, seed: Int, out: Array<Any?>) {
            // Works like decodeString4: a reflected helper maps each char code into a Long, the
            // Long is XORed with key and a fixed constant, and a second pass keeps the low 16
            // bits.
            val state = DecodeState()
            state.key = seed
            val values = LongArray(chars.size)
            state.index = 0
            // The seed goes into state.key before the loop, so the reflected mapper reads it
            // through the state object it is handed.
            while (state.index < chars.size) {
                stateIndexA = (stateIndexB + 95) % 128
                val index = state.index
                val ch = chars[state.index]
                val longValue: Long
                try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    longValue = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The XOR mask is the same for every character, so the per-position variation must
                // come from the reflected mapper.
                values[index] = longValue xor (key xor -0x11E10FEDC38AE632L)
                // This cached helper, shared with decodeString4 under the same key, is the only
                // thing in the loop that moves state.index.
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateIndexB = (stateIndexA + 3) % 128
            }
            val decoded = CharArray(values.size)
            state.index = 0
            // Nothing in this loop changes state.index except the reflected advance call below, so
            // the loop ends only if that call does so.
            while (state.index < chars.size) {
                stateIndexB = (stateIndexA + 107) % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Runs from the second init block. Until then, key is 0.
         */
        private fun setReadKey() {
            key = 861423825698857552L
        }

        /**
         * Set by initKeys, which runs in both the third and the last init block and writes the
         * same value each time.
         */
        private var decodeKey: Long = 0

        private var decodeCounter = 0

        private var decodeStep = 1

        /**
         * Declared without a value. The init block below assigns it before any other use.
         */
        private var primaryCounter: Int

        private var secondaryCounter: Int

        /**
         * A second singleton built separately from INSTANCE, so the two references are different
         * objects.
         */
        @JvmField
        val instance: ContentLambda

        /**
         * Traced: secondaryCounter is 1, so i is 126, primaryCounter becomes 126, and the even
         * value skips the division.
         */
        init {
            primaryCounter = 0
            secondaryCounter = 1
            initKeys()
            instance = ContentLambda()
            val i = secondaryCounter + 125
            primaryCounter = i % 128
            if (i % 2 != 0) {
                40 / 0
            }
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString4(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The same two-pass scheme as decodeString3, with the seed in state.seed and decodeKey
            // in the XOR mask.
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeCounter + 107
                decodeStep = i % 128
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Uses the same cache key and signature as decodeString3, so whichever decoder
                    // runs first resolves the method for both.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is decodeKey XOR a fixed 64-bit constant, computed again for each
                // character.
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each Long is cut to its low 16 bits. As with the other decoders, the loop below
            // depends on the reflected advance to end.
            val result = CharArray(values.size)
            state.index = 0
            val i = decodeCounter + 97
            decodeStep = i % 128
            while (state.index < chars.size) {
                val i1 = decodeStep + 71
                decodeCounter = i1 % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Writes a fixed value into decodeKey. Calling it more than once has no further effect.
         */
        @JvmStatic
        internal fun initKeys() {
            decodeKey = -8593089023954876604L
        }

        /**
         * Together with byteKeys, this picks which input array decryptString reads. Both start
         * false, and nothing in this class assigns them later.
         */
        private var charKeys: Boolean = false

        private var keySeed: Int = 0

        private var byteKeys: Boolean = false

        /**
         * Starts null and is not assigned in this class, so decryptString takes the branch that
         * leaves table null.
         */
        private var cipherTable: CharArray? = null

        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 243

        private var decodeStep3: Int = 0

        private var decodeTurn3: Int = 1

        private var invokeTurn: Int = 0

        private var invokeStep: Int = 1

        /**
         * Sets decodeKey again, then makes invokeTurn (1 + 69) % 128 = 70.
         */
        init {
            initKeys()
            val i = invokeStep + 69
            invokeTurn = i % 128
        }

        /**
         * A composable body that renders nothing between its trace start and trace end. The skip
         * mask depends on the parity of the counter step.
         */
        fun render(composer: Composer, changed: Int) {
            val i1 = invokeStep + 77
            invokeTurn = i1 % 128
            val canSkip = if (i1 % 2 == 0) (changed and 0xb) == 2 else (changed and 0x56) == 5
            if (canSkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Each parity picks a different offset for decryptString, which produces the trace
            // name.
            if (isTraceInProgress()) {
                val i2 = invokeStep + 41
                invokeTurn = i2 % 128
                if (i2 % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(null, 76, null, byteArrayOf(), out)
                    traceEventStart(196985370, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(null, 127, null, byteArrayOf(), out)
                    traceEventStart(196985370, changed, -1, (out[0] as String).intern())
                }
            }
            // Checked again so the end event is emitted only while tracing, matching a start made
            // under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Decodes a string from one of the key arrays through the cipher table.
        private fun decryptString(keys: IntArray?, offset: Int, lookup: CharArray?, path: ByteArray?, out: Array<Any?>) {
            // Decodes characters through table, a mapped copy of cipherTable. byteKeys and
            // charKeys choose whether the source indexes come from path, lookup or keys.
            val state = DecodeState()
            val base = cipherTable
            val table: CharArray?
            if (base != null) {
                val length = base.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = decodeStep3 + 53
                    decodeTurn3 = step % 128
                    val c = base[i]
                    val lookupValue = try {
                        // This uses ReflectionCache.methodCache, a separate map from
                        // ReflectionCache.methods, so its keys do not clash with the other
                        // decoders.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = lookupValue
                    i++
                }
            } else {
                table = base
            }

            // The reflected helper turns keySeed into the amount subtracted from every looked-up
            // char.
            val thresholdValue = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (nameSeed and 0xf).toByte()
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var index: Int
            if (!byteKeys) {
                if (!charKeys) {
                    // Reads keys in reverse, subtracts offset to get a table index, then subtracts
                    // the threshold. With keys [10, 12] and offset 10, position 0 reads table[2]
                    // and position 1 reads table[0].
                    state.length = keys!!.size
                    val chars1 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeTurn3 + 101
                        decodeStep3 = step % 128
                        val charValue1 = table!![keys[state.length - 1 - state.index] - offset]
                        val encodedValue1 = (charValue1.code - thresholdValue).toChar()
                        chars1[state.index] = encodedValue1
                        index = state.index
                        state.index = index + 1
                        val step1 = decodeTurn3 + 61
                        decodeStep3 = step1 % 128
                    }

                    out[0] = String(chars1)
                } else {
                    // Same reverse lookup as the keys path, but the indexes are the codes of the
                    // chars in lookup, and a reflected call advances the index.
                    val step = decodeTurn3 + 65
                    decodeStep3 = step % 128
                    state.length = lookup!!.size
                    val chars2 = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        if (state.index >= state.length) {
                            val text = String(chars2)
                            val step1 = decodeStep3 + 79
                            decodeTurn3 = step1 % 128
                            if (step1 % 2 == 0) {
                                79 / 0
                                out[0] = text
                            } else {
                                out[0] = text
                            }
                            break
                        }
                        // A lookup code minus offset must fall within table, or the access throws
                        // ArrayIndexOutOfBoundsException.
                        chars2[state.index] = (table!![lookup[state.length - 1 - state.index].code - offset].code - thresholdValue).toChar()
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                return
            }

            // The parity of the step sets the starting index to 0 or 1. With start 1, position 0
            // of chars3 stays at char zero.
            val step = decodeStep3 + 41
            decodeTurn3 = step % 128
            val chars3: CharArray
            if (step % 2 != 0) {
                state.length = path!!.size
                chars3 = CharArray(state.length)
                state.index = 0
            } else {
                state.length = path!!.size
                chars3 = CharArray(state.length)
                state.index = 1
            }
            // The loop ends only when state.index reaches state.length. Only the reflected calls
            // inside it move the index.
            while (true) {
                if (state.index >= state.length) {
                    out[0] = String(chars3)
                    return
                }
                val step1 = decodeStep3 + 11
                decodeTurn3 = step1 % 128
                if (step1 % 2 == 0) {
                    chars3[state.index] = (table!![path[(state.length + 1) shr state.index].toInt() shl offset].code shl thresholdValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // In this branch, offset is added to the path byte, not subtracted. The read
                    // order is still reversed.
                    chars3[state.index] = (table!![path[state.length - 1 - state.index] + offset].code - thresholdValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflected member name from the name bytes.
        private fun decodeName(name: Short, end: Int, key: Int, out: Array<Any?>) {
            // Overload of decodeName that writes to out instead of returning. The first byte is
            // name + 97, and each later byte subtracts nameBytes[i], starting at end * 2 + 4. Its
            // Short first parameter tells it apart from the String-returning decodeName above.
            var i = end * 2 + 4
            val base: ByteArray? = nameBytes
            var value = name + 97
            // The length is key * 4 + 1, so key 0 gives a single byte and never reads the table.
            val size = key * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null table shifts the first byte and the start index. A name longer than one byte
            // would then throw at the !! below.
            if (base == null) {
                index = 0
                value += -last
                i++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -base!![i]
                i++
            }
        }
    }

    /**
     * content runs first, so its skip, trace and render effects happen before the parity check on
     * step.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = callTurn + 65
        callState = step % 128
        content(composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The skip test (changed and 0xb) == 2 is the usual Compose check that no input changed. When
     * the composer is also skipping, the whole group is skipped.
     */
    fun content(composer: Composer, changed: Int) {
        val step = callTurn + 121
        callState = step % 128
        if ((changed and 0xb) == 2) {
            val skipStep = callState + 57
            callTurn = skipStep % 128
            if (composer.skipping) {
                val endStep = callTurn + 119
                callState = endStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while tracing, with one of two offsets chosen by parity.
        // The same event key is used either way.
        if (isTraceInProgress()) {
            val traceStep = callState + 61
            callTurn = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decodeString(intArrayOf(), 31558, traceName)
            } else {
                decodeString(intArrayOf(), 128, traceName)
            }
            traceEventStart(1755688627, changed, -1, (traceName[0] as String).intern())
            val nextStep = callState + 17
            callTurn = nextStep % 128
        }
        // Offsets 6 and 10 pick the two texts. intern makes repeated compositions share one String
        // instance for each text.
        val primary = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 6, primary)
        val primaryText = (primary[0] as String).intern()
        val secondary = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 10, secondary)
        // The two decoded texts, the fixed flags and ContentLambdaAction.INSTANCE go to the
        // widget, together with the caller's composer and two fixed ints.
        ComposeWidgets.render(
            primaryText,
            (secondary[0] as String).intern(),
            false,
            false,
            null,
            false,
            ContentLambdaAction.INSTANCE,
            null,
            composer,
            1576374,
            176
        )
        // Checked again so the end event is paired with the start emitted above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Follows the same skip-then-trace pattern as render, with its own counters. The counter
     * parity chooses which bit mask the skip test uses.
     */
    fun invokeContent(composer: Composer, i: Int) {
        val i1 = primaryCounter + 49
        secondaryCounter = i1 % 128
        val skippable = if (i1 % 2 == 0) (i and 0x3b) == 3 else (i and 0xb) == 2
        if (skippable) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name comes from decodeString4 with seed 57467. decodeKey must already be set,
        // which the init blocks guarantee.
        if (isTraceInProgress()) {
            val i2 = secondaryCounter + 87
            primaryCounter = i2 % 128
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString4(chars, 57467, out)
            traceEventStart(-593659613, i, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val i2 = primaryCounter + 103
            secondaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }
}
