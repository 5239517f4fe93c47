/*
 * Holds the display settings of a card cell (icon, text, border, background and an optional
 * button) and carries them across an Android Parcel. writeToParcel and CREATOR must read and write
 * the fields in the same order, with an int presence flag before the nullable iconColor. toString
 * builds a data-class style string whose closing suffix comes from decodeString. decodeString
 * shifts each char, passes it through a transform found by reflection and keyed by cipherKey, then
 * rotates the buffer and may reverse it. Each reflected method is looked up once and kept in
 * ReflectionCache.methods.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable
import app.pago.ui.config.models.PagoColor
import kotlinx.parcelize.parcelableCreator
import domain.BaseCellModel
import domain.CipherState
import domain.ReflectionCache
import java.lang.reflect.Method

/**
 * Only text is required; every other field has a default, and text is also handed to
 * BaseCellModel.
 */
data class PagoCardModel(
    val icon: String? = null,
    val iconColor: PagoColor? = null,
    val text: String,
    val textFont: String = "blackRegular16",
    val borderColor: PagoColor = PagoColor(""),
    val borderWidth: Int = 1,
    val borderRadius: Int = 0,
    val background: PagoColor = PagoColor(""),
    val buttonText: String? = null,
    val buttonTextFont: String? = "blackRegular16",
) : BaseCellModel(text) {

    override fun toString(): String {
        val suffix = arrayOfNulls<Any>(1)
        // With length 1, both the one-step rotation and the reversal leave the single char in
        // place, so the suffix is just that char after the shift and transform.
        decodeString(true, 1, charArrayOf('\u0000'), 1, 53, suffix)
        return "PagoCardModel(icon=$icon, iconColor=$iconColor, text=$text, textFont=$textFont, " +
            "borderColor=$borderColor, borderWidth=$borderWidth, borderRadius=$borderRadius, " +
            "background=$background, buttonText=$buttonText, buttonTextFont=$buttonTextFont" +
            (suffix[0] as String).intern()
    }

    companion object {
        private var cipherKey: Int = 0
        private val cipherBytes: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is initialised, so cipherKey is set before transformChar reads
         * it.
         */
        init {
            initCipherKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PagoCardModel> = object : Parcelable.Creator<PagoCardModel> {
            override fun createFromParcel(parcel: Parcel): PagoCardModel {
                return PagoCardModel(
                    icon = parcel.readString(),
                    iconColor = if (parcel.readInt() != 0) parcelableCreator<PagoColor>().createFromParcel(parcel) else null,
                    text = parcel.readString()!!,
                    textFont = parcel.readString()!!,
                    borderColor = parcelableCreator<PagoColor>().createFromParcel(parcel),
                    borderWidth = parcel.readInt(),
                    borderRadius = parcel.readInt(),
                    background = parcelableCreator<PagoColor>().createFromParcel(parcel),
                    buttonText = parcel.readString(),
                    buttonTextFont = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PagoCardModel?> {
                return arrayOfNulls(size)
            }
        }

        private fun initCipherKey() {
            cipherKey = 661538602
        }

        // Shifts, transforms, rotates and optionally reverses the characters; result goes to out[0]
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // The shift is added to the raw char code before the transform, so shift 53 turns
                // code c into c + 53.
                decoded[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                decoded[position] = transformChar(decoded[position])
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Rotates left by rotation, so length 5 with rotation 2 turns abcde into cdeab; a
                // rotation larger than length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index i takes the char at length - i - 1, so for length 5 slot 0 gets slot
                    // 4.
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Applies the reflectively resolved character transform with the cipher key
        private fun transformChar(value: Char): Char {
            val key = cipherKey
            try {
                // The method is resolved only on a cache miss, and later calls reuse the stored
                // Method under the same key.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, 0, -1, name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the exception from the invoked method.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on by one step through a reflectively resolved method
        private fun advance(state: CipherState) {
            try {
                // Uses the same lookup-once cache as transformChar, but under a different key.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildMethodName(offset: Int, lengthSeed: Short, start: Int, out: Array<Any?>) {
            // position starts 4 past start and is incremented before each read, so the first byte
            // read from cipherBytes is at start + 5.
            var position = start + 4
            var value = offset * 4 + 122
            // With lengthSeed 0 the name is one byte long, so the loop returns at i == 0 without
            // reading cipherBytes.
            val length = 1 - lengthSeed * 4
            val source = cipherBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next step from cipherBytes,
                // truncated to a byte when stored.
                val step = source[position]
                i++
                value += step
            }
        }
    }

    // Write object data to a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must stay in step with createFromParcel, or every later field is
        // read from the wrong offset.
        parcel.writeString(icon)
        parcel.writeInt(if (iconColor != null) 1 else 0) // Indicate if iconColor is non-null
        iconColor?.writeToParcel(parcel, flags) // Write iconColor if non-null
        parcel.writeString(text)
        parcel.writeString(textFont)
        borderColor.writeToParcel(parcel, flags) // Write borderColor
        parcel.writeInt(borderWidth)
        parcel.writeInt(borderRadius)
        background.writeToParcel(parcel, flags) // Write background
        parcel.writeString(buttonText)
        parcel.writeString(buttonTextFont) // Write buttonTextFont
    }
}
