/*
 * Holds eleven repayment-schedule values and gives them value semantics: equals and hashCode cover
 * every field, while toString joins the fields with separator text decoded at call time. The flag
 * and label are read through dispatch, which routes on a sum of integer keys to readFlag or
 * readLabel in the companion. The separator text comes from decodeTextA or decodeTextB. Both run
 * their per-character steps through methods that callCached looks up reflectively and keeps in
 * ReflectionCache.methods, so only the first call for each key pays for the lookup.
 */
package domain

import java.lang.reflect.Method

/**
 * All eleven constructor properties are vals; flag and label are private and can be read from
 * outside only through dispatchFlag and dispatchLabel.
 */
class RepaymentScheduleBindsModule (val first: String, val second: String, val third: String, val fourth: String, val fifth: String, private val flag: Boolean, val boxedNumber: Int?, private val label: String?, val tag: String?, val note: String?, val enabled: Boolean, ) {

    fun dispatchLabel(): String? {
        // These keys sum to 0, so dispatch takes its else branch to readLabel; the identity hash
        // is passed but drops out of the expression.
        return dispatch(arrayOf(this), -104141648, 104141648, System.identityHashCode(this)) as String?
    }

    fun dispatchFlag(): Boolean {
        // These keys sum to 1, which selects readFlag; the cast to Boolean relies on readFlag
        // returning the boxed flag.
        return dispatch(arrayOf(this), -1769524662, 1769524663, System.identityHashCode(this)) as Boolean
    }

    override fun toString(): String {
        // Each separator is decoded again on every call and then interned; nullable fields are
        // appended as the text null.
        return internedTextA(charArrayOf(), 27191) + this.first +
                internedTextB(charArrayOf(), 0) + this.second +
                internedTextA(charArrayOf(), 51487) + this.third +
                internedTextA(charArrayOf(), 37057) + this.fourth +
                internedTextA(charArrayOf(), 48883) + this.fifth +
                internedTextA(charArrayOf(), 44909) + this.flag +
                internedTextA(charArrayOf(), 59387) + this.boxedNumber +
                internedTextA(charArrayOf(), 51329) + this.label +
                internedTextB(charArrayOf(), 0) + this.tag +
                internedTextA(charArrayOf(), 56611) + this.note +
                internedTextB(charArrayOf(), 0) + this.enabled +
                internedTextB(charArrayOf(), 0)
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same eleven fields that equals compares, with
        // null fields contributing 0, so equal objects always hash alike.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        result = 31 * result + fifth.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + (boxedNumber?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // After the identity shortcut, the type check rejects null and other classes before any
        // field is compared.
        if (this === other) return true
        if (other !is RepaymentScheduleBindsModule) return false

        // Strings and the boxed Int compare with ==, which calls equals and treats two nulls as
        // equal.
        return first == other.first &&
                second == other.second &&
                third == other.third &&
                fourth == other.fourth &&
                fifth == other.fifth &&
                flag == other.flag &&
                boxedNumber == other.boxedNumber &&
                label == other.label &&
                tag == other.tag &&
                note == other.note &&
                enabled == other.enabled
    }

    private companion object {
        /**
         * readLabel and readFlag each rewrite one of flagSlot and flagIndex from the other plus a
         * constant, modulo 128, so both stay within 0..127.
         */
        private var flagSlot = 1
        private var cursorA = 0
        /**
         * longKeyA and longKeyB are XORed with fixed masks to give the per-character keys used by
         * decodeTextA and decodeTextB.
         */
        private var longKeyA: Long = -4116683242549814304L
        private var flagIndex = 0
        private var cursorB = 1
        private var longKeyB: Long = 3186763833507317310L

        // Picks the accessor from a mixed boolean/arithmetic expression over the keys: 1 reads the flag, anything else the label
        fun dispatch(params: Array<Any?>, keyA: Int, keyB: Int, identity: Int): Any? = when (keyA * -496 + keyB * -496 +
                (keyA.inv() or keyB.inv()).inv() * 497 +
                ((keyA.inv() or keyB.inv() or identity).inv() or (keyB.inv() or identity.inv() or keyA).inv()) * 497 +
                ((keyA.inv() or identity.inv()).inv() or (keyA.inv() or keyB).inv() or (keyB.inv() or keyA or identity).inv()) * 497) {
            // For any identity, the expression reduces to keyA + keyB: per bit the three
            // 497-weighted masks add up to a + b, and 497(a+b) - 496(a+b) = a+b; dispatchFlag's
            // keys give -1769524662 + 1769524663 = 1.
            1 -> readFlag(params)
            else -> readLabel(params)
        }

        private fun internedTextA(encoded: CharArray, key: Int): String {
            // The one-slot array is the out-parameter that the decoder fills; the cast assumes a
            // String was stored.
            val out = arrayOfNulls<Any>(1)
            decodeTextA(encoded, key, out)
            return (out[0] as String).intern()
        }

        private fun internedTextB(encoded: CharArray, seed: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeTextB(encoded, seed, out)
            return (out[0] as String).intern()
        }

        private fun decodeTextA(encoded: CharArray, key: Int, out: Array<Any?>) {
            // dg carries the key and the loop index, which the reflective steps both read and
            // update.
            var dg = CharCipherState()
            var values: LongArray
            dg.key = key
            values = LongArray(encoded.size)
            dg.index = 0
            // The reflective call with (dg, dg) advances dg.index
            while (dg.index < encoded.size) {
                val position = dg.index
                val ch = encoded[dg.index]
                // The first pass stores each transformed character code as a Long, XORed with the
                // mask derived from longKeyA.
                values[position] = callCached(1402162071, (57973).toChar(), 3643, 40, arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java), arrayOf(ch.code, dg, dg)) as Long xor (longKeyA xor 0xee1ef0123c7519ceuL.toLong())
                callCached(-1754542114, (38174).toChar(), 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
            }
            val decoded = CharArray(values.size)
            // The second pass restarts the index and narrows each Long to an Int and then a Char,
            // keeping the low 16 bits.
            dg.index = 0
            while (dg.index < encoded.size) {
                decoded[dg.index] = (values[dg.index].toInt()).toChar()
                callCached(-1754542114, (38174).toChar(), 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
            }
            out[0] = String(decoded)
        }

        private fun decodeTextB(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val mRTDData = MRTDData()
            // The first four chars act as a header: each later char is XORed with header char
            // index % 4 before its reflective step, and the header is left out of the result.
            var chars = MRTDData.returnFullString(longKeyB xor 0xc2633718d77256e4uL.toLong(), encoded, seed)
            mRTDData.index = 4
            // cursorB is set from cursorA modulo 128, which keeps it in 0..127.
            cursorB = (cursorA + 59) % 128
            // The reflective call with (mRTDData, mRTDData) advances mRTDData.index
            while (mRTDData.index < chars.size) {
                // offset is the position in the output, so the first body char, at index 4, gets
                // offset 0.
                mRTDData.offset = mRTDData.index - 4
                val position = mRTDData.index
                val mixed = chars[mRTDData.index].code.toLong() xor chars[mRTDData.index % 4].code.toLong()
                val offset = mRTDData.offset.toLong()
                val key = longKeyB
                chars[position] = callCached(-1783642377, (0).toChar(), 109, 14, arrayOf(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!), arrayOf(mixed, offset, key)) as Char
                callCached(-551961777, (0).toChar(), 109, 14, arrayOf(Any::class.java, Any::class.java), arrayOf(mRTDData, mRTDData))
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun readFlag(params: Array<Any?>): Any {
            // The cast throws ClassCastException unless params[0] is this class; both accessors
            // pass this.
            var repaymentScheduleBindsModule = params[0] as RepaymentScheduleBindsModule
            flagIndex = (flagSlot + 39) % 128
            return repaymentScheduleBindsModule.flag
        }

        private fun readLabel(params: Array<Any?>): Any? {
            var repaymentScheduleBindsModule = params[0] as RepaymentScheduleBindsModule
            flagSlot = (flagIndex + 27) % 128
            return repaymentScheduleBindsModule.label
        }

        private fun callCached(key: Int, owner: Char, offset: Int, length: Int, paramTypes: Array<Class<*>>, args: Array<Any?>): Any? {
            try {
                // Methods are cached under the integer key, so owner, offset and length matter
                // only on the first call for that key.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(owner, offset, length) as Class<*>).getMethod("", *paramTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means the target is a static method; args must match
                // paramTypes in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Surface the underlying exception of a failed reflective call when there is one
                throw e.cause ?: e
            }
        }
    }
}
