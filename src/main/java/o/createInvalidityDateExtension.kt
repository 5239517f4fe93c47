/*
 * An Android-style class whose lifecycle overrides call the superclass, and whose write callback
 * forwards to handleSelection. Along the way each method steps two counters, stateA and stateB,
 * which are shared in the companion. Each step adds a constant to one counter, stores the sum
 * modulo 128 in the other, and branches on the sum's parity; several branches end in a statement
 * that throws. launchClearTop builds a navigation object with flags, attaches a boolean under a
 * key produced by decodeString, and passes it to WorkflowComponentCompanion.write. decodeString
 * and decodeBytes build strings at run time, using helper methods that are found by reflection and
 * cached in ReflectionCache.methodCache.
 */
package o

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method

class createInvalidityDateExtension : internalAddCRLEntry() {

    /**
     * The casts to DialogTarget and ValidationCallback run before handleSelection, so arguments of
     * other types fail with ClassCastException. Example: with stateA 0, i is 121, which is odd, so
     * the else branch runs and stateB becomes 121; then stateA becomes (121 + 45) % 128 = 38.
     */
    override fun write(item: Any?, selection: SelectionInfo, work: WorkCallback) {
        val i = stateA + 121
        stateB = i % 128
        if (i % 2 == 0) {
            handleSelection(item as DialogTarget, selection, work as ValidationCallback)
            // always throws
            val trap = 91 / 0
        } else {
            handleSelection(item as DialogTarget, selection, work as ValidationCallback)
        }
        val i1 = stateB + 45
        stateA = i1 % 128
    }

    /**
     * The effect is limited to the counters. stateA is written twice, so only the value from
     * stateB + 57 remains, and an odd sum reaches the trap.
     */
    fun handleSelection(gender: DialogTarget, selection: SelectionInfo, lambda: ValidationCallback) {
        val i = stateB + 109
        stateA = i % 128
        val i1 = stateB + 57
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            // always throws
            val trap = 16 / 0
        }
    }

    /**
     * Both branches build the same chain. They differ only in the third argument to read (2 or 3),
     * the length given to decodeString (9 or 20) and the boolean stored with putExtra (false or
     * true); the parity of stateB + 7 picks the branch.
     */
    override fun launchClearTop() {
        val i = stateB + 7
        stateA = i % 128
        if (i % 2 != 0) {
            val factory = HostedWebModuleFragmentshowExitDialog2.instance
            // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            val navigation = HostedWebModuleFragmentshowExitDialog2.read(HostedWebModuleFragmentshowExitDialog2.write.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as HostedWebModuleFragmentshowExitDialog2, null, 2).withFlags(603979776)
            val key = arrayOfNulls<Any?>(1)
            // decodeString writes its result into key[0], which the String cast relies on;
            // intern() returns the pooled instance of that key.
            decodeString(9, charArrayOf(), 1, key)
            // The putExtra result is wrapped in a one-element array that serves as the argument
            // list for WorkflowComponentCompanion.write.
            WorkflowComponentCompanion.write(arrayOf<Any?>(navigation.putExtra((key[0] as String).intern(), false)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else {
            val factory = HostedWebModuleFragmentshowExitDialog2.instance
            val navigation = HostedWebModuleFragmentshowExitDialog2.read(HostedWebModuleFragmentshowExitDialog2.write.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as HostedWebModuleFragmentshowExitDialog2, null, 3).withFlags(603979776)
            val key = arrayOfNulls<Any?>(1)
            decodeString(20, charArrayOf(), 1, key)
            WorkflowComponentCompanion.write(arrayOf<Any?>(navigation.putExtra((key[0] as String).intern(), true)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        }
        val i1 = stateB + 49
        stateA = i1 % 128
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
        // The work runs in three stages. First, lookupTable and sentinelChar are mapped through a
        // reflected static method. Next, encoded is decoded two chars at a time as a grid cipher
        // whose row width is charValue.code. Last, every char is XORed with 0x359a. Chars handled
        // outside the grid only have shift subtracted.
        var count = length
        val state = DecodeState()
        val table = lookupTable
        var mapped: CharArray? = null
        // When lookupTable is null, mapped stays null and any unequal pair later fails at
        // mapped!!.
        if (table != null) {
            mapped = CharArray(table.size)
            for (i1 in table.indices) {
                mapped[i1] = try {
                    // The reflected method is looked up once and cached under a fixed key, and
                    // later iterations and calls reuse it. invoke wraps exceptions thrown by the
                    // target, so the catch rethrows the underlying cause when there is one.
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, table[i1].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // charValue is the grid width, and every index into mapped is row * width + column.
        val charValue: Char = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                decodeBytes(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, sentinelChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(count)
        // With an odd length the last char has no partner. It is decoded alone before the pair
        // loop, and count shrinks so that the pairs can cover what is left.
        if (count % 2 != 0) {
            val i1 = readCursor + 53
            writeCursor = i1 % 128
            if (i1 % 2 == 0) {
                count += 67
                result[count] = (encoded[count].code ushr shift.toInt()).toChar()
            } else {
                count--
                result[count] = (encoded[count].code - shift).toChar()
            }
        }
        if (count > 1) {
            state.pos = 0
            val i2 = writeCursor + 23
            readCursor = i2 % 128
            while (state.pos < count) {
                state.charA = encoded[state.pos]
                state.charB = encoded[state.pos + 1]
                // Identical chars skip the grid, and each one is only shifted down by shift.
                if (state.charA == state.charB) {
                    result[state.pos] = (state.charA.code - shift).toChar()
                    result[state.pos + 1] = (state.charB.code - shift).toChar()
                } else {
                    val charCode = charValue.code
                    val args = arrayOfNulls<Any?>(13)
                    args[12] = state
                    args[11] = charCode
                    args[10] = state
                    args[9] = state
                    args[8] = charCode
                    args[7] = state
                    args[6] = state
                    args[5] = charCode
                    args[4] = state
                    args[3] = state
                    args[2] = charCode
                    args[1] = state
                    args[0] = state
                    // The reflected call receives state and the width. Afterwards the code reads
                    // rowA, rowB, colA and colB from state, and compares the returned value with
                    // colB to pick one of three cases.
                    val column: Int = try {
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeBytes(53, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (column == state.colB) {
                        val i3 = writeCursor + 29
                        readCursor = i3 % 128
                        val rowArgs = arrayOfNulls<Any?>(11)
                        rowArgs[10] = state
                        rowArgs[9] = charCode
                        rowArgs[8] = state
                        rowArgs[7] = charCode
                        rowArgs[6] = charCode
                        rowArgs[5] = state
                        rowArgs[4] = state
                        rowArgs[3] = charCode
                        rowArgs[2] = charCode
                        rowArgs[1] = state
                        rowArgs[0] = state
                        val first: Int = try {
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(51, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java)
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *rowArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the second char comes straight from (rowB, colB),
                        // while the reflected call computes the first index.
                        val second = state.rowB * charValue.code + state.colB
                        result[state.pos] = mapped!![first]
                        result[state.pos + 1] = mapped[second]
                    } else if (state.rowA == state.rowB) {
                        val i3 = readCursor + 89
                        writeCursor = i3 % 128
                        // Same-row case: each column moves one step left with wraparound, and
                        // adding width - 1 before the modulo keeps the value non-negative. With
                        // width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                        state.colA = (state.colA + charValue.code - 1) % charValue.code
                        state.colB = (state.colB + charValue.code - 1) % charValue.code
                        val first = state.rowA * charValue.code + state.colA
                        val second = state.rowB * charValue.code + state.colB
                        result[state.pos] = mapped!![first]
                        result[state.pos + 1] = mapped[second]
                    } else {
                        // Rectangle case: rows are kept and columns swapped. With width 5, rowA 1,
                        // colA 2, rowB 3 and colB 0, first is 1 * 5 + 0 = 5 and second is 3 * 5 +
                        // 2 = 17.
                        val first = state.rowA * charValue.code + state.colB
                        val second = state.rowB * charValue.code + state.colA
                        result[state.pos] = mapped!![first]
                        result[state.pos + 1] = mapped[second]
                    }
                }
                state.pos += 2
            }
        }
        val i2 = readCursor + 123
        writeCursor = i2 % 128
        for (index in result.indices) {
            // The XOR also covers chars written by the shift-only paths, so every output char
            // passes through it.
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * super.attachBaseContext runs in both branches, before the parity check can trap.
     */
    public override fun attachBaseContext(context: Context) {
        val i = stateB + 115
        stateA = i % 128
        if (i % 2 != 0) {
            super.attachBaseContext(context)
            // always throws
            val trap = 69 / 0
        } else {
            super.attachBaseContext(context)
        }
    }

    /**
     * Both branches call super.onPause, and the even branch then throws.
     */
    public override fun onPause() {
        val i1 = stateA + 111
        stateB = i1 % 128
        if (i1 % 2 != 0) {
            super.onPause()
        } else {
            super.onPause()
            // always throws
            val length = (null as Array<Any?>?)!!.size
        }
        val i3 = stateA + 45
        stateB = i3 % 128
    }

    /**
     * super.onResume runs first, so a trap on an odd stateB + 27 happens only after the superclass
     * has resumed.
     */
    public override fun onResume() {
        val i1 = stateA + 65
        stateB = i1 % 128
        super.onResume()
        val i3 = stateB + 27
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            // always throws
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /**
     * stateB is not written in this method, so i2 = i1 + 2 has the same parity as i1. Unless
     * another thread changes stateB in between, the second check traps only in a case where the
     * first has already thrown.
     */
    public override fun onStart() {
        val i1 = stateB + 75
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            super.onStart()
        } else {
            super.onStart()
            // always throws
            val length = (null as Array<Any?>?)!!.size
        }
        val i2 = stateB + 77
        stateA = i2 % 128
        if (i2 % 2 != 0) {
            // always throws
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * super.onCreate receives bundle unchanged, which may be null, and the parity check on stateA
     * + 79 runs afterwards.
     */
    public override fun onCreate(bundle: Bundle?) {
        val i = stateB + 89
        stateA = i % 128
        super.onCreate(bundle)
        val i1 = stateA + 79
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            // always throws
            val length = (null as Array<Any?>?)!!.size
        }
    }

    // Decodes a method name from encodedData and stores it in out[0].
    private fun decodeBytes(valueBase: Short, indexBase: Short, lengthBase: Int, out: Array<Any?>) {
        // The output has 1 - lengthBase * 3 bytes. Every call in this class passes 0, so one byte
        // is produced and the loop returns on its first pass without reading data.
        val length = 1 - lengthBase * 3
        val start = indexBase * 2 + 4
        // The first byte is 118 - valueBase. Each later byte subtracts the next data byte,
        // starting at index indexBase * 2 + 4.
        var value = 118 - valueBase
        val data: ByteArray? = encodedData
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        var index = start
        if (data == null) {
            index++
            value = last + -start
        }
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                // ISO-8859-1 maps each byte to the char with the same low byte and a zero high byte
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val b = data!![index]
            pos++
            index++
            value += -b
        }
    }

    /**
     * Companion fields are shared by all instances. stateA and stateB are the counters the public
     * methods step, readCursor and writeCursor are stepped only inside decodeString, and
     * lookupTable, sentinelChar and encodedData feed the two decoders.
     */
    companion object {
        private val encodedData = byteArrayOf()
        private val keySeed = 208
        private var readCursor = 0
        private var writeCursor = 1
        private var stateA = 0
        private var stateB = 1
        private var lookupTable: CharArray? = charArrayOf()
        private var sentinelChar = '\u54b0'
    }
}
