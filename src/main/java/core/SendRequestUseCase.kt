/*
 * Builds and sends a request carrying an id and three on/off options, where any option left null
 * in Params is replaced by a configured default before the request goes to the repository as a
 * Flow. Params holds the three nullable flags, with equals and hashCode computed over exactly
 * those fields. Its toString output is assembled from text fragments produced by the companion's
 * decodeString. The companion also holds mutable counters shared by every Params instance, and
 * decodeString and decodeName, which look up helper methods by reflection and cache them in
 * ReflectionCache.methods under fixed integer ids.
 */
package core

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * A FlowUseCase whose type arguments are Params, Void and Boolean; test and defaultValue return
 * constants, so only buildFlow depends on the params.
 */
class SendRequestUseCase @ConstructorInject constructor(
    private val repository: RequestRepository,
    private val defaults: OptionDefaults,
    private val idProvider: IdProvider
) : FlowUseCase<SendRequestUseCase.Params, Void, Boolean>() {

    /**
     * Returns true for any input.
     */
    protected override fun test(input: Void): Boolean {
        return true
    }

    /**
     * Constant false, independent of any params or state.
     */
    protected override fun defaultValue(): Boolean {
        return false
    }

    // Options left unset in the params fall back to the configured defaults.
    protected override fun buildFlow(params: Params): Flow<Outcome<Void>> {
        // The id is read from the provider once on each buildFlow call, not when the use case is
        // constructed.
        val id = idProvider.currentId()
        val first = params.getFirst()
        // Only null counts as unset: an explicit false is kept even when the default is true,
        // because the elvis operator checks for null, not for false.
        val firstFlag = first ?: defaults.firstEnabled()
        val second = params.getSecond()
        val secondFlag = second ?: defaults.secondEnabled()
        // readThird returns the third field of the Params in args[0]; the three Int arguments do
        // not change the value returned.
        val third = Params.readThird(arrayOf<Any?>(params), -1370229376, 1370229376, System.identityHashCode(params)) as Boolean?
        val thirdFlag = third ?: defaults.thirdEnabled()
        // Arguments are passed by position: id, then first, second and third, all non-null at this
        // point.
        val request = FlowRequest(id, firstFlag, secondFlag, thirdFlag)
        // Whatever the repository emits is returned unchanged as the use case's flow.
        return repository.send(request)
    }

    /**
     * Three nullable flags, where null means "use the default" for buildFlow.
     */
    class Params {
        private var first: Boolean? = null
        private var second: Boolean? = null
        private var third: Boolean? = null

        /**
         * The byte argument is ignored; every field starts null.
         */
        constructor(marker: Byte) : this(null, null, null)

        constructor(first: Boolean?, second: Boolean?, third: Boolean?) {
            this.first = first
            this.second = second
            this.third = third
        }

        /**
         * Delegates through the byte constructor, so all three flags are null and buildFlow will
         * use every default.
         */
        constructor() : this(0.toByte())

        /**
         * Interleaves four decoded, interned fragments with the three field values;
         * StringBuilder.append prints a null field as the text null.
         */
        override fun toString(): String {
            val first = this.first
            val second = this.second
            val third = this.third
            val prefixParts = arrayOfNulls<Any>(1)
            decodeString(420609444, 49, -842919494, -3, -18, prefixParts)
            val prefix = (prefixParts[0] as String).intern()
            val builder = StringBuilder(prefix).append(first)
            val secondParts = arrayOfNulls<Any>(1)
            decodeString(420609403, -91, -842919443, -103, -57, secondParts)
            val builder1 = builder.append((secondParts[0] as String).intern()).append(second)
            val thirdParts = arrayOfNulls<Any>(1)
            decodeString(420609403, -42, -842919431, -44, -43, thirdParts)
            val builder2 = builder1.append((thirdParts[0] as String).intern()).append(third)
            val suffixParts = arrayOfNulls<Any>(1)
            decodeString(420609400, -105, -842919405, -80, -69, suffixParts)
            val text = builder2.append((suffixParts[0] as String).intern()).toString()
            // Steps the shared counters; the returned text does not depend on them.
            val tick = accessTick + 9
            accessTock = tick % 128
            if (tick % 2 == 0) {
            }
            return text
        }

        /**
         * Passing null makes the second option fall back to its default again.
         */
        fun setSecond(value: Boolean?) {
            val tick = accessTick + 7
            accessTock = tick % 128
            if (tick % 2 == 0) {
            }
            second = value
            val next = accessTick + 7
            accessTock = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * The same value is stored in first on either branch of the counter check.
         */
        fun setFirst(value: Boolean?) {
            val tick = accessTick + 17
            accessTock = tick % 128
            if (tick % 2 == 0) {
                first = value
                val unused = 98 / 0
            } else {
                first = value
            }
            val next = accessTick + 57
            accessTock = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Storing null restores the default for the third option at send time.
         */
        fun setThird(value: Boolean?) {
            val tick = accessTock + 47
            accessTick = tick % 128
            if (tick % 2 != 0) {
            }
            third = value
            val next = accessTock + 13
            accessTick = next % 128
            if (next % 2 != 0) {
                val unused = 82 / 0
            }
        }

        /**
         * Hashes the same three fields that equals compares, so equal Params hash alike.
         */
        override fun hashCode(): Int {
            var thirdHash = 0
            val tick = accessTock + 125
            accessTick = tick % 128
            if (tick % 2 != 0) {
            }
            val first = this.first
            val firstHash: Int
            // A null field contributes 0, as in the usual Java convention.
            if (first != null) {
                firstHash = first.hashCode()
            } else {
                val next = accessTick + 93
                accessTock = next % 128
                val parity = next % 2
                firstHash = 0
            }
            val second = this.second
            val secondHash: Int
            if (second != null) {
                secondHash = second.hashCode()
            } else {
                val next = accessTock + 83
                accessTick = next % 128
                if (next % 2 != 0) {
                }
                secondHash = 0
            }
            val third = this.third
            if (third != null) {
                val next = accessTick + 99
                accessTock = next % 128
                if (next % 2 == 0) {
                    thirdHash = third.hashCode()
                    val unused = 16 / 0
                } else {
                    thirdHash = third.hashCode()
                }
            }
            // Standard 31-multiplier combination; e.g. first=true (1231), second=null (0),
            // third=false (1237) gives (1231*31+0)*31+1237 = 1184228.
            return (firstHash * 31 + secondHash) * 31 + thirdHash
        }

        /**
         * Returns the stored second flag; null means unset.
         */
        fun getSecond(): Boolean? {
            val tick = accessTock + 63
            accessTick = tick % 128
            val value: Boolean?
            if (tick % 2 != 0) {
                value = second
                (null as Array<Any>?)!!.size
            } else {
                value = second
            }
            return value
        }

        /**
         * Returns the stored first flag, reading it before the trailing counter update.
         */
        fun getFirst(): Boolean? {
            val tick = accessTick + 13
            accessTock = tick % 128
            if (tick % 2 == 0) {
            }
            val value = first
            val next = accessTick + 67
            accessTock = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return value
        }

        /**
         * Routed through readThird, which hands back this instance's third field.
         */
        fun getThird(): Boolean? {
            return readThird(arrayOf<Any?>(this), -1370229376, 1370229376, System.identityHashCode(this)) as Boolean?
        }

        /**
         * Identity first, then type, then each field in order; two nulls compare equal, and == on
         * boxed Booleans compares values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Params) {
                return false
            }
            if (first != other.first) {
                return false
            }
            if (second != other.second) {
                val tick = accessTick + 7
                accessTock = tick % 128
                return false
            }
            if (third != other.third) {
                val tick = accessTick + 75
                accessTock = tick % 128
                val parity = tick % 2
                return false
            }
            return true
        }

        /**
         * State here is static and shared by all Params instances, so the counters move with every
         * call from any instance.
         */
        companion object {
            /**
             * Mask applied with xor to the key fields and to table entries before they are used as
             * indexes, lengths or characters.
             */
            private const val XOR_KEY = 0x264559edf55e2f5eL
            private var encodedShorts: ShortArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 60

            // Counters stepped on every decode and field access.
            private var decodeTick = 0
            private var decodeTock = 1
            private var accessTick = 0
            private var accessTock = 1

            /**
             * These keys are passed raw to the reflected helpers in some places and unmasked with
             * XOR_KEY in others.
             */
            private var indexKey = -949763816
            private var lengthKey = -178376936
            private var charKey = 330313199
            /**
             * Starts as a non-null empty array, which decides the branch decodeString takes when
             * unmasking lengths and reading characters.
             */
            private var encodedBytes: ByteArray? = byteArrayOf()

            /**
             * The low, high and hash arguments feed only the local mixed value; the result comes
             * from thirdOf(args).
             */
            @JvmStatic
            fun readThird(args: Array<Any?>, low: Int, high: Int, hash: Int): Any? {
                val mixed = low * -494 + high * -494 + (low or high).inv() * -495 + (hash.inv() or low) * 495 + ((low.inv() or high.inv()).inv() or (hash.inv() or low).inv()) * 495
                return thirdOf(args)
            }

            /**
             * args[0] must be a Params, otherwise the cast throws ClassCastException.
             */
            private fun thirdOf(args: Array<Any?>): Any? {
                val params = args[0] as Params
                val tick = accessTick + 7
                accessTock = tick % 128
                val value: Boolean?
                if (tick % 2 == 0) {
                    value = params.third
                    val unused = 36 / 0
                } else {
                    value = params.third
                }
                return value
            }

            // Decodes an encoded string and stores it in out[0].
            private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, key: Int, out: Array<Any?>) {
                // DecodeState carries index, current, previous and position across the reflective
                // character call and the loop below.
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthSeed = lengthKey
                // Length comes from a reflected two-Int method called with key and lengthKey; the
                // Method is looked up once and then reused from the cache.
                var length = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthSeed
                    args[0] = key
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val count = nameBytes.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, count, (count - 4).toByte(), names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A length of -1 means the real length must be read from the encoded tables
                // instead.
                val reload = if (length == -1) 1 else 0
                if (reload != 0) {
                    val tick = decodeTick + 1
                    decodeTock = tick % 128
                    var table: ByteArray?
                    if (tick % 2 == 0) {
                        table = encodedBytes
                        (null as Array<Any>?)!!.size
                    } else {
                        table = encodedBytes
                    }
                    // Each byte is run through a reflected one-Int method into a fresh array; only
                    // the local table points to it, and later reads still use encodedBytes.
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (idx in 0 until size) {
                            val value = table[idx]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second, (second - 3).toByte(), names)
                                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[idx] = decodedByte
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val source = encodedBytes
                        val indexSeed = indexKey
                        // The table position comes from another call to the same cached two-Int
                        // method, with offset and indexKey.
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexSeed
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val count = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, count, (count - 4).toByte(), names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Unmasked table byte plus unmasked lengthKey, truncated to Byte, so the
                        // length falls in -128..127.
                        length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Used when no byte table is present; the same sum is truncated to Short.
                        length = ((encodedShorts!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length returns an empty string in out[0] without reading any
                // characters.
                if (length <= 0) {
                    out[0] = builder.toString()
                    return
                }
                // The counter's parity picks between two formulas for the starting index.
                val tick = decodeTock + 11
                decodeTick = tick % 128
                val start: Int
                if (tick % 2 != 0) {
                    start = ((offset * length) ushr 4) ushr (indexKey + 2757709225393008478L).toInt()
                } else {
                    start = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                }
                // On the reload path the start index moves one further.
                val step = if (reload != 0) 1 else 0
                state.index = start + step
                val charSeed = charKey
                // The reflected four-argument helper receives the state, seed, charKey and builder
                // and sets the first character in state.current.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The unmasked copy is used only to test for null, so fromBytes is 1 whenever
                // encodedBytes is non-null.
                val table = encodedBytes
                val copy: ByteArray?
                if (table != null) {
                    val size = table.size
                    copy = ByteArray(size)
                    for (idx in 0 until size) {
                        copy[idx] = (table[idx].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    val next = decodeTock + 91
                    decodeTick = next % 128
                    if (next % 2 != 0) {
                    }
                } else {
                    copy = table
                }
                val fromBytes: Int
                if (copy != null) {
                    fromBytes = 1
                    val next = decodeTock + 11
                    decodeTick = next % 128
                    if (next % 2 != 0) {
                    }
                } else {
                    fromBytes = 0
                }
                // The first character is already appended, so the loop adds length-1 more; with
                // length 3 it runs for positions 1 and 2, and index moves down twice.
                state.position = 1
                while (state.position < length) {
                    val next = decodeTock + 83
                    decodeTick = next % 128
                    if (next % 2 != 0) {
                    }
                    if (fromBytes != 0) {
                        // Each character is the unmasked entry plus delta, truncated, xored with
                        // mask and added to the previous character's code, so every character
                        // depends on the one before it.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                // The finished text is handed back through out[0], since the method itself returns
                // nothing.
                out[0] = builder.toString()
            }

            // Builds a method name from nameBytes and stores it in out[0].
            private fun decodeName(count: Short, shift: Byte, start: Byte, out: Array<Any?>) {
                var value = 110 - shift * 2
                // Each unit of count adds four bytes after the first; begin is where reading of
                // nameBytes starts.
                val size = count * 4 + 1
                val begin = 4 - start * 4
                val source = nameBytes
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                var cursor: Int
                if (source == null) {
                    index = 0
                    cursor = begin
                    cursor++
                    value = last + -begin
                } else {
                    index = 0
                    cursor = begin
                }
                // Writes the current value, stops once the last slot is filled, and otherwise
                // subtracts the next source byte.
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // The hibyte-0 String constructor maps each byte to a char in 0..255
                        // without a charset.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val stepValue = source[cursor]
                    index = next
                    cursor++
                    value += -stepValue
                }
            }
        }
    }
}
