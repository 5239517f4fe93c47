/*
 * Removes one string key from the app's navigation-state bundle, then hands a value to a handler
 * built for the captured generator. The companion's decodeString produces that key. It gets a
 * length from a reflective call, or from byteTable or shortTable when that call returns -1, and
 * then builds the string one character at a time, each character offset by the one before it.
 * decodeMethodName builds the names of the reflective methods from methodNameTable.
 * MethodRegistry.cache keeps each looked-up Method under an integer key, so each lookup runs once.
 * The counters are shared mutable state stepped modulo 128.
 */
package o

import shared.MethodRegistry

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp

internal class ClearNavDataLambda(
    @JvmField
    val generator: Ed25519KeyPairGenerator,
) : () -> Unit {
    fun clearNavData() {
        val navData: Bundle = CommonApp.instance.appComponent().navigationState().getNavData()
        val out = arrayOfNulls<Any>(1)
        // The key is decoded on every call and interned before it is removed from the bundle.
        decodeString(1871774037, 0.toByte(), 2098048622, 0.toShort(), -63, out)
        navData.remove((out[0] as String).intern())
        // The local copy shadows the property; its identity hash code is one of
        // navigationHandler's arguments.
        val generator = generator
        (BiometricTokenEncryptionResponse.navigationHandler(
            arrayOf<Any?>(generator),
            1598841046, -1598841035, System.identityHashCode(generator)
        ) as Function1<Any?, Any?>)
            .invoke(MacInputStream.ActivityViewModelLazyKt.ActivityViewModelLazyKt_2.write(0.toByte()))
        // The counter step and its parity branch run after the handler has been invoked.
        val step = branchCounterNext + 29
        branchCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Runs clearNavData exactly once on either branch, then advances the counters.
     */
    override fun invoke() {
        val step = branchCounter + 13
        branchCounterNext = step % 128
        if (step % 2 == 0) {
            clearNavData()
            (null as Array<Any>?)!!.size
        } else {
            clearNavData()
        }
        val next = branchCounterNext + 17
        branchCounter = next % 128
    }

    private companion object {
        /**
         * Every table entry that is read, and both indexKey and lengthKey, are XORed with
         * TABLE_KEY before use.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        private const val TABLE_SEED = 41

        /**
         * shortTable is read only when byteTable is null, and it is dereferenced with !!, so it
         * must be set in that case.
         */
        private var shortTable: ShortArray? = null

        /**
         * The size of methodNameTable feeds one lookup's nameBase, and its entries are the steps
         * that decodeMethodName adds.
         */
        private val methodNameTable = byteArrayOf()

        private var decodeIndexA = 0

        private var decodeIndexB = 1

        private var branchCounter = 0

        private var branchCounterNext = 1

        /**
         * indexKey XOR TABLE_KEY is the base index into the tables.
         */
        private var indexKey = 2007793356

        /**
         * lengthKey is an argument to the length call and is also added, after the XOR, to a
         * length read from a table.
         */
        private var lengthKey = -178376864

        /**
         * seedKey is passed unchanged to the call that produces the first character.
         */
        private var seedKey = 1697697870

        /**
         * A null byteTable sends every table read to shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // cursor carries the read index, the character count, and the current and previous
            // characters through the loop.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val firstKey = lengthKey
            // The reflective call maps lengthSeed and lengthKey to a length, and -1 means the
            // length must be read from a table.
            var length = try {
                var method = MethodRegistry.cache.get(-2013912985)
                if (method == null) {
                    val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameBase = methodNameTable.size.toByte()
                    val nameOffset = (nameBase - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase, nameOffset.toInt(), nameOffset.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, firstKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable = length == -1
            if (useTable) {
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val step = decodeIndexA + 79
                    decodeIndexB = step % 128
                    val size = table.size
                    converted = ByteArray(size)
                    // Only whether converted is null is used later, so the start position, 1 or 0,
                    // does not affect the length.
                    var position = if (step % 2 == 0) 1 else 0
                    while (position < size) {
                        val loopStep = decodeIndexB + 49
                        decodeIndexA = loopStep % 128
                        val value = table[position]
                        val byteValue = try {
                            var method = MethodRegistry.cache.get(26780931)
                            if (method == null) {
                                val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameBase: Byte = 3
                                val nameOffset = (nameBase - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase, nameOffset.toInt(), nameOffset.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = byteValue
                        position++
                    }
                } else {
                    converted = table
                }
                if (converted == null) {
                    // The sum is narrowed to Short, so a sum of 40000 wraps to -25536, which gives
                    // an empty result at the length check.
                    length = ((shortTable!![(indexKey.toLong() xor TABLE_KEY).toInt() + start].toLong() xor TABLE_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                } else {
                    val step = decodeIndexB + 49
                    decodeIndexA = step % 128
                    val source = byteTable
                    val secondKey = indexKey
                    val resolved = try {
                        var method = MethodRegistry.cache.get(-2013912985)
                        if (method == null) {
                            val type = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameBase = methodNameTable.size.toByte()
                            val nameOffset = (nameBase - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameOffset.toInt(), nameOffset.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, secondKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to Byte limits this length to -128..127, and anything at or below
                    // zero yields an empty string.
                    length = ((source!![resolved].toLong() xor TABLE_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                }
            }
            // When length is zero or negative, nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                // The read index starts at base + start + length - 2, plus 1 on the table path,
                // and moves downward. With base 0, start 10, length 5 and the table path, it
                // starts at 14 and the loop reads 14, 13, 12 and 11.
                cursor.index = (if (useTable) 1 else 0) +
                    ((indexKey.toLong() xor TABLE_KEY).toInt() + (start + length - 2))
                val thirdKey = seedKey
                val target = try {
                    var method = MethodRegistry.cache.get(-225920088)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameBase: Byte = 0
                        val nameOffset = nameBase
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameBase, nameOffset.toInt(), nameOffset.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodRegistry.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, cursor, seed, thirdKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val table = byteTable
                val converted: ByteArray?
                if (table != null) {
                    val size = table.size
                    converted = ByteArray(size)
                    for (position in 0 until size) {
                        converted[position] = (table[position].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                } else {
                    converted = table
                }
                val fromBytes: Boolean
                if (converted != null) {
                    val step = decodeIndexB + 87
                    decodeIndexA = step % 128
                    fromBytes = true
                } else {
                    fromBytes = false
                }
                // The count starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                cursor.count = 1
                while (cursor.count < length) {
                    if (fromBytes) {
                        // Each new character is ((entry XOR TABLE_KEY) + shift, narrowed) XOR
                        // mask, added to the previous character's code. The byte path narrows to
                        // Byte and the short path narrows to Short.
                        cursor.current = (((((byteTable!![cursor.index--].toLong() xor TABLE_KEY).toInt().toByte() + shift)
                            .toByte().toInt()) xor mask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = (((((shortTable!![cursor.index--].toLong() xor TABLE_KEY).toInt().toShort() + shift)
                            .toShort().toInt()) xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // out[0] always receives a string, even an empty one.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from methodNameTable and stores it in out[0].
        @JvmStatic
        private fun decodeMethodName(base: Byte, offset: Int, size: Short, out: Array<Any?>) {
            // The index starts at 3 - offset * 4, the name has size * 3 + 1 bytes, and the first
            // byte is 110 - base * 2.
            val table = methodNameTable
            var index = 3 - offset * 4
            val length = size * 3 + 1
            var position = -1
            var value = 110 - base * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value += index
            }
            // Each pass writes the running value and then adds the next table entry to it; when
            // size is 0, only one byte is written and the table is never read.
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // This constructor takes each char's high byte from the second argument, so
                    // with 0 every byte becomes a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The index is incremented before this read, so the first entry read is at 4 -
                // offset * 4.
                value += table[index]
            }
        }
    }
}
