/*
 * Adds a true flag to a holder's bundle under a key built at runtime, then returns the holder
 * rebuilt with that bundle. decode turns each character of chars into a long through two static
 * methods looked up by reflection, then truncates the values to characters. Names for those
 * lookups come from decodeName, which builds bytes from salt. init calls initKeys, so chars and
 * key are set before any call.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object CertStoresRead : Lambda<BundleHolder>(1), Function1<BundleHolder, BundleHolder> {
    /**
     * Byte table read by decodeName, one element for each byte after the first.
     */
    private val salt = byteArrayOf()
    private lateinit var chars: CharArray
    private var key: Long = 0L

    init {
        initKeys()
    }

    fun initKeys() {
        chars = charArrayOf()
        key = 117624063806616554L
    }

    override fun invoke(holder: BundleHolder): BundleHolder {
        val bundle = holder.bundle
        val out = arrayOfNulls<Any>(1)
        // Decodes 19 characters from offset 0 of chars with seed zero, and the resulting String
        // arrives in out[0].
        decode(19, '\u0000', 0, out)
        // intern returns the canonical String instance, and the flag is written into the holder's
        // bundle before the copy is built.
        bundle.putBoolean((out[0] as String).intern(), true)
        return holder.copyWithBundle(bundle)
    }

    // Decodes an obfuscated string into out[0], going through reflectively resolved helpers.
    private fun decode(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
        // The loop body never increments index itself, so the loop ends only if the reflective
        // call that receives this counter advances it.
        val counter = IndexHolder()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val position = counter.index
            val source = chars[counter.index + offset]
            val transformed: Long
            try {
                // Lookups are cached under fixed integer keys, so class loading and getMethod run
                // only while the entry is missing.
                var method = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                transformed = (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the original exception, or the throwable itself when it has no
                // cause.
                throw e.cause ?: e
            }
            val index = counter.index.toLong()
            val mixed: Long
            try {
                var method = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1618389283] = method
                }
                // Combines the transformed character with its position, the key and the seed into
                // the value stored for that position.
                mixed = (method as Method).invoke(null, transformed, index, key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(values.size)
        counter.index = 0
        while (counter.index < length) {
            // toInt then toChar keeps only the low 16 bits of each mixed value, so wider results
            // are truncated.
            result[counter.index] = values[counter.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    // Decodes a method name used for the reflective lookups into out[0].
    private fun decodeName(count: Int, start: Short, seed: Short, out: Array<Any?>) {
        // With count 0, size is 1, so one byte (seed * 4 + 112) is written and the loop returns
        // before salt is read. Each further byte would subtract the next salt element.
        var index = start + 4
        var value = seed * 4 + 112
        val data = salt
        val size = 1 - count * 4
        val bytes = ByteArray(size)
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                // The String constructor with a high byte of 0 maps each byte directly to one
                // char.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            index++
            val b = data[index]
            position = next
            value += -b
        }
    }
}
