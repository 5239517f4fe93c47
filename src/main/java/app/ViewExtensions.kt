/*
 * Collects Android view helpers for visibility toggles, click wiring, tooltip construction and
 * hiding the soft keyboard. Click wiring with a lambda goes through dispatch, which unpacks an
 * argument array in showWithAction and wraps the lambda in ActionClickListener. hideKeyboard gets
 * its system service name from decodeString, which rebuilds a string from encoded character deltas
 * read backward from byteData or shortData, calling reflected helpers located through invokeIndex
 * and decodeName. Each reflected method is looked up once per integer key in
 * ReflectionCache.methods and reused afterwards, and reflection failures rethrow their underlying
 * cause.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Singleton holding the view helpers and the read-only tables that decodeString consumes.
 */
object ViewExtensions {

    /**
     * Table of 16-bit encoded entries, read by decodeString only when byteData is null.
     */
    private val shortData: ShortArray? = null
    /**
     * Running increments summed by decodeName, where each entry shifts the byte that follows it.
     */
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 101
    private const val KEY_OFFSET = -673597243
    private const val KEY_BASE = -178376917
    private const val CIPHER_KEY = -2030958111
    /**
     * Wherever this is XORed and narrowed with toInt, only its low 32 bits matter, and only the
     * low 8 or 16 bits once the result is narrowed to Byte or Short.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL
    /**
     * Main table for decodeString, with entries stored XORed with XOR_KEY and read from high index
     * to low.
     */
    private val byteData: ByteArray? = byteArrayOf()

    // Entry point that forwards to showWithAction; the numeric arguments are not used.
    @JvmStatic
    public fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        return showWithAction(args)
    }

    @JvmStatic
    public fun setVisibleOrGone(view: View, visible: Boolean) {
        // GONE removes the view from layout, unlike setVisibility, which keeps its space with
        // INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    public fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    public fun setClickHandler(view: View, listener: BaseClickListener?) {
        // A null listener replaces the current one, so no listener of this object handles clicks
        // afterwards.
        view.setOnClickListener(listener)
    }

    // Expects the view at index 0 and the click callback at index 1.
    private fun showWithAction(args: Array<Any?>): Any? {
        val view = args[0] as View
        @Suppress("UNCHECKED_CAST")
        val onClick = args[1] as () -> Unit
        // Each call installs a new listener and replaces whatever was set before.
        view.setOnClickListener(ActionClickListener(onClick))
        return null
    }

    @JvmStatic
    public fun setClickListener(view: View?, onClick: (() -> Unit)?) {
        // The array order must match what showWithAction reads, with the view first and the
        // callback second.
        dispatch(arrayOf(view, onClick), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    /**
     * Adapts a Kotlin lambda to BaseClickListener: the clicked view is ignored and the lambda runs
     * on each onViewClick.
     */
    class ActionClickListener internal constructor(private val function: () -> Unit) : BaseClickListener() {

        override fun onViewClick(view: View) {
            this.function()
        }
    }

    @JvmStatic
    public fun showTooltip(view: View, message: String) {
        // The width limit is the screen width minus 8 dp, both truncated to Int first, so a 1080
        // px screen where 8 dp is 24 px gives 1056; touching outside dismisses the tooltip,
        // touching the bubble does not.
        Tooltip.Builder(view.context)
            .maxWidth(ScreenInfo.Companion.getInstance().screenWidth().toInt() - Dimensions.dpToPx(8.0f).toInt())
            .showAbove()
            .anchor(view)
            .text(message)
            .animated()
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .backgroundColor(ResourceProvider.color(R.color.yellowLight3ToGreyDark5))
            .margin(Dimensions.dpToPx(20.0f))
            .arrowHeight(Dimensions.dpToPx(7.0f))
            .padding(Dimensions.dpToPx(4.0f))
            .showArrow()
            .contentLayout(R.layout.view_tooltip, R.id.tooltipDeactivatedText)
            .transparentOverlay()
            .build()
            .show()
    }

    @JvmStatic
    public fun createTooltip(view: View, message: String, direction: String, maxWidth: String, onClick: (() -> Unit)?): Tooltip {
        // Passes false for both flags of the longer overload.
        return createTooltip(view, message, direction, maxWidth, false, false, onClick)
    }

    @JvmStatic
    public fun createTooltip(view: View, message: String, direction: String, maxWidth: String, textColorId: Boolean, backgroundId: Boolean, onClick: (() -> Unit)?): Tooltip {
        // Inflates the message layout with no parent so that the builder can take its root as the
        // content view.
        val work: BaseBinding = BindingInflater.inflate(LayoutInflater.from(view.context), R.layout.view_message_tooltip, null)
        val binding = work as MessageTooltipBinding
        // The second, third and fourth arguments fill the title, message and action text in that
        // order.
        binding.setTitle(message)
        binding.setMessage(direction)
        binding.setAction(maxWidth)
        // Unlike showTooltip, outside touches do not dismiss this tooltip, and it is returned
        // built but not shown.
        val create = Tooltip.Builder(view.context)
            .maxWidth(ScreenInfo.Companion.getInstance().screenWidth().toInt() - Dimensions.dpToPx(8.0f).toInt())
            .showAbove()
            .anchor(view)
            .animated()
            .dismissOnOutsideTouch(false)
            .dismissOnInsideTouch(false)
            .backgroundColor(ResourceProvider.color(R.color.yellowLight3ToGreyDark5))
            .margin(Dimensions.dpToPx(20.0f))
            .arrowHeight(Dimensions.dpToPx(7.0f))
            .padding(Dimensions.dpToPx(4.0f))
            .showArrow()
            .contentView(binding.root, R.id.tooltipDeactivatedText)
            .transparentOverlay()
            .build()
        val actionView: TextView = binding.actionText
        // Clicking the action dismisses the tooltip before running the callback.
        val onAction: () -> Unit = {
            create.dismiss()
            onClick?.invoke()
        }
        // Uses the same dispatch path as setClickListener to wire onAction to the action text.
        dispatch(arrayOf(actionView, onAction), -1391037541, 1391037541, System.currentTimeMillis().toInt())
        return create!!
    }

    @JvmStatic
    public fun hideKeyboard(view: View) {
        val context: Context = view.context
        val serviceName = arrayOfNulls<Any>(1)
        // Fills serviceName[0] with the decoded key, which is interned and passed to
        // getSystemService, and the result is cast to InputMethodManager.
        decodeString(-1940661846, 0, -579311515, 0, -105, serviceName)
        val systemService = context.getSystemService((serviceName[0] as String).intern())
        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Looks up and calls the cached (int, int) -> int method; reflection failures rethrow their cause.
    private fun invokeIndex(value: Int, key: Int): Int {
        try {
            // The cache key is fixed for this lookup, so the class load and name decoding happen
            // only on the first call.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            return (method as Method).invoke(null, value, key) as Int
        } catch (e: Throwable) {
            // Reflection wraps callee exceptions in InvocationTargetException, so rethrowing the
            // cause surfaces the callee's own exception.
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(salt: Int, mask: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
        val state = CharDecodeState()
        val builder = StringBuilder()
        // A result of -1 means the length is not given directly and must be read from a table.
        var count = invokeIndex(encodedLength, KEY_BASE)
        val fromTable = count == -1
        if (fromTable) {
            val source = byteData
            val transformed: ByteArray?
            if (source != null) {
                // Passes every byteData entry through a reflected (int) -> byte method, and the
                // result only decides which branch below supplies the length.
                transformed = ByteArray(source.size)
                for (index in source.indices) {
                    try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // NAME_SEED and 3 is 1, so decodeName runs with seed 1 and count 0 and
                            // yields a one-char name.
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        transformed[index] = (method as Method).invoke(null, source[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                transformed = source
            }
            if (transformed != null) {
                val index = invokeIndex(offset, KEY_OFFSET)
                // The length is the table byte at the computed index, unmasked with XOR_KEY, plus
                // the unmasked KEY_BASE, then truncated to a byte, so it falls in -128..127.
                count = ((byteData!![index].toLong() xor XOR_KEY).toInt().toByte() + (KEY_BASE.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Works the same way from shortData but truncates to 16 bits.
                count = ((shortData!![(KEY_OFFSET.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (KEY_BASE.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // When count is zero or negative the builder stays empty, and that empty result is what
        // goes into out[0].
        if (count > 0) {
            // Reading starts at the unmasked KEY_OFFSET plus offset plus count minus 2 and moves
            // backward, one index higher when the length came from the table.
            state.index = (KEY_OFFSET.toLong() xor XOR_KEY).toInt() + (offset + count - 2) + (if (fromTable) 1 else 0)
            val appended: Any?
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = nameBytes.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                // The reflected helper receives state, salt, CIPHER_KEY and builder, and its
                // return value is treated as the builder, to which state.current is appended as
                // the first char.
                appended = (method as Method).invoke(null, state, salt, CIPHER_KEY, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var table = byteData
            if (table != null) {
                // The unmasked copy matters only by being non-null, which sets useBytes; the loop
                // unmasks byteData entries itself.
                val copy = ByteArray(table.size)
                for (index in table.indices) {
                    copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = copy
            }
            val useBytes = table != null
            state.position = 1
            // Position starts at 1 because one char is already appended, so count chars are
            // produced in total.
            while (state.position < count) {
                if (useBytes) {
                    val encoded = (byteData!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each char is the previous char code plus ((encoded + shift), narrowed, XOR
                    // mask); for example encoded 3, shift 0 and mask 0 after 'A' (65) gives 68, so
                    // an error carries into every later char.
                    state.current = (((encoded + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    val encoded = (shortData!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (((encoded + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        out[0] = builder.toString()
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private fun decodeName(seed: Short, start: Int, count: Short, out: Array<Any?>) {
        val data = nameBytes
        // Position is incremented before each read, so the first entry read sits at 4 - start*4.
        var position = 3 - start * 4
        // Produces count*4 + 1 bytes, so count 2 gives 9.
        val size = count * 4 + 1
        // The first byte is seed*2 + 102, and each later byte adds the next nameBytes entry to the
        // running value, narrowed to a byte.
        var value = seed * 2 + 102
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += data[position]
        }
    }
}
