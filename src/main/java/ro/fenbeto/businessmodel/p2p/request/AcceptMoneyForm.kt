/*
 * AcceptMoneyForm is a Parceler-annotated data holder for four payment values and an optional
 * nested NonBTAuthenticationForm, whose getter fails until the form has been set. Its toString
 * builds its text by interleaving the field values with pieces produced by the private decode
 * routine. decode finds its helper methods through ReflectCache, which keeps each resolved Method
 * under an int key. decode calls methodName only the first time a lookup is resolved, to build the
 * method's name.
 */
package ro.fenbeto.businessmodel.p2p.request

import java.lang.reflect.Method
import java.math.BigDecimal

import shared.DecodeStateA
import shared.ReflectCache

import org.parceler.Parcel

/**
 * The four constructor properties are the values that the companion Parcelable writes and reads,
 * in declaration order; counterpartFee defaults to BigDecimal.ZERO when omitted.
 */
@Parcel
data class AcceptMoneyForm constructor(
    var cardInstanceUuid: String?,
    var fee: BigDecimal?,
    var counterpartFee: BigDecimal? = BigDecimal.ZERO,
    val enrolledAccountUuid: String? = ""
) {


    @JvmField
    var nonBTAuthenticationRequestDto: NonBTAuthenticationForm? = null
    /**
     * Behaves like a lateinit getter: a null field makes it throw
     * UninitializedPropertyAccessException instead of returning null, so callers must set the
     * form, or have it read from a parcel, before calling this.
     */
    fun getNonBTAuthenticationRequestDto():NonBTAuthenticationForm


        {
            val _result =nonBTAuthenticationRequestDto
            if (_result != null)
                return _result
            else
                throw UninitializedPropertyAccessException("lateinit property nonBTAuthenticationRequestDto has not been initialized")
        }
    /**
     * Takes only a non-null form, so this setter can never clear the field; only direct field
     * access can.
     */
    fun setNonBTAuthenticationRequestDto(nonBTAuthenticationRequestDto: NonBTAuthenticationForm):Unit

        {
            this.nonBTAuthenticationRequestDto = nonBTAuthenticationRequestDto
        }

    /**
     * Replaces the data-class toString. Five decoded pieces bracket the four values: one before
     * each value and one after the last. The single-slot decoded array is reused, so each piece
     * must be appended before the next decode call overwrites it.
     */
    override fun toString(): String {
        val cardInstanceUuid = this.cardInstanceUuid
        val fee = this.fee
        val counterpartFee = this.counterpartFee
        val enrolledAccountUuid = this.enrolledAccountUuid
        // the text around the values is stored encoded and decoded on every call
        val decoded = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1789377590, charArrayOf(), '\u0000', charArrayOf(), decoded)
        val builder = StringBuilder((decoded[0] as String).intern()).append(cardInstanceUuid)
        decode(charArrayOf(), 0, charArrayOf(), '\uf690', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(fee)
        decode(charArrayOf(), -248844884, charArrayOf(), '\u071f', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(counterpartFee)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(enrolledAccountUuid)
        decode(charArrayOf(), -571702747, charArrayOf('\u48ed'), '\u888b', charArrayOf(), decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    companion object {
        private val methodNameData = byteArrayOf()
        private val methodNameSeed = 125
        private val longKey = -7612814490410889847L
        private val intKey = 1657103114
        private val charKey = '\u630a'

        /**
         * Produces one output char per element of data, so the result length always equals
         * data.size. key and seed are copied before being changed, which leaves the caller's
         * arrays untouched. Each step derives two indices from state through methods found by
         * reflection. It then writes the new values back into the copied arrays, so every char
         * depends on the ones before it and the loop must run in order.
         */
        private fun decode(seed: CharArray, shift: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            val state = DecodeStateA()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val sourceIndex = try {
                    // The Method is resolved and stored under this key on first use; later
                    // iterations and later calls reuse the cached one.
                    var method = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameOffset = (methodNameSeed and 3).toByte()
                        val nameSize = (nameOffset - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(nameOffset.toShort(), nameSize, nameSize, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                val targetIndex = try {
                    var method = ReflectCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through only the first four entries of keyCopy, whatever its
                // length.
                val product = keyCopy[state.index % 4].code * 32718
                val column = seedCopy[sourceIndex]
                try {
                    var method = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, column.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetProduct = keyCopy[targetIndex].code * 32718
                val source = seedCopy[sourceIndex]
                val mixed = try {
                    var method = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val nameOffset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(nameOffset.toShort(), nameOffset, nameOffset, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, targetProduct, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These write-backs change seedCopy and keyCopy at targetIndex, and the next
                // iteration reads from those same arrays.
                seedCopy[targetIndex] = mixed
                keyCopy[targetIndex] = state.current
                // All three constants are XORed with the same 64-bit mask. The int and char terms
                // are cut to Int and then Char before widening, and the final toInt().toChar()
                // keeps only the low 16 bits of the combined value.
                result[state.index] = ((data[state.index].code xor keyCopy[targetIndex].code).toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of length 1 - size * 2 one byte at a time. It starts from 121 - seed * 7
         * and subtracts successive methodNameData bytes from position offset * 2 + 4 onward. With
         * size 0 the length is 1, so the loop returns after the first byte and never reads
         * methodNameData.
         */
        private fun methodName(seed: Short, offset: Byte, size: Byte, out: Array<Any?>) {
            var position = offset * 2 + 4
            val data = methodNameData
            var value = 121 - seed * 7
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[position]
                count = next
                value += -step
                position++
            }
        }
    }

}
