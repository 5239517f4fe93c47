/*
 * Builds a flow-based use case that looks up a LookupSource.Entry by name, optionally narrowed by
 * a qualifier, and wraps the result in an Outcome flow. The Descriptor carries the name and
 * qualifier and bases its equality and hash on them. Its companion holds shared counters and a
 * block-decoding routine that toString uses for its fixed text fragments. That routine resolves
 * its key schedule and per-round steps through methods fetched by reflection and cached in
 * MethodCache under integer keys. Entries pass through unchanged, and the placeholder is null.
 */
package o

import domain.LookupSource

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class FetchByNameUseCase @InjectConstructor constructor() :
    FlowUseCase<FetchByNameUseCase.Descriptor, LookupSource.Entry, Void?>() {

    /**
     * The two-argument lookup is used only when a qualifier is present; otherwise lookupByName
     * runs on the same provider instance, and either source is turned into an Outcome flow.
     */
    override fun buildFlow(params: Descriptor): Flow<Outcome<LookupSource.Entry>> {
        return (if (params.qualifier != null) LookupSource.Provider.instance().lookup(params.name, params.qualifier) else LookupSource.lookupByName(LookupSource.Provider.instance(), params.name)).toOutcomeSource().asOutcomeFlow()
    }

    override fun passThrough(entry: LookupSource.Entry): LookupSource.Entry {
        return entry
    }

    override fun placeholder(): Void? {
        return null
    }

    /**
     * Value holder for one lookup; a null qualifier makes buildFlow choose the name-only lookup.
     */
    class Descriptor(name: String, qualifier: String?) {
        private val nameValue: String = name
        private val qualifierValue: String? = qualifier

        /**
         * Name-only form, in which the qualifier is null.
         */
        constructor(name: String) : this(name, null)

        /**
         * The value returned is nameValue; the getter also steps the shared indexA and indexB
         * counters modulo 128.
         */
        val name: String
            get() {
                val pad = indexA + 1
                indexB = pad % 128
                val value: String
                if (pad % 2 == 0) {
                    value = nameValue
                    // raises ArithmeticException on even counters
                    val failure = 13 / 0
                } else {
                    value = nameValue
                }
                val next = indexB + 1
                indexA = next % 128
                return value
            }

        /**
         * Returns qualifierValue while stepping the counters: with indexB at 1, indexA becomes 46
         * and then indexB becomes 121.
         */
        val qualifier: String?
            get() {
                val pad = indexB + 45
                indexA = pad % 128
                val value = qualifierValue
                val next = indexA + 75
                indexB = next % 128
                return value
            }

        /**
         * Joins a decoded prefix, nameValue, a decoded separator, qualifierValue and a decoded
         * suffix; each fragment comes from decodeInto and is interned, and a null qualifier is
         * appended as the text null.
         */
        public override fun toString(): String {
            val first = nameValue
            val second = qualifierValue
            val prefixHolder = arrayOfNulls<Any>(1)
            decodeInto(intArrayOf(), 40, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val builder = StringBuilder(prefix).append(first)
            val separatorHolder = arrayOfNulls<Any>(1)
            decodeInto(intArrayOf(), 16, separatorHolder)
            val builder1 = builder.append((separatorHolder[0] as String).intern()).append(second)
            val suffixHolder = arrayOfNulls<Any>(1)
            decodeInto(intArrayOf(-589758713, 1852975661), 1, suffixHolder)
            val text = builder1.append((suffixHolder[0] as String).intern()).toString()
            val pad = indexB + 67
            indexA = pad % 128
            if (pad % 2 != 0) {
                // raises NullPointerException on odd counters
                val nothing: Any? = null
                nothing!!.hashCode()
            }
            return text
        }

        /**
         * Gives 31 times the name hash plus the qualifier hash, with 0 for a null qualifier; a
         * name hash of 10 and no qualifier gives 310. It uses the same two fields as equals.
         */
        public override fun hashCode(): Int {
            val pad = indexA + 83
            indexB = pad % 128
            val hashCode = nameValue.hashCode()
            val second = qualifierValue
            val secondHash: Int
            if (second != null) {
                secondHash = second.hashCode()
            } else {
                val next = indexA + 41
                indexB = next % 128
                secondHash = 0
            }
            return secondHash + hashCode * 31
        }

        /**
         * The same reference is equal and a non-Descriptor is not; otherwise nameValue and
         * qualifierValue must both match by ==, so two null qualifiers count as equal. The counter
         * updates in the branches do not change the result.
         */
        public override fun equals(other: Any?): Boolean {
            var result = true
            if (this === other) {
                val pad = indexA + 77
                indexB = pad % 128
            } else if (!(other is Descriptor)) {
                val pad = indexA + 69
                indexB = pad % 128
                result = false
            } else {
                if (nameValue != other.nameValue) {
                    result = false
                } else if (qualifierValue != other.qualifierValue) {
                    result = false
                } else {
                    val pad = indexB + 75
                    indexA = pad % 128
                }
            }
            return result
        }

        companion object {
            /**
             * Byte deltas that decodeString adds to its running value; starts empty.
             */
            private val keyBytes: ByteArray? = byteArrayOf()
            private val seedValue = 54
            /**
             * Source words for the key schedule; each one passes through a reflected method before
             * it is used.
             */
            private val table: IntArray? = intArrayOf()

            /**
             * counterA and counterB are only ever updated from each other, modulo 128, inside
             * decodeInto.
             */
            private var counterA = 0
            private var counterB = 1
            private var indexA = 0
            private var indexB = 1

            // Builds a string of bytes starting at valueSeed-derived value, advancing by keyBytes deltas.
            private fun decodeString(lengthSeed: Short, offsetSeed: Short, valueSeed: Int, out: Array<Any?>) {
                val source = keyBytes
                // Length is 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte and -2 gives
                // five.
                val length = 1 - lengthSeed * 2
                var current = 103 - valueSeed * 3
                // The offset starts four past offsetSeed and grows before each read, so the first
                // keyBytes read is at offsetSeed + 5.
                var offset = offsetSeed + 4
                val bytes = ByteArray(length)
                var index: Int
                // When keyBytes is null, the starting value is shifted by the initial offset.
                if (source == null) {
                    index = 0
                    current += offset
                } else {
                    index = 0
                }
                while (true) {
                    offset++
                    val next = index + 1
                    bytes[index] = current.toByte()
                    // The loop stops right after storing byte length - 1, so with the seeds 0, -1
                    // and 0 used in decodeInto the length is 1 and keyBytes is never read.
                    if (next == length) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // the string has exactly length chars.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![offset]
                    index = next
                    current += delta
                }
            }

            // Decrypts the encoded blocks with a 16-round Feistel scheme and stores the first `length` chars in out[0].
            private fun decodeInto(encoded: IntArray, length: Int, out: Array<Any?>) {
                // BlockState holds the left and right halves and the read position, and it is
                // shared with the reflected helpers.
                val state = BlockState()
                val chunk = CharArray(4)
                // Each encoded Int yields two 16-bit chars, so the buffer holds twice as many
                // chars as there are ints.
                val chars = CharArray(encoded.size * 2)
                val source = table
                // Each table word is sent through the cached reflected method; when table is null,
                // resolved stays null.
                val resolved: IntArray? = if (source != null) {
                    val size = source.size
                    val values = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val word = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            // Reflected methods are cached in MethodCache.methods by integer key,
                            // so the class load and name decoding happen only on the first miss.
                            var method: Any? = MethodCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps failures from the invoked method; rethrowing the
                            // cause surfaces the underlying exception instead of the wrapper.
                            throw e.cause ?: e
                        }
                        values[index] = value
                        index++
                        val pad = counterB + 83
                        counterA = pad % 128
                    }
                    values
                } else {
                    source
                }
                // resolved is used only for its size; the schedule's contents are copied from a
                // second pass over table below.
                val schedule = IntArray(resolved!!.size)
                var keys = table
                if (keys != null) {
                    val size = keys.size
                    val values = IntArray(size)
                    val pad = counterB + 53
                    counterA = pad % 128
                    var index = 0
                    while (index < size) {
                        val word = keys[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method: Any? = MethodCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[index] = value
                        index++
                    }
                    val next = counterA + 53
                    counterB = next % 128
                    keys = values
                }
                // Copies schedule.size words, which equals the table size because both come from
                // table.
                System.arraycopy(keys, 0, schedule, 0, schedule.size)
                state.position = 0
                // Each pass reads two encoded ints as one block; this method does not change
                // state.position itself, only the reflected calls that receive state might.
                while (state.position < encoded.size) {
                    val pad = counterB + 27
                    counterA = pad % 128
                    // Each int is split into its high and low 16 bits and rebuilt, so 0x00010002
                    // gives chars 1 and 2 and left = (1 shl 16) + 2 = 65538, the same value as the
                    // int.
                    chunk[0] = (encoded[state.position] shr 16).toChar()
                    chunk[1] = encoded[state.position].toChar()
                    chunk[2] = (encoded[state.position + 1] shr 16).toChar()
                    chunk[3] = encoded[state.position + 1].toChar()
                    state.left = (chunk[0].code shl 16) + chunk[1].code
                    state.right = (chunk[2].code shl 16) + chunk[3].code
                    // The schedule goes to BlockState.shuffle before the rounds and again after
                    // each block, so every block's rounds read whatever that call leaves.
                    BlockState.shuffle(schedule)
                    var round = 0
                    // In each of the sixteen rounds, left is XORed with schedule[round] and mixed,
                    // a reflected call turns state and the mixed value into the new right, and the
                    // old right becomes left.
                    while (round < 16) {
                        val left = state.left
                        val key = schedule[round]
                        state.left = left xor key
                        val mixed = BlockState.mix(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = MethodCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // Undoes the swap from the last round, then XORs the halves with schedule[16]
                    // and schedule[17], so the schedule needs at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    intArrayOf(state.left, state.right)
                    // ushr keeps the high half unsigned when the halves are split back into chars.
                    chunk[0] = (state.left ushr 16).toChar()
                    chunk[1] = state.left.toChar()
                    chunk[2] = (state.right ushr 16).toChar()
                    chunk[3] = state.right.toChar()
                    BlockState.shuffle(schedule)
                    // The block at position p fills chars 2p through 2p+3, matching the two ints
                    // it was read from.
                    chars[state.position * 2] = chunk[0]
                    chars[state.position * 2 + 1] = chunk[1]
                    chars[state.position * 2 + 2] = chunk[2]
                    chars[state.position * 2 + 3] = chunk[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodCache.methods.get(1839068945)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed chars.size and
                // any chars past it are dropped.
                out[0] = String(chars, 0, length)
            }
        }
    }
}
