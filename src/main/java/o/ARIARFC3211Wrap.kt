/*
 * Holds static helpers that rebuild text at run time, plus preference fields and two lazily built
 * values for an instance that extends ARIAPoly1305. decodeString unpacks each pair of ints into
 * four 16-bit chars and runs them through a 16-round Feistel-style loop keyed by a schedule copied
 * from roundKeys. decodeText instead walks backward through byteTable or shortTable, adding each
 * masked entry to the previous char. Both helpers find their worker methods by reflection through
 * MethodCache and cache each Method under a fixed int key, so each lookup runs only on a miss. The
 * companion counters are shared by every call and kept modulo 128, and results come back through a
 * one-element out array instead of a return value.
 */
package o

import common.CharState

import java.lang.reflect.Method
import androidx.preference.Preference
import androidx.preference.SwitchPreference

/**
 * Extends ARIAPoly1305; its instance state is four preference references and two Lazy holders
 * whose values are read through casts.
 */
class ARIARFC3211Wrap : ARIAPoly1305() {

    /**
     * Every member here is shared across instances, so the counters below change with calls made
     * through any object.
     */
    companion object {
        /**
         * Mixed with the 64-bit constant before it is used as a table index in decodeText, and
         * passed unmixed to a reflected method on the byteTable path.
         */
        private var tableOffset = 0
        /**
         * Passed unchanged as the third argument to the reflected call that yields the first char
         * in decodeText.
         */
        private var decodeKey = 0
        /**
         * Source for the key schedule in decodeString, where each word passes through a reflected
         * transform before use; if this is null, decodeString throws at the keys!! read.
         */
        private var roundKeys: IntArray? = null
        /**
         * Entries are XORed with the constant before use; decodeText reads this table only when
         * byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Preferred over shortTable whenever it is non-null; each entry is narrowed to a byte
         * after the XOR, so values wrap into -128..127.
         */
        private var byteTable: ByteArray? = null
        /**
         * Added, after the XOR, to the stored length, and also given as the second argument when
         * decodeText computes its first count.
         */
        private var tableBias = 0
        private val seedBytes = byteArrayOf()
        /**
         * Running counters held in 0..127: each step adds a constant to one counter and stores the
         * sum mod 128 in the other, and the sum's parity picks a branch, some of which are empty.
         */
        private var branchState = 0
        private var branchSeed = 0

        @JvmField
        internal var callState = 0

        @JvmField
        internal var callSeed = 0

        // Decrypts pairs of packed words with the round keys and writes the first `length` chars to out[0]
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            // Holds the block halves and the input position shared with the reflected helpers
            // below.
            val state = BlockState()
            val block = CharArray(4)
            // Two chars per input int, so length must not exceed input.size * 2 or the String
            // constructor at the end throws.
            val output = CharArray(input.size * 2)
            var keys = roundKeys
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                // First pass over roundKeys; its result is used only for its size, which sets the
                // schedule length.
                for (k in 0 until size) {
                    val step = branchSeed + 95
                    branchState = step % 128
                    val parity = step % 2
                    val word = try {
                        // On a cache miss the owning class comes from MethodCache.loadClass,
                        // decodeName writes the method name into name[0], and the resolved Method
                        // is stored back under the same key for later calls.
                        var method: Any? = MethodCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first = (seedBytes[1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second.toInt() or 7).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[k]) as Int
                    } catch (t: Throwable) {
                        // Unwraps the exception from Method.invoke so callers see the reflected
                        // method's own throwable; one with no cause is rethrown as is.
                        throw t.cause ?: t
                    }
                    decoded[k] = word
                }
                keys = decoded
            }
            // Only the size of keys matters here; the schedule's contents come from a second pass
            // over roundKeys through the same reflected transform.
            val schedule = IntArray(keys!!.size)
            val source = roundKeys
            val copied: IntArray?
            if (source == null) {
                copied = source
            } else {
                val size = source.size
                val words = IntArray(size)
                var k = 0
                while (k < size) {
                    val word = try {
                        var method: Any? = MethodCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first = (seedBytes[1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second.toInt() or 7).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[k]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    words[k] = word
                    k++
                    val step = branchSeed + 75
                    branchState = step % 128
                    if (step % 2 != 0) {
                    }
                }
                copied = words
            }
            // Copies schedule.size words, which equals roundKeys.size, so the source is never
            // shorter than the destination.
            System.arraycopy(copied, 0, schedule, 0, schedule.size)
            state.index = 0
            // The index is not advanced directly in this loop; only the reflected call at the end
            // of each block receives state and can move it, which the loop needs in order to end.
            while (state.index < input.size) {
                val step = branchState + 33
                branchSeed = step % 128
                if (step % 2 == 0) {
                }
                // Splits two ints into four chars, high half first. Example: 0x00410042 gives 'A'
                // then 'B'.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Rebuilds left and right from the chars, giving back the same two ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is mixed before and again after each block, so every block sees a
                // different schedule.
                BlockState.mixKeys(schedule)
                var round = 0
                // In each round, left is XORed with schedule[round] and passed through
                // roundFunction, and the reflected call turns that into the new right while the
                // old right becomes left. round grows by 1 when roundStep is odd and by 33 when it
                // is even, which ends the loop at once.
                while (round < 16) {
                    val roundStep = branchState + 33
                    branchSeed = roundStep % 128
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = MethodCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java
                                )
                            MethodCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                    round += if (roundStep % 2 == 0) 33 else 1
                }
                // Undoes the last swap, then XORs in schedule[16] and schedule[17], so the
                // schedule needs at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val result = intArrayOf(state.left, state.right)
                // ushr moves the high half down without sign fill; toChar keeps the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.mixKeys(schedule)
                // Output positions start at index * 2, matching two chars per input int.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = MethodCache.methods.get(1839068945)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Keeps only the first length chars, dropping any padding left in the last block.
            val text = String(output, 0, length)
            val step = branchSeed + 85
            branchState = step % 128
            if (step % 2 != 0) {
            }
            out[0] = text
        }

        private fun getNameFromArgs(args: Array<Any?>): Any? {
            // args[0] must be an ARIARFC3211Wrap or the cast throws ClassCastException.
            val wrap = args[0] as ARIARFC3211Wrap
            val step = callState + 83
            callSeed = step % 128
            val value: String?
            if (step % 2 == 0) {
                // Reading nameLazy.value builds the value on first access and reuses it
                // afterwards.
                value = wrap.nameLazy.value as String?
                (null as Any?)!!.hashCode()
            } else {
                value = wrap.nameLazy.value as String?
            }
            return value
        }

        // Builds a string from the byte table, or from the short table when the byte table is missing
        private fun decodeText(mask: Byte, key: Int, offset: Int, bias: Short, seed: Int, out: Array<Any?>) {
            // Tracks the read position, the current and previous chars and the loop count across
            // the reflected call and the loop below.
            val state = CharState()
            val builder = StringBuilder()
            val tableKey = tableBias
            // The first count comes from a reflected two-int method applied to seed and tableBias.
            var count = try {
                var method: Any? = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (seedBytes[1] - 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), (second.toInt() or 8).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, seed, tableKey) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val fromTable: Int
            // A count of -1 means the real length is stored in a table, and fromTable records that
            // choice for the start offset below.
            if (count == -1) {
                val step = branchSeed + 37
                branchState = step % 128
                if (step % 2 != 0) {
                }
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                // Runs each byteTable byte through a reflected transform; only whether the result
                // is null matters, since the next read goes back to byteTable itself.
                val table = byteTable
                val decoded: ByteArray?
                if (table == null) {
                    decoded = table
                } else {
                    val size = table.size
                    val bytes = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val value = try {
                            var method: Any? = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (seedBytes[1] - 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second.toInt() or 6).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[k].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        bytes[k] = value
                        k++
                    }
                    decoded = bytes
                }
                if (decoded != null) {
                    val source = byteTable
                    val tableStart = tableOffset
                    // The table position of the length entry comes from a reflected call on offset
                    // and tableStart.
                    val position = try {
                        var method: Any? = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (seedBytes[1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second.toInt() or 8).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, tableStart) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The stored byte is XORed with the constant, added to the XORed tableBias and
                    // narrowed to a byte, so a non-positive result gives an empty string.
                    count = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (tableBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Short path: index is the XORed tableOffset plus offset, and the sum is
                    // narrowed to a short.
                    count = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (tableBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A zero or negative count skips straight to the empty builder at the end.
            if (count > 0) {
                val step = branchState + 49
                branchSeed = step % 128
                if (step % 2 == 0) {
                }
                // Reading starts near the end of the run: offset + count - 2 plus the XORed
                // tableOffset, plus one on the table path. Example: offset 10, count 4 and an
                // XORed tableOffset of 0 give 12, or 13 on the table path.
                val end = offset + count - 2
                val start = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra: Int
                if (fromTable != 0) {
                    val extraStep = branchSeed + 51
                    branchState = extraStep % 128
                    if (extraStep % 2 != 0) {
                    }
                    extra = 1
                } else {
                    extra = 0
                }
                state.offset = extra + start
                val charKey = decodeKey
                // The reflected call receives state, key, decodeKey and builder; its return is
                // cast to StringBuilder, and state.current as that call leaves it becomes the
                // first char.
                val appended = try {
                    var method: Any? = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (seedBytes[1] - 1).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, charKey, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // Builds an XORed copy of byteTable only to test for null; the loop below reads
                // byteTable directly.
                val table = byteTable
                val plain: ByteArray?
                if (table != null) {
                    val tableStep = branchState + 13
                    branchSeed = tableStep % 128
                    val size = table.size
                    val bytes = ByteArray(size)
                    var k = if (tableStep % 2 == 0) 1 else 0
                    while (k < size) {
                        bytes[k] = (table[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        k++
                        val loopStep = branchState + 61
                        branchSeed = loopStep % 128
                    }
                    plain = bytes
                } else {
                    plain = table
                }
                val useBytes = if (plain != null) 1 else 0
                state.index = 1
                // Each later char is the table entry at state.offset XORed with the constant, plus
                // bias, narrowed, XORed with mask, then added to the previous char, and the offset
                // moves down one each time. Example: an entry worth 5 after XOR and bias, mask 1
                // and previous 'A' (65) give 4 + 65 = 69, 'E'.
                while (state.index < count) {
                    if (useBytes == 0) {
                        state.current = ((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + bias).toShort().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                    } else {
                        state.current = ((((byteTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + bias).toByte().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
                // Returns early so that the empty-result write below only runs when count is not
                // positive.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }
    }

    /**
     * Nullable preference references kept per instance.
     */
    private var switchPref: SwitchPreference? = null
    private var prefInvoke: Preference? = null
    private var prefRead: Preference? = null
    private var prefViewModels: Preference? = null

    /**
     * sessionState reads the first value as SessionState and getNameFromArgs reads the second as
     * String?, and each Lazy value, once set, stays the same.
     */
    private val sessionLazy: Lazy<Any>
    private val nameLazy: Lazy<Any>

    /**
     * Forces sessionLazy and casts the result to SessionState, throwing ClassCastException for any
     * other type; the counter updates around it do not change what is returned.
     */
    private fun sessionState(): SessionState {
        val step = callSeed + 77
        callState = step % 128
        if (step % 2 != 0) {
        }
        val value = sessionLazy.value
        val state = value as SessionState
        val next = callSeed + 37
        callState = next % 128
        if (next % 2 != 0) {
        }
        return state
    }
}
