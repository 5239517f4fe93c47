/*
 * Holds a set of boolean flags plus optional hash, key-generator and scheme objects. Instances are
 * built through companion factories, each of which sets a fixed combination of flags. equals and
 * hashCode cover the same seven fields, including the private flagD. toString interleaves those
 * fields with strings produced at runtime by decodeFragment, which runs decodeString, which in
 * turn calls static methods that invokeCached finds reflectively and caches.
 */
package o

import com.insidesecure.hce.MatrixHCEPaymentScheme
import java.lang.reflect.Method

@Suppress("DEPRECATION")
class PaymentConfig(
        val flagA: Boolean = false,
        val flagB: Boolean = false,
        val flagC: Boolean = false,
        val mac: SHA256HashMac? = null,
        private val generator: SHA224KeyGenerator? = null,
        val scheme: MatrixHCEPaymentScheme? = null) {

    /**
     * Always false and never settable, so it never makes two instances differ, yet it still takes
     * part in equals, hashCode and toString.
     */
    private val flagD = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PaymentConfig

        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        if (flagC != other.flagC) return false
        if (flagD != other.flagD) return false
        if (mac != other.mac) return false
        if (generator != other.generator) return false
        if (scheme !== other.scheme) return false

        return true
    }

    /**
     * Folds each field in the same order as equals with the usual 31 multiplier; null objects
     * contribute 0, and Boolean.hashCode gives 1231 for true and 1237 for false, so forRead()
     * starts from 1237.
     */
    override fun hashCode(): Int {
        var result = flagA.hashCode()
        result = 31 * result + flagB.hashCode()
        result = 31 * result + flagC.hashCode()
        result = 31 * result + flagD.hashCode()
        result = 31 * result + (mac?.hashCode() ?: 0)
        result = 31 * result + (generator?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        // Eight separately decoded fragments frame the seven fields, one before each value and one
        // trailing; every call decodes again and interns the result.
        return "${decodeFragment()}$flagA" +
                "${decodeFragment()}$flagB" +
                "${decodeFragment()}$flagC" +
                "${decodeFragment()}$flagD" +
                "${decodeFragment()}$mac" +
                "${decodeFragment()}$generator" +
                "${decodeFragment()}$scheme" +
                decodeFragment()
    }

    companion object {

        /**
         * Only flagA is set; all three objects stay null.
         */
        fun forWrite(): PaymentConfig {
            return PaymentConfig(flagA = true)
        }

        fun forRead(): PaymentConfig {
            return PaymentConfig()
        }

        /**
         * Sets flagB and flagC together and stores both objects; generator stays null.
         */
        fun withMacAndScheme(sha256HashMac: SHA256HashMac, matrixHCEPaymentScheme: MatrixHCEPaymentScheme): PaymentConfig {
            return PaymentConfig(flagB = true, flagC = true,
                    mac = sha256HashMac,
                    scheme = matrixHCEPaymentScheme)
        }

        fun withGenerator(sha224KeyGenerator: SHA224KeyGenerator): PaymentConfig {
            return PaymentConfig(flagB = true, generator = sha224KeyGenerator)
        }


        private fun decodeFragment(): String {
            val os = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 1, os)
            // decodeString always fills slot 0 with a String, so the cast holds unless decoding
            // throws first.
            return (os[0] as String).intern()
        }

        private val key = 7327391497620556315L
        private var sequenceIndex = 0
        private var sequenceStep = 1

        // Resolves a cached static method reflectively and invokes it, rethrowing the underlying cause on failure.
        @Throws(exceptionClasses = arrayOf(Throwable::class))
        private fun invokeCached(slot: Int, paramTypes: Array<Class<*>>, args: Array<Any?>): Any? {
            try {
                // The Method is looked up once per slot and reused, so later calls skip class
                // resolution.
                var method = ReflectionCache.methodCache.get(slot) as Method?
                if (method == null) {
                    val clazz = ReflectionCache.resolveClass(0.toChar(), 109, 14) as Class<*>
                    method = clazz.getMethod("", *paramTypes)
                    ReflectionCache.methodCache.put(slot, method)
                }
                // A null receiver means the target is a static method.
                return method!!.invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the exception the target threw; a
                // Throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string; the first four characters of the buffer are a header and are skipped.
        @Throws(Throwable::class)
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = MRTDData()
            var cs1 = MRTDData.prepareBuffer(key xor 0xC2633718D77256E4uL.toLong(), cs, i)
            // Starts past the four-character header; offset is the position within the output, so
            // index 4 gives offset 0.
            data.index = 4
            sequenceIndex = (sequenceStep + 0x15) % 0x80
            while (data.index < cs1.size) {
                sequenceStep = (sequenceIndex + 0x21) % 0x80
                data.offset = data.index - 4
                data.index.also { data.index }.let { li ->
                    cs1[li] =
                            invokeCached(-1783642377, arrayOf(
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!),
                                    arrayOf<Any?>((cs1[data.index].toInt() xor cs1[data.index % 4].toInt()).toLong(), data.offset.toLong(), key)
                            ) as Char
                }
                // data.index is not changed elsewhere in the loop body, so the loop reaches the
                // end of the buffer only through this call.
                invokeCached(-551961777, arrayOf(Any::class.java, Any::class.java), arrayOf(data, data))
            }
            // Drops the header; a buffer of exactly four characters yields an empty string.
            os[0] = String(cs1, 4, cs1.size - 4)
        }
    }

}
