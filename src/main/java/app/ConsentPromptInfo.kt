/*
 * Holds the text and settings of a consent prompt: a ConsentDetails value, footer and header
 * messages, and whether a PIN is required. The getters return the stored fields, equals compares
 * them one by one, and toString joins them with labels that the companion's decrypt builds at run
 * time. Each decrypt call writes its string into a one-element array that the caller then reads.
 * Shared counters in the companion are changed by most calls, and hashCode chooses its formula
 * from them, so those counters are state shared across every instance.
 */
package app

import java.lang.reflect.Method

/**
 * All four values are fixed at construction; the class has no setters.
 */
class ConsentPromptInfo(private val details: ConsentDetails, private val footerMessage: String, private val headerMessage: String, private val requirePinForConsent: Boolean) {

    /**
     * The marker byte is never read; this builds ConsentDetails from byte 0, empty footer and
     * header, and false for the PIN flag.
     */
    constructor(marker: Byte) : this(ConsentDetails(0.toByte()), "", "", false)

    constructor() : this(0.toByte())

    /**
     * Copies the fields to locals, then alternates five run-time labels with the values: prefix,
     * details, label, footer, label, header, label, flag, suffix; each label is interned before it
     * is appended.
     */
    override fun toString(): String {
        val details = this.details
        val footerMessage = this.footerMessage
        val headerMessage = this.headerMessage
        val requirePinForConsent = this.requirePinForConsent
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(details)
        val footerLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, footerLabel)
        builder.append((footerLabel[0] as String).intern()).append(footerMessage)
        val headerLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, headerLabel)
        builder.append((headerLabel[0] as String).intern()).append(headerMessage)
        val pinLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, pinLabel)
        builder.append((pinLabel[0] as String).intern()).append(requirePinForConsent)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // This counter update does not affect the returned string.
        val step = flowCounter + 39
        flowCounterAlt = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flowCounter + 41
        flowCounterAlt = step % 128
        // The formula depends on whether flowCounter + 41 is even. The odd path is the usual
        // multiply-by-31 chain; for example, a details hash of 1, footer and header hashes of 0
        // and false (hash 1237) give ((1*31+0)*31+0)*31+1237 = 31028.
        return if (step % 2 == 0) {
            ((((details.hashCode() * 98) ushr footerMessage.hashCode()) - 81) / headerMessage.hashCode() + 18) * requirePinForConsent.hashCode()
        } else {
            ((details.hashCode() * 31 + footerMessage.hashCode()) * 31 + headerMessage.hashCode()) * 31 + requirePinForConsent.hashCode()
        }
    }

    fun getHeaderMessage(): String {
        val step = flowCounter + 115
        flowCounterAlt = step % 128
        val headerMessage = this.headerMessage
        val nextStep = flowCounterAlt + 99
        flowCounter = nextStep % 128
        return headerMessage
    }

    fun getFooterMessage(): String {
        val step = flowCounterAlt + 107
        flowCounter = step % 128
        val footerMessage = this.footerMessage
        val nextStep = flowCounter + 33
        flowCounterAlt = nextStep % 128
        if (nextStep % 2 == 0) {
            22 / 0
        }
        return footerMessage
    }

    fun getDetails(): ConsentDetails {
        val step = flowCounterAlt + 89
        flowCounter = step % 128
        val details = this.details
        val nextStep = flowCounter + 47
        flowCounterAlt = nextStep % 128
        return details
    }

    /**
     * After the type check, fields are compared in order (details, footer, header, flag), and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowCounterAlt + 17
            flowCounter = step % 128
            return step % 2 == 0
        }
        if (other !is ConsentPromptInfo) {
            val step = flowCounterAlt + 115
            flowCounter = step % 128
            return false
        }
        if (details != other.details) {
            return false
        }
        if (footerMessage != other.footerMessage) {
            return false
        }
        if (headerMessage != other.headerMessage) {
            val step = flowCounterAlt + 67
            flowCounter = step % 128
            return false
        }
        return requirePinForConsent == other.requirePinForConsent
    }

    /**
     * These fields belong to the class, not to an instance, so every instance reads and updates
     * the same counters, each kept below 128.
     */
    companion object {
        // Opaque flow counters; they only steer branches and carry no data.
        private var decryptCounter = 0
        private var decryptCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        /**
         * Used twice: XORed with a constant to seed prepare, and passed as the key on every
         * per-character transform call.
         */
        private val cipherKey = 1842728310213776236L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            val step = decryptCounterAlt + 123
            decryptCounter = step % 128
            while (state.position < decoded.size) {
                val loopStep = decryptCounterAlt + 51
                decryptCounter = loopStep % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val position = state.offset.toLong()
                val key = cipherKey
                try {
                    // Each Method is looked up once, then read from ReflectionCache.methods under
                    // its int key on later passes.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    decoded[index] = (transform as Method).invoke(null, mixed, position, key) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error in InvocationTargetException; rethrowing its
                    // cause brings back the original error.
                    throw e.cause ?: e
                }
                val nextStep = decryptCounter + 67
                decryptCounterAlt = nextStep % 128
            }
            // The key block is skipped, so an array of 9 chars gives a 5-char string made from
            // indices 4 to 8.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
