/*
 * Defines a row model that carries text, optional left and right icons with tints or URLs, a
 * background resource, flags and a click listener, and can be written to and rebuilt from a
 * Parcel. writeToParcel and Creator.createFromParcel must agree field by field on order and on the
 * 0/1 presence flags that precede nullable values. The companion object sets four key chars when
 * the class loads, before CREATOR exists. decodeString uses those keys in sixteen mixing rounds
 * per char pair, and toString uses its output for the closing text.
 */
package app.pago.ui.adapter.models.cells.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.pago.ui.config.models.PagoColor
import common.BaseCellModel
import common.CipherState
import common.DrawableHelper
import common.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.parcelize.parcelableCreator

/**
 * text, both icon resource ids and backgroundResId are var, so they can change after the object is
 * built; the remaining properties are fixed at construction.
 */
data class SimpleBottomSheetModel(
    override val id: String,
    var text: String?,
    var iconResIdLeft: Int? = null,
    var iconResIdRight: Int? = null,
    val iconLeftColor: PagoColor? = null,
    val iconRightColor: PagoColor? = null,
    val iconLeftUrl: String? = null,
    val iconRightUrl: String? = null,
    var backgroundResId: Int? = null,
    val isDisabled: Boolean = false,
    val listener: () -> Unit,
    val hasBottomDivider: Boolean = false,
    val shouldAutoDismiss: Boolean = false
) : BaseCellModel(id), Parcelable {

    /**
     * Passes the left resource id and left tint to DrawableHelper, so left and right icons are
     * built the same way and differ only in which pair they use.
     */
    fun getLeftDrawable(context: Context): Drawable? {
        return DrawableHelper.createTintedDrawable(iconResIdLeft, iconLeftColor, context)
    }

    fun getRightDrawable(context: Context): Drawable? {
        return DrawableHelper.createTintedDrawable(iconResIdRight, iconRightColor, context)
    }

    // The listener and shouldAutoDismiss take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleBottomSheetModel) return false
        // Compares every other constructor property, so two rows with different listeners but the
        // same visible content count as equal.
        return id == other.id &&
            text == other.text &&
            iconResIdLeft == other.iconResIdLeft &&
            iconResIdRight == other.iconResIdRight &&
            iconLeftUrl == other.iconLeftUrl &&
            iconRightUrl == other.iconRightUrl &&
            iconLeftColor == other.iconLeftColor &&
            iconRightColor == other.iconRightColor &&
            backgroundResId == other.backgroundResId &&
            isDisabled == other.isDisabled &&
            hasBottomDivider == other.hasBottomDivider
    }

    override fun toString(): String {
        // Lists all thirteen properties in declaration order, including the listener and
        // shouldAutoDismiss, which equals ignores.
        val builder = StringBuilder("SimpleBottomSheetModel(id=").append(id).append(", text=")
            .append(text).append(", iconResIdLeft=").append(iconResIdLeft).append(", iconResIdRight=")
            .append(iconResIdRight).append(", iconLeftColor=").append(iconLeftColor).append(", iconRightColor=")
            .append(iconRightColor).append(", iconLeftUrl=").append(iconLeftUrl).append(", iconRightUrl=")
            .append(iconRightUrl).append(", backgroundResId=").append(backgroundResId).append(", isDisabled=")
            .append(isDisabled).append(", listener=").append(listener).append(", hasBottomDivider=")
            .append(hasBottomDivider).append(", shouldAutoDismiss=").append(shouldAutoDismiss)
        val result = arrayOfNulls<Any>(1)
        // One encoded pair is decoded but length 1 keeps only its first char.
        decodeString(charArrayOf('\u1bba', '\uecd5'), 1, result)
        return builder.append((result[0] as String).intern()).toString()
    }

    /**
     * The write order here is the read order in createFromParcel; inserting or moving a field in
     * one place and not the other misreads every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // A nullable Int is written as a flag followed by the value only when present, so null
        // takes one int and 7 takes two ints, 1 then 7.
        if (iconResIdLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconResIdLeft!!)
        }
        if (iconResIdRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconResIdRight!!)
        }
        if (iconLeftColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // PagoColor writes its own fields after the flag; the reader uses PagoColor's creator
            // at the same point.
            iconLeftColor.writeToParcel(parcel, flags)
        }
        if (iconRightColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconRightColor.writeToParcel(parcel, flags)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(iconLeftUrl)
        parcel.writeString(iconRightUrl)
        if (backgroundResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundResId!!)
        }
        parcel.writeInt(if (isDisabled) 1 else 0)
        // The listener must also implement Serializable, otherwise this cast throws
        // ClassCastException and the write fails.
        parcel.writeSerializable(listener as Serializable)
        parcel.writeInt(if (hasBottomDivider) 1 else 0)
        parcel.writeInt(if (shouldAutoDismiss) 1 else 0)
    }

    class Creator : Parcelable.Creator<SimpleBottomSheetModel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, turning each 0 flag into
         * null and each non-zero int back into true.
         */
        override fun createFromParcel(parcel: Parcel): SimpleBottomSheetModel {
            // id was written from a non-null property, so a well-formed parcel never yields null
            // here; anything else throws.
            val id = parcel.readString()!!
            val text = parcel.readString()
            val iconResIdLeft =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val iconResIdRight =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val iconLeftColor =
                if (parcel.readInt() == 0) null else parcelableCreator<PagoColor>().createFromParcel(
                    parcel
                )
            val iconRightColor =
                if (parcel.readInt() == 0) null else parcelableCreator<PagoColor>().createFromParcel(
                    parcel
                )
            val iconLeftUrl = parcel.readString()
            val iconRightUrl = parcel.readString()
            val backgroundResId =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val isDisabled = parcel.readInt() != 0
            // The cast is unchecked, so a stored object that is not a function only fails when the
            // listener is called.
            val listener = parcel.readSerializable() as () -> Unit
            val hasBottomDivider = parcel.readInt() != 0
            val shouldAutoDismiss = parcel.readInt() != 0
            return SimpleBottomSheetModel(
                id,
                text,
                iconResIdLeft,
                iconResIdRight,
                iconLeftColor,
                iconRightColor,
                iconLeftUrl,
                iconRightUrl,
                backgroundResId,
                isDisabled,
                listener,
                hasBottomDivider,
                shouldAutoDismiss
            )
        }

        /**
         * Fills the array with nulls; Parcel fills the slots as it reads.
         */
        override fun newArray(size: Int): Array<SimpleBottomSheetModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private var leftMixKey = '\u0000'
        private var leftRoundKey = '\u0000'
        private var rightMixKey = '\u0000'
        private var rightRoundKey = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            // Runs during class loading, before CREATOR is assigned, so the keys are set before
            // any instance can call toString.
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleBottomSheetModel> = Creator()

        private fun initKeys() {
            rightMixKey = '\u9bc9'
            rightRoundKey = '\u3db7'
            leftMixKey = '\u140f'
            leftRoundKey = '\ub282'
        }

        // Decodes the given character pairs in 16 rounds each and stores the first `length` chars in result[0].
        private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
            // Each pass reads encoded[index] and encoded[index + 1], so encoded needs an even
            // length or the second read goes out of bounds.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum drops by 40503 after every round, so across 16 rounds it goes from 58224
                // down to 58224 − 16 × 40503 = −589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The key char is widened to Long, XORed with the 64-bit constant, and cut
                    // back to Int and then Char, so only the low 16 bits of the XOR reach the mix.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) +
                        (leftMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    try {
                        // The reflected Method is looked up once and stored in methodCache under
                        // this int key, so later rounds skip getMethod.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        // The reflected call combines the old right char, the two mixed values and
                        // leftRoundKey into the new right char.
                        block[1] = (method as Method).invoke(
                            null, right.code, mixedLeft, shiftedLeft, leftRoundKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    // The right-side mix reads block[1] after this round's update, so the two
                    // halves cannot be computed in either order.
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
                        (rightMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(
                            null, left.code, mixedRight, shiftedRight, rightRoundKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Results are stored at the same positions the pair was read from, so decoded
                // keeps the length and order of encoded.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the cipher state on to the next pair.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; with two encoded chars and length 1, the
            // second decoded char is dropped.
            result[0] = String(decoded, 0, length)
        }

        // Builds a name from nameBytes and stores it in result[0].
        private fun buildName(first: Short, second: Short, third: Byte, result: Array<Any?>) {
            // Each unit of second lowers the starting value by 3, each unit of first adds 4 bytes
            // to the output, and each unit of third moves the read start in nameBytes by 4.
            var value = 72 - second * 3
            val size = first * 4 + 1
            var offset = third * 4 + 4
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += -offset
                offset++
            } else {
                position = 0
            }
            // Each pass stores the current value as a byte, then subtracts the next source byte;
            // with first = 0 the size is 1, so the loop returns after one byte without reading
            // nameBytes.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[offset]
                position++
                value += -delta
                offset++
            }
        }
    }
}
