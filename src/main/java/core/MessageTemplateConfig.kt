/*
 * Holds an immutable record of four strings (key, message type, flow type and template) and gives
 * it accessors, field-by-field equality, hashing and a labelled text form. Each accessor, equals,
 * hashCode and toString also updates two shared counters in the companion object, so all instances
 * touch the same mutable state with no synchronisation. toString gets its label text from the
 * companion's decode, which copies a slice of encodedChars and reshapes it through methods found
 * by reflection. decodeName builds the names used in those reflective lookups.
 */
package core

import java.lang.reflect.Method

/**
 * Each constructor argument is stored once and never reassigned, so two instances built from the
 * same four strings stay equal for their whole lifetime.
 */
class MessageTemplateConfig(
    private val key: String,
    private val msgType: String,
    private val flowType: String,
    private val msgTemplate: String) {

    /**
     * Returns the stored field; the two counter updates around the read do not change the value
     * returned.
     */
    fun getMsgType(): String {
        // Reducing modulo 128 keeps the shared counters in 0 to 127, since they start at 0 and 1
        // and only small positive constants are added.
        val first = guardCounter + 57
        guardShadow = first % 128
        val msgType = this.msgType
        val second = guardCounter + 21
        guardShadow = second % 128
        return msgType
    }

    fun getMsgTemplate(): String {
        val first = guardShadow + 67
        guardCounter = first % 128
        val msgTemplate = this.msgTemplate
        val second = guardCounter + 69
        guardShadow = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return msgTemplate
    }

    fun getKey(): String {
        val first = guardShadow + 83
        guardCounter = first % 128
        val key = this.key
        val second = guardShadow + 89
        guardCounter = second % 128
        if (second % 2 != 0) {
            96 / 0
        }
        return key
    }

    fun getFlowType(): String {
        val first = guardShadow + 17
        guardCounter = first % 128
        val flowType = this.flowType
        val second = guardCounter + 101
        guardShadow = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return flowType
    }

    /**
     * Same reference gives true at once; otherwise the other object must be this class and match
     * key, msgType, flowType and msgTemplate, checked in that order, with the first mismatch
     * deciding false.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is MessageTemplateConfig) {
                result = false
            } else if (key != other.key) {
                result = false
            } else if (msgType != other.msgType) {
                val step = guardShadow + 89
                guardCounter = step % 128
                result = false
            } else if (flowType != other.flowType) {
                val step = guardCounter + 43
                guardShadow = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                result = false
            } else if (msgTemplate != other.msgTemplate) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val step = guardCounter + 123
        guardShadow = step % 128
        // The choice of formula depends on the shared counter. The odd-step branch folds the four
        // fields with the usual multiply-by-31 scheme, so configs with equal fields get equal
        // hashes there.
        return if (step % 2 == 0) {
            (key.hashCode() * 96 shl msgType.hashCode() shl 117 shr flowType.hashCode()) + 108 ushr
                    msgTemplate.hashCode()
        } else {
            ((key.hashCode() * 31 + msgType.hashCode()) * 31 + flowType.hashCode()) * 31 +
                    msgTemplate.hashCode()
        }
    }

    /**
     * The text form places a decoded label in front of each of the four fields in order and
     * appends one more decoded piece after msgTemplate; each label is interned before use.
     */
    override fun toString(): String {
        val key = this.key
        val msgType = this.msgType
        val flowType = this.flowType
        val msgTemplate = this.msgTemplate
        // decode hands back its string through the first slot of this one-element array rather
        // than returning it.
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(key)
        val out1 = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out1)
        builder.append((out1[0] as String).intern()).append(msgType)
        val out2 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(flowType)
        val out3 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(msgTemplate)
        val out4 = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), out4)
        val result = builder.append((out4[0] as String).intern()).toString()
        val step = guardShadow + 41
        guardCounter = step % 128
        if (step % 2 != 0) {
            96 / 0
        }
        return result
    }

    companion object {
        /**
         * Source of the step sizes that decodeName adds up while it builds a method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 173

        // Counters driving the parity checks in the methods of this class
        private var decodeGuard = 0
        private var decodeGuardShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        /**
         * Shared character pool that decode maps and then slices for every string it produces.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from a slice of encodedChars; params holds offset, length, shift and rotation
        private fun decode(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The loop counter lives in this object, so a reflective call can advance it during
            // the flag-driven pass.
            val state = CipherState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the pool exists, every character is first passed through a one-argument method
            // looked up by reflection, producing a mapped copy of the pool; the original array is
            // left untouched.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeGuard + 113
                    decodeGuardShadow = step % 128
                    val value = try {
                        // Resolved methods are stored in the shared cache under a fixed integer
                        // id, so the class load, name building and getMethod lookup happen only on
                        // a cache miss.
                        var method = ReflectionCache.methodCache[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName((-1).toByte(), base.toShort(), (base - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the exception raised inside the invoked method rather than the
                        // reflection wrapper around it; a Throwable with no cause is rethrown as
                        // is.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    if (step % 2 == 0) {
                        i = i shr 0
                        continue
                    }
                    i++
                }
                source = mapped
            }
            var result = CharArray(length)
            // Takes length characters starting at offset from the mapped pool; an offset and
            // length that run past the pool's end make arraycopy throw.
            System.arraycopy(source, offset, result, 0, length)
            // With flags present, each character is rebuilt from itself and the previously
            // produced character, so every output depends on the one before it.
            if (flags != null) {
                val step = decodeGuard + 61
                decodeGuardShadow = step % 128
                val decoded = CharArray(length)
                // The seed for the first character is chosen by the parity of the counter-derived
                // step.
                var previous = if (step % 2 == 0) '\u0001' else '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A flag byte of 1 selects one two-argument method and any other value selects
                    // a second one; flags must be at least length long or the indexing throws.
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), second.toInt(), name)
                                method = type.getMethod(name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The character just produced, not the input one, becomes the partner for the
                    // next position.
                    previous = decoded[state.index]
                    try {
                        // Nothing else in this loop advances state.index, so the loop relies on
                        // this call, which receives the state object twice, to move it forward.
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation places; with "abcde" and rotation 2, copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2], giving "cdeab". A rotation greater than
            // length makes the copies throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reverses the current result, so "cdeab" becomes "baedc"; this runs after rotation,
            // so the order of the two steps matters.
            if (reversed) {
                val step = decodeGuard + 25
                decodeGuardShadow = step % 128
                val flipped = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    flipped[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = flipped
            }
            // Lowers every character code by the shift value, for example 'd' with shift 3 becomes
            // 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                    val step = decodeGuard + 63
                    decodeGuardShadow = step % 128
                }
            }
            // Only the final array after every enabled step is turned into the string written to
            // out[0].
            out[0] = String(result)
        }

        // Builds a method name from the running sums over nameBytes
        private fun decodeName(base: Byte, start: Short, count: Int, out: Array<Any?>) {
            val source = nameBytes
            // The first byte is start plus 107, and each later byte is the running total after
            // adding the next entry of nameBytes.
            var value = start + 107
            var index = base + 4
            // The name always has an odd length, count * 2 + 1, so a count of 2 gives five bytes.
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Without a nameBytes array the starting value is replaced by last plus index; the
            // loop then ends at once only when size is 1, otherwise the later read of nameBytes
            // fails.
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // The loop stops right after writing the last byte, so exactly size bytes are
                // filled and size minus one entries of nameBytes are read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // index is raised before this read, so the first entry read is nameBytes[base +
                // 5]; for base -1 that is entry 4.
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }
}
