/*
 * Holds five read-only values (annotations, a document, a video source, an amount and an enabled
 * flag) and gives them value equality, a hash and a text form. The enabled getter goes through the
 * static dispatch entry, which casts its first argument back to this class and reads the field.
 * toString builds its labels at run time. decodeBlocks runs a Feistel-style block routine and
 * decodeStream runs a key-stream routine. Both call helpers that are looked up by reflection and
 * kept in ReflectionCache.methodCache under integer keys, and decodeName builds some of the lookup
 * names from a running byte difference.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The constructor is the only place the fields are set, and every getter except getEnabled returns
 * its field unchanged.
 */
public class CertificateType(private val annotations: ImageCompressionQualityAnnotations, private val document: DocumentCompanion, private val video: VideoSource, private val amount: BigDecimal, private val enabled: Boolean) {
    public fun getDocument(): DocumentCompanion {
        return document
    }
    public fun getAnnotations(): ImageCompressionQualityAnnotations {
        return annotations
    }
    public fun getVideo(): VideoSource {
        return video
    }
    public fun getAmount(): BigDecimal {
        return amount
    }
    public fun getEnabled(): Boolean {
        // Passes itself in a one-element array to dispatch, which ignores the three int arguments,
        // so the result is the enabled field, boxed and then cast back to Boolean.
        return dispatch(arrayOf<Any?>(this), -810982485, 810982485, System.identityHashCode(this)) as Boolean
    }
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CertificateType) {
            return false
        }
        // annotations and amount compare with equals, so under BigDecimal.equals two amounts that
        // differ only in scale, such as 1.0 and 1.00, make the objects unequal.
        if (annotations != other.annotations) {
            return false
        }
        // document and video compare by reference, so two equal but distinct instances make the
        // objects unequal.
        if (document !== other.document) {
            return false
        }
        if (video !== other.video) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        return enabled == other.enabled
    }
    public override fun hashCode(): Int {
        // Combines all five field hashes in declaration order with the usual multiplier of 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        var result: Int = annotations.hashCode()
        result = result * 31 + this.document.hashCode()
        result = result * 31 + video.hashCode()
        result = result * 31 + amount.hashCode()
        return result * 31 + enabled.hashCode()
    }
    public override fun toString(): String {
        val annotations = this.annotations
        val document = this.document
        val video = this.video
        val amount = this.amount
        val enabled = this.enabled
        // Each label is written into a one-element out array, interned, and followed by its field
        // value; the number passed to decodeBlocks is how many decoded chars the label keeps.
        val first = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 34, first)
        val builder = StringBuilder((first[0] as String).intern()).append(annotations)
        val second = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 7, second)
        builder.append((second[0] as String).intern()).append(document)
        val third = arrayOfNulls<Any>(1)
        // The first argument is a shift added to the third table char, and the mask is XORed into
        // the first seed char; the label has as many chars as the input array.
        decodeStream(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), third)
        builder.append((third[0] as String).intern()).append(video)
        val fourth = arrayOfNulls<Any>(1)
        decodeStream(-621357140, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(amount)
        val fifth = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 21, fifth)
        builder.append((fifth[0] as String).intern()).append(enabled)
        val sixth = arrayOfNulls<Any>(1)
        decodeStream(1457814505, charArrayOf(), '\ufb3f', charArrayOf('\u9581'), charArrayOf(), sixth)
        return builder.append((sixth[0] as String).intern()).toString()
    }
    public companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 55
        private val blockKeys: IntArray = intArrayOf()
        private const val STREAM_KEY_LONG: Long = 9091969481185780490L
        private const val STREAM_KEY_INT: Int = -1682658134
        private const val STREAM_KEY_CHAR: Char = '\u630a'
        private const val STREAM_MASK: Long = 0x7e2d2a1262c5630aL

        @JvmStatic
        public fun dispatch(arguments: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return checkEnabled(arguments)
        }
        private fun checkEnabled(arguments: Array<Any?>): Any {
            // Throws ClassCastException when the first element is not a CertificateType, and
            // throws ArrayIndexOutOfBoundsException for an empty array.
            return (arguments[0] as CertificateType).enabled
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // A reflective call that throws wraps the exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, and an exception with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun cachedMethod(key: Int, create: () -> Method): Method {
            // Looks up the integer key first and creates and stores the Method only on a miss, so
            // each key's reflective lookup normally runs once.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = create()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        private fun transformKey(value: Int): Int {
            // Invokes a static one-int method, whose name decodeName builds, on a class loaded
            // through ReflectionCache, and returns that method's int result for value.
            return unwrapping {
                cachedMethod(-1907295932) {
                    val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }.invoke(null, value) as Int
            }
        }

        // Decodes 64-bit blocks with a 16-round Feistel network keyed by the transformed block keys.
        private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val chunk = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = blockKeys
            val transformed = IntArray(keys.size)
            // The block keys are transformed twice, once into transformed and once into source,
            // and only source is copied into roundKeys, the array the rounds read.
            for (i in keys.indices) {
                transformed[i] = transformKey(keys[i])
            }
            keys = transformed
            val roundKeys = IntArray(keys.size)
            val source = IntArray(blockKeys.size)
            for (i in blockKeys.indices) {
                source[i] = transformKey(blockKeys[i])
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing in this method advances state.index, so the loop progresses only through the
            // helper that is invoked with state after each block.
            while (state.index < input.size) {
                // Two input ints form one 64-bit block: the high and low 16 bits of each int
                // become chars, which then pair back into the left and right halves.
                chunk[0] = (input[state.index] shr 16).toChar()
                chunk[1] = input[state.index].toChar()
                chunk[2] = (input[state.index + 1] shr 16).toChar()
                chunk[3] = input[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                BlockCipherState.swapKeys(roundKeys)
                // Each of the sixteen rounds XORs left with one round key, passes it through
                // roundFunction and a reflective helper that yields the new right half, then moves
                // the old right half into left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapping {
                        cachedMethod(-1961624268) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange, and whitening with
                // roundKeys[16] and [17] means roundKeys needs at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                // swapKeys runs on roundKeys both before and after each block.
                BlockCipherState.swapKeys(roundKeys)
                // Each block writes four chars at index*2 through index*2+3, which is two output
                // chars per input int.
                chars[state.index * 2] = chunk[0]
                chars[state.index * 2 + 1] = chunk[1]
                chars[state.index * 2 + 2] = chunk[2]
                chars[state.index * 2 + 3] = chunk[3]
                unwrapping {
                    cachedMethod(1839068945) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Keeps only the first length chars, so length must not exceed twice the input size.
            out[0] = String(chars, 0, length)
        }

        // Decodes characters with a key stream derived from the seed and table arrays.
        private fun decodeStream(shift: Int, seed: CharArray, mask: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            val state = StreamCipherState()
            // Works on copies, so the caller's seed and table arrays are left unchanged.
            val key = CharArray(seed.size)
            val tail = CharArray(table.size)
            System.arraycopy(seed, 0, key, 0, key.size)
            System.arraycopy(table, 0, tail, 0, tail.size)
            key[0] = (key[0].code xor mask.code).toChar()
            // shift.toChar keeps only the low 16 bits, so a shift of 65537 adds 1 to tail[2];
            // table therefore needs at least three chars.
            tail[2] = (tail[2].code + shift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                var first = 0
                var second = 0
                unwrapping {
                    // For each position, two reflective helpers read state and return the indices
                    // first and second used below.
                    first = cachedMethod(-818761910) {
                        val clazz = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(11, 0, 0, name)
                        clazz.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                    second = cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // The key char cycles through positions 0 to 3, so key needs at least four chars;
                // the char is scaled by 32718 and passed with tail[first] to a helper that
                // receives state.
                val scaled = key[state.position % 4].code * 32718
                val current = tail[first]
                unwrapping {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, scaled, current.code)
                }
                val scaledKey = key[second].code * 32718
                val next = tail[first]
                val mixed = unwrapping {
                    cachedMethod(-1139470247) {
                        val clazz = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val seedByte = (NAME_SEED and 0x5a).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toShort(), 0, 0, name)
                        clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, scaledKey, next.code) as Char
                }
                // The mixed char replaces tail[second], and key[second] takes state.current, read
                // after that helper call; the updated key char then feeds this position's output.
                tail[second] = mixed
                key[second] = state.current
                // Each output char is the input char XORed with key[second] and three constants,
                // each constant first XORed with STREAM_MASK and narrowed by its conversions; only
                // the low 16 bits survive the final toChar.
                result[state.position] = (input[state.position].code.toLong()
                        xor key[second].code.toLong()
                        xor (STREAM_KEY_LONG xor STREAM_MASK)
                        xor (STREAM_KEY_INT.toLong() xor STREAM_MASK).toInt().toLong()
                        xor (STREAM_KEY_CHAR.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds a method name from a running byte sum over the name bytes.
        private fun decodeName(seed: Short, offset: Int, count: Byte, out: Array<Any?>) {
            val source = NAME_BYTES
            // Reading from NAME_BYTES starts at offset*3+4, and the running value starts at seed +
            // 103.
            var index = offset * 3 + 4
            var value = seed + 103
            // The name is 1 - count*4 bytes long: a count of 0 gives one byte, so the loop writes
            // seed+103 and returns before reading NAME_BYTES, while a count of -1 gives five
            // bytes.
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                // Each running value is cut to its low byte, and every later byte is the previous
                // value minus the next NAME_BYTES entry.
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so no
                    // byte is lost or merged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                index++
                value -= delta
            }
        }
    }
}
