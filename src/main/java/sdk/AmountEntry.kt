/*
 * Holds a named amount: a name, two integer parts and a BigDecimal value. Each part has a getter,
 * and equals and hashCode compare by value. Every accessor also updates counters in a companion
 * shared by all instances. toString joins the four fields with literal parts built at run time by
 * decode. decode prepares a char array with KeyStreamState.prepare, then rewrites every char after
 * the first four through reflectively loaded helpers cached in MethodRegistry.
 */
package sdk

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All four fields are private vals set only by the constructor, so an entry cannot change after it
 * is built.
 */
class AmountEntry
(private val name: String, private val major: Int, private val minor: Int, private val amount: BigDecimal) {

    // Returns the stored BigDecimal reference; BigDecimal is immutable, so callers cannot change
    // the entry through it.
    val amountValue: BigDecimal
        get() {
            val step = decodeIndexB + 109
            decodeIndexA = step % 128
            val value = this.amount
            if (step % 2 != 0) {
                37 / 0
            }
            decodeIndexA = (decodeIndexB + 9) % 128
            return value
        }

    val minorValue: Int
        get() {
            decodeIndexA = (decodeIndexB + 107) % 128
            val value = this.minor
            val step = decodeIndexB + 33
            decodeIndexA = step % 128
            if (step % 2 != 0) {
                44 / 0
            }
            return value
        }

    val majorValue: Int
        get() {
            val step = decodeIndexA + 3
            decodeIndexB = step % 128
            val value = this.major
            if (step % 2 == 0) {
                64 / 0
            }
            decodeIndexB = (decodeIndexA + 85) % 128
            return value
        }

    val nameValue: String
        get() {
            val step = decodeIndexA + 97
            decodeIndexB = step % 128
            val value = this.name
            if (step % 2 == 0) {
                38 / 0
            }
            val nextStep = decodeIndexB + 39
            decodeIndexA = nextStep % 128
            if (nextStep % 2 != 0) {
                82 / 0
            }
            return value
        }

    // The output order is: decoded prefix, name, separator, major, separator, minor, separator,
    // amount, decoded suffix. Each literal part comes from its own decode call.
    override fun toString(): String {
        val scheme_id = this.name
        val valueid = this.major
        val value = this.minor
        val bigDecimal = this.amount
        var chars = CharArray(0)
        var arrayOfObject = arrayOfNulls<Any>(1)
        decode(chars, 0, arrayOfObject)
        val complete = (arrayOfObject[0] as String).intern()
        // The StringBuilder starts with the first decoded part, so the name follows it directly.
        val builder = StringBuilder(complete).append(scheme_id)
        var obj2 = CharArray(0)
        val arrayOfObject2 = arrayOfNulls<Any>(1)
        decode(obj2, 0, arrayOfObject2)
        val str2 = (arrayOfObject2[0] as String).intern()
        val extraHeader = builder.append(str2).append(valueid)
        chars = CharArray(0)
        arrayOfObject = arrayOfNulls(1)
        decode(chars, 0, arrayOfObject)
        val str3 = (arrayOfObject[0] as String).intern()
        val mBin = extraHeader.append(str3).append(value)
        obj2 = CharArray(0)
        val arrayOfObject3 = arrayOfNulls<Any>(1)
        decode(obj2, 0, arrayOfObject3)
        val str4 = (arrayOfObject3[0] as String).intern()
        val section = mBin.append(str4).append(bigDecimal)
        val chars2 = CharArray(0)
        val arrayOfObject4 = arrayOfNulls<Any>(1)
        decode(chars2, 0, arrayOfObject4)
        val result = section.append((arrayOfObject4[0] as String).intern()).toString()
        val step = decodeIndexB + 5
        decodeIndexA = step % 128
        if (step % 2 != 0) {
            68 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        decodeIndexB = (decodeIndexA + 119) % 128
        // Combines the fields with the usual multiplier 31, in the order name, major, minor,
        // amount, and Int overflow wraps. For hashes 1, 2, 3 and 4: (1*31+2)=33, 33*31+3=1026,
        // 1026*31+4=31810.
        val hash = ((this.name.hashCode() * 31 + Integer.hashCode(this.major)) * 31 + Integer.hashCode(this.minor)) * 31 + this.amount.hashCode()
        val step = decodeIndexB + 87
        decodeIndexA = step % 128
        if (step % 2 != 0) {
            8 / 0
        }
        return hash
    }

    // Compares the same four fields as hashCode, so equal entries hash alike. BigDecimal equality
    // includes scale, so amounts 1.0 and 1.00 make the entries unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Checks the fields in order and returns false at the first difference; the casts are
        // smart casts, so they cannot fail.
        if (other is AmountEntry) {
            val details = other
            if (this.name != details.name) {
                return false
            }
            if (this.major != details.major) {
                decodeIndexB = (decodeIndexA + 93) % 128
                return false
            }
            if (this.minor != details.minor) {
                return false
            }
            return if (this.amount == details.amount) true else false
        }
        // Reached for null and for any object that is not an AmountEntry.
        decodeIndexB = (decodeIndexA + 1) % 128
        return false
    }

    companion object {
        /**
         * Used in two ways: XORed with another constant to build the mask for prepare, and passed
         * unchanged to the per-char helper.
         */
        private val decodeKey: Long = 140581957139183438L

        // Counters updated on every call; odd or even values pick the branch taken.
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var decodeStepA = 0
        private var decodeStepB = 1

        // Decodes an obfuscated string and stores it in output[0].
        private fun decode(chars: CharArray, i: Int, output: Array<Any?>) {
            val state = KeyStreamState()
            // prepare receives the mask, the input chars and i. The first four chars of its result
            // act as a repeating key for the chars after them.
            val decoded = KeyStreamState.prepare(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, i)
            // Starts at 4 because positions 0 to 3 hold the key, are never overwritten and are
            // left out of the output.
            state.position = 4
            decodeStepB = (decodeStepA + 57) % 128
            while (state.position < decoded.size) {
                decodeStepA = (decodeStepB + 89) % 128
                // Offset counts from the first payload char; position 4 gives offset 0.
                state.offset = state.position - 4
                val index = state.position
                // XORs each payload char with the key char at position % 4; for example, position
                // 6 uses decoded[2]. The helper then maps the mixed value to the final char using
                // offset and decodeKey.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decodedChar = try {
                    var method = MethodRegistry.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                // Nothing else in this loop changes state.position, so this helper must advance it
                // for the loop to end.
                try {
                    var method = MethodRegistry.methodCache.get(-551961777)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars. This needs decoded to hold at least four chars, otherwise
            // the String constructor throws.
            output[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
