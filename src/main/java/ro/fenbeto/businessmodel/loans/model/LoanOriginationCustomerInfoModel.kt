/*
 * Holds an address model and nine string fields, annotated for Parceler so the $$Parcelable helper
 * can copy it through an Android Parcel. toString joins each field value with labels from two
 * private decoders. Those decoders look up their helper methods by reflection through the shared
 * ReflectionCache. read in the companion builds a placeholder whose strings are all empty and
 * whose address comes from the address model's own read.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import o.PairCipherState
import o.ReflectionCache
import o.StreamCipherState
import org.parceler.Parcel

/**
 * Constructor order is the order in which the $$Parcelable reader passes its nine strings, so
 * reordering parameters changes which parcel string lands in which field.
 */
@Parcel
data class LoanOriginationCustomerInfoModel(
    val address: LoanOriginationCustomerInfoAddressModel,
    val birthPlace: String,
    val ciExpireDate: String,
    val ciIssueDate: String,
    val ciIssuer: String,
    val ciSerialNumber: String,
    val cnp: String,
    val name: String,
    val serialNo: String,
    val surname: String,
) {
    /**
     * Labels and values alternate, and the trailing decodeStream label closes the text after
     * surname.
     */
    override fun toString(): String =
        decodePairs(charArrayOf(), 41).intern() + address +
                decodePairs(charArrayOf(), 13).intern() + birthPlace +
                decodeStream(charArrayOf(), 1).intern() + ciExpireDate +
                decodePairs(charArrayOf(), 14).intern() + ciIssueDate +
                decodeStream(charArrayOf(), 1).intern() + ciIssuer +
                decodeStream(charArrayOf(), 1).intern() + ciSerialNumber +
                decodeStream(charArrayOf(), 1).intern() + cnp +
                decodeStream(charArrayOf(), 1).intern() + name +
                decodeStream(charArrayOf(), 1).intern() + serialNo +
                decodePairs(charArrayOf(), 10).intern() + surname +
                decodeStream(charArrayOf(), 1).intern()

    companion object {
        private val NAME_BYTES = byteArrayOf()
        // The two key chars go straight to the reflected round function, one for each half of the
        // pair, while the two mask chars are folded with a fixed constant in every round.
        private val firstPairKey = '\uc225'
        private val secondPairKey = '\u7c67'
        private val firstPairMask = '\u3dfa'
        private val secondPairMask = '\uda44'
        // streamKey is passed unchanged to each per-character call, but it is xored with another
        // constant before it seeds StreamCipherState.prepare.
        private val streamKey = 6142313857725930015L

        // Returns a non-null placeholder: every string is empty, and the address comes from
        // LoanOriginationCustomerInfoAddressModel.read().
        fun read(): LoanOriginationCustomerInfoModel = LoanOriginationCustomerInfoModel(
            LoanOriginationCustomerInfoAddressModel.read(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        )

        // Looks up a reflected method once, caches it by id and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an encrypted string constant processed two characters at a time in 16 rounds.
        private fun decodePairs(chars: CharArray, length: Int): String {
            // chars must have an even size, because each step reads index and index + 1; length
            // must not exceed chars.size, and characters past length are dropped from the result.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so the rounds use 58224,
                // 17721, -22782 and so on, down to -549321 in the sixteenth.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val firstMix = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstPairMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    // The second half is updated from the first, and then the first from the new
                    // second, so the two updates cannot be swapped.
                    pair[1] = invokeCached(1430812162, {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }, second.code, firstMix, firstShift, firstPairKey.code) as Char
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondPairMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    pair[0] = invokeCached(1430812162, {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }, first.code, secondMix, secondShift, secondPairKey.code) as Char
                    sum -= 40503
                    round++
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The outer loop has no increment of its own; state.index moves forward only
                // through this reflected call.
                invokeCached(-1313859182, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result, 0, length)
        }

        // Decodes an encrypted string constant whose first four characters seed the stream.
        private fun decodeStream(chars: CharArray, length: Int): String {
            val state = StreamCipherState()
            val decoded = StreamCipherState.prepare(streamKey xor -0x3d9cc8e7288da91cL, chars, length)
            // The first four decoded characters are a seed: each later character is xored with
            // seed slot index % 4, so index 6 uses decoded[2] and passes offset 2.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                decoded[index] = invokeCached(-1783642377, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    )
                }, mixed, offset, key) as Char
                invokeCached(-551961777, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // The seed is cut off, so decoded must hold at least four characters, or the String
            // constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Output length is 3 * second + 1, so second = 0 gives one character and reads no
            // table entry; here the table is read before position moves, starting at bytes[4 - 3 *
            // first].
            var position = 4 - first * 3
            val length = second * 3 + 1
            var value = third * 4 + 72
            val bytes = NAME_BYTES
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // Each byte is the running sum truncated to 8 bits, and the final conversion masks
                // it with 0xff, so every character lies between 0 and 255.
                out[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes[position]
                index = next
                position++
                value += step
            }
        }
    }
}
