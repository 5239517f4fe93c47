/*
 * Adds one header to every outgoing OkHttp request: its value is a fixed client string plus the
 * device's SDK level, and its name is built at run time by decodeString. intercept rebuilds the
 * request through addHeadersToRequest and passes it down the chain, keeping the original method
 * and body. The companion holds packed character and byte tables and shared counters. decodeString
 * turns the character table into a string by per-character mapping, rotation, reversal and
 * shifting, calling static methods found by reflection and cached in ReflectionCache, while
 * decodeName builds those method names from the byte table.
 */
package com.crowdin.platform.data.remote.interceptor

import android.os.Build
import java.io.IOException
import java.lang.reflect.Method
import o.ReadCursor
import o.ReflectionCache
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    /**
     * Built once per instance; Build.VERSION.SDK_INT is the device's API level, so on API 30 the
     * value ends in "android/30".
     */
    private val userAgent = "crowdin-android-sdk/1.10.1 android/" + Build.VERSION.SDK_INT.toString()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val i2 = headerCounter + 113
        headerState = i2 % 128
        // proceed receives the rebuilt request, not the original, so later interceptors and the
        // network see the added header; an IOException from it propagates to the caller as
        // declared.
        val response = chain.proceed(addHeadersToRequest(chain.request()))
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        // Counter bookkeeping only; the response is returned unchanged.
        val next = headerState + 77
        headerCounter = next % 128
        return response
    }

    /**
     * Returns a new Request; OkHttp requests are immutable, so the caller's request is left as it
     * was.
     */
    private fun addHeadersToRequest(request: Request): Request {
        val i = headerCounter + 55
        headerState = i % 128
        // newBuilder copies the URL and existing headers, so addHeader appends rather than
        // replacing a header with the same name.
        val builder = request.newBuilder()
        val agent = userAgent
        val headerName = arrayOfNulls<Any>(1)
        // decodeString writes its result into headerName[0], and the String cast below relies on
        // that slot being set; intern makes repeated calls share one String instance.
        decodeString(true, byteArrayOf(), intArrayOf(), headerName)
        val result = builder
            .addHeader((headerName[0] as String).intern(), agent)
            .method(request.method, request.body)
            .build()
        val next = headerCounter + 103
        headerState = next % 128
        return result
    }

    private companion object {
        /**
         * These counters are shared by all instances and threads with no synchronisation, and
         * every update stores a value modulo 128, keeping them in 0 to 127.
         */
        var decodeCounter = 0
        var decodeState = 1
        var headerState = 0
        var headerCounter = 1
        /**
         * Packed tables read by decodeName and decodeString.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()
        private val seedKey = 204

        init {
            decodeCounter = 0
            decodeState = 1
        }

        // Rebuilds a string from the packed character table: maps each char through
        // reflectively resolved methods, then rotates, optionally reverses and shifts it.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = ReadCursor()
            // params holds, in order, the start offset into the mapped table, the output length, a
            // per-character subtraction and a rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars

            val decoded: CharArray?
            if (source != null) {
                // The whole table is mapped through a one-argument static helper, even though only
                // length characters starting at offset are kept afterwards.
                decoded = CharArray(source.size)
                for (index in source.indices) {
                    try {
                        // The Method is cached under a fixed integer key, so the class load and
                        // name building happen only on the first miss.
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val start: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(start, (start + 1).toByte(), encodedBytes.size.toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        decoded[index] = (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = source
            }

            val chars = CharArray(length)
            // Copies the window from offset to offset + length; a window outside the table throws
            // IndexOutOfBoundsException.
            System.arraycopy(decoded, offset, chars, 0, length)

            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val step = decodeCounter + 41
                    decodeState = step % 128
                    // The flag test depends on the step's parity: with an even step, a flag of 0
                    // selects the first helper, and with an odd step, a flag of 1 does.
                    val useFirst = if (step % 2 == 0) {
                        flags[cursor.read].toInt() == 0
                    } else {
                        flags[cursor.read].toInt() == 1
                    }
                    val read = cursor.read
                    val current = chars[cursor.read]
                    try {
                        var method: Any?
                        if (useFirst) {
                            method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val start: Byte = -1
                                val next = (start + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(start, next, next.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                        } else {
                            method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val start: Byte = -1
                                val next = (start + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(start, next, (next + 1).toByte().toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                        }
                        mixed[read] = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The next position is combined with this output character, not with the input
                    // character.
                    previous = mixed[cursor.read]
                    // Advances the cursor through a reflectively resolved helper.
                    try {
                        // The cursor is passed as both arguments; the while loop ends only once
                        // this call has raised cursor.read to length.
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = chars
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". This needs rotation no greater than length.
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                val step = decodeState + 75
                decodeCounter = step % 128
            }

            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.read = 0
                var step = decodeState + 75
                decodeCounter = step % 128
                while (cursor.read < length) {
                    step = decodeCounter + 91
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        result[cursor.read] = mixed[length / cursor.read / 0]
                        cursor.read %= 0
                    } else {
                        // The odd-step branch copies mixed back to front, so "cdeab" becomes
                        // "baedc".
                        result[cursor.read] = mixed[length - cursor.read - 1]
                        cursor.read++
                    }
                }
                step = decodeCounter + 93
                decodeState = step % 128
            } else {
                result = mixed
            }

            if (shift > 0) {
                val step = decodeCounter + 33
                decodeState = step % 128
                cursor.read = 0
                while (cursor.read < length) {
                    // Subtracts shift from each character code in place, so 'd' with shift 3
                    // becomes 'a'.
                    result[cursor.read] = result[cursor.read] - shift
                    cursor.read++
                }
            }
            // The string is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }

        // Builds a reflective method name from the packed byte table.
        private fun decodeName(start: Byte, half: Byte, seed: Short, out: Array<Any?>) {
            // The first output byte is seed + 107 truncated to a byte; each later byte is the
            // running value after subtracting the next table byte.
            var value = seed + 107
            val bytes: ByteArray? = encodedBytes
            // Output length is 1 - 2 * half: half 0 yields one byte, and half -2 yields five.
            val count = 1 - half * 2
            // index is incremented before each read, so reads start at start + 5; with start -1,
            // the first byte read is at index 4.
            var index = start + 4
            var position = -1
            val result = ByteArray(count)
            val last = count - 1
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255,
                    // so every byte gives exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value -= bytes!![index]
            }
        }
    }
}
