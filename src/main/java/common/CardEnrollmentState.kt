/*
 * An immutable holder for ten StateHolder values that implements UiState, with value-style copy,
 * equals and hashCode written out by hand. toString interleaves the field values with label text
 * that two private companion routines produce at runtime. Those routines look up helper methods by
 * reflection and cache each Method in ReflectionCache.methods under a fixed integer id, so only
 * the first call per id pays for the lookup. Both routines report their result through a one-slot
 * out array rather than a return value. toString reuses a single slot, so each label must be
 * appended before the next call overwrites it.
 */
package common

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel

/**
 * Defaults: every flag starts false, every message starts as (false, ""), the action message
 * starts with a no-op lambda, and cardInfo starts as NoInfoCreditModel. Of the ten holders, only
 * cardInfo is built with isSticky = true.
 */
class CardEnrollmentState(
    val primaryFlag: StateHolder<Boolean> = StateHolder(false),
    val secondaryFlag: StateHolder<Boolean> = StateHolder(false),
    private val tertiaryFlag: StateHolder<Boolean> = StateHolder(false),
    val additionalFlag: StateHolder<Boolean> = StateHolder(false),
    val componentState: StateHolder<ComponentState> = StateHolder(ComponentState.initial()),
    val primaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = StateHolder(Pair(false, "")),
    val secondaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = StateHolder(Pair(false, "")),
    val tertiaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = StateHolder(Pair(false, "")),
    val actionMessage: StateHolder<StateTriple<Boolean, String, () -> Unit>> = StateHolder(StateTriple(false, "", {})),
    val cardInfo: StateHolder<CardInfoModel> = StateHolder<CardInfoModel>(CardInfoModel.NoInfoCreditModel(), isSticky = true)
) : UiState {
    companion object {
        private const val literalKey: Int = 58
        /**
         * unpackLiteral reads this array only after writing the first output byte. With size 0 the
         * output length is 1, so the method returns before it ever reads this empty array.
         */
        private val literalBytes: ByteArray = byteArrayOf()
        /**
         * decryptString uses these three constants only after XORing each with mixMask. The folded
         * result is identical for every character, so together they act as one fixed mask.
         */
        private const val mixKeyLong: Long = 9091969481185780490L
        private const val mixKeyInt: Int = 1657103114
        private const val mixKeyChar: Char = '\uba7f'
        private const val shiftKey: Long = 129826141536309890L
        private const val mixMask: Long = 0x7e2d2a1262c5630aL

        // Builds a reflected method name from literalBytes.
        private fun unpackLiteral(base: Byte, size: Int, start: Int, out: Array<Any?>) {
            // position is incremented before each read. With start 0, the first byte read from
            // source is at index 4.
            var position: Int = 3 - start * 4
            var value: Int = 121 - base * 7
            // The length is 1 - 3*size. Both callers pass size 0, so the result is always a
            // one-byte string whose value is 121 - 7*base. For example, base 1 gives 114 and base
            // 0 gives 121.
            val length: Int = 1 - size * 3
            var index: Int = -1
            val source: ByteArray = literalBytes
            val bytes = ByteArray(length)
            val last: Int = length - 1

            while (true) {
                position++
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                // Each later byte is the previous value minus the next source byte, so the bytes
                // form a running difference.
                value += -source[position]
            }
        }

        // Decodes an encrypted literal with a rolling key/iv pair; steps run through reflected helpers.
        private fun decryptString(key: CharArray, offset: Int, data: CharArray, seed: Char, iv: CharArray, out: Array<Any?>) {
            // The copies let the routine change key and IV bytes as it goes without touching the
            // caller's arrays. state carries the running index and the value that one of the
            // reflected helpers sets.
            val state = CipherState()
            val ivCopy = CharArray(iv.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(iv, 0, ivCopy, 0, ivCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed perturbs the first IV char and the offset shifts the third key char, so the
            // same key and IV arrays give different output per call.
            ivCopy[0] = (ivCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            // Each step of the loop needs two indices from reflected helpers that read state.
            // first picks the key char and second picks the IV and key slots to update, so the
            // helpers must run before anything is indexed.
            state.index = 0

            while (state.index < length) {
                val first: Int = try {
                    // A missing cache entry triggers a single lookup whose Method is stored under
                    // this id. Later iterations and later calls reuse it.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackLiteral(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the bare exception is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles through IV slots 0 to 3, so this line needs an IV of at least
                // four chars.
                val product = ivCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondProduct = ivCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val mixed: Char = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackLiteral(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key and IV are mutated in place at slot second. This makes each output char
                // depend on every earlier step, so the characters must be processed strictly in
                // order.
                keyCopy[second] = mixed
                ivCopy[second] = state.value
                // The XOR is done in Long and truncated back through Int to Char, so only the low
                // 16 bits of the combined mask affect the result.
                result[state.index] = (data[state.index].code.toLong() xor
                        ivCopy[second].code.toLong() xor
                        (mixKeyLong xor mixMask) xor
                        (mixKeyInt.toLong() xor mixMask).toInt().toLong() xor
                        (mixKeyChar.code.toLong() xor mixMask).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced here, not inside the reflected helpers, so the loop ends
                // after data.size iterations.
                state.index++
            }

            // The result has exactly as many chars as data, because one output char is written per
            // input char.
            out[0] = String(result)
        }

        // Decodes an encrypted literal whose first four chars are the key.
        private fun decryptShiftedString(data: CharArray, offset: Int, out: Array<Any?>) {
            val state = ShiftState()
            // The unpacked array's first four chars act as a repeating key. Only the chars from
            // index 4 onward are decoded and returned.
            val chars: CharArray = ShiftState.unpack(shiftKey xor -0x3D9CC8E7288DA91CL, data, offset)
            state.index = 4

            while (state.index < chars.size) {
                // state.offset is the position within the decoded text, so index 4 maps to offset
                // 0.
                state.offset = state.index - 4
                val target = state.index
                // Each char is XORed with key char index % 4. Because decoded chars overwrite
                // positions 4 and up, the key slots 0 to 3 stay intact.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = shiftKey
                val decoded: Char = try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                // This loop never increments state.index itself. The helper called here receives
                // state and is what moves the loop forward, so skipping this call would leave the
                // loop stuck on one index.
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four key chars are dropped, so the returned string has chars.size - 4
            // characters.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

    // The new instance receives the same StateHolder objects unless one is passed in. Both states
    // therefore share the holders, and a change made through one holder shows in both. This
    // includes the private tertiaryFlag, which can only be replaced through copy.
    public final fun copy(primaryFlag: StateHolder<Boolean> = this.primaryFlag,
            secondaryFlag: StateHolder<Boolean> = this.secondaryFlag,
            tertiaryFlag: StateHolder<Boolean> = this.tertiaryFlag,
            additionalFlag: StateHolder<Boolean> = this.additionalFlag,
            componentState: StateHolder<ComponentState> = this.componentState,
            primaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = this.primaryMessage,
            secondaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = this.secondaryMessage,
            tertiaryMessage: StateHolder<kotlin.Pair<Boolean, String>> = this.tertiaryMessage,
            actionMessage: StateHolder<StateTriple<Boolean, String, () -> Unit>> = this.actionMessage,
            cardInfo: StateHolder<CardInfoModel> = this.cardInfo
    ): CardEnrollmentState {
        return CardEnrollmentState(primaryFlag, secondaryFlag, tertiaryFlag, additionalFlag, componentState, primaryMessage, secondaryMessage, tertiaryMessage, actionMessage, cardInfo)
    }

    public override fun toString(): String {
        // One out slot is reused for every label. Each decoded label is read and appended before
        // the next decode overwrites it.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -303204158, charArrayOf(), '\uca0a', charArrayOf(), decoded)
        // The output is a label before each of the ten fields in declaration order, then one
        // trailing label. Each label is interned, so repeated toString calls share one String
        // instance per distinct label.
        val builder = StringBuilder((decoded[0] as String).intern()).append(this.primaryFlag)
        decryptString(charArrayOf(), 489529168, charArrayOf(), '\ud4aa', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.secondaryFlag)
        decryptShiftedString(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(this.tertiaryFlag)
        decryptString(charArrayOf(), 526122538, charArrayOf(), '\u54dd', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.additionalFlag)
        decryptShiftedString(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(this.componentState)
        decryptString(charArrayOf(), -687265705, charArrayOf(), '\u0e70', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.primaryMessage)
        decryptShiftedString(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(this.secondaryMessage)
        decryptString(charArrayOf(), -1665248575, charArrayOf(), '\u0000', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.tertiaryMessage)
        decryptShiftedString(charArrayOf(), 0, decoded)
        builder.append((decoded[0] as String).intern()).append(this.actionMessage)
        decryptString(charArrayOf(), 1339811269, charArrayOf(), '\u0000', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.cardInfo)
        decryptShiftedString(charArrayOf(), 0, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    public override fun hashCode(): Int {
        // A 31-multiplier hash over all ten fields in constructor order. Int arithmetic wraps on
        // overflow. Because it covers the same fields that equals compares, equal states give
        // equal hashes.
        var var1: Int = this.primaryFlag.hashCode()
        var1 = (var1 * 31 + this.secondaryFlag.hashCode()) * 31 + this.tertiaryFlag.hashCode()
        var1 = (var1 * 31 + this.additionalFlag.hashCode()) * 31 + this.componentState.hashCode()
        var1 = (var1 * 31 + this.primaryMessage.hashCode()) * 31 + this.secondaryMessage.hashCode()
        return ((var1 * 31 + this.tertiaryMessage.hashCode()) * 31 + this.actionMessage.hashCode()) * 31 + this.cardInfo.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        // The identity check settles self-comparison before any field is compared.
        if (this === other) {
            return true
        } else if (other !is CardEnrollmentState) {
            return false
        } else if (!(this.primaryFlag == other.primaryFlag)) {
            return false
        } else if (!(this.secondaryFlag == other.secondaryFlag)) {
            return false
        } else if (!(this.tertiaryFlag == other.tertiaryFlag)) {
            return false
        } else if (!(this.additionalFlag == other.additionalFlag)) {
            return false
        } else if (!(this.componentState == other.componentState)) {
            return false
        } else if (!(this.primaryMessage == other.primaryMessage)) {
            return false
        } else if (!(this.secondaryMessage == other.secondaryMessage)) {
            return false
        } else if (!(this.tertiaryMessage == other.tertiaryMessage)) {
            return false
        } else if (!(this.actionMessage == other.actionMessage)) {
            return false
        } else {
            // cardInfo is compared last, so two states are equal only when all ten holders compare
            // equal.
            return this.cardInfo == other.cardInfo
        }
    }
}
