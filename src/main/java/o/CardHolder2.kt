/*
 * Wraps one optional MatrixHCECard reference behind accessors, equality and hashing, and builds
 * its text form from two strings produced by a character-mixing routine. The public methods
 * advance two counters that live in the companion object modulo 128, so all instances share them.
 * Some methods throw NullPointerException depending on the parity of the new counter value, so an
 * outcome depends on how many calls came before it. decodeString walks its input one character at
 * a time. Three reflectively resolved static methods advance a DecodeState and a fourth mixes key
 * characters; all four are cached in ReflectionRegistry.methodCache under fixed integer keys.
 * decodeLookupName builds the method names for two of those lookups.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

// The card passed to this constructor is not stored; use setCard.
class CardHolder2(card: MatrixHCECard?) {
    /**
     * The only instance state; equals, hashCode, getCard and toString all read it, and only
     * setCard writes it.
     */
    private var heldCard: MatrixHCECard? = null

    /**
     * The marker byte is ignored and the primary constructor receives null, so a holder built this
     * way starts without a card.
     */
    constructor(marker: Byte) : this(null)

    /**
     * Chains through the byte constructor, so it also starts with a null card.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val card = this.heldCard
        val prefixHolder = arrayOfNulls<Any>(1)
        // decodeString returns its text through the last argument, so a one-element array receives
        // it; the result is prefix + the card's text (or "null") + suffix.
        decodeString(charArrayOf(), 0, charArrayOf(), '\u9109', charArrayOf(), prefixHolder)
        val s = (prefixHolder[0] as String).intern()
        val sb = StringBuilder(s).append(card)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 174900550, charArrayOf('\u221f'), '\u445a', charArrayOf(), suffixHolder)
        val name = sb.append((suffixHolder[0] as String).intern()).toString()
        // This counter update has no effect on the returned text.
        val i = viewIndex + 123
        lazyIndex = i % 128
        return name
    }

    fun setCard(card: MatrixHCECard?) {
        // Both parity values here come from viewIndex, which setCard never changes, so i equals
        // i1; with viewIndex 1 both are 40, which is even, and the call returns normally.
        val i = viewIndex + 39
        lazyIndex = i % 128
        // The card is stored before the parity check, so it stays stored even when the
        // NullPointerException below is thrown.
        this.heldCard = card
        val i1 = viewIndex + 39
        lazyIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun hashCode(): Int {
        // Reads lazyIndex and writes viewIndex, the reverse of the accessors; from lazyIndex 0
        // this gives 21, which is odd, so no exception is thrown and viewIndex becomes 21.
        val i1 = lazyIndex + 21
        viewIndex = i1 % 128
        val card = this.heldCard
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (card != null) {
            val hashCode = card.hashCode()
            val i2 = lazyIndex + 3
            viewIndex = i2 % 128
            return hashCode
        }
        // A missing card hashes to 0 or 1 depending on the counter state.
        val i2 = lazyIndex + 25
        viewIndex = i2 % 128
        // Trace: if lazyIndex is still 0, i2 is 25, which is odd, so 0 is returned.
        return if (i2 % 2 == 0) 1 else 0
    }

    fun getCard(): MatrixHCECard? {
        // From viewIndex 1 this gives 86, which is even, so the card is returned; an odd sum
        // throws even though the card was already read.
        val i = viewIndex + 85
        lazyIndex = i % 128
        val card = this.heldCard
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return card
    }

    public override fun equals(other: Any?): Boolean {
        val i = viewIndex + 67
        lazyIndex = i % 128
        // The parity check runs before the identity test, so even x.equals(x) can throw.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is CardHolder2) {
            return false
        }
        // Kotlin's != is null-safe and calls the card's equals, so two holders whose cards are
        // both null compare equal.
        if (this.heldCard != other.heldCard) {
            val i2 = lazyIndex + 75
            viewIndex = i2 % 128
            return false
        }
        return true
    }

    companion object {
        private const val maskByte = 130

        // Rolling counters updated by the methods above.
        private var nextIndex: Int = 0
        private var stepIndex: Int = 1
        private var lazyIndex: Int = 0
        private var viewIndex: Int = 1

        // Keys mixed into every decoded character.
        private val longKey: Long = 7159708581161944105L
        private val remoteKey: Int = 1657103114
        private val iconKey: Char = '\u630a'

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Output length is deviceSeed * 2 + 1 bytes. The first byte comes from maskedIn, and each
         * later byte adds the next entry of encodedBytes to a running total.
         */
        private fun decodeLookupName(maskedIn: Byte, deviceSeed: Int, batteryLevel: Int, decodedArray: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            val encodedLen = deviceSeed * 2 + 1
            var original = 121 - maskedIn * 7
            var decodedLen = batteryLevel * 2 + 4
            val result = ByteArray(encodedLen)
            // Only for a null table, which the non-null field here never gives; it would shift
            // both the starting value and the read index.
            if (bytes == null) {
                original += decodedLen
                decodedLen++
            }
            var i = 0
            while (true) {
                result[i] = (original and 0xff).toByte()
                i++
                if (i == encodedLen) {
                    break
                }
                original += bytes!![decodedLen]
                decodedLen++
            }
            // This String constructor uses each byte as the low 8 bits of a char with a zero high
            // byte.
            decodedArray[0] = java.lang.String(result, 0).toString()
        }

        private fun decodeString(gattRetry: CharArray, gattStatus: Int, gattProfile: CharArray, pairingTimeout: Char, registryKeyMatrix: CharArray, maskedArray: Array<Any?>) {
            val gattHandle = DecodeState()
            // Both key arrays are copies, so the caller's arrays are left unchanged while the loop
            // rewrites them.
            val finalKey = registryKeyMatrix.copyOf()
            val registryKey = gattRetry.copyOf()
            finalKey[0] = (finalKey[0].code xor pairingTimeout.code).toChar()
            registryKey[2] = (registryKey[2].code + gattStatus).toChar()
            val length = gattProfile.size
            val trX = CharArray(length)
            gattHandle.position = 0
            val start = nextIndex + 63
            stepIndex = start % 128
            // One output character per character of gattProfile, indexed by the position field of
            // the shared DecodeState.
            while (gattHandle.position < length) {
                val dataLen = try {
                    // The first call returns an index into registryKey and the second an index
                    // into finalKey.
                    var method: Any? = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLookupName(b, b1.toInt(), b1.toInt(), nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, gattHandle) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val bytesRead = try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, gattHandle) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // finalKey repeats every 4 positions for this product; for example, position 5
                // reads finalKey[1].
                val handleId = finalKey[gattHandle.position % 4].code * 32718
                val peerCount = registryKey[dataLen]
                try {
                    var method: Any? = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, gattHandle, handleId, peerCount.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val pushResult = finalKey[bytesRead].code * 32718
                val randomNonce = registryKey[dataLen]
                val mixed = try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLookupName(b, b1.toInt(), b1.toInt(), nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, pushResult, randomNonce.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // Writing the mixed results back makes each position's key depend on all earlier
                // positions.
                registryKey[bytesRead] = mixed
                finalKey[bytesRead] = gattHandle.keyChar
                // The input character is XORed with the updated key character and a value fixed by
                // the three companion keys, then cut to 16 bits by toChar.
                trX[gattHandle.position] = (gattProfile[gattHandle.position].code.toLong() xor
                        finalKey[bytesRead].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (remoteKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (iconKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                gattHandle.position++
                val step = nextIndex + 19
                stepIndex = step % 128
            }
            // The finished text is returned through the holder array.
            maskedArray[0] = String(trX)
        }
    }
}
