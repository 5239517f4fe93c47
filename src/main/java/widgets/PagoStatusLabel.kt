/*
 * Styles a text label from a status key. The init block reads a status name (default
 * "normalState") and a boolean from XML and passes both to setStatusStyle. setStatusStyle looks up
 * a PagoStatusLabelStyle in the provider's statusLabels map, then applies the text style,
 * drawables, background and all-caps setting. An unknown key makes statusStyle throw a
 * PagoException whose message comes from decodeString. decodeString calls two methods obtained by
 * reflection and cached in DecoderRuntime.methodCache, passing one shared DecoderState to both.
 */
package widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.pago.ui.config.models.PagoStatusLabelStyle
import ro.fenbeto.pay.R
import java.util.NoSuchElementException

class PagoStatusLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * XORed into every value produced in the first pass of decodeString.
         */
        private const val seed = 2180106892291905871L
    }

    // Reflection-based string decoder; the result is stored in chars[0].
    private fun decodeString(
        msg: CharArray,
        off: Int,
        chars: Array<Any?>
    ) {
        // dg carries the key and the running index, and is passed to both reflected methods.
        // Neither loop below increments dg.index itself, so each loop ends only if the reflected
        // call changes it.
        val dg = DecoderState()
        dg.key = off
        // Holds one intermediate value per input char, filled in the first pass and read in the
        // second.
        val longs = LongArray(msg.size)
        dg.index = 0

        try {
            while (dg.index < msg.size) {
                // Each slot is seed XOR the reflected method's result for this char's code, XOR a
                // second constant. The invoke result is cast to Long, so the method must return a
                // long.
                longs[dg.index] = (seed
                        xor java.lang.reflect.Method::class.java
                    ?.let {
                        // Looks in the cache first; on a miss it loads the class, gets the method
                        // taking (int, Object, Object) and caches it under the same key, so later
                        // calls skip the lookup.
                        DecoderRuntime.methodCache.get(1402162071)
                            ?.let { existingMethod ->
                                existingMethod as java.lang.reflect.Method
                            }
                            ?: (DecoderRuntime.loadClass('\ue275', 3643, 40)
                                as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java
                                )
                                .also {
                                    DecoderRuntime.methodCache[1402162071] =
                                        it
                                }
                    }
                    ?.invoke(
                        null,
                        (msg[dg.index]).code,
                        dg,
                        dg
                    ) as Long) xor -0x11e10fedc38ae632L

                // Called once per element with dg in both argument slots, using the same
                // cache-then-load pattern under its own key.
                java.lang.reflect.Method::class.java
                    ?.let {
                        DecoderRuntime.methodCache.get(-1754542114)
                            ?.let { existingMethod ->
                                existingMethod as java.lang.reflect.Method
                            }
                            ?: (DecoderRuntime.loadClass('\u951e', 3067, 54)
                                as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java
                                )
                                .also {
                                    DecoderRuntime.methodCache[-1754542114] =
                                        it
                                }
                    }
                    ?.invoke(
                        null,
                        dg,
                        dg
                    )
            }

            // The second pass narrows each long to Int and then to Char, keeping only its low 16
            // bits.
            val buf = CharArray(longs.size)
            // The reset is required because the first pass leaves dg.index at msg.size, and the
            // second loop would otherwise not run.
            dg.index = 0

            while (dg.index < msg.size) {
                buf[dg.index] =
                    (longs[dg.index]).toInt().toChar()
                java.lang.reflect.Method::class.java
                    ?.let {
                        DecoderRuntime.methodCache.get(-1754542114)
                            ?.let { existingMethod ->
                                existingMethod as java.lang.reflect.Method
                            }
                            ?: (DecoderRuntime.loadClass('\u951e', 3067, 54)
                                as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java
                                )
                                .also {
                                    DecoderRuntime.methodCache[-1754542114] =
                                        it
                                }
                    }
                    ?.invoke(
                        null,
                        dg,
                        dg
                    )
            }

            // The result goes into the caller's array because the method returns nothing.
            chars[0] = String(buf)
        } catch (throwable: Throwable) {
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // cause is rethrown to surface the original error.
            throw throwable.cause ?: throwable
        }
    }

    /**
     * radiusFromProvider is used only as the fallback for isAllCaps when the style leaves it null.
     */
    fun setStatusStyle(status: String, radiusFromProvider: Boolean) {
        val style = statusStyle(status)
        ViewUtils.setTextStyle(this, style.textStyle)

        // Only "editableState" gets a right chevron tinted with the style's resolved text colour
        // and 6dp of padding.
        if (status == "editableState") {
            ViewUtils.setCompoundDrawableRes(
                this,
                0,
                R.drawable.chevron_right,
                11
            )
            TextViewTint.setTextColorTint(
                this,
                ColorStateList.valueOf(
                    ColorResolver.resolveColor(style.textStyle)
                )
            )

            compoundDrawablePadding = ViewUtils.dp(6)

        } else {
            // Every other status clears the drawable, so a label that switches away from
            // "editableState" loses its chevron.
            ViewUtils.setLeftDrawable(
                this,
                null,
                27
            )
        }

        // The background, corner radius and border come from the style for every status.
        ViewUtils.applyBackground(
            this,
            style.backgroundColor,
            style.cornerRadius,
            style.border,
            null,
            8
        )
        // For example, if style.isAllCaps is null and radiusFromProvider is true, caps are on; if
        // style.isAllCaps is false, caps are off whatever the flag says.
        isAllCaps = style.isAllCaps ?: radiusFromProvider

    }

    /**
     * getValue throws NoSuchElementException for a missing key; it is rethrown as a PagoException
     * that keeps the original as its cause.
     */
    private fun statusStyle(status: String): PagoStatusLabelStyle {
        val statusLabels = UiConfigProvider.instance.config().statusLabels
        return try {
            statusLabels.getValue(status)
        } catch (exception: NoSuchElementException) {
            val message = arrayOfNulls<Any>(1)
            // message[0] holds whatever decodeString stored; it is interned before being used as
            // the exception text.
            decodeString(charArrayOf(), 13367, message)
            throw app.pago.ui.PagoException(
                (message[0] as String).intern(),
                exception
            )
        }
    }

    /**
     * Applies the style at construction, sets a 30dp minimum height and recycles the attributes
     * once they have been read.
     */
    init {
        val attrsArray = UiResources.Styleable.StatusLabel
        val attributes = AttributeUtils.obtainStyledAttributes(context, attrs, attrsArray)
        val status = attributes.getString(UiResources.Styleable.StatusLabel_status) ?: "normalState"
        val radiusFromProvider = attributes.getBoolean(UiResources.Styleable.StatusLabel_allCaps, false)

        setStatusStyle(status, radiusFromProvider)
        minHeight = ViewUtils.dp(30)
        attributes.recycle()
    }
}
