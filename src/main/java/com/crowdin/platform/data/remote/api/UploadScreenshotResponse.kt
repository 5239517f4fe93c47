/*
 * A response model holding an optional Data payload, whose toString builds its closing text at
 * runtime rather than from a literal. toString hands decodeString a one-element byte array and an
 * offset. decodeString reads the input back to front and maps each element through a key char
 * array, then subtracts a seed. The key chars and the seed first pass through static methods found
 * by reflection and cached in ReflectionCache.methodCache under fixed integer ids. buildLookupName
 * assembles those method names, and advanceCursor steps the DecodeCursor shared with the loops.
 */
package com.crowdin.platform.data.remote.api

import java.lang.reflect.Method

import runtime.DecodeCursor
import runtime.ReflectionCache

data class UploadScreenshotResponse(
    var data: Data? = null
) {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val keySeed: Int = 145

        private var flagWrite: Boolean = true

        private var flagIcon: Boolean = true
        /**
         * Each char here goes through a reflected method before use; if this were null, keys stays
         * null and the later keys!! throws.
         */
        private var keyChars: CharArray? = charArrayOf('\u1cf4')

        private var seedValue: Int = -1975575347

        // Decodes a string from one of the given index arrays and stores it in out[0]
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val dg = DecodeCursor()
            val source: CharArray? = keyChars
            val keys: CharArray?
            if (source != null) {
                val n = CharArray(source.size)
                for (key: Int in source.indices) {
                    n[key] = try {
                        // The first call loads the class, builds the name and stores the Method,
                        // so later calls skip both steps.
                        var currentMethod: Any? = ReflectionCache.methodCache.get(678113782)
                        if (currentMethod == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(first, first, first, name)
                            currentMethod = type.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(678113782, currentMethod)
                        }
                        (currentMethod as Method).invoke(null, source[key].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; unwrapping lets
                        // callers see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                keys = n
            } else {
                keys = source
            }

            val seed: Int = try {
                var currentMethod: Any? = ReflectionCache.methodCache.get(1899903855)
                if (currentMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 145 and 7 is 1, so the name is built from bytes 1, 0, 0.
                    val first = (keySeed and 7).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(first, second, second, name)
                    currentMethod = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1899903855, currentMethod)
                }
                (currentMethod as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // flagIcon picks the byte path, where the index is the byte value plus offset.
            // toString passes byte -127 with offset 127, giving index 0, so the single output char
            // is keys[0] minus seed.
            if (flagIcon) {
                dg.length = bytes!!.size
                val result = CharArray(dg.length)
                dg.position = 0
                while (dg.position < dg.length) {
                    // Output slot p reads input slot length-1-p, so the input is consumed in
                    // reverse.
                    result[dg.position] = (keys!![bytes[dg.length - 1 - dg.position] + offset].code - seed).toChar()
                    advanceCursor(dg)
                }
                out[0] = String(result)
                return
            }

            // The char path subtracts offset from each char code to get the key index, the
            // opposite sign of the byte path.
            if (flagWrite) {
                dg.length = chars!!.size
                val result = CharArray(dg.length)
                dg.position = 0
                while (dg.position < dg.length) {
                    result[dg.position] = (keys!![chars[dg.length - 1 - dg.position].code - offset].code - seed).toChar()
                    advanceCursor(dg)
                }
                out[0] = String(result)
                return
            }

            dg.length = ints!!.size
            val result = CharArray(dg.length)
            dg.position = 0
            while (dg.position < dg.length) {
                // This path advances the position directly instead of through advanceCursor.
                result[dg.position] = (keys!![ints[dg.length - 1 - dg.position] - offset].code - seed).toChar()
                dg.position++
            }
            out[0] = String(result)
        }

        // Moves the cursor forward through a reflectively resolved method
        private fun advanceCursor(dg: DecodeCursor) {
            try {
                var currentMethod: Any? = ReflectionCache.methodCache.get(-1584789702)
                if (currentMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first = encodedBytes.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(first, second, second, name)
                    currentMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, currentMethod)
                }
                (currentMethod as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildLookupName(push: Byte, t: Byte, c: Byte, args: Array<Any?>) {
            // The result has c*2+1 chars; with c = 0 it is one char, 101 - push, and no source
            // byte is read.
            val totalLength: Int = c * 2 + 1
            var fragment: Int = 4 - t * 2
            // Each later byte is the running sum of this start value and successive source bytes,
            // beginning at index 4 - t*2.
            var seed: Int = 101 - push
            val source: ByteArray? = encodedBytes
            val assembled = ByteArray(totalLength)

            // A null source shifts the start and index, but any name longer than one char would
            // then fail at source!!.
            if (source == null) {
                seed += totalLength
                fragment++
            }

            var idx = 0
            while (true) {
                val next = idx + 1
                assembled[idx] = seed.toByte()

                if (next == totalLength) {
                    // Each byte becomes a char with a zero high byte
                    args[0] = String(CharArray(totalLength) { (assembled[it].toInt() and 0xff).toChar() })
                    return
                }

                seed += source!![fragment]
                fragment++
                idx = next
            }
        }
    }

    override fun toString(): String {
        val prefix = "UploadScreenshotResponse(data=${this.data}"
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-127), suffix)
        // The suffix is interned, so equal results share one pooled String instance.
        return prefix + (suffix[0] as String).intern()
    }
}
