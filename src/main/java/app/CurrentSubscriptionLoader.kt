/*
 * Supplies the subscription model for CurrentSubscriptionActivity as a zero-argument function.
 * invoke delegates to readExtra, which builds the extra key with decodeString and then looks up a
 * parcelable under that key in the activity's intent. decodeString takes a slice of the shared
 * encodedChars table and may pass each char through reflected methods cached in MethodCache. It
 * then rotates, reverses and shifts the slice and returns the string through a one-slot result
 * array. decodeMethodName builds the names used for those reflective lookups, and the companion
 * counters are shared state that each call updates.
 */
package app

import android.content.Intent
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel

/**
 * Lazily reads the current subscription passed to [CurrentSubscriptionActivity] in its intent.
 */
internal class CurrentSubscriptionLoader(private val activity: CurrentSubscriptionActivity) :
    Lambda<CurrentSubscriptionDataModel?>(0), Function0<CurrentSubscriptionDataModel?> {

    override fun invoke(): CurrentSubscriptionDataModel? {
        // The counter updates only touch companion state. The returned model comes solely from
        // readExtra, and because each sum is taken % 128, callCounter stays within 0..127.
        val step = callCounterStep + 71
        callCounter = step % 128
        val model = readExtra()
        val nextStep = callCounterStep + 9
        callCounter = nextStep % 128
        return model
    }

    fun readExtra(): CurrentSubscriptionDataModel? {
        val step = callCounter + 9
        callCounterStep = step % 128
        // The intent is read when the function is called, not when the loader is constructed, so
        // each call sees the activity's current intent.
        val intent: Intent = activity.intent
        val key = ByteArray(0)
        val params = IntArray(0)
        val result = arrayOfNulls<Any>(1)
        // decodeString writes its string into result[0]. Passing false skips the reversal step,
        // and a non-null key array turns on the per-char mixing pass.
        decodeString(false, key, params, result)
        // Interning returns the canonical instance of the decoded key. The nullable cast lets a
        // missing extra come back as null, while an extra of another type throws
        // ClassCastException.
        val model = IntentExtras.getParcelable(intent, (result[0] as String).intern()) as CurrentSubscriptionDataModel?
        val nextStep = callCounterStep + 59
        callCounter = nextStep % 128
        return model
    }

    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val methodNameSeed: Int = 63
        /**
         * decodeString reassigns decodeCounter and decodeCounterStep from each other % 128, so
         * both stay within 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterStep: Int = 1
        private var callCounter: Int = 0
        private var callCounterStep: Int = 1
        /**
         * When non-null, every decode first maps the whole table into a fresh local array. This
         * field itself is never replaced.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the encoded char table using the offset, length, shift and rotation in params.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, result: Array<Any?>) {
            val cursor = DecodeCursor()
            // params must hold at least four entries. Offset and length pick the slice, params[2]
            // is subtracted from every char, and params[3] rotates the slice left.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = encodedChars
            if (source != null) {
                val step = decodeCounterStep + 107
                decodeCounter = step % 128
                val size = source.size
                val unpacked = CharArray(size)
                var i = 0
                while (i < size) {
                    val loopStep = decodeCounter + 45
                    decodeCounterStep = loopStep % 128
                    // Both branches decode the char at i through the same cached method; they
                    // differ only in how i advances.
                    if (loopStep % 2 == 0) {
                        val code = source[i]
                        val decoded = try {
                            // Each reflected method is resolved once per integer key and stored in
                            // MethodCache.methods, so later chars skip class loading and
                            // getMethod.
                            var method = MethodCache.methods[26989468]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameResult = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, methodNameBytes.size.toByte(), nameResult)
                                method = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26989468, method)
                            }
                            (method as Method).invoke(null, code.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception, so rethrowing the cause
                            // lets the caller see the reflected method's own error. A throwable
                            // without a cause is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        unpacked[i] = decoded
                        i = i shl 1
                        continue
                    }
                    val code = source[i]
                    val decoded = try {
                        var method = MethodCache.methods[26989468]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameBytes.size.toByte(), nameResult)
                            method = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[i] = decoded
                    i++
                }
                source = unpacked
            }

            val chars = CharArray(length)
            // Throws IndexOutOfBoundsException when offset + length runs past the table or offset
            // is negative. A negative length already fails at the allocation above.
            System.arraycopy(source, offset, chars, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val index = cursor.read
                    val current = chars[cursor.read]
                    val decoded = try {
                        if (flags[cursor.read] == 1.toByte()) {
                            var method = MethodCache.methods[1317125068]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameResult = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameResult)
                                method = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = MethodCache.methods[253592377]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameResult = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 1, nameResult)
                                method = owner.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = decoded
                    previous = mixed[cursor.read]
                    // Advances the cursor to the next position.
                    try {
                        var method = MethodCache.methods[-1571968791]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = chars
            }

            // Rotates left by rotation. For example, "abcde" with rotation 2: "ab" is copied to
            // the last two slots and "cde" to the front, giving "cdeab". rotation must not exceed
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }

            val output: CharArray
            // Writes the chars in reverse order, so "abc" becomes "cba". Otherwise the mixed array
            // is reused without copying.
            if (reverse) {
                output = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    output[cursor.read] = mixed[length - cursor.read - 1]
                    cursor.read++
                }
            } else {
                output = mixed
            }

            if (shift > 0) {
                val step = decodeCounterStep + 109
                decodeCounter = step % 128
                cursor.read = 0
                while (cursor.read < length) {
                    // Subtracts params[2], which is the same value as shift, from each char. With
                    // shift 3, 'd' becomes 'a'; Char arithmetic wraps within 16 bits.
                    output[cursor.read] = output[cursor.read] - params[2]
                    cursor.read++
                }
            }

            result[0] = String(output)
        }

        // Builds a reflective method name from the name byte table.
        private fun decodeMethodName(offset: Byte, count: Int, base: Byte, result: Array<Any?>) {
            // With count 0, size is 1, so the loop stores the starting value once and returns
            // before reading the table. In that case the name is the single byte (base +
            // 107).toByte().
            val size = 1 - count * 3
            val bytes: ByteArray? = methodNameBytes
            var value = base + 107
            var position = 4 - offset * 2
            val nameBytes = ByteArray(size)
            var index = 0
            // With no table, the starting value grows by size and reading begins one position
            // later.
            if (bytes == null) {
                value += size
                position++
            }
            while (true) {
                val next = index + 1
                nameBytes[index] = value.toByte()
                if (next == size) {
                    // This String constructor uses high byte 0, so each byte becomes a char from 0
                    // to 255, taken from the byte's unsigned value.
                    result[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                // Each later byte adds the next table entry to the running value, so the table
                // holds differences between consecutive bytes. toByte keeps only the low eight
                // bits of that value.
                value += bytes!![position]
                position++
                index = next
            }
        }
    }
}
