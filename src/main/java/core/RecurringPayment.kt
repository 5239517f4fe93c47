/*
 * Models a recurring payment by frequency, optional processing day and amount, with equals and
 * hashCode built from those three fields. toString builds its text from four fragments, each
 * written by the companion's decode into a one-element out array and then interned, placed between
 * the field values. decode and decodeName read keys and tables from mutable companion state and
 * find helper methods reflectively, caching each Method in ReflectionCache.methods under a fixed
 * int key. Most methods also advance the shared flowState/flowTick or decodeFlow/decodeTick
 * counters, each set to a sum modulo 128, and decode branches on those values.
 */
package core

import java.lang.reflect.Method

/**
 * processDay may be null, and equals and hashCode treat a null day as its own value.
 */
class RecurringPayment(
    private val frequency: String,
    private val processDay: Int?,
    private val amount: Double
) {

    override fun toString(): String {
        val frequency = this.frequency
        val processDay = this.processDay
        val amount = this.amount
        // decode writes its result into out[0], so each call gets a fresh one-element array; the
        // String cast holds because decode sets that slot on every path.
        val out = arrayOfNulls<Any>(1)
        decode(2076996190, 0, 904325957, -67, -93, out)
        val prefix = (out[0] as String).intern()
        // The text is prefix, frequency, separator, processDay, separator, amount, suffix; a null
        // processDay is appended as the text null through the Any? overload.
        val builder = StringBuilder(prefix).append(frequency)
        val out1 = arrayOfNulls<Any>(1)
        decode(2076996152, 0, 904325984, 79, -108, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(processDay)
        val out2 = arrayOfNulls<Any>(1)
        decode(2076996152, 0, 904325996, -53, -112, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(amount)
        val out3 = arrayOfNulls<Any>(1)
        decode(2076996149, 0, 904326004, -57, -120, out3)
        val text = builder2.append((out3[0] as String).intern()).toString()
        // With flowTick at its initial 1, tick is 46 and flowState becomes 46.
        val tick = flowTick + 45
        flowState = tick % 128
        if (tick % 2 != 0) {
            9 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        // dayHash stays 0 for a null day, so a null day hashes the same as a day whose value is 0.
        var dayHash = 0
        val hash = frequency.hashCode()
        val processDay = this.processDay
        if (processDay != null) {
            dayHash = processDay.hashCode()
            val tick = flowTick + 109
            flowState = tick % 128
        }
        // Example: a frequency hash of 10, day 5 and amount hash 7 give (5 + 310) * 31 + 7 = 9772.
        val result = (dayHash + hash * 31) * 31 + amount.hashCode()
        // This reads flowState and writes flowTick, the reverse of the update in the day branch.
        val tick = flowState + 57
        flowTick = tick % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // equal starts true, and the first field check that differs clears it, so later fields are
        // not compared.
        var equal = true
        val tick = flowTick + 63
        flowState = tick % 128
        if (tick % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) {
                return equal
            }
        } else if (this === other) {
            return equal
        }
        // A null other or any other type yields false.
        if (other !is RecurringPayment) {
            val tick1 = flowTick + 121
            flowState = tick1 % 128
            equal = false
        } else if (frequency != other.frequency) {
            val tick1 = flowState + 103
            flowTick = tick1 % 128
            equal = false
        } else if (processDay != other.processDay) {
            equal = false
        } else if (amount.compareTo(other.amount) != 0) {
            equal = false
        }
        return equal
    }

    companion object {
        /**
         * Short-valued table that decode reads when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Step table that decodeName adds onto its running byte value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE = 234
        private var decodeFlow = 0
        private var decodeTick = 1
        /**
         * flowState and flowTick are shared by toString, hashCode and equals across all instances.
         */
        private var flowState = 0
        private var flowTick = 1
        /**
         * offsetKey, seedKey and mixKey are mixed by decode into table positions, lengths and the
         * helper call.
         */
        private var offsetKey = 1061632997
        private var seedKey = -178376921
        private var mixKey = 1903010474
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the encoded tables into out[0].
        private fun decode(seed: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, current, previous and count through the reflective helper call
            // and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = seedKey
            var length: Int = try {
                // The Method is looked up by key first; on a miss the class and name are resolved
                // and cached, so later calls skip the lookup.
                var method: Any? = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                // This unwraps the exception thrown inside the invoked helper so it propagates
                // itself; a Throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
            val useTable: Int
            // When length is -1, tick parity picks the table path: with decodeTick at 1, tick is
            // 112, even, so useTable is 1. Any other length keeps useTable at 0.
            if (length == -1) {
                val tick = decodeTick + 111
                decodeFlow = tick % 128
                useTable = if (tick % 2 != 0) 0 else 1
            } else {
                val tick = decodeTick + 85
                decodeFlow = tick % 128
                useTable = 0
            }
            // The table path recomputes length from encodedBytes, or from encodedShorts when
            // encodedBytes is null.
            if (useTable != 0) {
                val step = decodeFlow + 59
                decodeTick = step % 128
                var bytes: ByteArray?
                if (step % 2 == 0) {
                    bytes = encodedBytes
                    (null as Array<Any>?)!!.size
                } else {
                    bytes = encodedBytes
                }
                // Each byte is passed through the cached one-int helper into a new array of the
                // same size, leaving encodedBytes unchanged.
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val mappedValue: Byte = try {
                            var method: Any? = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedValue
                    }
                    bytes = mapped
                }
                // Tick parity picks how the table byte at the helper-derived position is combined
                // with seedKey; either way the new length is cut to a signed byte.
                if (bytes != null) {
                    val tick = decodeTick + 23
                    decodeFlow = tick % 128
                    if (tick % 2 != 0) {
                        val table = encodedBytes
                        val keyOffset = offsetKey
                        val position: Int = try {
                            var method: Any? = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, offset, keyOffset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((table!![position].toLong() or 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                % (seedKey * 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        val table = encodedBytes
                        val keyOffset = offsetKey
                        val position: Int = try {
                            var method: Any? = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, offset, keyOffset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (seedKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Without a byte table, the length comes from encodedShorts at offset shifted
                    // by the keyed offsetKey, cut to a short.
                    length = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seedKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips assembly, and builder stays empty.
            if (length > 0) {
                // start marks the far end of the run, and the loop below reads backwards from it
                // through state.index--.
                val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (useTable != 0) {
                    val tick = decodeTick + 31
                    decodeFlow = tick % 128
                    // Both parities give 1, so the table path starts one position later than the
                    // short-table path.
                    extra = if (tick % 2 != 0) 1 else 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val mix = mixKey
                // The four-argument helper receives state, seed, mixKey and builder; its result is
                // used as a StringBuilder and gets state.current appended.
                val result: Any? = try {
                    var method: Any? = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size.toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, mix, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // copy only decides which table feeds the loop: a non-null encodedBytes selects
                // the byte table, otherwise encodedShorts is used.
                val source = encodedBytes
                val copy: ByteArray?
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    copy = decoded
                } else {
                    copy = source
                }
                val fromBytes = if (copy != null) 1 else 0
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes == 0) {
                        // Each character is the table entry plus delta, cut to size, xored with
                        // mask, plus the previous character's code. Example: an entry sum of 3,
                        // mask 0 and previous 'A' (65) give 'D' (68).
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        val tick = decodeTick + 95
                        decodeFlow = tick % 128
                    } else {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // This is set on every path, so callers can cast out[0] to String.
            out[0] = builder.toString()
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(start: Short, count: Byte, base: Short, out: Array<Any?>) {
            // Parameters are scaled to a read position of 3 - 3*start, a size of 4*count + 1 and a
            // start value of 2*base + 102. Example: start 0, count 0, base 0 give position 3, size
            // 1 and value 102.
            var position = 3 - start * 3
            val size = count * 4 + 1
            var value = base * 2 + 102
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(size)
            var index: Int
            // Without a table, value is reset to position + size; either way index starts at 0.
            if (bytes == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            // Each pass writes the running value as a byte and then adds the next table byte. It
            // stops once size bytes are written, so a size of 1 writes only the start value and
            // reads no table byte.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name has
                    // exactly size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = bytes!![position]
                index = next
                value += step
            }
        }
    }
}
