/*
 * Holds the title, message, subtitle, logo URL, screen type and optional action list of an error,
 * and moves them across Android Parcels. writeToParcel and Creator.createFromParcel must stay in
 * step: five strings in a fixed order, then a null flag, a count and each action. toString builds
 * the usual data-class text, then appends one character produced at run time by decodeString.
 * decodeString depends on ReflectionCache both for its per-round mixing method and for the call
 * that moves its index forward, and caches each looked-up Method there.
 */
package app.pago.core.sdkApi

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
/**
 * Every field defaults to null, so a response can be built with any subset of values.
 */
data class PagoErrorResponse(
    val title: String? = null,
    val message: String? = null,
    val subtitle: String? = null,
    val logoUrl: String? = null,
    val screenType: String? = null,
    val actions: List<PagoDynamicErrorAction>? = null
) : Parcelable {

    /** This error as the failed result of an operation. */
    fun wrapInError(): PagoResult.Error = PagoResult.Error(this)

    /**
     * The write order here is the read order in Creator; adding or reordering a field means
     * changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(subtitle)
        parcel.writeString(logoUrl)
        parcel.writeString(screenType)
        // An int flag marks whether the list is present, so a null list and an empty list read
        // back differently: null writes 0, an empty list writes 1 and then a size of 0.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Zero means none of the written values carry file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder("PagoErrorResponse(title=").append(title).append(", message=")
            .append(message).append(", subtitle=").append(subtitle).append(", logoUrl=").append(logoUrl)
            .append(", screenType=").append(screenType).append(", actions=").append(actions)
        // The two-char input is run through decodeString and only its first character is appended
        // after the actions text.
        return builder.append(decodeString(charArrayOf('\ub5bc', '\uc30d'), 1).intern()).toString()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<PagoErrorResponse> {
        override fun createFromParcel(parcel: Parcel): PagoErrorResponse {
            val title = parcel.readString()
            val message = parcel.readString()
            val subtitle = parcel.readString()
            val logoUrl = parcel.readString()
            val screenType = parcel.readString()
            // A flag of 0 gives a null list; any other value is followed by a count and that many
            // actions.
            val actions = if (parcel.readInt() == 0) {
                null
            } else {
                val actionsSize = parcel.readInt()
                // The list is sized to the count that was read, so it never has to grow while
                // filling.
                val actions = ArrayList<PagoDynamicErrorAction>(actionsSize)
                repeat(actionsSize) { actions.add(PagoDynamicErrorAction.CREATOR.createFromParcel(parcel)) }
                actions
            }

            return PagoErrorResponse(title, message, subtitle, logoUrl, screenType, actions)
        }

        override fun newArray(size: Int): Array<PagoErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val PAYMENT_ERROR_POPUP = "popup"
        const val PAYMENT_ERROR_FULL_SCREEN = "fullscreen"

        /**
         * JvmField makes CREATOR a static field on the class, where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PagoErrorResponse> = Creator()

        /**
         * Each sum key is widened to Long, xored with this, then narrowed to Int and Char, so only
         * the low 16 bits of the result feed the mix.
         */
        private const val XOR_KEY = -0x41e128acb50fccf8L

        // Builds a single-byte-per-char string from the seed values and the byte table.
        private fun buildByteString(lengthSeed: Int, startSeed: Byte, offsetSeed: Byte): String {
            val table = bytes
            // The first output byte comes from startSeed alone; each later byte adds the next
            // table entry, starting at index offsetSeed * 3 + 4.
            var value = startSeed * 4 + 72
            var offset = offsetSeed * 3 + 4
            // The length is 1 - 2 * lengthSeed, so lengthSeed must be zero or negative; with all
            // seeds zero the array holds one byte and the loop returns after its first write
            // without reading the table.
            val result = ByteArray(1 - (lengthSeed * 2))
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next != result.size) {
                    value += table[offset]
                    offset++
                    position = next
                } else {
                    // Masking with 255 maps each signed byte to a char in 0..255.
                    return String(CharArray(result.size) { (result[it].toInt() and 255).toChar() })
                }
            }
        }

        // Decodes an obfuscated char array pairwise through 16 reflective mixing rounds.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            try {
                // Chars are taken two at a time, so the input length must be even or the read of
                // index + 1 goes out of bounds.
                while (state.index < encoded.size) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    // The round value starts at 58224 and drops by 40503 after each of the 16
                    // rounds; Int arithmetic lets it go negative.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val second = pair[1]
                        val secondMixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (secondHalfSumKey.code.toLong() xor XOR_KEY).toInt().toChar().code)
                        val secondShifted = pair[0].code ushr 5
                        // The Method is looked up once under a fixed integer key and reused for
                        // later rounds and calls.
                        var secondMixMethod = ReflectionCache.methods[1430812162]
                        if (secondMixMethod == null) {
                            secondMixMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, secondMixMethod)
                        }
                        pair[1] = (secondMixMethod as Method).invoke(
                            null, second.code, secondMixed, secondShifted, secondHalfArgKey.code
                        ) as Char

                        // The first char is updated from the second char that was just replaced,
                        // so the two halves must stay in this order.
                        val first = pair[0]
                        val firstMixed = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (firstHalfSumKey.code.toLong() xor XOR_KEY).toInt().toChar().code)
                        val firstShifted = pair[1].code ushr 5
                        var firstMixMethod = ReflectionCache.methods[1430812162]
                        if (firstMixMethod == null) {
                            firstMixMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, firstMixMethod)
                        }
                        pair[0] = (firstMixMethod as Method).invoke(
                            null, first.code, firstMixed, firstShifted, firstHalfArgKey.code
                        ) as Char
                        sum -= 40503
                    }
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    // The loop ends only when this call, given the state twice, moves state.index
                    // to or past the array size.
                    var advanceMethod = ReflectionCache.methods[-1313859182]
                    if (advanceMethod == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        advanceMethod = holder.getMethod(buildByteString(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
            } catch (th: Throwable) {
                // Reflective calls wrap failures in an exception whose cause is the real error, so
                // the cause is rethrown when present.
                throw th.cause ?: th
            }

            // Only the first length chars are returned, so length may be shorter than the decoded
            // array.
            return String(decoded, 0, length)
        }

        private const val secondHalfArgKey = '\uac64'
        private const val firstHalfSumKey = '\u1d93'
        private const val firstHalfArgKey = '\ua280'
        private const val secondHalfSumKey = '\u6f48'
        private val bytes = ByteArray(0)
    }
}
