/*
 * Holds an amount, an interest-type list and an installment-type list as a value type whose
 * equality, hash and text form cover all three fields. toString builds its text from fixed
 * fragments that it recovers at runtime through decodeString. decodeString runs each pair of chars
 * through sixteen rounds of a function it resolves by reflection, then advances its cursor through
 * a second reflective call. decodeBytes produces the name of that advancing method. Both
 * reflective methods are looked up once and kept in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel as InterestTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorAmountModel as Amount
import java.lang.reflect.Method

class PoaHostViewModel {
    val installmentType: List<LoanOriginationInstallmentTypeModel>? = null
    val amount: Amount? = null
    val interestType: List<InterestTypeModel>? = null

    override fun toString(): kotlin.String {
        val model = this.amount
        val list = this.interestType
        val list2 = this.installmentType
        val arrayOfChar = charArrayOf()
        val obj = Array<Any?>(1) { null }
        // The second argument sets how many leading chars of the deciphered buffer become the
        // fragment; intern makes equal fragments share one instance.
        decodeString(arrayOfChar, 39, obj)
        val stringBuilder = StringBuilder((obj[0] as kotlin.String).intern()).append(model)
        val arrayOfChar2 = charArrayOf()
        val obj2 = Array<Any?>(1) { null }
        decodeString(arrayOfChar2, 15, obj2)
        val append2 = stringBuilder.append((obj2[0] as kotlin.String).intern()).append(list)
        val arrayOfChar3 = charArrayOf()
        val obj3 = Array<Any?>(1) { null }
        decodeString(arrayOfChar3, 18, obj3)
        val str = append2.append((obj3[0] as kotlin.String).intern()).append(list2)
        val arrayOfChar4 =
            charArrayOf(0x1536.toChar(), 0xa6e5.toChar())
        val obj4 = Array<Any?>(1) { null }
        // This input holds one pair of chars, but only the first deciphered char is kept as the
        // closing fragment.
        decodeString(arrayOfChar4, 1, obj4)
        val result = str.append((obj4[0] as kotlin.String).intern()).toString()
        return result
    }

    override fun hashCode(): Int {
        // Combines the fields in the order amount, interestType, installmentType with the usual
        // multiply-by-31 step, counting a null field as 0; keep this field set aligned with
        // equals.
        var hash = this.amount?.hashCode() ?: 0
        hash = ((hash * 31) + (this.interestType?.hashCode() ?: 0))
        hash =
            ((hash * 31) + (this.installmentType?.hashCode() ?: 0))
        return hash
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Identity short-circuits; another PoaHostViewModel matches only when all three fields
            // are equal by their own equals, and any other type or null gives false.
            this === other -> true
            other is PoaHostViewModel -> when {
                amount != other.amount -> false
                interestType != other.interestType -> false
                installmentType != other.installmentType -> false
                else -> true
            }
            else -> false
        }
    }

    // Deciphers the chars pairwise in 16 rounds through a reflectively loaded round function;
    // a second reflective call advances the cursor to the next pair.
    private fun decodeString(
        encoded: CharArray,
        length: Int,
        target: Array<Any?>
    ) {
        // The loop exits only when obj.index reaches encoded.size, and nothing in this method
        // changes the index after setting it to 0 except the reflective call at the end of each
        // pass.
        val obj = DecodeCursor()
        val arrayASCII = CharArray(encoded.size)
        obj.index = 0
        val buffer = CharArray(2)
        // Each pass reads index and index+1, so encoded must have an even size.
        while (obj.index < encoded.size) {
            buffer[0] = encoded[obj.index]
            buffer[1] = encoded[obj.index + 1]
            // delta starts at 0xe370 and drops by 0x9e37 after each round, so it is 0x4539 after
            // the first round and negative from the second onward, since it is an Int.
            var delta = 0xe370
            var i = 0
            while (i < 16) {
                val nth = buffer[1]
                val o1 =
                    buffer[0]
                val key = charD
                // Only the low 16 bits of the XOR survive the toInt().toChar() step, so the 64-bit
                // constant acts on charC as a 16-bit mask.
                val hashNeeded = (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                val i2 = (o1.code + delta) xor ((o1.code shl 4) + hashNeeded)
                val i3 = o1.code ushr 5
                val arrayOfJsonWrite = arrayOf<Any?>(nth.code, i2, i3, key.code)
                try {
                    // The first use resolves the method and stores it under this key; later rounds
                    // and calls reuse it. Both half-rounds share this key and therefore the same
                    // method.
                    var method = ReflectionCache.methodCache[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(0x11.toChar(), 0, 8) as Class<*>)
                            .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1430812162] = method
                    }
                    buffer[1] = (method as Method).invoke(null, *arrayOfJsonWrite) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown when one
                    // is present.
                    throw e.cause ?: e
                }
                // This half-round uses the buffer[1] value just produced, so the two updates can't
                // be swapped.
                val nth2 = buffer[0]
                val nth3 = buffer[1]
                val key2 = charB
                val int3 = (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                val i6 = (nth3.code + delta) xor ((nth3.code shl 4) + int3)
                val i7 = nth3.code ushr 5
                val arrayOfJsonWrite2 = arrayOf<Any?>(nth2.code, i6, i7, key2.code)
                try {
                    var method2 = ReflectionCache.methodCache[1430812162]
                    if (method2 == null) {
                        method2 = (ReflectionCache.resolveClass(0x11.toChar(), 0, 8) as Class<*>)
                            .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[1430812162] = method2
                    }
                    buffer[0] = (method2 as Method).invoke(null, *arrayOfJsonWrite2) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                delta -= 0x9e37
                i++
            }
            // Output chars land at the same positions as their input pair.
            arrayASCII[obj.index] = buffer[0]
            arrayASCII[obj.index + 1] = buffer[1]
            try {
                val cursorArgs = arrayOf<Any?>(obj, obj)
                var advance = ReflectionCache.methodCache[-1313859182]
                if (advance == null) {
                    val owner = ReflectionCache.resolveClass(0.toChar(), 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // decodeBytes supplies the method name; the method takes two Object
                    // parameters, and the cursor is passed as both.
                    decodeBytes(0.toByte(), 0.toShort(), 0, name)
                    advance = owner.getMethod(name[0] as kotlin.String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1313859182] = advance
                }
                (advance as Method).invoke(null, *cursorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length can be shorter than the buffer, which drops the trailing chars.
        target[0] = String(arrayASCII, 0, length)
    }

    // Builds a string from a running byte value advanced by the entries of encodedBytes.
    private fun decodeBytes(
        offset: Byte,
        length: Short,
        count: Int,
        target: Array<Any?>
    ) {
        // With count 0, size is 1 and filename is 0, so the loop stores one byte and breaks before
        // it reads encodedBytes.
        val size = 1 - count.times(4)
        var nbFiles = 72 - offset.times(2)
        val idIcon = encodedBytes
        var destination = 4 - length.times(4)
        val result = ByteArray(size)
        val filename = size - 1
        var i = 0
        if (idIcon == null) {
            nbFiles += filename
            destination++
        }
        // Each pass writes the running value as a byte, then adds the encodedBytes entry at
        // destination. The exit check sits between these steps, so the final byte is written
        // without a further read.
        while (true) {
            result[i] = nbFiles.toByte()
            val loc = i + 1
            if (i == filename) break
            nbFiles += idIcon[destination]
            destination++
            i = loc
        }
        // With hibyte 0, this java.lang.String constructor maps each byte to a char whose high
        // byte is 0.
        target[0] = java.lang.String(result, 0)
    }

    companion object {
        /**
         * These are the key chars read in decodeString. charD and charC feed the first half-round,
         * charB and charA feed the second, and charC and charA are masked before use.
         */
        private var charD = 0xd9ba.toChar()
        private var charB = 0xd0ca.toChar()
        private var charA = 0x91c5.toChar()
        private const val keySeed = 105
        private var charC = 0x7b6f.toChar()
        private val encodedBytes =
            byteArrayOf()
    }

}
