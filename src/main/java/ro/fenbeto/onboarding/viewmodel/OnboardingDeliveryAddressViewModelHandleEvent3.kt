/*
 * Applies an address text-change event to the delivery address state, returning a copy whose
 * address field holds empty, normalized or unchanged text. To choose among them, invoke first
 * obtains two short comparison strings from decodeString. That method turns each pair of packed
 * ints into four chars with a keyed round loop and returns the first few chars. Static methods
 * reached by reflection are looked up once and then reused from ReflectionRegistry.methodCache
 * under fixed int keys. The counters and tables in the companion object are shared by every
 * instance and every call.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CipherState
import domain.DeliveryAddressState
import domain.FormFieldState
import common.OnboardingEvent
import domain.ReflectionRegistry
import domain.TextInputState
import domain.TextRules
import java.lang.reflect.Method

/**
 * Acts as a state reducer bound to one event, so it can be passed wherever a DeliveryAddressState
 * transform is expected.
 */
internal class OnboardingDeliveryAddressViewModelHandleEvent3(
    private val event: OnboardingEvent.AddressEvent,
) : ((DeliveryAddressState) -> DeliveryAddressState) {

    /**
     * The text is tested against the first decoded string, then against the second. A match on the
     * first gives empty text, a hit on the second gives TextRules.normalize of the text, and
     * otherwise the text is kept as typed.
     */
    override fun invoke(state: DeliveryAddressState): DeliveryAddressState {
        // Only the TextChanged subtype is accepted here; any other AddressEvent makes this cast
        // throw ClassCastException.
        val current = (event as OnboardingEvent.AddressEvent.TextChanged).text
        val first = arrayOfNulls<Any>(1)
        // Two packed ints decode into four chars, and the length argument 1 keeps just the first
        // of them.
        decodeString(intArrayOf(330370463, 785137568), 1, first)
        // A match clears the field to the empty string instead of storing the typed text.
        val value: String = if (!TextRules.matches(current, (first[0] as String).intern())) {
            val again = event.text
            val second = arrayOfNulls<Any>(1)
            // This time the length argument is 2, so the first two of the four decoded chars are
            // kept.
            decodeString(intArrayOf(1693338766, -372728935), 2, second)
            if (TextRules.contains(again, (second[0] as String).intern())) {
                TextRules.normalize(event.text)
            } else {
                val text = event.text
                val step = invokeToggle + 121
                // The remainder by 128 keeps each counter in 0..127; for example, a toggle of 10
                // gives 131, which is stored as 3.
                invokeCounter = step % 128
                text
            }
        } else {
            ""
        }
        val input = TextInputState(value, false)
        // copy keeps every other field of the incoming state and swaps in only a rebuilt address
        // field.
        val result = state.copy(addressField = FormFieldState(input))
        val step = invokeCounter + 29
        invokeToggle = step % 128
        return result
    }

    companion object {
        /**
         * Every instance shares these companion values, so counter updates from one call are seen
         * by the next.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 237
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        private var invokeCounter: Int = 0
        private var invokeToggle: Int = 1
        private val keyTable: IntArray? = intArrayOf()

        /**
         * Decodes pairs of packed ints into characters with a 16-round Feistel network
         * keyed by the resolved key table, and stores the first [length] characters in out[0].
         */
        @JvmStatic
        private fun decodeString(
            data: IntArray,
            length: Int,
            out: Array<Any?>,
        ) {
            val cipher = CipherState()
            val block = CharArray(4)
            // Each input int gives two 16-bit chars, so a two-int input fills a four-char buffer.
            val chars = CharArray(data.size * 2)

            val table = keyTable
            val resolvedTable: IntArray?
            if (table != null) {
                val step = decodeToggle + 23
                decodeCounter = step % 128
                val size = table.size
                resolvedTable = IntArray(size)
                var i = 0
                while (i < size) {
                    val innerStep = decodeCounter + 33
                    decodeToggle = innerStep % 128
                    val entry = table[i]
                    val resolved: Int
                    try {
                        // The method is looked up through reflection only while the cache has no
                        // entry under this key; later calls reuse the stored Method.
                        var method = ReflectionRegistry.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // decodeName builds the reflected method name from nameBytes, and the
                            // zero arguments set its length and starting offsets.
                            decodeName(zero, zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1907295932] = method
                        }
                        resolved = (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the target method, so the cause is rethrown
                        // to surface the original exception.
                        throw e.cause ?: e
                    }
                    resolvedTable[i] = resolved
                    if (innerStep % 2 == 0) i = i shr 1 else i++
                }
            } else {
                resolvedTable = table
            }

            // The key is sized from the first resolved table, and its entries are then filled from
            // the second pass.
            val key = IntArray(resolvedTable!!.size)
            val secondTable = keyTable
            val secondResolved: IntArray?
            if (secondTable != null) {
                val size = secondTable.size
                secondResolved = IntArray(size)
                var i = 0
                while (i < size) {
                    val entry = secondTable[i]
                    val resolved: Int
                    try {
                        var method = ReflectionRegistry.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1907295932] = method
                        }
                        resolved = (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    secondResolved[i] = resolved
                    i++
                }
            } else {
                secondResolved = secondTable
            }
            System.arraycopy(secondResolved, 0, key, 0, key.size)

            cipher.index = 0
            while (cipher.index < data.size) {
                val step = decodeCounter + 103
                decodeToggle = step % 128
                // Each int is split into its high and low 16 bits and then rejoined. For example,
                // 0x12345678 gives chars 0x1234 and 0x5678, and left becomes 0x12345678 again.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                CipherState.processKey(key)
                var round = 0
                // In each round the left half is mixed with key[round], passed through
                // CipherState.roundValue and combined by the reflected method, and the halves are
                // then rotated.
                while (round < 16) {
                    val roundStep = decodeCounter + 65
                    decodeToggle = roundStep % 128
                    cipher.left = cipher.left xor key[round]
                    val mixed = CipherState.roundValue(cipher.left)
                    val result: Int
                    try {
                        var method = ReflectionRegistry.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionRegistry.methodCache[-1961624268] = method
                        }
                        result = (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = result
                    if (roundStep % 2 == 0) round += 54 else round++
                }
                // The final swap undoes the rotation from the last round. Key entries 16 and 17
                // are then applied, so the key needs at least eighteen entries.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor key[16]
                cipher.left = cipher.left xor key[17]
                val output = intArrayOf(cipher.left, cipher.right)
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                // processKey runs on the key both before the rounds and after each block's output
                // is taken.
                CipherState.processKey(key)
                // The block found at data position index fills chars index*2 through index*2+3;
                // with index 0, chars 0 to 3 are written.
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                // Moves the cipher on to the next pair of input values.
                try {
                    var method = ReflectionRegistry.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length may not exceed twice the input
            // size.
            out[0] = String(chars, 0, length)
        }

        /** Rebuilds a reflected method name from the byte table and stores it in out[0]. */
        @JvmStatic
        private fun decodeName(
            count: Byte,
            offset: Int,
            start: Short,
            out: Array<Any?>,
        ) {
            var value = 103 - offset * 3
            val source = nameBytes
            // The output holds count*3+1 bytes; with a count of 0 it holds a single byte, which is
            // written before any read from source.
            val size = count * 3 + 1
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            var index: Int
            // Only when there is no source table is the start value offset by the negated
            // position.
            if (source == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            // Each pass writes the current value as a byte, advances the position and stops once
            // the output is full. Otherwise it subtracts the next source byte from value.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                index = next
                value += -delta
            }
        }
    }
}
