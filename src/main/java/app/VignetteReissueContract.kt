/*
 * A sealed hierarchy of screen states (Idle, plus carrier Loading, Loaded and Failed) and screen
 * events (ShowError, Close, Retry, ShowMessage, Dismiss) compares by value. Each type builds its
 * toString text at run time: it passes embedded numeric arrays through a private decrypt routine
 * and stores the output in a one-element holder array. Each decrypt mixes local arithmetic with
 * static helpers that are looked up by reflection. Those lookups go through
 * ReflectionCache.methodCache, which every class shares under integer keys, so the first class to
 * resolve a key supplies the Method that all the others reuse. The singleton objects keep their
 * masks in mutable fields, and their init blocks fill those fields through initKeys before any
 * toString can run.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.feature_vignette.model.VignetteReissueCarrierModel

/**
 * It has no members of its own. It only encloses the State and Event hierarchies, so both are
 * named through this one type.
 */
class VignetteReissueContract {

    /**
     * Sealed, so a `when` over a State is exhaustive across Idle and the three CarrierState
     * variants.
     */
    sealed interface State : UiState {

        /**
         * Carrier lookup progress. Loading and Failed are singletons, and Loaded is the only
         * variant that carries data.
         */
        sealed interface CarrierState : State {

            /**
             * Value type for a finished carrier lookup. equals and hashCode both use only carrier,
             * so two Loaded instances with equal carriers are interchangeable as map keys or in
             * state diffing.
             */
            class Loaded(val carrier: VignetteReissueCarrierModel) : CarrierState {

                /**
                 * Output is decoded prefix, then carrier's own toString, then decoded suffix. The
                 * suffix comes from two ints, which decrypt turns into four chars, and passing
                 * length 1 keeps only the first of them.
                 */
                override fun toString(): String {
                    val encodedPrefix = intArrayOf()
                    val prefixHolder = arrayOfNulls<Any>(1)
                    decrypt(encodedPrefix, 48, prefixHolder)
                    // intern returns the pooled canonical String, so repeated calls share one
                    // prefix instance instead of keeping a fresh copy each time.
                    val prefix = (prefixHolder[0] as String).intern()
                    val builder = StringBuilder(prefix).append(carrier)
                    val encodedSuffix = intArrayOf(438962751, 1851321415)
                    val suffixHolder = arrayOfNulls<Any>(1)
                    decrypt(encodedSuffix, 1, suffixHolder)
                    return builder.append((suffixHolder[0] as String).intern()).toString()
                }

                /**
                 * Delegates to carrier so that hashCode stays consistent with equals, which also
                 * compares only carrier.
                 */
                override fun hashCode(): Int = carrier.hashCode()

                /**
                 * The identity check first makes comparing an instance with itself cheap. The type
                 * check rejects null and other CarrierState variants before carrier is read.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Loaded) return false
                    return carrier == other.carrier
                }

                companion object {
                    /**
                     * Delta table read by decodeName. With the seeds this class passes, the name
                     * length works out to 1, so no entry is ever indexed.
                     */
                    private val nameBytes = byteArrayOf()
                    /**
                     * Both key passes in decrypt read this array. Its size fixes the size of keys,
                     * and the rounds read keys[0] through keys[17], so it needs at least 18
                     * entries.
                     */
                    private val keySchedule = intArrayOf()

                    // Decrypts a block-encoded string and stores it in out[0].
                    private fun decrypt(encoded: IntArray, length: Int, out: Array<Any?>) {
                        // Block state for one call: index into encoded plus the two 32-bit halves.
                        // A fresh instance per call means concurrent toString calls don't share
                        // halves.
                        val state = BlockCipherState()
                        val block = CharArray(4)
                        // Each Int in encoded carries two 16-bit chars, hence twice the size. For
                        // example, two ints give four output chars.
                        val result = CharArray(encoded.size * 2)
                        var schedule = keySchedule
                        // This pass only determines the size of the key array.
                        val firstPass = IntArray(schedule.size)
                        for (k in schedule.indices) {
                            val entry = schedule[k]
                            // Each schedule entry is passed through a static int-to-int helper
                            // resolved by reflection. Only the size of this pass's output is used
                            // afterwards.
                            firstPass[k] = try {
                                // Cache-then-resolve pattern used by every reflective call in this
                                // document. On a miss the owner class is loaded and the method
                                // found by name and parameter types, then it is stored under the
                                // same key. Later calls skip the lookup.
                                var method = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    // All three seeds are 0, so decodeName gets index 4, first
                                    // byte value 103 and count 1. It returns a one-byte name
                                    // without reading nameBytes.
                                    decodeName(nameSeed.toShort(), nameSeed.toInt(), nameSeed, nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException. Rethrowing the cause hands callers
                                // the helper's own exception. Errors with no cause, such as a
                                // failed cast of the result, are rethrown as they are.
                                throw e.cause ?: e
                            }
                        }
                        schedule = firstPass
                        // keys takes its size from the first pass, which has the same size as
                        // keySchedule.
                        val keys = IntArray(schedule.size)
                        var source = keySchedule
                        val secondPass = IntArray(source.size)
                        for (k in source.indices) {
                            val entry = source[k]
                            // Second pass calls the same cached helper on the same entries. These
                            // results become the working key array.
                            secondPass[k] = try {
                                var method = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toShort(), nameSeed.toInt(), nameSeed, nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        source = secondPass
                        // Copies the transformed entries into keys, which scrambleKeys then
                        // changes in place during decoding. keySchedule itself is never written.
                        System.arraycopy(source, 0, keys, 0, keys.size)
                        state.index = 0
                        // The loop body never changes state.index itself. Only the reflective call
                        // near the end, which receives state, can move it, so the loop ends
                        // through that call or through an exception.
                        while (state.index < encoded.size) {
                            // Splits encoded[index] into its high and low 16 bits. toChar keeps
                            // only the low 16 bits of each value.
                            block[0] = (encoded[state.index] shr 16).toChar()
                            block[1] = encoded[state.index].toChar()
                            block[2] = (encoded[state.index + 1] shr 16).toChar()
                            block[3] = encoded[state.index + 1].toChar()
                            // Rebuilds the 32-bit halves from the chars. For example,
                            // encoded[index] = 65538 gives block[0] = 1 and block[1] = 2, so left
                            // = (1 shl 16) + 2 = 65538 again.
                            state.left = (block[0].code shl 16) + block[1].code
                            state.right = (block[2].code shl 16) + block[3].code
                            // Keys are scrambled once before and once after every block, so each
                            // block is decoded with a different key array. Blocks must be
                            // processed in order, and no block can be decoded on its own.
                            BlockCipherState.scrambleKeys(keys)
                            // Sixteen Feistel-style rounds. Each round XORs a round key into left,
                            // runs it through roundFunction, and combines the output with the
                            // other half in a reflective helper.
                            for (round in 0 until 16) {
                                state.left = state.left xor keys[round]
                                val mixed = BlockCipherState.roundFunction(state.left)
                                // The helper gets state three times along with mixed. Its Int
                                // result becomes the new right half after the swap below.
                                val next = try {
                                    var method = ReflectionCache.methodCache.get(-1961624268)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-1961624268, method)
                                    }
                                    (method as Method).invoke(null, state, mixed, state, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Standard half swap. The old right becomes left, and the helper's
                                // output becomes the new right.
                                state.left = state.right
                                state.right = next
                            }
                            // Undoes the swap left over from the last round, then whitens the
                            // halves with keys[16] and keys[17]. Leaving out either step changes
                            // every output char.
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor keys[16]
                            state.left = state.left xor keys[17]
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            BlockCipherState.scrambleKeys(keys)
                            // Writes the four chars for this block at index*2. The result array
                            // holds exactly four chars per pair of ints only if index moves two
                            // ints per block.
                            result[state.index * 2] = block[0]
                            result[state.index * 2 + 1] = block[1]
                            result[state.index * 2 + 2] = block[2]
                            result[state.index * 2 + 3] = block[3]
                            // Advances the block state through a reflective helper that gets state
                            // as both arguments. This call is what moves the loop forward.
                            try {
                                var method = ReflectionCache.methodCache.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1839068945, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Keeps only the first length chars. Padding that the encoding added past
                        // the real text is cut off here.
                        out[0] = String(result, 0, length)
                    }

                    // Builds the name of a reflectively called method from nameBytes.
                    private fun decodeName(countSeed: Short, valueSeed: Int, indexSeed: Byte, out: Array<Any?>) {
                        // indexSeed sets where the delta reads start. With seed 0 the first delta
                        // is nameBytes[4].
                        var index = 4 - indexSeed * 2
                        val bytes = nameBytes
                        // First byte is 103 minus twice valueSeed. Each later byte is the previous
                        // one minus the next delta.
                        var value = 103 - valueSeed * 2
                        // Name length is 4*countSeed + 1, so a zero seed gives a one-byte name and
                        // seed 1 gives five bytes.
                        val count = countSeed * 4 + 1
                        var pos = -1
                        val result = ByteArray(count)
                        val last = count - 1
                        // pos starts at -1 and is pre-incremented. The byte is stored before the
                        // end check, so exactly count bytes are written and count - 1 deltas are
                        // read.
                        while (true) {
                            pos++
                            result[pos] = value.toByte()
                            if (pos == last) {
                                // ISO-8859-1 maps each byte to one char unchanged, so the name has
                                // exactly count chars.
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += -bytes[index]
                            index++
                        }
                    }
                }
            }

            /**
             * Singleton loading state with no data. Its masks live in mutable fields filled by
             * initKeys.
             */
            object Loading : CarrierState {
                private val nameBytes = byteArrayOf()
                /**
                 * Three masks start at zero and are set in init. decrypt XORs each with a fixed
                 * 64-bit constant when it produces each char.
                 */
                private var longMask = 0L
                private var intMask = 0
                private var charMask = '\u0000'

                /**
                 * Runs initKeys once when the object is first used, before toString can reach
                 * decrypt, so decrypt never sees the zero defaults.
                 */
                init {
                    initKeys()
                }

                // Decrypts a stream-encoded string and stores it in out[0].
                private fun decrypt(
                    table: CharArray,
                    tableShift: Int,
                    encoded: CharArray,
                    seed: Char,
                    stream: CharArray,
                    out: Array<Any?>
                ) {
                    // Per-call stream state: current index, plus nextChar, which feeds the key
                    // char.
                    val state = StreamCipherState()
                    val streamCopy = CharArray(stream.size)
                    val tableCopy = CharArray(table.size)
                    // Works on copies, so the tweaks below and the per-char writes never alter the
                    // caller's arrays. The caller's arrays are local to toString anyway.
                    System.arraycopy(stream, 0, streamCopy, 0, streamCopy.size)
                    System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                    streamCopy[0] = (streamCopy[0].code xor seed.code).toChar()
                    // Only the low 16 bits of tableShift survive toChar, and the char sum wraps
                    // modulo 65536. A shift of 0 leaves tableCopy[2] as it was.
                    tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                    val length = encoded.size
                    val result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        // The first index into tableCopy comes from a reflective helper that reads
                        // state.
                        val first = try {
                            var method = ReflectionCache.methodCache.get(-818761910)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                // The name seeds come from nameBytes[1]: its negation, the value
                                // itself, and the value minus 1.
                                val nameSeed = (-nameBytes[1]).toByte()
                                val nextSeed = nameBytes[1]
                                val nameHolder = arrayOfNulls<Any>(1)
                                // decodeName here gets count = 1 - 2*countSeed. A countSeed of -2
                                // would give a five-byte name, for example.
                                decodeName(nameSeed.toShort(), nextSeed, (nextSeed - 1).toByte().toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                                ReflectionCache.methodCache.put(-818761910, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Second index, used for both streamCopy and tableCopy, from another
                        // reflective helper over state.
                        val second = try {
                            var method = ReflectionCache.methodCache.get(-1356573093)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methodCache.put(-1356573093, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The stream char is picked by index modulo 4, so stream needs at least
                        // four entries. Even the largest char, 65535 * 32718 = 2144174130, stays
                        // below Int.MAX_VALUE, so the product never overflows.
                        val mixed = streamCopy[state.index % 4].code * 32718
                        val tableChar = tableCopy[first]
                        // Updates state from mixed and the table char. Its return value is
                        // ignored, so only changes to state matter.
                        try {
                            var method = ReflectionCache.methodCache.get(1813657188)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1813657188, method)
                            }
                            (method as Method).invoke(null, state, mixed, tableChar.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondMixed = streamCopy[second].code * 32718
                        val secondTableChar = tableCopy[first]
                        // A static (Int, Int) -> Char helper produces the char that replaces
                        // tableCopy[second].
                        val replaced = try {
                            var method = ReflectionCache.methodCache.get(-1139470247)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val nameSeed = (-nameBytes[1]).toByte()
                                val nextSeed = (nameSeed + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nextSeed, nextSeed.toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1139470247, method)
                            }
                            (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both copies are changed at index second, so later chars depend on
                        // earlier ones. The loop has to run in order from index 0.
                        tableCopy[second] = replaced
                        streamCopy[second] = state.nextChar
                        // Output char = encoded char XOR key char XOR masks. With the values
                        // initKeys sets, the long and int mask terms XOR to zero. The char term
                        // keeps the low 16 bits of charMask XOR the constant, so only charMask
                        // varies between objects.
                        result[state.index] = (encoded[state.index].code.toLong() xor
                                streamCopy[second].code.toLong() xor
                                (longMask xor 0x7e2d2a1262c5630aL) xor
                                (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // One output char per input char, so the result has exactly encoded.size
                        // chars.
                        state.index++
                    }
                    out[0] = String(result)
                }

                /**
                 * Sets the masks used in decrypt. longMask and intMask match the decrypt
                 * constant's full value and its low 32 bits, so both terms cancel.
                 */
                internal fun initKeys() {
                    longMask = 9091969481185780490L
                    intMask = 1657103114
                    charMask = '\u60c6'
                }

                override fun toString(): String {
                    val table = charArrayOf()
                    val encoded = charArrayOf()
                    val stream = charArrayOf()
                    val holder = arrayOfNulls<Any>(1)
                    decrypt(table, 0, encoded, '\u0000', stream, holder)
                    return (holder[0] as String).intern()
                }

                /**
                 * A fixed hash fits a singleton. equals accepts only Loading, so the constant is
                 * never shared by two unequal values of this type.
                 */
                override fun hashCode(): Int = -1645069004

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // Any Loading instance is equal. Besides the singleton, that could only be one
                    // made by reflection or deserialization.
                    return other is Loading
                }

                // Builds the name of a reflectively called method from nameBytes.
                private fun decodeName(indexSeed: Short, valueSeed: Byte, countSeed: Short, out: Array<Any?>) {
                    // First byte is 121 minus 7*valueSeed. Later bytes subtract deltas from it.
                    var value = 121 - valueSeed * 7
                    // index is pre-incremented before each read, so the first delta read is
                    // nameBytes[indexSeed + 5].
                    var index = indexSeed + 4
                    // Name length is 1 - 2*countSeed, so only zero or negative seeds give a
                    // positive length.
                    val count = 1 - countSeed * 2
                    val bytes = nameBytes
                    val result = ByteArray(count)
                    var pos = 0
                    while (true) {
                        val next = pos + 1
                        index++
                        result[pos] = value.toByte()
                        // next is checked before any delta is read, so a one-byte name never
                        // touches nameBytes.
                        if (next == count) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = bytes[index]
                        pos = next
                        value += -delta
                    }
                }
            }

            /**
             * Singleton state for a failed carrier lookup. Its four round masks and keys are
             * filled in init.
             */
            object Failed : CarrierState {
                private val nameBytes = byteArrayOf()
                /**
                 * The masks go through a fixed constant in each round, and the keys go to the
                 * round helper. All four are set by initKeys.
                 */
                private var firstMask = '\u0000'
                private var firstKey = '\u0000'
                private var secondMask = '\u0000'
                private var secondKey = '\u0000'

                init {
                    initKeys()
                }

                // Decrypts a pairwise-encoded string and stores it in out[0].
                private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
                    // Per-call state for the pairwise decoder. Its index walks encoded two chars
                    // at a time.
                    val state = PairCipherState()
                    val result = CharArray(encoded.size)
                    state.index = 0
                    val pair = CharArray(2)
                    // Reads encoded[index + 1], so encoded must have an even size. As in the block
                    // decoder, only the reflective call at the end of the body moves index.
                    while (state.index < encoded.size) {
                        pair[0] = encoded[state.index]
                        pair[1] = encoded[state.index + 1]
                        // sum falls by 40503 in each of the 16 rounds, from 58224 down to 58224 -
                        // 16*40503 = -589824. Every round mixes in a different sum.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val right = pair[1]
                            // Mixes the left char with the running sum and with its own value
                            // shifted left by 4 plus a masked constant.
                            val mixed = (pair[0].code + sum) xor
                                    ((pair[0].code shl 4) +
                                            (firstMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                            // ushr keeps the shift logical. Char codes are never negative, so ushr
                            // and shr would agree here anyway.
                            val shifted = pair[0].code ushr 5
                            val key = firstKey
                            // The reflective combiner takes the right char, both mixes and
                            // firstKey, and returns the new right char. Failed and Close share its
                            // cache key.
                            val newRight = try {
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The right char must be updated before the second half-round reads
                            // it, because secondMixed is built from the new pair[1].
                            pair[1] = newRight
                            val left = pair[0]
                            // Second half-round: the same shape built from the new right char,
                            // with secondMask and secondKey, produces the new left char.
                            val secondMixed = (pair[1].code + sum) xor
                                    ((pair[1].code shl 4) +
                                            (secondMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                            val secondShifted = pair[1].code ushr 5
                            val otherKey = secondKey
                            val newLeft = try {
                                var method = ReflectionCache.methodCache.get(1430812162)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, method)
                                }
                                (method as Method).invoke(null, left.code, secondMixed, secondShifted, otherKey.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            pair[0] = newLeft
                            // Moves to the next round's sum. Reversing the order of the two
                            // half-rounds or of the sum change would give different chars.
                            sum -= 40503
                            round++
                        }
                        // Writes the decoded pair back at the same positions, so the result keeps
                        // the same layout as encoded.
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        // Advances the pair state reflectively. decodeName with all-zero seeds
                        // yields count 1 and a first byte of 72.
                        try {
                            var method = ReflectionCache.methodCache.get(-1313859182)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val nameSeed: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameSeed, nameSeed, nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Cuts the result to length chars, 6 for Failed and 15 for Close, and drops
                    // the padding past the text.
                    out[0] = String(result, 0, length)
                }

                /**
                 * Assigns all four round values. decrypt relies on init having run this first.
                 */
                internal fun initKeys() {
                    secondMask = '\u1ac3'
                    secondKey = '\ud645'
                    firstMask = '\u0eca'
                    firstKey = '\uafd9'
                }

                /**
                 * Every char of the text comes from the pairwise decoder, and the first 6 are
                 * kept.
                 */
                override fun toString(): String {
                    val encoded = charArrayOf()
                    val holder = arrayOfNulls<Any>(1)
                    decrypt(encoded, 6, holder)
                    return (holder[0] as String).intern()
                }

                /**
                 * A fixed hash for the singleton, consistent with equals accepting only Failed.
                 */
                override fun hashCode(): Int = -77811875

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Failed
                }

                // Builds the name of a reflectively called method from nameBytes.
                private fun decodeName(valueSeed: Int, indexSeed: Byte, countSeed: Byte, out: Array<Any?>) {
                    val bytes = nameBytes
                    // First byte is 3*valueSeed + 72, so the all-zero seeds used above give 72.
                    var value = valueSeed * 3 + 72
                    // The first delta read is nameBytes[4 - 2*indexSeed]. Each later byte steps
                    // one entry forward.
                    var index = 4 - indexSeed * 2
                    // Name length is 1 - 4*countSeed. A zero seed gives a single byte, and the
                    // loop returns before reading any delta.
                    val count = 1 - countSeed * 4
                    val result = ByteArray(count)
                    var pos = 0
                    while (true) {
                        result[pos] = value.toByte()
                        pos++
                        if (pos == count) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += -bytes[index]
                        index++
                    }
                }
            }
        }

        /**
         * Singleton idle state. Its decoder matches Loading's stream decoder, but toString passes
         * a nonzero seed and a nonzero table shift.
         */
        object Idle : State {
            private val nameBytes = byteArrayOf()
            private var longMask = 0L
            private var intMask = 0
            /**
             * charMask is the only mask that differs from Loading and Dismiss, so it alone changes
             * the final XOR.
             */
            private var charMask = '\u0000'

            init {
                // Fills the masks before any decrypt call can read them.
                initKeys()
            }

            // Decrypts a stream-encoded string and stores it in out[0].
            private fun decrypt(
                table: CharArray,
                tableShift: Int,
                encoded: CharArray,
                seed: Char,
                stream: CharArray,
                out: Array<Any?>
            ) {
                // Same stream algorithm as Loading.decrypt: copy, tweak, then one char per step
                // from the table and stream copies.
                val state = StreamCipherState()
                val streamCopy = CharArray(stream.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(stream, 0, streamCopy, 0, streamCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                streamCopy[0] = (streamCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                val length = encoded.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val first = try {
                        var method = ReflectionCache.methodCache.get(-818761910)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val nameSeed: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // All-zero seeds give count 1 and first byte 114. Dismiss computes the
                            // same one-byte name under this shared cache key, so either object may
                            // fill the cache.
                            decodeName(nameSeed.toInt(), nameSeed.toInt(), nameSeed, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectionCache.methodCache.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Index modulo 4 picks the stream char. The product with 32718 stays below
                    // Int.MAX_VALUE for any char.
                    val mixed = streamCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        var method = ReflectionCache.methodCache.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondMixed = streamCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val replaced = try {
                        var method = ReflectionCache.methodCache.get(-1139470247)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val nameSeed: Byte = 0
                            val nextSeed = (nameSeed + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            // Seeds (0, 1, 0) give count 1 and first byte 7*1 + 114 = 121.
                            // Dismiss's seeds (1, 0, 0) also give 121, so both resolve the same
                            // name for this key.
                            decodeName(nameSeed.toInt(), nextSeed.toInt(), (nextSeed - 1).toByte(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Table and stream copies are updated at second, so each step depends on all
                    // earlier ones.
                    tableCopy[second] = replaced
                    streamCopy[second] = state.nextChar
                    // After initKeys the long and int terms cancel. Only charMask's low 16 bits,
                    // XORed with the constant, change the output.
                    result[state.index] = (encoded[state.index].code.toLong() xor
                            streamCopy[second].code.toLong() xor
                            (longMask xor 0x7e2d2a1262c5630aL) xor
                            (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                longMask = 9091969481185780490L
                intMask = 1657103114
                charMask = '\ueb37'
            }

            override fun toString(): String {
                val table = charArrayOf()
                val encoded = charArrayOf()
                val stream = charArrayOf()
                val holder = arrayOfNulls<Any>(1)
                // Only the low 16 bits of 1305554293 reach tableCopy[2], because decrypt converts
                // it with toChar before adding.
                decrypt(table, 1305554293, encoded, '\u4047', stream, holder)
                return (holder[0] as String).intern()
            }

            /**
             * A fixed hash, consistent with equals accepting only Idle.
             */
            override fun hashCode(): Int = -1762852112

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Idle
            }

            // Builds the name of a reflectively called method from nameBytes.
            private fun decodeName(indexSeed: Int, valueSeed: Int, countSeed: Byte, out: Array<Any?>) {
                val bytes = nameBytes
                // First byte is 7*valueSeed + 114. Seeds 0 and 1 give 114 and 121.
                var value = valueSeed * 7 + 114
                // index is incremented before each read, so the first delta read is nameBytes[4 -
                // 3*indexSeed].
                var index = 3 - indexSeed * 3
                // Name length is 3*countSeed + 1, so seed 0 gives one byte.
                val count = countSeed * 3 + 1
                val result = ByteArray(count)
                val last = count - 1
                var pos = 0
                while (true) {
                    result[pos] = value.toByte()
                    index++
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    pos++
                    value += -bytes[index]
                }
            }
        }
    }

    /**
     * Sealed set of one-shot UI events. Two carry text and three are data-free singletons.
     */
    sealed interface Event : UiEvent {

        /**
         * Value event carrying an error message. equals and hashCode use only message.
         */
        class ShowError(val message: String) : Event {

            /**
             * Prefix: 28 chars, shift 216, left rotation by 13, no reversal. Suffix: 1 char, shift
             * 157, with rotation 1 and reversal, both of which leave a single char where it is.
             */
            override fun toString(): String {
                val encodedPrefix = charArrayOf()
                val prefixHolder = arrayOfNulls<Any>(1)
                decrypt(false, 13, encodedPrefix, 28, 216, prefixHolder)
                val prefix = (prefixHolder[0] as String).intern()
                val builder = StringBuilder(prefix).append(message)
                val encodedSuffix = charArrayOf('\u0000')
                val suffixHolder = arrayOfNulls<Any>(1)
                decrypt(true, 1, encodedSuffix, 1, 157, suffixHolder)
                return builder.append((suffixHolder[0] as String).intern()).toString()
            }

            /**
             * Delegates to message so that equal events hash alike.
             */
            override fun hashCode(): Int = message.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowError) return false
                return message == other.message
            }

            companion object {
                private val nameBytes = byteArrayOf()
                /**
                 * Second argument to the per-char reflective helper. Retry's value is 44 higher,
                 * so the two classes decode chars differently.
                 */
                private val shiftKey = 661538642

                // Decrypts a shifted, rotated and optionally reversed string and stores it in out[0].
                private fun decrypt(
                    reverse: Boolean,
                    rotation: Int,
                    encoded: CharArray,
                    length: Int,
                    shift: Int,
                    out: Array<Any?>
                ) {
                    // Per-call state holding the index, the current input char and the rotation
                    // amount.
                    val state = ShiftCipherState()
                    // Output size comes from length rather than encoded.size, so encoded needs at
                    // least length entries.
                    var result = CharArray(length)
                    state.index = 0
                    // Only the reflective call at the end of the body, which gets state twice,
                    // advances state.index.
                    while (state.index < length) {
                        state.current = encoded[state.index]
                        // Adds shift to the char code. The sum wraps modulo 65536 on toChar, so
                        // 65535 + 216 becomes 215.
                        result[state.index] = (state.current.code + shift).toChar()
                        val position = state.index
                        val shifted = result[position]
                        val key = shiftKey
                        // A static (Int, Int) -> Char helper combines the shifted char with
                        // shiftKey. Its result overwrites the shifted char at the same position.
                        val decoded = try {
                            var method = ReflectionCache.methodCache.get(2055536084)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSeed: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                // All-zero seeds give count 1 and first byte 122. Retry's seeds
                                // (-1, 0, 0) also give 122, so the shared key resolves the same
                                // name.
                                decodeName(nameSeed.toShort(), nameSeed, nameSeed.toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, shifted.code, key) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                        try {
                            var method = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Left rotation by rotation places. With length 28 and rotation 13,
                    // copy[0..12] moves to result[15..27] and copy[13..27] to result[0..14].
                    // rotation must not exceed length.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        // A snapshot is taken first, because the rotation reads and writes
                        // overlapping ranges of result.
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                    }
                    // Reverses after the rotation, so reversal applies to the rotated text.
                    // Swapping the two steps would give a different string for most inputs.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            // Reads from the end, so reversed[0] = result[length - 1]. Here too
                            // only the reflective call moves the index.
                            reversed[state.index] = result[length - state.index - 1]
                            try {
                                var method = ReflectionCache.methodCache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = reversed
                    }
                    out[0] = String(result)
                }

                // Builds the name of a reflectively called method from nameBytes.
                private fun decodeName(indexSeed: Short, valueSeed: Byte, countSeed: Int, out: Array<Any?>) {
                    // The first delta read is nameBytes[4 - 3*indexSeed]. Unlike most variants,
                    // this one adds deltas instead of subtracting them.
                    var index = 4 - indexSeed * 3
                    var value = valueSeed * 3 + 122
                    // Name length is 3*countSeed + 1, one byte for a zero seed.
                    val count = countSeed * 3 + 1
                    val bytes = nameBytes
                    val result = ByteArray(count)
                    val last = count - 1
                    var pos = 0
                    while (true) {
                        result[pos] = value.toByte()
                        val next = pos + 1
                        if (pos == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += bytes[index]
                        index++
                        pos = next
                    }
                }
            }
        }

        /**
         * Singleton close event. It uses the same pairwise decoder as Failed, with its own four
         * round values.
         */
        object Close : Event {
            private val nameBytes = byteArrayOf()
            private var secondMask = '\u0000'
            private var firstKey = '\u0000'
            private var firstMask = '\u0000'
            private var secondKey = '\u0000'

            init {
                initKeys()
            }

            // Decrypts a pairwise-encoded string and stores it in out[0].
            private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
                val state = PairCipherState()
                val result = CharArray(encoded.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < encoded.size) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    // Same 16-round schedule as Failed, from 58224 down to -589824.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        val mixed = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) +
                                        (firstMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val key = firstKey
                        val newRight = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val left = pair[0]
                        val secondMixed = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) +
                                        (secondMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val secondShifted = pair[1].code ushr 5
                        val otherKey = secondKey
                        val newLeft = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, left.code, secondMixed, secondShifted, otherKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    try {
                        var method = ReflectionCache.methodCache.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameSeed: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // All-zero seeds give count 1 and first byte 72. Failed's decodeName
                            // also gives 72 for its seeds, so the shared cache key resolves the
                            // same one-byte name.
                            decodeName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps 15 chars. An odd length like this means the pair encoding added one
                // padding char.
                out[0] = String(result, 0, length)
            }

            /**
             * The round values differ from Failed's, so the same encoded pairs would decode
             * differently here.
             */
            internal fun initKeys() {
                secondMask = '\u2417'
                secondKey = '\ud67d'
                firstMask = '\udd39'
                firstKey = '\ue0f2'
            }

            override fun toString(): String {
                val encoded = charArrayOf()
                val holder = arrayOfNulls<Any>(1)
                // Every char comes from the pairwise decoder, and 15 are kept.
                decrypt(encoded, 15, holder)
                return (holder[0] as String).intern()
            }

            /**
             * A fixed hash, consistent with equals accepting only Close.
             */
            override fun hashCode(): Int = -981160896

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Close
            }

            // Builds the name of a reflectively called method from nameBytes.
            private fun decodeName(countSeed: Int, indexSeed: Int, valueSeed: Short, out: Array<Any?>) {
                // First byte is 72 - 2*valueSeed. pos starts at -1 and is pre-incremented, so
                // exactly count bytes are written.
                var value = 72 - valueSeed * 2
                var pos = -1
                val bytes = nameBytes
                val count = countSeed * 4 + 1
                // The first delta read is nameBytes[2*indexSeed + 4]. Deltas are added.
                val start = indexSeed * 2 + 4
                val result = ByteArray(count)
                val last = count - 1
                var index = start
                while (true) {
                    pos++
                    result[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = bytes[index]
                    index++
                    value += delta
                }
            }
        }

        /**
         * Singleton retry event using the shift, rotate and reverse decoder. Its shiftKey is
         * mutable and set in init.
         */
        object Retry : Event {
            private var shiftKey = 0
            private val nameBytes = byteArrayOf()

            init {
                // Sets shiftKey before decrypt can pass it to the helper. Before this runs, the
                // field holds 0.
                initKeys()
            }

            // Decrypts a shifted, rotated and optionally reversed string and stores it in out[0].
            private fun decrypt(
                reverse: Boolean,
                rotation: Int,
                encoded: CharArray,
                length: Int,
                shift: Int,
                out: Array<Any?>
            ) {
                val state = ShiftCipherState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    result[state.index] = (state.current.code + shift).toChar()
                    val position = state.index
                    val shifted = result[position]
                    val key = shiftKey
                    val decoded = try {
                        var method = ReflectionCache.methodCache.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameSeed: Byte = -1
                            val nextSeed = (nameSeed + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            // Seeds (-1, 0, 0) give index 3, first byte 122 and count 1.
                            decodeName(nameSeed, nextSeed.toInt(), nextSeed.toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = decoded
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // With length 24 and rotation 10, copy[0..9] goes to result[14..23] and
                // copy[10..23] to result[0..13].
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Retry's toString passes reverse = false, so this branch is skipped for it.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = reversed
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                // 661538686 is 44 more than ShowError's fixed key.
                shiftKey = 661538686
            }

            override fun toString(): String {
                val encoded = charArrayOf()
                val holder = arrayOfNulls<Any>(1)
                // Decodes 24 chars with shift 188 and a left rotation of 10, without reversal.
                decrypt(false, 10, encoded, 24, 188, holder)
                return (holder[0] as String).intern()
            }

            /**
             * A fixed hash, consistent with equals accepting only Retry.
             */
            override fun hashCode(): Int = 1251178877

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Retry
            }

            // Builds the name of a reflectively called method from nameBytes.
            private fun decodeName(indexSeed: Byte, countSeed: Int, valueSeed: Short, out: Array<Any?>) {
                val bytes = nameBytes
                // index is pre-incremented before each read, so the first delta read is
                // nameBytes[indexSeed + 5].
                var index = indexSeed + 4
                // First byte is 122 - 3*valueSeed. Deltas are added to it.
                var value = 122 - valueSeed * 3
                // Name length is 2*countSeed + 1, one byte for a zero seed.
                val count = countSeed * 2 + 1
                var pos = -1
                val result = ByteArray(count)
                val last = count - 1
                while (true) {
                    pos++
                    result[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += bytes[index]
                }
            }
        }

        /**
         * Value event carrying display text. equals and hashCode use only text.
         */
        class ShowMessage(val text: String) : Event {

            override fun toString(): String {
                val prefixHolder = arrayOfNulls<Any>(1)
                // Prefix and suffix share lengthCode -58 but differ in seed, mask, start and
                // addend: the prefix uses mask 38 and addend 99, the suffix mask 111 and addend
                // -23.
                decrypt(-1437450159, 38.toByte(), 1262030130, 99.toShort(), -58, prefixHolder)
                val prefix = (prefixHolder[0] as String).intern()
                val builder = StringBuilder(prefix).append(text)
                val suffixHolder = arrayOfNulls<Any>(1)
                decrypt(-1437450201, 111.toByte(), 1262030156, (-23).toShort(), -58, suffixHolder)
                return builder.append((suffixHolder[0] as String).intern()).toString()
            }

            /**
             * Delegates to text so that hashing matches equals.
             */
            override fun hashCode(): Int = text.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowMessage) return false
                return text == other.text
            }

            companion object {
                /**
                 * Read only when byteTable is null. The byteTable declared here is non-null, so
                 * this array is never indexed.
                 */
                private val shortTable: ShortArray? = null
                private val nameBytes = byteArrayOf()
                /**
                 * XORed with the 64-bit table constant and truncated to Int, this gives the base
                 * position of the string data.
                 */
                private val tableBase = 1100537232
                /**
                 * Paired with lengthCode in the count helper, and added into the table-derived
                 * count.
                 */
                private val lengthKey = -178376857
                /**
                 * Passed to the reflective helper that produces the first char.
                 */
                private val chainKey = -1594626212
                private val byteTable: ByteArray? = byteArrayOf()

                // Decrypts a table-encoded string and stores it in out[0].
                private fun decrypt(seed: Int, mask: Byte, start: Int, addend: Short, lengthCode: Int, out: Array<Any?>) {
                    // Per-call state with offset, index, and current and previous chars. The chars
                    // are chained, so each output depends on the one before it.
                    val state = TableCipherState()
                    val builder = StringBuilder()
                    val key = lengthKey
                    // A static (Int, Int) -> Int helper computes the char count from lengthCode
                    // and lengthKey. The value -1 means the count must be read from a table.
                    var count = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed = nameBytes.size.toByte()
                            val nextSeed = (nameSeed - 4).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nextSeed.toInt(), nextSeed, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, lengthCode, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only -1 triggers the table path. Any other count is used as it is, and zero
                    // or negative gives an empty result.
                    val fromTable = count == -1
                    if (fromTable) {
                        var bytes = byteTable
                        if (bytes != null) {
                            val length = bytes.size
                            // Runs each byte through a reflective byte transform. The transformed
                            // copy is used only to choose the next branch.
                            val transformed = ByteArray(length)
                            var k = 0
                            while (k < length) {
                                val original = bytes[k]
                                transformed[k] = try {
                                    var method = ReflectionCache.methodCache.get(26780931)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val nameSeed: Byte = 3
                                        val nextSeed = (nameSeed - 3).toByte()
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        // Seeds (3, 0, 0) give count 1 and first byte 110 - 6 =
                                        // 104.
                                        decodeName(nameSeed.toInt(), nextSeed.toInt(), nextSeed, nameHolder)
                                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, original.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                k++
                            }
                            bytes = transformed
                        }
                        if (bytes != null) {
                            val table = byteTable
                            val base = tableBase
                            // The same count helper, applied to start and tableBase, gives the
                            // index of the stored length byte.
                            val position = try {
                                var method = ReflectionCache.methodCache.get(-2013912985)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val nameSeed = nameBytes.size.toByte()
                                    val nextSeed = (nameSeed - 4).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nextSeed.toInt(), nextSeed, nameHolder)
                                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, start, base) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Only the low byte of the table entry XOR the constant counts.
                            // lengthKey's masked value is added, and the sum wraps to a byte, so
                            // the count stays in -128..127.
                            val decodedCount = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                    (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                            count = decodedCount.toInt()
                        } else {
                            // Short-table version: the same masking over 16 bits, read at the
                            // masked base plus start.
                            count = ((shortTable!![(tableBase.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                                .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                    (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                        }
                    }
                    // count must be positive for any char to be produced.
                    if (count > 0) {
                        // Starts at the last entry of this string's run, masked base + start +
                        // count - 2. Reading then moves backwards with offset--.
                        val position = (tableBase.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2)
                        val extra = if (fromTable) 1 else 0
                        // The table path adds 1 to the starting offset.
                        state.offset = extra + position
                        val chain = chainKey
                        // The first char comes from a reflective helper given state, seed,
                        // chainKey and the builder. The helper returns the builder and sets
                        // state.current.
                        val appended = try {
                            var method = ReflectionCache.methodCache.get(-225920088)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSeed = (nameBytes[1] - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameSeed.toInt(), nameSeed, nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-225920088, method)
                            }
                            (method as Method).invoke(null, state, seed, chain, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(state.current)
                        // Keeps the char just emitted, because each following char is built by
                        // adding to its code.
                        state.previous = state.current
                        val bytes = byteTable
                        // masked is a XORed copy of byteTable. Only whether it is null is used
                        // below.
                        val masked: ByteArray?
                        if (bytes != null) {
                            val length = bytes.size
                            val copy = ByteArray(length)
                            var k = 0
                            while (k < length) {
                                copy[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                k++
                            }
                            masked = copy
                        } else {
                            masked = bytes
                        }
                        val useBytes = masked != null
                        // Starts at 1 because the helper already produced char 0, which makes
                        // count chars in total.
                        state.index = 1
                        while (state.index < count) {
                            if (useBytes) {
                                // Each char = ((unmasked byte + addend) as a byte, XOR mask) +
                                // previous code. Example: byte 50, addend 99 gives 149, which
                                // wraps to -107; XOR 38 then adds to the previous char's code.
                                state.current = (((((byteTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toByte() + addend).toByte().toInt()) xor mask.toInt()) +
                                        state.previous.code).toChar()
                            } else {
                                // Short-table version of the same chain. It wraps at 16 bits
                                // instead of 8.
                                state.current = (((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toShort() + addend).toShort().toInt()) xor mask.toInt()) +
                                        state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.index++
                        }
                    }
                    // A count of zero or less skips both loops and yields an empty string.
                    out[0] = builder.toString()
                }

                // Builds the name of a reflectively called method from nameBytes.
                private fun decodeName(valueSeed: Int, countSeed: Int, indexSeed: Byte, out: Array<Any?>) {
                    // First byte is 110 - 2*valueSeed. The first delta read is nameBytes[4 -
                    // 3*indexSeed], and deltas are added.
                    var value = 110 - valueSeed * 2
                    var index = 4 - indexSeed * 3
                    val bytes = nameBytes
                    // Name length is 2*countSeed + 1. A seed of -4 would give a negative size, and
                    // zero gives one byte.
                    val count = countSeed * 2 + 1
                    val result = ByteArray(count)
                    val last = count - 1
                    var pos = 0
                    while (true) {
                        result[pos] = value.toByte()
                        val next = pos + 1
                        if (pos == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = bytes[index]
                        index++
                        value += delta
                        pos = next
                    }
                }
            }
        }

        /**
         * Singleton dismiss event using the stream decoder. Its nameShift is used only to derive
         * name seeds.
         */
        object Dismiss : Event {
            private var charMask = '\u0000'
            private var intMask = 0
            private var longMask = 0L
            private val nameBytes = byteArrayOf()
            /**
             * The lookups below subtract 4 and 3 from this, which gives seeds 0 and 1.
             */
            private val nameShift = 4

            init {
                // Fills the masks before decrypt reads them.
                initKeys()
            }

            // Decrypts a stream-encoded string and stores it in out[0].
            private fun decrypt(
                table: CharArray,
                tableShift: Int,
                encoded: CharArray,
                seed: Char,
                stream: CharArray,
                out: Array<Any?>
            ) {
                val state = StreamCipherState()
                val streamCopy = CharArray(stream.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(stream, 0, streamCopy, 0, streamCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                streamCopy[0] = (streamCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                val length = encoded.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val first = try {
                        var method = ReflectionCache.methodCache.get(-818761910)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            // nameShift - 4 = 0, so decodeName gets count 1 and first byte 114,
                            // the same as Idle under this key.
                            val nameSeed = (nameShift - 4).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toInt(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectionCache.methodCache.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = streamCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        var method = ReflectionCache.methodCache.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondMixed = streamCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val replaced = try {
                        var method = ReflectionCache.methodCache.get(-1139470247)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            // Seeds become (1, 0, 0): first byte 7 + 114 = 121 and count 1, the
                            // same as Idle's name for this key.
                            val nameSeed = (nameShift - 3).toByte()
                            val nextSeed = (nameSeed - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nextSeed.toShort(), nextSeed.toInt(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableCopy[second] = replaced
                    streamCopy[second] = state.nextChar
                    // Long and int terms cancel after initKeys. The char term follows this
                    // object's charMask.
                    result[state.index] = (encoded[state.index].code.toLong() xor
                            streamCopy[second].code.toLong() xor
                            (longMask xor 0x7e2d2a1262c5630aL) xor
                            (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                longMask = 9091969481185780490L
                intMask = 1657103114
                charMask = '\u96e4'
            }

            override fun toString(): String {
                val table = charArrayOf()
                val encoded = charArrayOf()
                val stream = charArrayOf()
                val holder = arrayOfNulls<Any>(1)
                decrypt(table, 0, encoded, '\u0000', stream, holder)
                return (holder[0] as String).intern()
            }

            /**
             * A fixed hash, consistent with equals accepting only Dismiss.
             */
            override fun hashCode(): Int = 2129873848

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Dismiss
            }

            // Builds the name of a reflectively called method from nameBytes.
            private fun decodeName(valueSeed: Short, indexSeed: Short, countSeed: Int, out: Array<Any?>) {
                // The first delta read is nameBytes[4 - 3*indexSeed]. Each later byte subtracts
                // the next delta.
                var index = 4 - indexSeed * 3
                // Name length is 3*countSeed + 1, so seed 0 returns one byte without reading any
                // delta.
                val count = countSeed * 3 + 1
                val bytes = nameBytes
                // First byte is 7*valueSeed + 114, which gives 114 and 121 for the seeds Dismiss
                // passes.
                var value = valueSeed * 7 + 114
                val result = ByteArray(count)
                val last = count - 1
                var pos = 0
                while (true) {
                    result[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = bytes[index]
                    pos++
                    value += -delta
                    index++
                }
            }
        }
    }
}
