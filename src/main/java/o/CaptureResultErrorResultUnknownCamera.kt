/*
 * Wraps one UserExit value and gives it value semantics: equals and hashCode both depend only on
 * the wrapped exit, and toString puts it between a prefix and a suffix that the companion's decode
 * routine builds each time it is called. Each public method also moves the shared companion
 * counters evenCounter and oddCounter, always modulo 128. decode finds its helper methods by
 * reflection the first time and caches each Method under a fixed integer key, so later calls skip
 * the lookup. It hands back its string through slot 0 of a one-element array, not as a return
 * value. The companion's init block runs initKeys first, which sets the key fields that decode
 * reads.
 */
package o

import java.lang.reflect.Method

public class CaptureResultErrorResultUnknownCamera(private val exit: UserExit) {
    // evenCounter always stays even and oddCounter odd, so the guarded branches below never run.
    public fun userExit(): UserExit {
        // The counter steps do not touch the result; the method returns the constructor's exit
        // unchanged.
        val step = evenCounter + 99
        oddCounter = step % 128
        val exit = this.exit
        val next = oddCounter + 123
        evenCounter = next % 128
        if (next % 2 != 0) {
            val failure = 1 / 0
        }
        return exit
    }

    public override fun toString(): String {
        val exit = this.exit
        // decode writes its result into slot 0 of this array, and the cast below expects a String
        // there.
        val prefixOutput = arrayOfNulls<Any>(1)
        decode(688116310, 0.toByte(), -2107577031, 0.toShort(), -89, prefixOutput)
        // intern returns the pooled instance, so repeated toString calls share one prefix String
        // object.
        val prefix = (prefixOutput[0] as String).intern()
        val builder = StringBuilder(prefix).append(exit)
        val suffixOutput = arrayOfNulls<Any>(1)
        decode(688116272, 0.toByte(), -2107576970, 0.toShort(), -89, suffixOutput)
        // The text is the prefix, then exit's own toString, then the decoded suffix.
        val text = builder.append((suffixOutput[0] as String).intern()).toString()
        val step = evenCounter + 107
        oddCounter = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return text
    }

    public override fun hashCode(): Int {
        val step = evenCounter + 93
        oddCounter = step % 128
        // The hash depends only on exit, which matches equals, so two wrappers around equal exits
        // hash alike.
        val hashCode = this.exit.hashCode()
        val next = oddCounter + 43
        evenCounter = next % 128
        if (next % 2 != 0) {
            val failure = 4 / 0
        }
        return hashCode
    }

    public override fun equals(other: Any?): Boolean {
        val step = evenCounter + 47
        oddCounter = step % 128
        if (step % 2 == 0) {
            val failure = 82 / 0
        }
        // The identity check returns before the type and exit checks run.
        if (this === other) {
            val next = oddCounter + 119
            evenCounter = next % 128
            return true
        }
        // Null and any object that is not this class return false here.
        if (other !is CaptureResultErrorResultUnknownCamera) {
            return false
        }
        // This uses exit's own equals, so two wrappers are equal when their wrapped values are.
        if (this.exit != other.exit) {
            return false
        }
        val next = evenCounter + 7
        oddCounter = next % 128
        return true
    }

    private companion object {
        /**
         * Table entries and key fields are XORed with this 64-bit constant after widening to Long,
         * then cut back to Int, Short or Byte.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private var keyOffset: Int = 0
        private var encodedBytes: ByteArray? = null
        private var keyIndex: Int = 0
        private var keySeed: Int = 0
        private var encodedShorts: ShortArray? = null
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val NAME_SEED: Int = 57
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * initKeys must run before the counter update, and before any decode call reads the key
         * fields.
         */
        init {
            initKeys()
            val step = oddCounter + 115
            evenCounter = step % 128
        }

        // Builds an encoded string; helper methods are looked up reflectively and cached in MethodCache.
        private fun decode(seed: Int, xorMask: Byte, start: Int, addend: Short, marker: Int, output: Array<Any?>) {
            // state carries index, count, current and previous between this loop and the
            // reflective helper.
            val state = DecoderState()
            val builder = StringBuilder()
            val offset = keyOffset
            // The length comes from a reflected (int, int) method called with marker and
            // keyOffset; -1 selects the path that reads the length from the encoded tables
            // instead.
            var length = try {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = NAME_DATA.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), nameLength, (nameLength - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, marker, offset) as Int
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause brings up the real error.
                throw e.cause ?: e
            }
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                // Each byte goes through a reflected int-to-byte method into a new array;
                // encodedBytes itself is not changed.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    decodeEvenCounter = (decodeOddCounter + 23) % 128
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 0.toByte()
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second - 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                    }
                    bytes = decoded
                }
                // With no byte table, the length is the encodedShorts entry at start plus the
                // XORed keyIndex, plus the XORed keyOffset, cut to 16 bits.
                if (bytes == null) {
                    length = ((encodedShorts!![(keyIndex.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort()
                            + (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    decodeEvenCounter = (decodeOddCounter + 69) % 128
                    val source = encodedBytes
                    val index = keyIndex
                    val position = try {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = NAME_DATA.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), nameLength, (nameLength - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, index) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The reflected (int, int) helper gives the position, and that byte of the
                    // original table plus the XORed keyOffset, cut to 8 bits, becomes the length.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips all decoding, so output gets the builder's empty
            // contents.
            if (length > 0) {
                // Reading starts at the far end and walks backwards; with XORed keyIndex k, start
                // s and length 3, it begins at k+s+1, or at k+s+2 when fromBytes is set.
                val begin = (keyIndex.toLong() xor XOR_KEY).toInt() + (start + length - 2)
                val extra = if (fromBytes != 0) 1 else 0
                state.index = extra + begin
                val seedKey = keySeed
                // The four-argument helper gets state and builder, and its return value, cast to
                // StringBuilder, receives the first character.
                val appended = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    decodeOddCounter = (decodeEvenCounter + 43) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decodeOddCounter = (decodeEvenCounter + 99) % 128
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    decodeEvenCounter = (decodeOddCounter + 43) % 128
                    useBytes = 1
                    decodeEvenCounter = (decodeOddCounter + 81) % 128
                } else {
                    useBytes = 0
                }
                // The first character has already been appended, so the loop adds length-1 more
                // and lowers state.index after each read.
                state.count = 1
                decodeEvenCounter = (decodeOddCounter + 115) % 128
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each character is the table entry XORed with XOR_KEY, plus addend,
                        // narrowed, XORed with xorMask and added to the previous character's code,
                        // so each one depends on the one before it.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                output[0] = builder.toString()
                return
            }
            output[0] = builder.toString()
        }

        /**
         * After this runs, encodedBytes is an empty array, not null, so decode takes its
         * byte-table branches.
         */
        fun initKeys() {
            keyIndex = -2000601703
            keyOffset = -178376954
            keySeed = 597820071
            encodedBytes = byteArrayOf()
        }

        /**
         * Builds 1 - 4*sizeFactor bytes: the first is 110 - 2*seedByte, and each later byte adds
         * the next NAME_DATA entry, starting at index start*4+4. For example, sizeFactor 0 gives a
         * size of 1, so one byte is stored and the method returns without reading NAME_DATA.
         */
        private fun decodeName(start: Byte, seedByte: Byte, sizeFactor: Short, output: Array<Any?>) {
            var value = 110 - seedByte * 2
            val source = NAME_DATA
            val size = 1 - sizeFactor * 4
            var position = start * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                // value is cut to a byte when stored, so sums above 127 wrap around.
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same unsigned value.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value += step
                position++
            }
        }
    }
}
