/*
 * Implements an RxJava Predicate whose test returns true for every item, after first building a
 * string with decode and handing it to Intrinsics.reifiedOperationMarker. Decode passes charTable
 * through a method found by reflection, then subtracts a key value that also comes from
 * reflection. It fills out[0] from the input codes read in reverse order. Each reflective method
 * is looked up once per id, using a name built by decodeName, and is kept in
 * ReflectionHelper.methodCache. The counter and parity fields are shared by init, test and decode,
 * and their parity picks the branch each of them takes.
 */
package com.onfido.workflow.internal.ui

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Intrinsics
import runtime.DecodeBuffer
import runtime.ReflectionHelper
import java.lang.reflect.Method

object DecodingPredicate : Predicate<Any> {
    private var charTable: CharArray? = null
    private var useByteInput: Boolean = false
    private var useCharInput: Boolean = false
    private var key: Int = 0
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 244
    /**
     * decodeParity and decodeCounter are updated by decode, and flowCounter and flowParity by init
     * and test; each % 128 step keeps them below 128.
     */
    private var decodeParity: Int = 0
    private var decodeCounter: Int = 1
    private var flowCounter: Int = 0
    private var flowParity: Int = 1

    /**
     * Runs initKeys first, because decode reads the table, the key and the input flags that
     * initKeys sets.
     */
    init {
        initKeys()
        // flowCounter is still 0 here, so next is 79 and flowParity becomes 79; that odd value
        // skips the branch below.
        val next = flowCounter + 79
        flowParity = next % 128
        if (next % 2 == 0) {
            // Dereferences a null array on purpose
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Moves flowCounter on from flowParity. On the first call 79 + 109 = 188, so flowCounter
     * becomes 60 and the even branch decodes with offset 127 and marker 3. Both branches differ
     * only in offset and marker, and both return true.
     */
    override fun test(item: Any): Boolean {
        val next = flowParity + 109
        flowCounter = next % 128
        val result: Boolean
        if (next % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(-127), out)
            Intrinsics.reifiedOperationMarker(3, (out[0] as String).intern())
            result = item is Any
        } else {
            val out = arrayOfNulls<Any>(1)
            decode(null, 121, null, byteArrayOf(-127), out)
            Intrinsics.reifiedOperationMarker(4, (out[0] as String).intern())
            result = item is Any
        }
        return result
    }

    // Decodes an encoded string into out[0] using the character table and key
    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // DecodeBuffer holds the running index and length, and the reflective step below receives
        // it as both arguments.
        val buffer = DecodeBuffer()
        val table = charTable
        val source: CharArray?
        if (table != null) {
            val length = table.size
            val copy = CharArray(length)
            var i = 0
            // Each table char is passed through the reflected method. The index moves on only when
            // decodeCounter + 53 is even: a counter of 1 gives 54, so i advances.
            while (i < length) {
                val next = decodeCounter + 53
                decodeParity = next % 128
                val value: Char = try {
                    // On a cache miss the class comes from ReflectionHelper.loadClass and the
                    // method name from decodeName. The found Method is stored under the same id,
                    // so later calls skip the lookup.
                    var method = ReflectionHelper.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, size.toShort(), (size - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the invoked method
                    // surfaces in place of the reflection wrapper.
                    throw e.cause ?: e
                }
                copy[i] = value
                if (next % 2 != 0) {
                    i *= 0
                } else {
                    i++
                }
            }
            source = copy
        } else {
            source = table
        }

        // keyValue is key passed through another cached reflective method, and it is subtracted
        // from every decoded char.
        val keyValue: Int = try {
            var method = ReflectionHelper.methodCache.get(1899903855)
            if (method == null) {
                val type = ReflectionHelper.loadClass('\u0000', 1410, 37) as Class<*>
                val start: Byte = -1
                val size = (start + 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), size.toShort(), (size - 3).toByte(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // initKeys sets useByteInput, and this branch returns from inside its loop, so the int and
        // char branches below run only when useByteInput is false.
        if (useByteInput) {
            val next = decodeCounter + 55
            decodeParity = next % 128
            buffer.length = bytes!!.size
            val result = CharArray(buffer.length)
            buffer.index = if (next % 2 != 0) 1 else 0
            while (true) {
                if (buffer.index >= buffer.length) {
                    val text = String(result)
                    // When the loop finishes, decodeCounter is refreshed from decodeParity + 107
                    // and kept under 128.
                    val done = decodeParity + 107
                    decodeCounter = done % 128
                    if (done % 2 == 0) {
                        val divisor = 0
                        val unused = 93 / divisor
                    }
                    out[0] = text
                    return
                }
                // Output position i takes bytes[length - 1 - i], so the input is read in reverse.
                // That byte plus offset picks the source char, and keyValue is then subtracted
                // from it.
                result[buffer.index] =
                    (source!![bytes[buffer.length - 1 - buffer.index] + offset].code - keyValue).toChar()
                // Nothing else in this loop changes buffer.index, so the loop can end only through
                // the reflective call below acting on buffer.
                try {
                    var method = ReflectionHelper.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionHelper.loadClass('\u0000', 1597, 19) as Class<*>
                        val start: Byte = -1
                        val size = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), size.toShort(), size, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Int path: reads ints from the end and subtracts offset before indexing source, then
        // advances the index itself.
        if (!useCharInput) {
            buffer.length = ints!!.size
            val result = CharArray(buffer.length)
            buffer.index = 0
            while (buffer.index < buffer.length) {
                result[buffer.index] =
                    (source!![ints[buffer.length - 1 - buffer.index] - offset].code - keyValue).toChar()
                buffer.index++
            }
            out[0] = String(result)
        } else {
            // Char path: works like the int path but uses each char's code, and like the byte path
            // it leaves advancing the index to the reflective call.
            buffer.length = chars!!.size
            val result = CharArray(buffer.length)
            buffer.index = 0
            while (buffer.index < buffer.length) {
                result[buffer.index] =
                    (source!![chars[buffer.length - 1 - buffer.index].code - offset].code - keyValue).toChar()
                try {
                    var method = ReflectionHelper.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionHelper.loadClass('\u0000', 1597, 19) as Class<*>
                        val start: Byte = -1
                        val size = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), size.toShort(), size, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }

    @JvmStatic
    internal fun initKeys() {
        charTable = charArrayOf('\u1cf0')
        key = -1975575396
        useCharInput = true
        useByteInput = true
    }

    // Builds a reflective member name from the name bytes into out[0]
    private fun decodeName(start: Int, seed: Short, size: Byte, out: Array<Any?>) {
        // The result has 1 - 2 * size bytes, so size 0 gives one byte and size -4 gives nine. The
        // first byte is seed + 97, and each later byte subtracts the nameBytes entry at the next
        // position.
        var value = seed + 97
        val table: ByteArray? = nameBytes
        var position = start + 4
        val length = 1 - size * 2
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        if (table == null) {
            value += -position
        }
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                // Each byte becomes the low half of a char
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Position starts at start + 4 and is incremented before this read, so the second byte
            // uses nameBytes[start + 5].
            val step = table!![position]
            index++
            value += -step
        }
    }
}
