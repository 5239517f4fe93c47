/*
 * Resets the amount entry in a PayState. invoke returns a copy with submit enabled, amount zero,
 * selection 0, and an amount field whose third value comes from decrypt. decrypt builds its output
 * one char at a time: it calls helper methods that Decryptor loads by reflection, and XORs each
 * input char with a running mix value and three masked key parts. The key parts are set once in
 * init, before any invoke can run. decodeName builds the helper names from nameBytes, and all
 * counters are object-wide mutable state.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import domain.AmountInput
import domain.Async
import domain.Decryptor
import domain.PayState
import domain.Secret
import domain.Selection

internal object HandleEvent16 : (PayState) -> PayState {
    private const val KEY_MASK = 0x7e2d2a1262c5630aL
    private const val NAME_SEED = 116

    /**
     * Each key part is XORed with KEY_MASK inside decrypt before use, so the stored values are
     * never applied raw.
     */
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    /**
     * decodeName steps each name byte from the previous one by adding the next value from this
     * table.
     */
    private val nameBytes = byteArrayOf()

    // Counters of the obfuscator's opaque predicates
    private var cipherCount = 0
    private var cipherCountMod = 1
    private var callCount = 0
    private var callCountMod = 1

    /**
     * Runs once, on first access to the object, so the key fields hold their values before decrypt
     * reads them.
     */
    init {
        initKeys()
        val i = callCount + 17
        callCountMod = i % 128
    }

    private fun initKeys() {
        keyLong = 9091969481185780490L
        keyInt = 1657103114
        keyChar = '\u7795'
    }

    // Decrypts an encrypted string into out[0]; helper methods are resolved reflectively and cached
    private fun decrypt(key: CharArray, shift: Int, input: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
        // Secret carries the loop index through the reflective helpers and receives the mixed char
        // in result, which is then copied into mix.
        val secret = Secret()
        val mix = CharArray(state.size)
        val buffer = CharArray(key.size)
        // Works on copies, so the caller's key and state arrays stay unchanged. The seed is XORed
        // into mix slot 0, and shift is added to buffer slot 2.
        System.arraycopy(state, 0, mix, 0, mix.size)
        System.arraycopy(key, 0, buffer, 0, buffer.size)
        mix[0] = (mix[0].code xor seed.code).toChar()
        buffer[2] = (buffer[2].code + shift.toChar().code).toChar()
        val length = input.size
        val output = CharArray(length)
        secret.index = 0
        // Each pass writes output[secret.index]. The four helper calls read and update secret in
        // turn, so their order must stay as written.
        while (secret.index < length) {
            cipherCountMod = (cipherCount + 27) % 128
            val first = try {
                // Methods are cached in Decryptor.methodCache under fixed integer keys. A cache
                // hit skips both loadClass and decodeName.
                var method = Decryptor.methodCache.get(-818761910)
                if (method == null) {
                    val type = Decryptor.loadClass('\uc39f', 589, 59) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    Decryptor.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, secret) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            val second = try {
                var method = Decryptor.methodCache.get(-1356573093)
                if (method == null) {
                    method = (Decryptor.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    Decryptor.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, secret) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // mix is read at index % 4, so index 5 reads mix[1]. That char is scaled by 32718 and
            // passed to the third helper along with buffer[first].
            val product = mix[secret.index % 4].code * 32718
            val current = buffer[first]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = current.code
                args[1] = product
                args[0] = secret
                var method = Decryptor.methodCache.get(1813657188)
                if (method == null) {
                    method = (Decryptor.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Decryptor.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second helper's result picks the mix slot that feeds the fourth helper, and the
            // buffer and mix slots that receive the new values.
            val product2 = mix[second].code * 32718
            val current2 = buffer[first]
            val mixed = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = current2.code
                args[0] = product2
                var method = Decryptor.methodCache.get(-1139470247)
                if (method == null) {
                    val type = Decryptor.loadClass('\uf425', 1336, 16) as Class<*>
                    val b: Byte = 1
                    val b1: Byte = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Decryptor.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[second] = mixed
            mix[second] = secret.result
            // toInt keeps the low 32 bits of the combined long, and toChar keeps the low 16, so
            // each output char fits in one UTF-16 unit.
            output[secret.index] = (input[secret.index].code.toLong()
                    xor mix[second].code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            secret.index++
        }
        val s = String(output)
        cipherCountMod = (cipherCount + 125) % 128
        out[0] = s
    }

    override fun invoke(p1: PayState): PayState {
        val selection = Async(Selection(0))
        val submitEnabled = Async(true)
        val decimal = BigDecimal.ZERO
        val zeroText = BigDecimal.ZERO.toString()
        val result = arrayOfNulls<Any>(1)
        // The decrypted value is interned, so equal results share one String instance.
        decrypt(charArrayOf(), 0, charArrayOf(), '\u9b66', charArrayOf(), result)
        val decrypted = (result[0] as String).intern()
        // BigDecimal.ZERO.toString() is "0", so the field holds an empty first value, "0", and the
        // decrypted string.
        val field = AmountInput.Field("", zeroText, decrypted)
        val amountInput = Async(field)
        // Only these four fields change; every other field of p1 is copied.
        val state = p1.copy(
            submitEnabledState = submitEnabled,
            amountInputState = amountInput,
            amount = decimal,
            selectionState = selection,
        )
        val i = callCount + 15
        callCountMod = i % 128
        if (i % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 99 / 0
        }
        return state
    }

    private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
        // Produces a string of 1 - 2 * s1 bytes. The first byte is s * 7 + 114, and each later
        // byte adds source[pos]. For example, s1 = 0 gives one byte, so the loop returns before it
        // reads nameBytes.
        var value = s * 7 + 114
        var pos = i + 4
        val source = nameBytes
        val size = 1 - s1 * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // source is a non-null val, so the first branch is never taken and value keeps its
        // starting sum.
        @Suppress("SENSELESS_COMPARISON")
        if (source == null) {
            value = last + value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            pos++
            val next = index + 1
            if (index == last) {
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += source[pos]
            index = next
        }
    }
}
