/*
 * Holds an optional contact person and a phone number, annotated for Parceler so its generated
 * wrapper can parcel it. Equality and hashing use only the phone number, so models with different
 * contact persons but equal numbers are equal and collide in sets and map keys. toString joins
 * both fields with separator text built at runtime by decryptString, which passes each input
 * character through reflected methods cached in ReflectionCache.
 */
package ro.fenbeto.commons.model

import org.parceler.Parcel
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import runtime.ReflectionCache
import runtime.StringCipherState
import java.lang.reflect.Method

@Parcel
data class TransactionContactModel(
    val contactPerson: ContactPerson?,
    var phoneNumber: PhoneNumber
) {

    /**
     * Null and non-TransactionContactModel arguments are unequal; contactPerson is never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TransactionContactModel) return false
        return phoneNumber == other.phoneNumber
    }

    /**
     * Hashing only phoneNumber keeps equal objects, as defined by equals, on the same hash.
     */
    override fun hashCode() = phoneNumber.hashCode()

    override fun toString(): String =
        StringBuilder(decryptString(charArrayOf(), 43951).intern())
            .append(contactPerson)
            .append(decryptString(charArrayOf(), 20477).intern())
            .append(phoneNumber)
            .append(decryptString(charArrayOf('\u3795'), 34421).intern())
            .toString()

    companion object {
        // Xored with a fixed mask, this seed is applied to every first-pass value in
        // decryptString.
        private var seedLong = 2198235451227319922L

        // Works in two passes: the first turns each char code into a long through a reflected call
        // on dg and xors it with the masked seed, the second narrows each long back to a char.
        private fun decryptString(cs: CharArray, key: Int): String {
            val dg: StringCipherState = StringCipherState()
            dg.key = key
            val ls = LongArray(cs.size)
            dg.position = 0
            while (dg.position < cs.size) {
                val index = dg.position
                ls[index] = unwrappingCause {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }
                        .invoke(null, cs[index].code, dg, dg) as Long
                } xor (seedLong xor -0x11e10fedc38ae632L)
                // The loop body never changes dg.position itself, so the loop's progress depends
                // on this reflected call.
                unwrappingCause {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    }
                        .invoke(null, dg, dg)
                }
            }
            // The result has exactly cs.size characters.
            val cs1 = CharArray(ls.size)
            dg.position = 0
            while (dg.position < cs.size) {
                // toInt then toChar keeps only the low 16 bits of each stored long.
                cs1[dg.position] = ls[dg.position].toInt().toChar()
                unwrappingCause {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                    }
                        .invoke(null, dg, dg)
                }
            }
            return String(cs1)
        }

        // Returns the reflected method stored under the id, resolving and caching it on first use.
        private fun cachedMethod(id: Int, create: () -> Method): Method =
            ReflectionCache.methodCache[id] as Method? ?: create()
                .also { ReflectionCache.methodCache[id] = it }

        // Rethrows the underlying cause of a failed reflective call when there is one.
        private inline fun <T> unwrappingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
