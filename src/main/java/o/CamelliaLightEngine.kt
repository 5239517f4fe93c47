/*
 * Wraps an EngineState and exposes it through a getter and the standard equality, hashing and text
 * members, each of which also advances two shared modulo-128 counters held in the companion. The
 * getter and hashCode return their value only when the counter they just computed is even, and
 * throw otherwise. toString decodes a prefix and a suffix through decryptChars. That function
 * first maps the cached character table through static methods that are resolved reflectively and
 * cached in ReflectionCache.methods. It then builds the output by one of three index schemes,
 * picked by the companion flags.
 */
package o

import java.lang.reflect.Method

class CamelliaLightEngine(private val wrapped: EngineState) {

    /**
     * Computes ringA from ringB plus 69 before reading; for example, with ringB at 83 the value is
     * 152, ringA becomes 24, no exception is thrown and ringB then becomes 105.
     */
    val state: EngineState
        get() {
            val next = ringB + 69
            ringA = next % 128
            val result = wrapped
            // deliberately fails on an odd counter
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            ringB = (ringA + 81) % 128
            return result
        }

    /**
     * The check uses ringB plus 9, where ringB was just rebuilt from ringA, so the outcome depends
     * on earlier calls to any member of this class.
     */
    override fun hashCode(): Int {
        ringB = (ringA + 91) % 128
        val hashCode = wrapped.hashCode()
        val next = ringB + 9
        ringA = next % 128
        // deliberately fails on an odd counter
        if (next % 2 != 0) throw NullPointerException()
        return hashCode
    }

    override fun toString(): String {
        val wrapped = this.wrapped
        val prefixBytes = byteArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // The prefix comes from an empty key array, so its length is zero under the first branch
        // of decryptChars.
        decryptChars(null, 127, null, prefixBytes, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(wrapped)
        val suffixBytes = byteArrayOf(-102)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptChars(null, 127, null, suffixBytes, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        ringA = (ringB + 15) % 128
        return text
    }

    /**
     * Equality depends only on the wrapped state; the counter updates on some paths do not affect
     * the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            ringA = (ringB + 35) % 128; return true
        }
        if (other !is CamelliaLightEngine) return false
        if (wrapped == other.wrapped) return true
        ringA = (ringB + 1) % 128
        return false
    }

    companion object {
        /**
         * Shared by every instance and filled by initTables before any decoding runs.
         */
        private var cachedChars: CharArray? = null
        private var shiftSeed = 0
        private var useIconFlag = false
        private var useRemoteFlag = false
        private val payload = byteArrayOf()
        private val hashCode = 134
        private var cursorA = 0
        private var cursorB = 1
        private var ringA = 0
        private var ringB = 1

        /**
         * Runs initTables first, so decryptChars finds the table and flags set. With ringA at 0,
         * next is 83, which is odd, so class loading completes.
         */
        init {
            initTables()
            val next = ringA + 83
            ringB = next % 128
            // deliberately fails on an even counter
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun initTables() {
            cachedChars = charArrayOf()
            shiftSeed = -1975575260
            useIconFlag = true
            useRemoteFlag = true
        }

        // Builds a reflective method name from the payload bytes.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun unpackString(start: Byte, halfLength: Short, seed: Byte, arr: Array<Any?>) {
            // Each pass stores tmp, then steps pos and subtracts the source byte at pos from tmp,
            // so each output byte depends on the previous one.
            var pos = start + 4
            // Output length is always odd; a halfLength of 0 gives one byte, written before the
            // source is read.
            val sLen = halfLength * 2 + 1
            val source: ByteArray? = payload
            var tmp = 101 - seed
            val dst = ByteArray(sLen)
            var out = 0
            if (source == null) {
                tmp = pos + -sLen
            }
            while (true) {
                val next = out + 1
                dst[out] = tmp.toByte()
                pos++
                if (next == sLen) {
                    // This String constructor takes 0 as the high byte, so each output char holds
                    // one byte unchanged.
                    arr[0] = java.lang.String(dst, 0).toString()
                    return
                }
                val step = source!![pos]
                out = next
                tmp += -step
            }
        }

        // Resolves a static method once and keeps it in the shared cache.
        private fun lookup(
            key: Int,
            classStart: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // The key alone identifies the cached method, so two lookups with the same key return
            // the first method resolved even if their other arguments differ.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', classStart, classLength) as Class<*>
                // first is -1 and second is 0, so unpackString produces a single-character name
                // equal to 101 minus nameSeed.
                val first = (-1).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                unpackString(first, second.toShort(), nameSeed, name)
                method = cls.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes a string from indices into the shifted character table.
        @JvmStatic
        private fun decryptChars(
            charLens: IntArray?,
            offset: Int,
            encs: CharArray?,
            keyBytes: ByteArray,
            result: Array<Any?>
        ) {
            val ctx = DecodeCursor()
            val table = cachedChars
            val decoded: CharArray?
            if (table != null) {
                cursorA = (cursorB + 61) % 128
                val sz = table.size
                val mapped = CharArray(sz)
                var i = 0
                while (i < sz) {
                    cursorA = (cursorB + 105) % 128
                    val c = table[i]
                    val charValue = try {
                        lookup(678113782, 456, 37, 0, Int::class.javaPrimitiveType!!)
                            .invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                decoded = mapped
            } else {
                decoded = table
            }
            // The shift value subtracted from every decoded character is itself the result of a
            // reflective call on shiftSeed.
            val dvc = shiftSeed
            val dv = try {
                lookup(1899903855, 1410, 37, 1, Int::class.javaPrimitiveType!!)
                    .invoke(null, dvc) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useRemoteFlag) {
                val keyLen = keyBytes.size
                ctx.length = keyLen
                val output = CharArray(ctx.length)
                ctx.index = 0
                // Nothing in this loop increments ctx.index, so it ends only if the invoked method
                // changes ctx.
                while (ctx.index < ctx.length) {
                    cursorA = (cursorB + 83) % 128
                    // Keys are read back to front and offset is added; with offset 127 and a key
                    // byte of -102, the table index is 25.
                    output[ctx.index] = (decoded!![keyBytes[ctx.length - 1 - ctx.index] + offset].code - dv).toChar()
                    try {
                        lookup(-1584789702, 1597, 19, payload.size.toByte(), Any::class.java, Any::class.java)
                            .invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(output)
                return
            }
            // Used only when useRemoteFlag is false; it then needs encs to be non-null.
            if (useIconFlag) {
                cursorB = (cursorA + 111) % 128
                ctx.length = encs!!.size
                val output = CharArray(ctx.length)
                ctx.index = 0
                while (ctx.index < ctx.length) {
                    // Here the offset is subtracted from the character code instead of being
                    // added.
                    output[ctx.index] = (decoded!![encs[ctx.length - 1 - ctx.index].code - offset].code - dv).toChar()
                    try {
                        lookup(-1584789702, 1597, 19, payload.size.toByte(), Any::class.java, Any::class.java)
                            .invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(output)
                return
            }
            // Reached only when both flags are false, and charLens must then be non-null.
            ctx.length = charLens!!.size
            val output = CharArray(ctx.length)
            ctx.index = 0
            while (true) {
                if (ctx.index >= ctx.length) {
                    result[0] = String(output)
                    return
                }
                cursorA = (cursorB + 83) % 128
                // This fallback advances ctx.index itself rather than through a reflective call.
                output[ctx.index] = (decoded!![charLens[ctx.length - 1 - ctx.index] - offset].code - dv).toChar()
                ctx.index = ctx.index + 1
            }
        }
    }
}
