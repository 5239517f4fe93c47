/*
 * Provides a composable lambda that builds LoadOptions with the ALL strategy inside a replaceable
 * group, and labels its trace event with a string rebuilt at run time. decryptString rebuilds that
 * string from the companion's cipher tables. Each element is XORed with KEY and adjusted by the
 * salts, and the helper methods are found by reflection. Those helpers are cached in
 * ReflectionCache under integer keys so each lookup happens once, and decodeName produces their
 * names from NAME_TABLE. The companion fields are shared state read on every call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class LoadOptionsLambda : (Any?, Any?) -> Any? {

    companion object {
        /**
         * Both salts are passed raw to a reflective helper in some steps and XORed with KEY before
         * use as offsets in others.
         */
        private var lengthSalt: Int = -178376938
        private var indexSalt: Int = -333674498
        /**
         * When cipherBytes is non-null it is read in preference to cipherShorts.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var cipherShorts: ShortArray? = null
        private var seedValue: Int = 2097368736
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 91
        private const val KEY: Long = 0x264559edf55e2f5eL

        @JvmField
        val INSTANCE = LoadOptionsLambda()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compose supplies the composer and the changed flags; arguments of any other type make
        // the casts throw.
        return composableGroup(p1 as Composer, (p2 as Number).toInt())
    }

    // Decodes an obfuscated string into output[0], resolving its helper methods reflectively.
    private fun decryptString(keyIndex: Int, xorMask: Byte, offset: Int, arrayIndex: Short, length: Int, output: Array<Any?>) {
        val state = CipherState()
        val builder = StringBuilder()
        val salt = lengthSalt
        // The size first comes from a cached helper given length and lengthSalt; a result of -1
        // means it must be read from the tables instead.
        var size = try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val nameLength = NAME_TABLE.size.toByte()
                val nameOffset = (nameLength - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameLength.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, length, salt) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        // fromTable is 1 only when the size came from the tables, and it is later added to the
        // starting index.
        val fromTable = if (size == -1) 1 else 0
        if (fromTable != 0) {
            var bytes = cipherBytes
            if (bytes != null) {
                val length1 = bytes.size
                val decoded = ByteArray(length1)
                for (k in 0 until length1) {
                    decoded[k] = try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = (NAME_SEED and 7).toByte()
                            val nameOffset = (nameLength - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, bytes[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            // The size is one table element XORed with KEY and narrowed, plus lengthSalt XOR KEY,
            // then narrowed again. The byte table's position comes from the helper given offset
            // and indexSalt, while the short table uses indexSalt XOR KEY plus offset.
            size = if (bytes != null) {
                val table = cipherBytes
                val currentIndexSalt = indexSalt
                val position = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameLength = NAME_TABLE.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, currentIndexSalt) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((table!![position].toLong() xor KEY).toInt().toByte().toInt()
                        + (lengthSalt.toLong() xor KEY).toInt()).toByte().toInt()
            } else {
                ((cipherShorts!![(indexSalt.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort().toInt()
                        + (lengthSalt.toLong() xor KEY).toInt()).toShort().toInt()
            }
        }
        // A size of zero or less leaves output[0] as an empty string.
        if (size > 0) {
            // Reading starts at the end of the range and moves backward. For example, with size 3
            // and offset 10, the start is base plus 11 plus fromTable.
            state.index = fromTable + ((indexSalt.toLong() xor KEY).toInt() + (offset + size - 2))
            val seed = seedValue
            // A helper fills state.current from keyIndex and seedValue; its result is used as the
            // builder that receives that first character.
            val target = try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLength = 0.toByte()
                    val nameOffset = nameLength
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, state, keyIndex, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            val bytes = cipherBytes
            val decoded: ByteArray?
            if (bytes == null) {
                decoded = bytes
            } else {
                val length1 = bytes.size
                decoded = ByteArray(length1)
                for (k in 0 until length1) {
                    decoded[k] = (bytes[k].toLong() xor KEY).toInt().toByte()
                }
            }
            val useBytes = decoded != null
            state.count = 1
            // Each further character is the previous character's code plus ((element XOR KEY,
            // narrowed) plus arrayIndex, narrowed, XOR xorMask). For example, with previous 'A'
            // (65) and an adjusted value of 3 with xorMask 1, 3 xor 1 gives 2 and the next
            // character is 'C'. The loop adds size minus 1 characters.
            while (state.count < size) {
                if (useBytes) {
                    state.current = ((((cipherBytes!![state.index--].toLong() xor KEY).toInt().toByte().toInt()
                            + arrayIndex).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((cipherShorts!![state.index--].toLong() xor KEY).toInt().toShort().toInt()
                            + arrayIndex).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            output[0] = builder.toString()
        } else {
            output[0] = builder.toString()
        }
    }

    // Builds a method name from NAME_TABLE into output[0].
    private fun decodeName(seed: Short, length: Int, offset: Int, output: Array<Any?>) {
        // Each byte is a running sum. It starts at 110 minus twice seed, and each step adds the
        // next NAME_TABLE entry from position offset*3+4. For example, length 1 gives 3 bytes,
        // read as ISO-8859-1.
        var value = 110 - seed * 2
        val size = length * 2 + 1
        var position = offset * 3 + 4
        val table: ByteArray? = NAME_TABLE
        var index = -1
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            value = position + value
            position++
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            // The loop returns right after writing the final byte, so it never reads a table entry
            // past those needed.
            if (index == last) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table!![position]
            position++
        }
    }

    fun composableGroup(composer: Composer, changed: Int): LoadOptions {
        // The start and end group calls must pair on this single path; the trace event uses the
        // same key.
        composer.startReplaceableGroup(335801048)
        if (isTraceInProgress()) {
            // The label is rebuilt only while tracing, so untraced compositions skip the decoding.
            val strings = arrayOfNulls<Any>(1)
            decryptString(2007146100, 25.toByte(), -423798944, (-94).toShort(), -73, strings)
            traceEventStart(335801048, changed, -1, (strings[0] as String).intern())
        }
        val options = (LoadOptions().withStrategy(LoadStrategy.ALL) as LoadOptions).build() as LoadOptions
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return options
    }
}
