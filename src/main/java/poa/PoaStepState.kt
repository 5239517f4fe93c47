/*
 * Holds five nullable values for a POA step (image UUID, strings, step, first flag and selfie
 * flag) and gives them value-style equals, hashCode and toString. toString builds its text from
 * labels produced by decode, which runs every character through two reflectively resolved methods
 * kept in ReflectionCache. The loanOriginationStrings getter goes through dispatch, which casts
 * its first argument back to PoaStepState and returns that instance's field.
 */
package poa

import java.lang.reflect.Method

class PoaStepState {
    private var imageUUID: String? = null
    private var loanOriginationStrings: LoanOriginationStrings? = null
    private var step: PoaStep? = null
    private var first: Boolean? = null
    private var loanOriginationSelfie: Boolean? = null

    override fun toString(): String {
        val imageUUID = this.imageUUID
        val loanOriginationStrings = this.loanOriginationStrings
        val step = this.step
        val first = this.first
        val loanOriginationSelfie = this.loanOriginationSelfie
        // decode writes its String into a one-element array, so each label is read back from index
        // 0 and interned before it is appended.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 29327, prefix)
        val stringsLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 27239, stringsLabel)
        val stepLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 30047, stepLabel)
        val firstLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 58687, firstLabel)
        val selfieLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 13877, selfieLabel)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u2684'), 8039, suffix)
        // A null field is appended as the text "null", because StringBuilder.append(Any?) is used
        // for every field.
        return StringBuilder((prefix[0] as String).intern()).append(imageUUID)
            .append((stringsLabel[0] as String).intern()).append(loanOriginationStrings)
            .append((stepLabel[0] as String).intern()).append(step)
            .append((firstLabel[0] as String).intern()).append(first)
            .append((selfieLabel[0] as String).intern()).append(loanOriginationSelfie)
            .append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual multiply-by-31 chain with 0 for each null field; with all fields null the
     * result is 0, and with only first set to true it is 1231 * 31 = 38161.
     */
    override fun hashCode(): Int {
        var selfieHash = 0
        val imageUUID = this.imageUUID
        val imageUUIDHash = imageUUID?.hashCode() ?: 0
        val loanOriginationStrings = this.loanOriginationStrings
        val stringsHash = loanOriginationStrings?.hashCode() ?: 0
        val step = this.step
        val stepHash = if (step == null) {
            0
        } else {
            step.hashCode()
        }
        val first = this.first
        val firstHash = first?.hashCode() ?: 0
        val loanOriginationSelfie = this.loanOriginationSelfie
        // Both returns use the same formula, and selfieHash stays 0 on this path.
        if (loanOriginationSelfie == null) {
            return (((imageUUIDHash * 31 + stringsHash) * 31 + stepHash) * 31 + firstHash) * 31 + selfieHash
        }
        selfieHash = loanOriginationSelfie.hashCode()
        return (((imageUUIDHash * 31 + stringsHash) * 31 + stepHash) * 31 + firstHash) * 31 + selfieHash
    }

    fun step(): PoaStep? {
        return this.step
    }

    fun loanOriginationStrings(): LoanOriginationStrings? {
        // The three int arguments do not affect the result; dispatch casts args[0] to PoaStepState
        // and returns its loanOriginationStrings field.
        return dispatch(arrayOf<Any?>(this), -1567691348, 1567691348, System.identityHashCode(this)) as LoanOriginationStrings?
    }

    fun loanOriginationSelfie(): Boolean? {
        return this.loanOriginationSelfie
    }

    fun imageUUID(): String? {
        return this.imageUUID
    }

    fun first(): Boolean? {
        return this.first
    }

    /**
     * Equality requires all five fields to match, in the same field order that hashCode combines
     * them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoaStepState) {
            return false
        }
        val navigation = other
        if (this.imageUUID != navigation.imageUUID) return false
        if (this.loanOriginationStrings != navigation.loanOriginationStrings) return false
        // step is compared by reference, so two distinct PoaStep objects make the states unequal
        // even if PoaStep.equals would match them.
        if (this.step !== navigation.step) return false
        if (this.first != navigation.first) return false
        if (this.loanOriginationSelfie != navigation.loanOriginationSelfie) {
            return false
        }
        return true
    }

    companion object {
        /**
         * This is XORed with a fixed constant, and the result is applied to every transformed
         * character in decode.
         */
        private var decodeKey: Long = -2965721010321014941L

        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // The selector is computed but not used; every call resolves to the strings lookup.
            val selector = ((x.inv() or y.inv()).inv() or (x.inv() or z.inv()).inv() or (y.inv() or z.inv()).inv()) * -1136 + ((x.inv() or z).inv() or (y.inv() or z).inv() or (z.inv() or x or y).inv()) * -568 + ((z.inv() or x).inv() or (z.inv() or y).inv() or (x.inv() or y.inv() or z).inv()) * 568 + x * 569 + y * 569
            return loanOriginationStringsOf(args)
        }

        /**
         * This reads the field directly, because calling the public getter here would loop back
         * into dispatch.
         */
        private fun loanOriginationStringsOf(args: Array<Any?>): Any? {
            val navigation = args[0] as PoaStepState
            return navigation.loanOriginationStrings
        }

        /**
         * The first pass stores transform(c) XOR (decodeKey XOR constant) for each index, and the
         * second turns each long into a char; both loops end only because advance moves
         * state.index forward.
         */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = transform(c, state)
                values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored value.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            // The string is returned through out[0] instead of as a return value.
            out[0] = String(decoded)
        }

        // Resolves the per-character transform reflectively and caches the method.
        private fun transform(c: Char, state: DecoderState): Long {
            // The method is cached under key 1402162071 and resolved on first use as a method
            // taking (int, Object, Object); invoke with a null receiver requires it to be static,
            // and its result is unboxed as Long.
            try {
                val args = arrayOf<Any?>(c.code, state, state)
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the decoder state to the next position through a reflectively resolved method.
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOf<Any?>(state, state)
                // This uses the same lazy lookup and cache pattern as transform, under key
                // -1754542114, for a static method taking (Object, Object).
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
