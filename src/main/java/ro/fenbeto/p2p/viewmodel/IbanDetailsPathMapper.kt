/*
 * Maps a CertPath to an updated CertPath that carries a DocumentSpec built from the payment
 * model's details, plus a string that decodeString produces at runtime. invoke wraps model.details
 * in a UiEvent and then a DocumentSpec, decodes a string into a one-element array, and passes both
 * to CertPath.read. The companion holds shared mutable state: step and cycle counters, a character
 * table, a byte table for method names, and flags that pick which input decodeString reads.
 * decodeString finds its helper methods by reflection, builds their names with decodeKeyString,
 * and caches each Method in ReflectionCache under a fixed key so later calls skip the lookup.
 * Nothing here synchronizes the counters across threads.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method

import common.CertPath
import common.DecodeState
import common.DocumentSpec
import common.ReflectionCache
import common.UiEvent

import kotlin.jvm.internal.Lambda

import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * As a one-argument Lambda and Function1, an instance can be passed wherever a
 * CertPath-to-CertPath function is expected; the model is fixed at construction and read again on
 * every invoke.
 */
internal class IbanDetailsPathMapper internal constructor(
    internal val model: InstantPaymentModel
) : Lambda<CertPath>(1), Function1<CertPath, CertPath> {
    override fun invoke(path: CertPath): CertPath {
        // Branch counters; the guarded throws below never fire with the initial values.
        val bridgeStep = invokeStep + 53
        // Reducing modulo 128 keeps the stored counter in 0..127; with invokeStep at 1, bridgeStep
        // is 54 and invokeCycle becomes 54.
        invokeCycle = bridgeStep % 128
        val paymentDetails = model.details
        val uiEventNext = UiEvent(paymentDetails, false, false, false, null, null, null, null, null, 508)
        val documentSpec = DocumentSpec(uiEventNext, null, false, null, false, 30)
        val encoded = byteArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // While useByteInput is set, decodeString reads only bytes and the offset 127, so the null
        // codes and chars arguments are never dereferenced.
        decodeString(null, 127, null, encoded, decoded)
        // intern returns the string pool's canonical instance of the decoded text, and that
        // instance is what CertPath.read receives alongside documentSpec.
        val updated = CertPath.read(path, null, null, null, null, null, (decoded[0] as String).intern(), null, null,
                null, null, null, documentSpec, null, 6111)
        val step = invokeStep + 123
        invokeCycle = step % 128
        if (step % 2 != 0) {
            81 / 0
        }
        if (bridgeStep % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return updated
    }

    companion object {
        private const val RESERVED_SEED = 190
        private var decodeCycle = 0
        private var decodeStep = 1
        private var invokeCycle = 0
        private var invokeStep = 1
        /**
         * Each call translates this table char by char through a reflected Int-to-Char method;
         * decoded input values plus or minus the offset index into the translated copy.
         */
        private var charTable: CharArray? = charArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Passed to a reflected Int method once per decode; its result is subtracted from every
         * looked-up char code.
         */
        private var keySeed: Int = -1975575292
        /**
         * The two flags pick decodeString's source in order: bytes when useByteInput is set,
         * otherwise chars when useCharInput is set, otherwise codes.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        /** Builds a reflected method name from [nameBytes] into [result]. */
        private fun decodeKeyString(indexSeed: Short, valueSeed: Short, lengthSeed: Short, result: Array<Any?>) {
            // With lengthSeed 0 the length is 1, so the loop writes out[0] and returns before it
            // reads any byte; larger outputs subtract each byte from a running value, starting at
            // index 4 - indexSeed * 2.
            val length = 1 - lengthSeed * 3
            val arrayOfByte: ByteArray? = nameBytes
            var value = valueSeed + 97
            var index = 4 - indexSeed * 2
            val out = ByteArray(length)
            var i = 0
            if (arrayOfByte == null) {
                value = index + -value
                index++
            }
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == length) {
                    // This String constructor sets each char's high byte to 0, so every byte maps
                    // to a char in 0..255.
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                val b = arrayOfByte!![index]
                i = next
                value += -b
                index++
            }
        }

        /** Decodes one of the given sources through the reflected character table into [result]. */
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            val decodeState = DecodeState()
            val table: CharArray? = charTable
            val resolvedTable: CharArray?
            if (table != null) {
                val step = decodeStep + 79
                decodeCycle = step % 128
                val length = table.size
                val converted = CharArray(length)
                resolvedTable = converted
                // With decodeStep at 1, step is 80 and the conversion starts at index 0; an odd
                // step starts it at 1.
                var j: Int = if (step % 2 != 0) 1 else 0
                while (j < length) {
                    val source = table[j]
                    converted[j] = try {
                        val arguments = arrayOf<Any?>(source.code)
                        // On a cache miss the class is loaded, the method name is built, the
                        // method with one int parameter is looked up and stored; invoking it with
                        // a null receiver requires a static method.
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val lengthByte = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyString(0, lengthByte.toShort(), (lengthByte - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in an InvocationTargetException,
                        // so the cause is rethrown to surface the original failure.
                        throw e.cause ?: e
                    }
                    j++
                }
            } else {
                resolvedTable = table
            }
            // The key is computed once per decode, before the branch, and is shared by every
            // character of the result.
            val key: Int = try {
                val arguments = arrayOf<Any?>(keySeed)
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultChars: CharArray = if (useByteInput) {
                val step = decodeStep + 57
                decodeCycle = step % 128
                // Input is read back to front: with lastIndex 3, index 0 reads bytes[2] and index
                // 2 reads bytes[0].
                decodeState.lastIndex = bytes!!.size
                CharArray(decodeState.lastIndex).also { arr ->
                    decodeState.index = if (step % 2 != 0) 1 else 0
                    while (decodeState.index < decodeState.lastIndex) {
                        val next = decodeCycle + 53
                        decodeStep = next % 128
                        // The bytes branch adds offset to each value, while the chars and codes
                        // branches subtract it; the sum must fall inside resolvedTable.
                        val sourceValue = bytes[decodeState.lastIndex - 1 - decodeState.index] + offset
                        val adjusted = resolvedTable!![sourceValue].code - key
                        arr[decodeState.index] = adjusted.toChar()
                        // Advances decodeState to the next position.
                        try {
                            // The loop has no increment of its own, so it ends only if this
                            // reflected call moves decodeState.index toward lastIndex.
                            val arguments = arrayOf<Any?>(decodeState, decodeState)
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            } else if (useCharInput) {
                decodeState.lastIndex = chars!!.size
                CharArray(decodeState.lastIndex).also { arr ->
                    decodeState.index = 0
                    while (decodeState.index < decodeState.lastIndex) {
                        val step = decodeStep + 45
                        decodeCycle = step % 128
                        // Same reversal as the bytes branch, using each char's code as the source
                        // value.
                        val sourceValue = chars[decodeState.lastIndex - 1 - decodeState.index].code
                        val adjusted = (resolvedTable!![sourceValue - offset].code) - (key )
                        arr[decodeState.index] = adjusted.toChar()
                        // Advances decodeState to the next position.
                        try {
                            val arguments = arrayOf<Any?>(decodeState, decodeState)
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = decodeCycle + 43
                        decodeStep = next % 128
                    }
                }
            } else {
                decodeState.lastIndex = codes!!.size
                CharArray(decodeState.lastIndex).also { arr ->
                    decodeState.index = 0
                    while (decodeState.index < decodeState.lastIndex) {
                        val step = decodeCycle + 81
                        decodeStep = step % 128
                        val sourceValue = codes[decodeState.lastIndex - 1 - decodeState.index]
                        val adjusted = resolvedTable!![sourceValue - offset].code - key
                        arr[decodeState.index] = adjusted.toChar()
                        // Unlike the other two branches, this one advances the index directly
                        // rather than through the reflected call.
                        decodeState.index++
                    }
                }
            }
            // The decoded text is returned through result[0] because the function itself returns
            // Unit.
            result[0] = String(resultChars)
        }
    }
}
