/*
 * Sets a row view's background to a shape drawable chosen by where the row sits in a group and by
 * a style, optionally tinted with a theme or custom color. apply maps the Position to one of four
 * lookup functions, and each lookup maps the Style to a drawable resource plus an optional tint;
 * apply then loads, tints and installs that drawable on the target view. Style is a sealed
 * Parcelable hierarchy of four singleton objects, which each write one marker int, and Custom,
 * which parcels its color. Custom.toString appends a suffix built at run time by decode, which
 * resolves its character transforms through reflection and caches the Method objects in
 * ReflectionRegistry.methodCache.
 */
package common

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Runs in the POST_BIND phase of ViewDecoration; position and style are fixed for the life of the
 * instance.
 */
class RowBackgroundDecoration(view: View, private val position: Position, private val style: Style) :
    ViewDecoration(view, ViewDecoration.BindPhase.POST_BIND) {

    /**
     * Read from the current UI config on every access, so a theme change takes effect on the next
     * apply without rebuilding the decoration.
     */
    private val secondaryColor: PagoColor
        get() = UiConfigProvider.instance.config().theme.secondaryBackgroundColor

    private val tertiaryColor: PagoColor
        get() = UiConfigProvider.instance.config().theme.tertiaryBackgroundColor

    /**
     * Middle rows get square-cornered drawables. Only Ripple uses the ripple resource; the other
     * styles share the plain one and differ only by tint. Plain carries no tint, so the resource's
     * own color shows.
     */
    private fun rippleDrawableFor(style: Style): BackgroundSpec = when (style) {
        Style.Ripple -> BackgroundSpec(R.drawable.rectangle_gray_not_rounded_ripple)
        Style.Plain -> BackgroundSpec(R.drawable.rectangle_gray_not_rounded)
        Style.Secondary -> BackgroundSpec(R.drawable.rectangle_gray_not_rounded, secondaryColor)
        Style.Tertiary -> BackgroundSpec(R.drawable.rectangle_gray_not_rounded, tertiaryColor)
        is Style.Custom -> BackgroundSpec(R.drawable.rectangle_gray_not_rounded, style.color)
    }

    private fun bottomDrawableFor(style: Style): BackgroundSpec = when (style) {
        Style.Ripple -> BackgroundSpec(R.drawable.rounded_rectangle_gray_bottom_ripple)
        Style.Plain -> BackgroundSpec(R.drawable.rounded_rectangle_gray_bottom)
        Style.Secondary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_bottom, secondaryColor)
        Style.Tertiary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_bottom, tertiaryColor)
        is Style.Custom -> BackgroundSpec(R.drawable.rounded_rectangle_gray_bottom, style.color)
    }

    private fun topDrawableFor(style: Style): BackgroundSpec = when (style) {
        Style.Ripple -> BackgroundSpec(R.drawable.rounded_rectangle_gray_top_ripple)
        Style.Plain -> BackgroundSpec(R.drawable.rounded_rectangle_gray_top)
        Style.Secondary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_top, secondaryColor)
        Style.Tertiary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_top, tertiaryColor)
        is Style.Custom -> BackgroundSpec(R.drawable.rounded_rectangle_gray_top, style.color)
    }

    /**
     * Unlike the other three lookups, Ripple and Plain resolve to the same resource here, so a
     * single row has no separate ripple variant.
     */
    private fun allDrawableFor(style: Style): BackgroundSpec = when (style) {
        Style.Ripple -> BackgroundSpec(R.drawable.rounded_rectangle_gray_all)
        Style.Plain -> BackgroundSpec(R.drawable.rounded_rectangle_gray_all)
        Style.Secondary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_all, secondaryColor)
        Style.Tertiary -> BackgroundSpec(R.drawable.rounded_rectangle_gray_all, tertiaryColor)
        is Style.Custom -> BackgroundSpec(R.drawable.rounded_rectangle_gray_all, style.color)
    }

    override fun apply(target: BindTarget) {
        val view = targetView()
        // FIRST rounds the top corners, LAST the bottom ones, SINGLE all four and MIDDLE none, so
        // a stacked group of rows reads as one rounded block.
        val attribute: BackgroundSpec = when (position) {
            Position.FIRST -> topDrawableFor(style)
            Position.LAST -> bottomDrawableFor(style)
            Position.MIDDLE -> rippleDrawableFor(style)
            Position.SINGLE -> allDrawableFor(style)
        }
        val backgroundDrawable = DrawableLoader.load(view.context, attribute.drawableRes())
        // mutate gives this drawable its own state before the filter is set, so other drawables
        // loaded from the same resource keep their color. SRC_ATOP keeps the shape's alpha and
        // paints the tint over it. With no tint, or no color in it, the drawable is used as
        // loaded.
        attribute.tint()?.color?.let {
            backgroundDrawable?.mutate()?.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
        }
        // If loading returned null, the background is cleared.
        view.background = backgroundDrawable
    }

    enum class Position {
        FIRST,
        LAST,
        MIDDLE,
        SINGLE
    }

    /**
     * Each subclass exposes its own CREATOR, and nothing in the parcel records which subclass was
     * written, so the reader must use the matching creator.
     */
    sealed class Style : Parcelable {

        object Ripple : Style() {

            @JvmField
            val CREATOR: Parcelable.Creator<Ripple> = RippleCreator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A one-int marker; fromParcel reads and discards it so that reads and writes on
                // the parcel stay in step.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class RippleCreator : Parcelable.Creator<Ripple> {
                override fun createFromParcel(parcel: Parcel): Ripple = fromParcel(parcel)
                override fun newArray(size: Int): Array<Ripple?> = newArrayOf(size)

                /**
                 * Always returns the singleton, whatever value the int held.
                 */
                fun fromParcel(parcel: Parcel): Ripple {
                    parcel.readInt()
                    return Ripple
                }

                fun newArrayOf(size: Int): Array<Ripple?> = arrayOfNulls(size)
            }
        }

        object Plain : Style() {

            @JvmField
            val CREATOR: Parcelable.Creator<Plain> = PlainCreator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class PlainCreator : Parcelable.Creator<Plain> {
                override fun createFromParcel(parcel: Parcel): Plain = fromParcel(parcel)
                override fun newArray(size: Int): Array<Plain?> = newArrayOf(size)

                fun fromParcel(parcel: Parcel): Plain {
                    parcel.readInt()
                    return Plain
                }

                fun newArrayOf(size: Int): Array<Plain?> = arrayOfNulls(size)
            }
        }

        object Secondary : Style() {

            @JvmField
            val CREATOR: Parcelable.Creator<Secondary> = SecondaryCreator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class SecondaryCreator : Parcelable.Creator<Secondary> {
                override fun createFromParcel(parcel: Parcel): Secondary = fromParcel(parcel)
                override fun newArray(size: Int): Array<Secondary?> = newArrayOf(size)

                fun fromParcel(parcel: Parcel): Secondary {
                    parcel.readInt()
                    return Secondary
                }

                fun newArrayOf(size: Int): Array<Secondary?> = arrayOfNulls(size)
            }
        }

        object Tertiary : Style() {

            @JvmField
            val CREATOR: Parcelable.Creator<Tertiary> = TertiaryCreator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class TertiaryCreator : Parcelable.Creator<Tertiary> {
                override fun createFromParcel(parcel: Parcel): Tertiary = fromParcel(parcel)
                override fun newArray(size: Int): Array<Tertiary?> = newArrayOf(size)

                fun fromParcel(parcel: Parcel): Tertiary {
                    parcel.readInt()
                    return Tertiary
                }

                fun newArrayOf(size: Int): Array<Tertiary?> = arrayOfNulls(size)
            }
        }

        data class Custom(val color: PagoColor) : Style() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only the color is written, in PagoColor's own format; fromParcel reads it back
                // through PagoColor.CREATOR.
                color.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int = 0

            override fun toString(): String {
                val builder = StringBuilder("CUSTOM(color=").append(color)
                val decoded = arrayOfNulls<Any>(1)
                // Decodes a single input character with shift 237 and rotation 1. A one-character
                // array is unchanged by the rotation, and the result is interned before it is
                // appended after the color.
                decode(false, 1, charArrayOf('\u0000'), 1, 237, decoded)
                return builder.append((decoded[0] as String).intern()).toString()
            }

            class CustomCreator : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel): Custom = fromParcel(parcel)
                override fun newArray(size: Int): Array<Custom?> = newArrayOf(size)

                fun fromParcel(parcel: Parcel): Custom = Custom(PagoColor.CREATOR.createFromParcel(parcel))

                fun newArrayOf(size: Int): Array<Custom?> = arrayOfNulls(size)
            }

            companion object {
                /**
                 * Passed as the second argument to the reflective character transform for every
                 * character.
                 */
                private const val CIPHER_KEY = 661538786
                private val NAME_BYTES = byteArrayOf()

                @JvmField
                val CREATOR: Parcelable.Creator<Custom> = CustomCreator()

                // Builds a string from encoded characters through reflectively resolved transforms,
                // then optionally rotates and reverses the result.
                private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                    // CipherState carries the index, current character and rotation between decode
                    // and stepCipher.
                    val state = CipherState()
                    var chars = CharArray(length)
                    state.index = 0
                    // Nothing in this method increments state.index, so the loop ends only because
                    // stepCipher advances it.
                    while (state.index < length) {
                        state.current = input[state.index]
                        // Adding an Int to a Char wraps within the 16-bit char range before the
                        // reflective transform runs.
                        chars[state.index] = state.current + shift
                        val position = state.index
                        val original = chars[position]
                        val transformed = try {
                            // The Method is looked up once and cached under a fixed key, so later
                            // calls skip resolveClass and decodeName.
                            var transform = ReflectionRegistry.methodCache[2055536084]
                            if (transform == null) {
                                val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, methodName)
                                transform = owner.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache[2055536084] = transform
                            }
                            (transform as Method).invoke(null, original.code, CIPHER_KEY) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target method in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original error, and any other failure is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        chars[position] = transformed
                        stepCipher(state)
                    }
                    // Performs a left rotation by state.rotation: for length 4 and rotation 1,
                    // abcd becomes bcda, with the first rotation characters moved to the end. The
                    // copy is needed because source and destination overlap, and rotation must not
                    // exceed length or the copy bounds become invalid.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        // Like the first loop, this one relies on stepCipher to advance
                        // state.index.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            stepCipher(state)
                        }
                        chars = reversed
                    }
                    out[0] = String(chars)
                }

                // Advances the cipher state through a reflectively resolved method.
                private fun stepCipher(state: CipherState) {
                    try {
                        // Cached in the same way as the transform in decode, but under its own
                        // key.
                        var step = ReflectionRegistry.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds the name of a reflectively resolved method from NAME_BYTES.
                private fun decodeName(offset: Int, start: Short, lengthSeed: Byte, out: Array<Any?>) {
                    // With the call decodeName(0, 0, 0, ...), index starts at 4, value at 122 and
                    // length is 1, so one byte is written and the method returns before source is
                    // read.
                    var index = start * 3 + 4
                    val source = NAME_BYTES
                    var value = 122 - offset * 2
                    val length = 1 - lengthSeed * 2
                    val result = ByteArray(length)
                    var written = 0
                    while (true) {
                        result[written] = value.toByte()
                        written++
                        if (written == length) {
                            // ISO-8859-1 maps each byte to exactly one character with the same
                            // code.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        // Each further byte equals the previous value minus the next source byte,
                        // so NAME_BYTES would hold successive differences. With start 0, reading
                        // begins at index 4.
                        value -= source[index]
                        index++
                    }
                }
            }
        }
    }
}
