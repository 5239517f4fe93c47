/*
 * Models the actions and effects of a final screen: a sealed Action hierarchy whose Navigate
 * branch has an idle object and two data-holding variants, plus a sealed Effect with a single None
 * object. Each data variant keeps its own companion state: counters that its accessors, hashCode,
 * toString and some equals paths update, and a private decode routine that produces the fixed text
 * pieces toString joins around the held values. Decoding finds helper methods by reflection
 * through ReflectionRegistry and caches each Method under an integer key, so lookup and name
 * building run only on a cache miss. The counters are plain shared companion vars, so the branches
 * they pick depend on the order of calls across all instances of a variant.
 */
package o

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import java.lang.reflect.Method

/**
 * Holds no state of its own and only groups the nested sealed types.
 */
class FinalScreenFragmentCompanion {

    /**
     * Being sealed, a when over Navigate is exhaustive with exactly Idle, WithExperiment and
     * WithChild.
     */
    sealed class Action : ScreenAction {
        sealed class Navigate : Action() {

            /**
             * Carries no data, and as a singleton object it compares equal only to itself.
             */
            object Idle : Navigate()

            /**
             * Wraps one experiment; equals compares that experiment by reference, not with its
             * equals method.
             */
            class WithExperiment(
                private val experiment: SdkConfigurationExperimentalFeaturesMotionExperiment,
            ) : Navigate() {

                /**
                 * Decodes a prefix and a suffix, interns both, and joins them around the
                 * experiment's own toString; the counter update at the end does not affect the
                 * returned text.
                 */
                override fun toString(): String {
                    val experiment = experiment
                    val prefixData = intArrayOf()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode(prefixData, 29, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(experiment)
                    // Two ints form one block, so decode fills four chars and keeps only the first
                    // because outputLength is 1.
                    val suffixData = intArrayOf(-147853546, 264717741)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode(suffixData, 1, suffixOut)
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    // Only accessTick is written here, for example accessTurn 0 gives accessTick
                    // 71, while accessTurn stays unchanged.
                    val turn = accessTurn + 71
                    accessTick = turn % 128
                    return text
                }

                /**
                 * The value is just experiment.hashCode(); the two parity checks add 99 and 77 to
                 * the same accessTurn, so they always agree: accessTurn 0 gives 99 and 77, both
                 * odd, and the code is returned with accessTick left at 77, while an odd
                 * accessTurn throws at the first check.
                 */
                override fun hashCode(): Int {
                    val turn = accessTurn + 99
                    accessTick = turn % 128
                    val code = experiment.hashCode()
                    if (turn % 2 == 0) {
                        throw NullPointerException()
                    }
                    val next = accessTurn + 77
                    accessTick = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return code
                }

                /**
                 * Only the second sum decides: accessTurn 0 gives 121, which is odd, so the
                 * experiment is returned and accessTick ends at 121; an odd accessTurn makes the
                 * sum even and throws.
                 */
                fun getExperiment(): SdkConfigurationExperimentalFeaturesMotionExperiment {
                    val turn = accessTurn + 79
                    accessTick = turn % 128
                    val value = experiment
                    val next = accessTurn + 121
                    accessTick = next % 128
                    if (next % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return value
                }

                /**
                 * Identical references return true after a parity check on accessTick + 45: the
                 * starting accessTick 1 gives 46, which is even, so no throw happens and
                 * accessTurn becomes 46. Equal experiment references return true without touching
                 * any counter.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val turn = accessTick + 45
                        accessTurn = turn % 128
                        if (turn % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    } else if (other !is WithExperiment) {
                        // Null and every non-WithExperiment value, including the other Navigate
                        // variants, are unequal.
                        result = false
                    } else if (experiment !== other.experiment) {
                        // With accessTurn 0 the sum is 75, which is odd, so the result is false;
                        // with accessTurn 1 the sum is 76 and the result stays true.
                        val turn = accessTurn + 75
                        accessTick = turn % 128
                        // Only the odd branch marks the instances as different.
                        if (turn % 2 != 0) {
                            result = false
                        }
                    }
                    return result
                }

                companion object {
                    /**
                     * Read by buildName after the first byte; with lengthSeed 0 the name is one
                     * byte long and this array is never indexed.
                     */
                    private val nameKey: ByteArray? = byteArrayOf()
                    private val nameSeed = 212

                    // Rolling counters that steer the guard branches.
                    private var decodeTurn = 0
                    private var decodeTick = 1
                    private var accessTurn = 0
                    private var accessTick = 1
                    /**
                     * Key words for decode; each one is remapped through a reflected int-to-int
                     * method before use, and the rounds read indices 0 through 17 of the result.
                     */
                    private val decodeKey: IntArray? = intArrayOf()

                    // Decodes a packed block cipher text into out[0].
                    private fun decode(data: IntArray, outputLength: Int, out: Array<Any?>) {
                        val state = BlockDecodeState()
                        val block = CharArray(4)
                        // Every int yields two 16-bit chars, so capacity is twice the int count,
                        // and outputLength later picks a prefix of it.
                        val chars = CharArray(data.size * 2)
                        val keySource = decodeKey
                        val sized: IntArray?
                        if (keySource != null) {
                            val turn = decodeTick + 103
                            decodeTurn = turn % 128
                            val count = keySource.size
                            val mapped = IntArray(count)
                            val next = decodeTick + 93
                            decodeTurn = next % 128
                            var index = 0
                            while (index < count) {
                                val keyValue = keySource[index]
                                mapped[index] = try {
                                    // On a cache miss the class is loaded, a one-character method
                                    // name is built, and a static method taking an int is looked
                                    // up and stored under the same key; invoking with a null
                                    // receiver needs that method to be static.
                                    var method = ReflectionRegistry.methodCache[-1907295932]
                                    if (method == null) {
                                        val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionRegistry.methodCache[-1907295932] = method
                                    }
                                    (method as Method).invoke(null, keyValue) as Int
                                } catch (e: Throwable) {
                                    // Reflection wraps the callee's exception, so rethrowing the
                                    // cause surfaces the original one, while lookup errors that
                                    // have no cause are rethrown as they are.
                                    throw e.cause ?: e
                                }
                                index++
                            }
                            sized = mapped
                        } else {
                            sized = keySource
                        }
                        // When decodeKey is null, sized stays null and this non-null assertion
                        // throws before any block is processed.
                        val key = IntArray(sized!!.size)
                        var keyValues = decodeKey
                        if (keyValues != null) {
                            val turn = decodeTick + 57
                            decodeTurn = turn % 128
                            val count = keyValues.size
                            val mapped = IntArray(count)
                            for (index in 0 until count) {
                                val keyValue = keyValues[index]
                                mapped[index] = try {
                                    var method = ReflectionRegistry.methodCache[-1907295932]
                                    if (method == null) {
                                        val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionRegistry.methodCache[-1907295932] = method
                                    }
                                    (method as Method).invoke(null, keyValue) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            keyValues = mapped
                        }
                        System.arraycopy(keyValues, 0, key, 0, key.size)
                        state.index = 0
                        // The loop body never increments state.index itself; its progress depends
                        // on the reflected call at the end of each block, and an odd data length
                        // would read past the array at index + 1.
                        while (state.index < data.size) {
                            val turn = decodeTick + 37
                            decodeTurn = turn % 128
                            // Each int is split into its high and low 16-bit halves as chars and
                            // then reassembled, so 0x00010002 gives chars 1 and 2 and left becomes
                            // (1 shl 16) + 2.
                            block[0] = (data[state.index] shr 16).toChar()
                            block[1] = data[state.index].toChar()
                            block[2] = (data[state.index + 1] shr 16).toChar()
                            block[3] = data[state.index + 1].toChar()
                            state.left = (block[0].code shl 16) + block[1].code
                            state.right = (block[2].code shl 16) + block[3].code
                            BlockDecodeState.permute(key)
                            // Each of the 16 rounds xors left with the round key, mixes it,
                            // combines the result through a reflected four-argument method, and
                            // moves the old right into left.
                            for (round in 0 until 16) {
                                state.left = state.left xor key[round]
                                val mixed = BlockDecodeState.mix(state.left)
                                val value = try {
                                    var method = ReflectionRegistry.methodCache[-1961624268]
                                    if (method == null) {
                                        method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                        ReflectionRegistry.methodCache[-1961624268] = method
                                    }
                                    (method as Method).invoke(null, state, mixed, state, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                state.left = state.right
                                state.right = value
                            }
                            // This swap reverses the exchange done by the last round, and then
                            // key[16] and key[17] are xored into right and left.
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor key[16]
                            state.left = state.left xor key[17]
                            // ushr keeps the sign bit out of the high half, and toChar keeps only
                            // the low 16 bits of each word.
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            BlockDecodeState.permute(key)
                            // Output chars sit at twice the int index, so the block starting at
                            // int 2 fills chars 4 to 7.
                            chars[state.index * 2] = block[0]
                            chars[state.index * 2 + 1] = block[1]
                            chars[state.index * 2 + 2] = block[2]
                            chars[state.index * 2 + 3] = block[3]
                            try {
                                var method = ReflectionRegistry.methodCache[1839068945]
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache[1839068945] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Only the first outputLength chars are kept, which drops padding in the
                        // last block; a length above data.size * 2 makes the String constructor
                        // throw.
                        out[0] = String(chars, 0, outputLength)
                    }

                    // Builds a reflective member name from nameKey into out[0].
                    private fun buildName(lengthSeed: Int, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
                        // The first byte comes from valueSeed and each later byte subtracts the
                        // next nameKey byte; toByte keeps the low 8 bits.
                        var value = valueSeed * 3 + 103
                        var position = 3 - offsetSeed * 4
                        val size = 1 - lengthSeed * 3
                        val source = nameKey
                        val bytes = ByteArray(size)
                        var index = 0
                        // Without a key the start value is replaced by position minus value, and a
                        // multi-byte name would then fail on the non-null assertion when the loop
                        // reads the key.
                        if (source == null) {
                            value = position + -value
                        }
                        while (true) {
                            // Position advances before the read, so the first key byte used sits
                            // one past the computed start.
                            position++
                            val next = index + 1
                            bytes[index] = value.toByte()
                            if (next == size) {
                                // ISO-8859-1 maps each byte to exactly one char, so the name
                                // length equals size.
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val b = source!![position]
                            index = next
                            value += -b
                        }
                    }
                }
            }

            /**
             * Holds a child model and an experiment; equals compares the model with equals and the
             * experiment by reference.
             */
            class WithChild(
                private val model: ChildDetailsModel,
                private val experiment: SdkConfigurationExperimentalFeaturesMotionExperiment,
            ) : Navigate() {

                /**
                 * Joins three decoded pieces around the model and the experiment in the order
                 * piece, model, piece, experiment, piece; only the second piece is decoded in
                 * reverse order.
                 */
                override fun toString(): String {
                    val model = model
                    val experiment = experiment
                    val firstMask = byteArrayOf()
                    val firstParams = intArrayOf()
                    val firstOut = arrayOfNulls<Any>(1)
                    decode(false, firstMask, firstParams, firstOut)
                    val first = (firstOut[0] as String).intern()
                    val builder = StringBuilder(first).append(model)
                    val secondMask = byteArrayOf()
                    val secondParams = intArrayOf()
                    val secondOut = arrayOfNulls<Any>(1)
                    decode(true, secondMask, secondParams, secondOut)
                    val builderWithExperiment = builder.append((secondOut[0] as String).intern()).append(experiment)
                    // A mask is present, so each char of this piece goes through the mask-selected
                    // transform inside decode.
                    val thirdMask = byteArrayOf(1)
                    val thirdParams = intArrayOf()
                    val thirdOut = arrayOfNulls<Any>(1)
                    decode(false, thirdMask, thirdParams, thirdOut)
                    val text = builderWithExperiment.append((thirdOut[0] as String).intern()).toString()
                    val turn = accessTick + 41
                    accessTurn = turn % 128
                    return text
                }

                override fun hashCode(): Int {
                    val turn = accessTick + 47
                    accessTurn = turn % 128
                    // Standard 31-multiplier combination; Int arithmetic wraps silently on
                    // overflow.
                    val code = model.hashCode() * 31 + experiment.hashCode()
                    // accessTurn was just set from accessTick + 47: the starting accessTick 0
                    // gives 47, then 47 + 9 = 56, which is even, so the hash is returned.
                    val next = accessTurn + 9
                    accessTick = next % 128
                    if (next % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return code
                }

                fun getExperiment(): SdkConfigurationExperimentalFeaturesMotionExperiment {
                    // An even accessTurn makes this sum odd and throws; the starting accessTurn 1
                    // gives 74, then 74 + 57 = 131, which is odd, so the experiment is returned.
                    val turn = accessTurn + 73
                    accessTick = turn % 128
                    val value = experiment
                    if (turn % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val next = accessTick + 57
                    accessTurn = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return value
                }

                fun getModel(): ChildDetailsModel {
                    // Starting from accessTurn 1, accessTick becomes 4 and the next sum is 77,
                    // which is odd, so the model is returned and accessTurn ends at 77.
                    val turn = accessTurn + 3
                    accessTick = turn % 128
                    val value = model
                    val next = accessTick + 73
                    accessTurn = next % 128
                    if (next % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return value
                }

                /**
                 * The checks run in this order: identity, type, model equality, experiment
                 * reference. Counters change only on the identity and mismatch paths, and nothing
                 * here throws.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val turn = accessTick + 23
                        accessTurn = turn % 128
                    } else if (other !is WithChild) {
                        result = false
                    } else if (model != other.model) {
                        val turn = accessTick + 5
                        accessTurn = turn % 128
                        result = false
                    } else if (experiment !== other.experiment) {
                        val turn = accessTick + 65
                        accessTurn = turn % 128
                        result = false
                    }
                    return result
                }

                companion object {
                    private val nameKey: ByteArray? = byteArrayOf()
                    private val nameSeed = 69

                    // Rolling counters that steer the guard branches.
                    private var decodeTurn = 0
                    private var decodeTick = 1
                    private var accessTick = 0
                    private var accessTurn = 1
                    /**
                     * The source table for decode; it is remapped char by char through a reflected
                     * method on every call, not once.
                     */
                    private val decodeChars: CharArray? = charArrayOf()

                    // Decodes a slice of decodeChars into out[0]; params hold offset, length, shift and rotation.
                    private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
                        val state = CharDecodeState()
                        // params needs at least four entries, and offset + length must fit in the
                        // table or the arraycopy below throws.
                        val offset = params[0]
                        val length = params[1]
                        val shift = params[2]
                        val rotation = params[3]
                        var source = decodeChars
                        if (source != null) {
                            val count = source.size
                            val mapped = CharArray(count)
                            for (index in 0 until count) {
                                val symbol = source[index]
                                mapped[index] = try {
                                    var method = ReflectionRegistry.methodCache[26989468]
                                    if (method == null) {
                                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, 0, 0, name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionRegistry.methodCache[26989468] = method
                                    }
                                    (method as Method).invoke(null, symbol.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            source = mapped
                        }
                        val slice = CharArray(length)
                        System.arraycopy(source, offset, slice, 0, length)
                        val decoded: CharArray
                        // With a mask, each char goes through one of two reflected two-int
                        // functions, fed the current char and the previously decoded one, starting
                        // from char 0, so every output depends on the one before it.
                        if (mask != null) {
                            decoded = CharArray(length)
                            var previous = '\u0000'
                            state.index = 0
                            while (state.index < length) {
                                val turn = decodeTurn + 63
                                decodeTick = turn % 128
                                // Even sums make mask byte 0 pick the first function, and odd sums
                                // make byte 1 pick it; decodeTurn 0 gives 63, so byte 1 selects
                                // it. decodeTurn is not written inside this loop, so the rule
                                // holds for the whole call.
                                val primary = if (turn % 2 == 0) {
                                    mask[state.index].toInt() == 0
                                } else {
                                    mask[state.index].toInt() == 1
                                }
                                val target = state.index
                                val current = slice[state.index]
                                if (primary) {
                                    decoded[target] = try {
                                        var method = ReflectionRegistry.methodCache[1317125068]
                                        if (method == null) {
                                            val owner = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                            // The key length, cut to a byte, feeds both the value
                                            // seed and the offset seed of the method name.
                                            val count = nameKey!!.size.toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            buildName(0, count.toShort(), (count - 4).toByte(), name)
                                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionRegistry.methodCache[1317125068] = method
                                        }
                                        (method as Method).invoke(null, current.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                } else {
                                    decoded[target] = try {
                                        var method = ReflectionRegistry.methodCache[253592377]
                                        if (method == null) {
                                            val owner = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            buildName(0, 3, 0, name)
                                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionRegistry.methodCache[253592377] = method
                                        }
                                        (method as Method).invoke(null, current.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                previous = decoded[state.index]
                                // As in the block loop above, state.index moves only through this
                                // reflected call, since the loop never increments it directly.
                                try {
                                    var method = ReflectionRegistry.methodCache[-1571968791]
                                    if (method == null) {
                                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionRegistry.methodCache[-1571968791] = method
                                    }
                                    (method as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        } else {
                            decoded = slice
                        }
                        // Rotates left by rotation places: length 5 and rotation 2 turn abcde into
                        // cdeab. rotation must not exceed length; without a mask this edits the
                        // slice itself.
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(decoded, 0, copy, 0, length)
                            System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                            System.arraycopy(copy, rotation, decoded, 0, length - rotation)
                        }
                        val ordered: CharArray
                        // Output position i takes input position length - 1 - i, so abc becomes
                        // cba.
                        if (reverse) {
                            ordered = CharArray(length)
                            state.index = 0
                            while (state.index < length) {
                                ordered[state.index] = decoded[length - state.index - 1]
                                state.index++
                            }
                        } else {
                            ordered = decoded
                        }
                        // Subtracts the shift from every char code, wrapping within 16 bits;
                        // params[2] is the same value as shift.
                        if (shift > 0) {
                            val turn = decodeTick + 87
                            decodeTurn = turn % 128
                            state.index = 0
                            while (state.index < length) {
                                val next = decodeTurn + 115
                                decodeTick = next % 128
                                ordered[state.index] = ordered[state.index] - params[2]
                                state.index++
                            }
                        }
                        out[0] = String(ordered)
                    }

                    // Builds a reflective member name from nameKey into out[0].
                    private fun buildName(lengthSeed: Short, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
                        // The loop writes a byte and then stops when index reaches last, so the
                        // name has exactly lengthSeed * 4 + 1 bytes, and a lengthSeed of 0 never
                        // reads nameKey.
                        val size = lengthSeed * 4 + 1
                        val source = nameKey
                        val start = 4 - offsetSeed * 2
                        var value = 111 - valueSeed
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var index = 0
                        var position = start
                        // Without a key, both the start position and the first value move forward
                        // by the start offset.
                        if (source == null) {
                            position++
                            value += start
                        }
                        while (true) {
                            bytes[index] = value.toByte()
                            val next = index + 1
                            if (index == last) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val b = source!![position]
                            index = next
                            position++
                            value += b
                        }
                    }
                }
            }
        }
    }

    /**
     * Implements OnDeviceValidationTransformer; None is the only subtype, so no effect carries any
     * data.
     */
    sealed class Effect : OnDeviceValidationTransformer {
        object None : Effect()
    }
}
