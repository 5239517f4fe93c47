/*
 * Drives a consent screen shown before a data update: it requests URLs when set up, copies the
 * state's update value into the binding, and starts the next screen once the state carries a
 * navigation value. The submit button sends the checkbox state through the view model, and only
 * the consent request toggles the loading flag. The intent extra names are built at runtime by
 * companion helpers that map char tables through reflectively found methods. Those methods are
 * cached in ReflectionCache.methods under fixed integer keys. A new intent with a true flag extra
 * closes the activity.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Plugs its binding, view model and state types into BaseBindingActivity; the overrides supply
 * toolbar, layout and the render, init and request hooks.
 */
class DataUpdateIntroActivity :
    BaseBindingActivity<ActivityDataUpdateIntroBinding, DataUpdateIntroViewModel, DataUpdateIntroState>() {
    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun getLayoutId(): Int = R.layout.activity_data_update_intro

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, and a missing flag extra reads as false, so only an explicit
        // true finishes the activity.
        intent ?: return
        val key = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1), false, key)
        if (intent.getBooleanExtra((key[0] as String).intern(), false)) {
            finish()
        }
    }

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(false)
        // Turns on the up button; the next line gives it the close drawable in place of the
        // default arrow.
        bar.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_black_close)
    }

    override fun render(oid: DataUpdateIntroState, selection: RenderContext, binding: ActivityDataUpdateIntroBinding) {
        // The update value reaches the binding only when present, so a state without one keeps the
        // last shown data.
        val error = oid.getUpdate()
        if (error != null) getBinding().setData(error.getValue())
        // Any non-null navigation starts the next screen, on each render whose state still carries
        // it.
        if (oid.getNavigation() != null) startNextScreen()
    }

    override fun initViews(viewBinding: ActivityDataUpdateIntroBinding) {
        super.initViews(viewBinding)
        enableLinks(viewBinding.linkText)

        // Mirrors the checkbox into the binding's consentChecked so the layout can react to it.
        getBinding().consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            getBinding().setConsentChecked(isChecked)
        }

        val submitButton: Button = getBinding().submitButton
        // Reads the checkbox when it runs, so the consent sent is the state at the moment of the
        // click.
        val onSubmit: () -> Unit = {
            getViewModel().sendConsent(getBinding().consentCheckBox.isChecked)
        }
        ClickBinder.bind(
            arrayOf<Any?>(submitButton, onSubmit), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun initData(viewBinding: ActivityDataUpdateIntroBinding) {
        super.initData(viewBinding)
        // Runs after the base initData, once the views are set up.
        getViewModel().getUrls()
    }

    /**
     * Only ConsentRequest is tracked; the start sets loading and the matching finish below clears
     * it, so other requests never change the loading flag.
     */
    override fun onRequestStarted(res: RequestEvent) = when (res.getRequest()) {
        is ConsentRequest -> getBinding().setLoading(true)
        else -> {}
    }

    override fun onRequestFinished(res: RequestEvent) = when (res.getRequest()) {
        is ConsentRequest -> getBinding().setLoading(false)
        else -> {}
    }

    /**
     * Forwards two string extras from this activity's intent onto a new route. Each key is built
     * twice with the same arguments, so the read name and the forwarded name match. A missing
     * extra is read as null and forwarded as null.
     */
    private fun startNextScreen() {
        val firstKey = arrayOfNulls<Any>(1)
        decodePairs(25, charArrayOf(), 31, firstKey)
        val firstExtra = intent.getStringExtra((firstKey[0] as String).intern())
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(
            intArrayOf(),
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 1),
            false,
            secondKey
        )
        val secondExtra = intent.getStringExtra((secondKey[0] as String).intern())

        val factory = ScreenNavigator.FACTORY
        // The navigator is created from the shared factory together with this activity.
        val navigator = ScreenNavigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator
        val route = ScreenNavigator.newRoute(
            arrayOf<Any?>(navigator, RouteTargets.Defaults.current(), false, false, false, 14),
            413401022, -413401016, 14
        ) as RouteBuilder

        val firstRouteKey = arrayOfNulls<Any>(1)
        decodePairs(25, charArrayOf(), 31, firstRouteKey)
        // Each dispatch with a key and a value returns a builder that the next step continues
        // from.
        val withFirst = RouteBuilder.dispatch(
            arrayOf<Any?>(route, (firstRouteKey[0] as String).intern(), firstExtra),
            334151375, -334151374, System.identityHashCode(route)
        ) as RouteBuilder
        val secondRouteKey = arrayOfNulls<Any>(1)
        decodeString(
            intArrayOf(),
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 1),
            false,
            secondRouteKey
        )
        val withSecond = RouteBuilder.dispatch(
            arrayOf<Any?>(withFirst, (secondRouteKey[0] as String).intern(), secondExtra),
            334151375, -334151374, System.identityHashCode(withFirst)
        ) as RouteBuilder
        // The last dispatch receives only the finished builder.
        RouteBuilder.dispatch(
            arrayOf<Any?>(withSecond), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private fun enableLinks(vararg textViews: TextView?) {
        // The vararg array goes in args[1], which is where applyLinkMovement reads it.
        setLinkMovement(arrayOf<Any?>(this, textViews), 2055550698, -2055550698, System.identityHashCode(this))
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    companion object {
        /**
         * keyBytes feeds decodeName, gridChars and gridWidthKey feed decodePairs, and flaggedChars
         * feeds decodeString.
         */
        private val keyBytes = byteArrayOf()
        private const val keySeed = 117
        private val gridChars: CharArray? = charArrayOf()
        private val gridWidthKey = '\u54b0'
        private val flaggedChars: CharArray? = charArrayOf()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun setLinkMovement(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? = applyLinkMovement(args)

        private fun applyLinkMovement(args: Array<Any?>): Any? {
            val textViews = args[1] as Array<*>
            // Only the first view of the array is handled.
            val textView = textViews[0] as TextView
            // LinkMovementMethod makes link spans in the text respond to taps, and the transparent
            // highlight stops the tapped span from being tinted.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
            return null
        }

        // Runs the block and rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (t: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause shows the real error; any other throwable that has a cause
                // is unwrapped the same way.
                throw t.cause ?: t
            }

        /**
         * Runs lookup only when the key has no entry, then stores the result. Each key must belong
         * to one method, because a second lookup under a used key gets the first method.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * The class comes from ReflectionCache by owner, offset and length, and the method name
         * from decodeName with nameFlag as its third argument. getMethod finds only public
         * methods, inherited ones included.
         */
        private fun loadMethod(owner: Char, offset: Int, length: Int, nameFlag: Int, vararg parameterTypes: Class<*>): Method {
            val cls = ReflectionCache.loadClass(owner, offset, length) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, nameFlag.toShort(), name)
            return cls.getMethod(name[0] as String, *parameterTypes)
        }

        private fun gridCharMethod(): Method =
            cachedMethod(592732776) { loadMethod('\ud32b', 419, 37, 0, Int::class.java) }

        // Decodes a slice of flaggedChars: each char is mapped through a helper chosen by its flag,
        // then the result is rotated, optionally reversed and shifted.
        private fun decodeString(key: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // key holds offset, length, shift and rotation in that order.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = flaggedChars
            if (source != null) {
                val chars: CharArray = source
                val mapped = CharArray(chars.size)
                // Every char of flaggedChars goes through one cached helper before the slice is
                // taken, so chars outside the slice are mapped too.
                for (i in chars.indices) {
                    mapped[i] = unwrapped {
                        cachedMethod(26989468) { loadMethod('\u0000', 2057, 20, 7, Int::class.java) }
                            .invoke(null, chars[i].code) as Char
                    }
                }
                source = mapped
            }
            val window = CharArray(length)
            // offset plus length must stay within the source, or arraycopy throws.
            System.arraycopy(source, offset, window, 0, length)

            val decoded: CharArray
            if (flags != null) {
                decoded = CharArray(length)
                // previous starts at the zero char and then holds the last decoded char, so each
                // output depends on the one before and the order of the chars matters.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag byte of 1 picks one helper and any other value picks the other; flags
                    // needs at least length entries.
                    val flagged = flags[cursor.index] == 1.toByte()
                    val position = cursor.index
                    val current = window[cursor.index]
                    decoded[position] = unwrapped {
                        val method = if (flagged) {
                            cachedMethod(1317125068) {
                                loadMethod('\u0000', 1962, 56, 0xb, Int::class.java, Int::class.java)
                            }
                        } else {
                            cachedMethod(253592377) {
                                loadMethod('\ufcc6', 1160, 42, 0xa, Int::class.java, Int::class.java)
                            }
                        }
                        method.invoke(null, current.code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    // Nothing else in the loop changes cursor.index, so the loop relies on this
                    // call to move it.
                    unwrapped {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
            } else {
                decoded = window
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Rotates left by rotation. With "abcde" and rotation 2, "ab" moves to positions 3
                // and 4 and "cde" to 0 through 2, giving "cdeab"; rotation must not exceed length.
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }

            // Without reverse, result is the same array as decoded, so the shift below changes it
            // in place.
            val result = if (reverse) CharArray(length) { decoded[length - it - 1] } else decoded

            if (shift > 0) {
                for (k in 0 until length) {
                    // Subtracts shift from each char code; with shift 3, 'd' becomes 'a'.
                    result[k] = (result[k].code - shift).toChar()
                }
            }
            out[0] = String(result)
        }

        // Decodes the input two chars at a time over a grid built from gridChars, then applies the xor mask.
        private fun decodePairs(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            var count = length
            val cursor = PairCursor()
            val alphabet = gridChars
            // A null gridChars leaves grid null, and the branches that index it use !!.
            val grid: CharArray? = if (alphabet != null) {
                CharArray(alphabet.size) { i ->
                    unwrapped { gridCharMethod().invoke(null, alphabet[i].code) as Char }
                }
            } else {
                null
            }
            // The grid width is itself a mapped char taken as a number.
            val width = unwrapped { gridCharMethod().invoke(null, gridWidthKey.code) as Char }.code

            val decoded = CharArray(count)
            // With an odd length the last char is shifted on its own and the loop covers the even
            // prefix; for 25 that is 12 pairs plus index 24. input needs at least length chars.
            if (count % 2 != 0) {
                count--
                decoded[count] = (input[count].code - shift).toChar()
            }

            if (count > 1) {
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.first = input[cursor.index]
                    cursor.second = input[cursor.index + 1]
                    // Two equal chars are only shifted and never looked up in the grid.
                    if (cursor.first == cursor.second) {
                        decoded[cursor.index] = (cursor.first.code - shift).toChar()
                        decoded[cursor.index + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        // The cursor and width go to the cached helper, and its result is compared
                        // with the second column to choose one of the three cases below.
                        val column = unwrapped {
                            cachedMethod(-40273166) {
                                loadMethod(
                                    '\ue776', 1352, 16, 0x35,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                                cursor, cursor, width, cursor
                            ) as Int
                        }
                        if (column != cursor.secondColumn) {
                            if (cursor.firstRow == cursor.secondRow) {
                                // Same row: both columns step one left and wrap, so with width 5
                                // column 0 becomes (0 + 4) % 5 = 4.
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                                val firstIndex = cursor.firstRow * width + cursor.firstColumn
                                val secondIndex = cursor.secondRow * width + cursor.secondColumn
                                decoded[cursor.index] = grid!![firstIndex]
                                decoded[cursor.index + 1] = grid[secondIndex]
                            } else {
                                // Different rows: the columns are swapped. With width 5, rows 1
                                // and 3 and columns 0 and 2, the indices are 1*5+2 = 7 and 3*5+0 =
                                // 15.
                                val firstIndex = cursor.firstRow * width + cursor.secondColumn
                                val secondIndex = cursor.secondRow * width + cursor.firstColumn
                                decoded[cursor.index] = grid!![firstIndex]
                                decoded[cursor.index + 1] = grid[secondIndex]
                            }
                        } else {
                            // In this case the first index comes from a helper, while the second
                            // is computed directly from row and column.
                            val firstIndex = unwrapped {
                                cachedMethod(2034981593) {
                                    loadMethod(
                                        '\u0000', 147, 14, 0x33,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null, cursor, cursor, width, width, cursor, cursor, width, width,
                                    cursor, width, cursor
                                ) as Int
                            }
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            decoded[cursor.index] = grid!![firstIndex]
                            decoded[cursor.index + 1] = grid[secondIndex]
                        }
                    }
                    // Steps past both chars of the pair.
                    cursor.index += 2
                }
            }

            for (k in decoded.indices) {
                // The mask covers every char, the odd tail and equal pairs included; since xor
                // undoes itself, the same mask reverses it.
                decoded[k] = (decoded[k].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Length is 1 - 4*s1 and the read position starts at 4 - 4*s, so s1 = 0 gives a
            // one-char name.
            var value = 118 - s2
            val length = 1 - s1 * 4
            var position = 4 - s * 4
            val source: ByteArray? = keyBytes
            val bytes = ByteArray(length)
            if (source == null) {
                // With no keyBytes the read position moves one step on and value grows by length;
                // a longer name would still fail on source!!.
                position++
                value = length + value
            }
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![position]
                position++
                value += b
                i = next
            }
        }
    }
}
