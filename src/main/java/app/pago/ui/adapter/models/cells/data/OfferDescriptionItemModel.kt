/*
 * Holds the data for one offer description cell and moves it across a Parcel. writeToParcel writes
 * the fields in a fixed order, and the nested Creator reads them back in that same order, so both
 * must change together. Each nullable PagoColor is preceded by an int flag, and the ItemPosition
 * enum travels by its name. toString lists every field and then appends a suffix that the private
 * decode helper builds at run time.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable
import app.pago.ui.config.models.PagoColor
import kotlinx.parcelize.parcelableCreator
import common.BaseCellModel
import common.CellPositions.ItemPosition
import common.CipherState
import common.DynamicLoader
import java.lang.reflect.Method

/**
 * id is a var overriding BaseCellModel's; textColor is a plain string defaulting to blackBold14,
 * not a PagoColor.
 */
data class OfferDescriptionItemModel(
    override var id: String,
    val title: String,
    val rightText: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val iconColor: PagoColor? = null,
    val isTextStrikeThrough: Boolean = false,
    val textColor: String = "blackBold14",
    val itemPosition: ItemPosition,
    val itemCustomBackground: PagoColor? = null
) :
    BaseCellModel(id) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeString(rightText)
            writeString(description)
            writeString(icon)
            // The reader checks this flag to know whether a PagoColor body follows; a null color
            // writes only the 0.
            if (iconColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                iconColor.writeToParcel(parcel, flags)
            }
            // Stored as 1 or 0 because the reader turns it back into a Boolean with readInt() !=
            // 0.
            writeInt(if (isTextStrikeThrough) 1 else 0)
            writeString(textColor)
            // Sent by name, so on reading, ItemPosition.valueOf throws IllegalArgumentException if
            // a constant has been renamed since the parcel was written.
            writeString(itemPosition.name)
            if (itemCustomBackground == null) {
                writeInt(0)
            } else {
                writeInt(1)
                itemCustomBackground.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OfferDescriptionItemModel> {

        override fun createFromParcel(parcel: Parcel): OfferDescriptionItemModel {
            // Arguments are read in exactly the write order; the !! on id, title, textColor and
            // the position name throw NullPointerException if the parcel holds null there.
            return OfferDescriptionItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<PagoColor>().createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()!!,
                ItemPosition.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcelableCreator<PagoColor>().createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<OfferDescriptionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val CIPHER_SEED = 8231603022510818546L

        @JvmField
        val CREATOR: Parcelable.Creator<OfferDescriptionItemModel> = Creator()

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(chars: CharArray, key: Int): String {
            // The key and index live in one CipherState, which is passed to each reflective call
            // so those calls can read and change it.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val code = chars[state.index].code
                    // The Method is cached in DynamicLoader.methodCache under a fixed int key, so
                    // loadClass and getMethod run only on the first miss.
                    var transform = DynamicLoader.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (DynamicLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(1402162071, transform)
                    }
                    val value = (transform as Method).invoke(null, code, state, state) as Long
                    // Each transformed value is XORed with a mask made from CIPHER_SEED XOR a
                    // second literal.
                    values[position] = value xor (CIPHER_SEED xor -0x11e10fedc38ae632L)
                    // The loop never moves state.index itself; it ends only if this reflective
                    // call advances it.
                    var advance = DynamicLoader.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val result = CharArray(values.size)
                // The second pass resets the index and keeps the low 16 bits of each long as a
                // Char, by going through toInt() and then toChar().
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    var advance = DynamicLoader.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to surface the real failure.
                throw e.cause ?: e
            }
        }
    }

    override fun toString() = buildString {
        append("OfferDescriptionItemModel(")
        append("id=").append(id).append(", ")
        append("title=").append(title).append(", ")
        append("rightText=").append(rightText).append(", ")
        append("description=").append(description).append(", ")
        append("icon=").append(icon).append(", ")
        append("iconColor=").append(iconColor).append(", ")
        append("isTextStrikeThrough=").append(isTextStrikeThrough).append(", ")
        append("textColor=").append(textColor).append(", ")
        append("itemPosition=").append(itemPosition).append(", ")
        append("itemCustomBackground=").append(itemCustomBackground)
        // The suffix is decoded on every toString call and interned before it is appended.
        append(decode(charArrayOf('\u1d15'), 16139).intern())
    }
}
