/*
 * Extension functions that convert dp to pixels and apply formatting, icons, images, click
 * handling, margins and theme styling to Android views. Text input goes through TextWatchers; one
 * of them rewrites the Editable in place by inserting and removing spaces, so its checks also see
 * its own edits. Compound-drawable helpers all end in setCompoundDrawablesWithIntrinsicBounds, and
 * the asynchronous Glide loaders hand their result to those helpers through callbacks. Styling
 * reads CarHookManager.instance.config() on every call, so the current configuration must be set
 * before these run. URL builders, delayed coroutine launches and margin setters are independent
 * helpers.
 */
package shared

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.pago.ui.PagoException
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoDetailType
import app.pago.ui.config.models.PagoShadow
import app.pago.ui.config.models.PagoTextStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.widget.ImageViewCompat
import o.DispatcherProvider
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses the system display density rather than a Context's resources; adding 0.5 before truncating
 * rounds to the nearest pixel, e.g. density 2.625 gives 10 dp → 26.25 + 0.5 = 26.75 → 26 px.
 */
fun dp(dpValue: Int): Int =
    (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Unlike dp, returns the unrounded float with the 0.5 already added, so callers that truncate with
 * toInt() get a rounded pixel value.
 */
fun dpF(dpValue: Float): Float =
    Resources.getSystem().displayMetrics.density * dpValue + 0.5f

/**
 * The watcher calls onTextChangedNeeded with the raw text first, then edits it in place; every
 * insert or delete on the Editable calls afterTextChanged again before the outer call resumes, so
 * the callback can run several times for one keystroke.
 */
fun TextView.addCardNumberFormatter(onTextChangedNeeded: (Editable?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Combined with a second constant inside prepare and passed unchanged to each
        // per-character call in decode.
        private val decodeKey = -7849496687056798746L

        // Restores an obfuscated string through reflective helper methods.
        private fun decode(encoded: CharArray, offset: Int): String {
            // The first four prepared chars are never written back; each later char is XOR-ed with
            // chars[index % 4], and only the chars after those four are returned.
            val state = o.DecodeState()
            val chars = o.DecodeState.prepare(decodeKey xor -0x3D9CC8E7288DA91CL, encoded, offset)
            // Nothing in this loop changes state.index except the reflective step call below, so
            // the loop ends only if that call advances it.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val decodedChar = try {
                    // Reflected Method objects are cached in ReflectionCache.methods under fixed
                    // integer keys, so getMethod runs only on the first lookup for each key.
                    var charMethod: Any? = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, position, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
                chars[target] = decodedChar
                try {
                    var stepMethod: Any? = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        override fun afterTextChanged(updatedText: Editable?) {
            // Decoded on every call to afterTextChanged; intern() returns the canonical String
            // instance for the result.
            val suffixToTrim = decode(charArrayOf('\u4bbd', '\u4b93', '\ub942', '\ue881', '\ude57'), 0).intern()
            onTextChangedNeeded(updatedText)
            // A null Editable skips all formatting, but the callback above has already run.
            updatedText?.let { text ->
                if ((text.length == 10 && !text.endsWith(decode(charArrayOf('\ud5e7', '\ud5c7', '\u946c', '\uc591', '\u53f0'), 0).intern())) && text.startsWith(decode(charArrayOf('\u907a', '\u904a', '\u1066', '\u82c2', '\u33cd'), 0).intern())) {
                    text.insert(4, " ")
                    text.insert(8, " ")
                } else if (text.length == 12 && !text.endsWith(decode(charArrayOf('\ud5e7', '\ud5c7', '\u946c', '\uc591', '\u53f0'), 0).intern()) && text.startsWith("+4")) {
                    text.insert(3, " ")
                    text.insert(7, " ")
                    text.insert(11, " ")
                } else if ((text.length == 11 && !text.endsWith(decode(charArrayOf('\ud5e7', '\ud5c7', '\u946c', '\uc591', '\u53f0'), 0).intern()) && text.startsWith(decode(charArrayOf('\u7780', '\u77b4', '\ud19a', '\ue16c', '\u433c', '\u3ca8'), 0).intern()))) {
                    text.insert(2, " ")
                    text.insert(6, " ")
                    text.insert(10, " ")
                }
                // The per-prefix blocks below run after the bulk branches and adjust only the
                // trailing character, first dropping a space at a group boundary and then
                // inserting one before a new digit.
                if (text.startsWith(decode(charArrayOf('\u907a', '\u904a', '\u1066', '\u82c2', '\u33cd'), 0).intern())) {
                    // Removes a trailing space at lengths 15, 20 and so on; length 10 is excluded
                    // because the bulk branch above handles it.
                    if (text.isNotEmpty() && text.length % 5 == 0) {
                        if (text.length != 10) {
                            if (' ' == text[ text.length - 1]) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }

                    if (text.isNotEmpty() && text.length % 5 == 0) {
                        if (text.length != 10) {
                            // The split limit keeps this from adding a space once the text already
                            // has more than three space-separated parts; e.g. length 15 ending in
                            // a digit with three parts becomes length 16 with a space before that
                            // digit.
                            if (Character.isDigit(text[text.length - 1]) && TextUtils.split(
                                    text.toString(),
                                    " "
                                ).size <= 3
                            ) {
                                text.insert(text.length - 1, " ")
                            } else if (text.endsWith(suffixToTrim)) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }

                    // Lengths 6 and 9 are exempt, so a trailing space at those lengths survives
                    // for this prefix.
                    if (text.isNotEmpty() && text.length % 3 == 0) {
                        if (text.length != 6 && text.length != 9) {
                            if (' ' == text[text.length - 1]) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }


                    if (text.isNotEmpty()) {
                        if (text.length % 9 == 0) {
                            if (Character.isDigit(text[text.length - 1]) && TextUtils.split(
                                    text.toString(),
                                    " "
                                ).size <= 3
                            ) {
                                text.insert(text.length - 1, " ")
                            } else if (text.endsWith(suffixToTrim)) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }

                }
                // Same drop-then-insert pattern for the second prefix, at multiples of 3 (except
                // 6, 9 and 12), then 7, then 11.
                if (text.startsWith(decode(charArrayOf('\u7780', '\u77b4', '\ud19a', '\ue16c', '\u433c', '\u3ca8'), 0).intern())) {
                    if (text.isNotEmpty()) {
                        if (text.length % 3 == 0) {
                            if (text.length != 6) {
                                if (text.length != 9) {
                                    if (text.length != 12) {
                                        if (' ' == text[ text.length - 1]) {
                                            text.delete(text.length - 1, text.length)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (text.isNotEmpty() && text.length % 3 == 0) {
                        if (text.length != 6 && text.length != 9) {
                            if (text.length != 12) {
                                if (Character.isDigit(text[text.length - 1]) && TextUtils.split(text.toString(), " ").size <= 3) {
                                    text.insert(text.length - 1, " ")
                                } else if (text.endsWith(suffixToTrim)) {
                                    text.delete(text.length - 1, text.length)
                                }
                            }
                        }
                    }
                    if (text.isNotEmpty() && text.length % 7 == 0) {
                        if (text.endsWith(' ')) {
                            if (' ' == text[text.length - 1]) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }
                    if (text.isNotEmpty()) {
                        if (text.length % 7 == 0 && text.endsWith(' ')) {
                            if (Character.isDigit(text[text.length - 1]) && TextUtils.split(text.toString(), " ").size <= 3) {
                                text.insert(text.length - 1, " ")
                            } else if (text.endsWith(suffixToTrim)) {
                                text.delete(text.length - 1, text.length)
                            }
                        }
                    }
                    if (text.isNotEmpty() && text.length % 11 == 0 && text.endsWith(' ')) {
                        if (' ' == text[text.length - 1]) {
                            text.delete(text.length - 1, text.length)
                        }
                    }
                    if (text.isNotEmpty() && text.length % 11 == 0 && text.endsWith(' ')) {
                        if (Character.isDigit(text[text.length - 1]) && TextUtils.split(text.toString(), " ").size <= 3) {
                            text.insert(text.length - 1, " ")
                        } else if (text.endsWith(suffixToTrim)) {
                            text.delete(text.length - 1, text.length)
                        }
                    }
                }
                // Example: "+407" has length 4 and ends in a digit, with one part, so it becomes
                // "+40 7"; a trailing space at a length that is a multiple of 4 is deleted first.
                if (text.startsWith("+4")) {
                    if (text.isNotEmpty() && text.length % 4 == 0) {
                        if (' ' == text[text.length - 1]) {
                            text.delete(text.length - 1, text.length)
                        }
                    }
                    if (text.isNotEmpty() && text.length % 4 == 0) {
                        if (Character.isDigit(text[text.length - 1]) && TextUtils.split(text.toString(), " ").size <= 3) {
                            text.insert(text.length - 1, " ")
                        } else if (text.endsWith(suffixToTrim)) {
                            text.delete(text.length - 1, text.length)
                        }
                    }
                }
            }
        }

        override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    })
}

/**
 * Passes s.toString() to the callback, so a null Editable arrives as the string "null".
 */
fun EditText.bindAfterTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            callback(s.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    })
}

/**
 * Reports the text before each change; beforeTextChanged must not modify the text, so the callback
 * gets a String copy.
 */
fun EditText.bindBeforeTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            callback(s.toString())
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    })
}

/**
 * Only Drawable values are accepted; null and every other type throw.
 */
fun TextView.setLeftDrawableObject(item: Any?) {
    when (item) {
        is Drawable -> {
            this.setLeftDrawable(item)
        }
        else -> throw Exception("Object type is not supported")
    }
}

fun TextView.setCompoundDrawableRes() {
    // A 0 for a position leaves that side without a drawable, so only the end side is set, and any
    // existing start, top or bottom drawables are removed.
    this.setCompoundDrawablesIntrinsic(0, 0, 2131232160, 0)
}
fun TextView.setCompoundDrawablesIntrinsic(start: Int, top: Int, end: Int, bottom: Int) = this.setCompoundDrawablesWithIntrinsicBounds(start,top,end,bottom)

/**
 * The other three positions default to null, so this clears the top, right and bottom drawables as
 * well.
 */
fun TextView.setLeftDrawable(drawable: Drawable? = null) {
    this.setDrawables(drawable)
}

fun TextView.setDrawables(
    leftDrawable: Drawable? = null,
    topDrawable: Drawable? = null,
    rightDrawable: Drawable? = null,
    bottomDrawable: Drawable? = null,
    color: PagoColor? = null
) {
    // mutate() gives each drawable its own state, so the color filter does not tint other users of
    // the same resource; null positions are skipped and end up empty.
    color?.let { tint ->
        listOf(leftDrawable, topDrawable, rightDrawable, bottomDrawable).forEach {
            it?.mutate()?.setColorFilter(PorterDuffColorFilter(tint.color, PorterDuff.Mode.SRC_ATOP))
        }
    }
    this.setCompoundDrawablesWithIntrinsicBounds(
        leftDrawable,
        topDrawable,
        rightDrawable,
        bottomDrawable
    )
}

fun TextView.setDrawablesWithDefaults(
    leftDrawable: Drawable? = null,
    topDrawable: Drawable? = null,
    rightDrawable: Drawable? = null,
    bottomDrawable: Drawable? = null,
    color: PagoColor? = null
) {
    // The same tinting as setDrawables; only the order of the list differs, which has no effect.
    color?.let { tint ->
        listOf(leftDrawable, topDrawable, bottomDrawable, rightDrawable).forEach {
            it?.mutate()?.setColorFilter(PorterDuffColorFilter(tint.color, PorterDuff.Mode.SRC_ATOP))
        }
    }

    // Positions without a new drawable keep the current one
    this.setCompoundDrawablesWithIntrinsicBounds(
        leftDrawable ?: this.compoundDrawables[0],
        topDrawable ?: this.compoundDrawables[1],
        rightDrawable ?: this.compoundDrawables[2],
        bottomDrawable ?: this.compoundDrawables[3]
    )
}

fun TextView.loadIconInto(serviceURL: String, sizeDp: Int) {
    // The Glide target is sized in pixels, so the requested square of sizeDp is converted first.
    val sizePx = dp(sizeDp)

    Glide.with(context)
        .load(serviceURL)
        .placeholder(2131232179)
        .into(object : CustomTarget<Drawable>(sizePx, sizePx) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@loadIconInto.setLeftDrawable(resource as Drawable)
            }
            // The view keeps the cleared resource's placeholder only when Glide supplies one; with
            // a null placeholder the current drawable stays.
            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let {
                    this@loadIconInto.setLeftDrawable(it)
                }
            }
        })
}

fun TextView.setDateDrawables(start: IconSource?, end: IconSource?) =
    this.setDateDrawablesFull(start, null, end, null)

fun TextView.setDateDrawablesFull(start: IconSource?, drawableStart: IconSource?, end: IconSource?, drawableEnd: IconSource?) {
    // Clears all four compound drawables first; each load then merges into the current set through
    // setDrawablesWithDefaults, so the start and end icons do not overwrite each other whichever
    // finishes first.
    this.setLeftDrawable(null)
    // A null source or a null url() leaves that side empty.
    start?.let { date ->
        date.url()?.let { url ->
            loadDrawableWith(this.context, url, date.sizeDp()) {
                this.setDrawablesWithDefaults(leftDrawable = it, color = date.color())
            }

        }
    }

    end?.let { date ->
        date.url()?.let { url ->
            loadDrawableWith(this.context, url, date.sizeDp()) {
                this.setDrawablesWithDefaults(rightDrawable = it, color = date.color())
            }
        }
    }
}

fun loadDrawableWith(context: Context, serviceURL: String, sizeDp: Int, callback: (Drawable) -> Unit) {
    loadDrawableSized(context,serviceURL,sizeDp,sizeDp,callback)
}

/**
 * The callback may run more than once: once with the loaded drawable and again with the
 * placeholder when the target is cleared.
 */
fun loadDrawableSized(context: Context, serviceURL: String, widthDp:Int, heightDp:Int, callback: (Drawable) -> Unit) {

    Glide.with(context)
        .load(serviceURL)
        .placeholder(2131232179)
        .into(object : CustomTarget<Drawable>(dp(widthDp), dp(heightDp)) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource as Drawable)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let {
                    callback(it)
                }
            }
        })
}

/**
 * Width of the window, in milliseconds, during which repeated clicks are dropped.
 */
private const val CLICK_THROTTLE_TIME = 1000L

// Ignores clicks that follow the previous handled click within CLICK_THROTTLE_TIME
fun View.setOnThrottledClick(onClick: (() -> Unit)?) {
    // Kept per listener, so each view throttles independently; starting at 0 lets the first click
    // through.
    var lastClickTime = 0L
    this.setOnClickListener { v ->
        ClickTracking.enter(v)
        // finally pairs the exit with the enter above even when onClick throws.
        try {
            // Example: a click handled at t = 5000 ms blocks clicks until after 6000 ms; one at
            // 5800 is ignored and one at 6001 runs.
            if (System.currentTimeMillis() > lastClickTime + CLICK_THROTTLE_TIME) {
                onClick?.invoke()
                // Stamped after onClick returns, so a slow handler pushes the window further out.
                lastClickTime = System.currentTimeMillis()
            }
        } finally {
            ClickTracking.exit()
        }
    }
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    this.backgroundTintList = ColorStateList.valueOf(color)
}

fun ImageView.loadBytes(source: ByteArray) {
    loadBytesInto(source, true)
}

/**
 * The cross-fade is added only when withImageFade is true; otherwise Glide uses its default
 * transition.
 */
fun ImageView.loadBytesInto(source: ByteArray, withImageFade: Boolean) {
    val request = Glide.with(context)
        .load(source)
    if (withImageFade) request.transition(DrawableTransitionOptions.withCrossFade())
    request.into(this)
}

fun ImageView.loadUrl(serviceURL: String) {
    loadUrlWithPlaceholder(serviceURL, null)
}

fun ImageView.loadUrlWithPlaceholder(serviceURL: String, @DrawableRes placeholder: Int?) {
    // Skipped in layout-editor previews, where Glide cannot run.
    if (!isInEditMode) {
        // Strings that are not full web URLs are treated as asset names and expanded by
        // buildPngUrl.
        val isValid = Patterns.WEB_URL.matcher(serviceURL).matches()
        Glide.with(context)
            .load(if (isValid) serviceURL else buildPngUrl(serviceURL))
            .placeholder(placeholder ?: android.R.color.transparent)
            .into(this)
    }
}

fun ImageView.loadImageSmall(url: String) {
    loadImageStyled(url, 2, 4, null)
}

fun ImageView.loadImageStyled(
    url: String,
    paddingDp: Int,
    cornerRadiusDp: Int,
    placeholderResId: Int?
) {
    // Only dark mode applies the logo background, padding and scaling; the padding is a fixed 4 dp
    // horizontally and 2 dp vertically.
    if (!isInEditMode) {
        if(CarHookManager.instance.config().theme.isDarkMode){
            val style = CarHookManager.instance.config().billsLogoProperties
                // Aplicar padding y estilo dinámico
                val background = GradientDrawable()
                background.setColor(style.backgroundColor.color)
                background.cornerRadius = dp(style.listsCornerRadius).toFloat()

                this.background = background
                setPadding(dp(4), dp(2), dp(4), dp(2))

                // Aplicar escala
                scaleType = ImageView.ScaleType.FIT_CENTER
                val logoScale = 0.8f
                val matrix = imageMatrix
                // The pivot uses the view's current size, which is 0 before the first layout.
                matrix.setScale(logoScale, logoScale, width / 2f, height / 2f)
                imageMatrix = matrix

        }

        Glide.with(context)
            .load(url)
            .into(this)
    }
}

/**
 * Parts are joined with no separators, so baseUrl and integratorPrefix must carry their own
 * slashes; e.g. name "x" in dark mode gives baseUrl + integratorPrefix + "darkMode/x.png".
 */
fun buildPngUrl(serviceURL: String): String {
    val config = CarHookManager.instance.config()
    val darkModeFolder = if (CarHookManager.instance.config().theme.isDarkMode) "darkMode/" else ""
    val baseUrl = config.theme.baseUrl
    val integratorPrefix = config.theme.integratorPrefix
    return buildString {
        append(baseUrl)
        append(integratorPrefix)
        append(darkModeFolder)
        append(serviceURL)
        append(".png")
    }
}

/**
 * Same layout as buildPngUrl with a ".json" extension.
 */
fun buildJsonUrl(serviceURL: String): String {
    val config = CarHookManager.instance.config()
    val darkModeFolder = if (CarHookManager.instance.config().theme.isDarkMode) "darkMode/" else ""
    val baseUrl = config.theme.baseUrl
    val integratorPrefix = config.theme.integratorPrefix
    return buildString {
        append(baseUrl)
        append(integratorPrefix)
        append(darkModeFolder)
        append(serviceURL)
        append(".json")
    }
}

fun View.launchDelayed(delayMillis: Long, callback: () -> Unit): Job? {
    return launchDelayedOn(delayMillis, DispatcherProvider.defaultDispatcher(), callback)
}

fun View.launchDelayedOn(
    delayMillis: Long,
    dispatcher: CoroutineDispatcher,
    callback: () -> Unit
): Job? {

    // Returns null, and never runs the callback, when no LifecycleOwner is found in the view tree;
    // otherwise lifecycleScope cancels the job when that lifecycle is destroyed.
    return this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(dispatcher) {
        delay(delayMillis)
        callback()
    }
}

/**
 * Sets the left margin, since applyMargins maps start and end onto the left and right margins.
 */
fun View.setStartMargin(margin: Int?) =
    this.applyMargins(start = margin)

fun View.applyMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // The type check runs now, but the margins are read and written inside post, so null arguments
    // keep whatever values the params hold when the posted block runs.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        post {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                start ?: params.leftMargin,
                top ?: params.topMargin,
                end ?: params.rightMargin,
                bottom ?: params.bottomMargin
            )
            requestLayout()
        }
    }
}

/**
 * Each non-null value goes through dpF and is truncated, e.g. 10f at density 2.625 → 26.75 → 26
 * px; null leaves that margin as it is.
 */
fun View.applyDpMarginsFloat(
    start: Float? = null,
    top: Float? = null,
    end: Float? = null,
    bottom: Float? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        start?.let { params.leftMargin = dpF(it).toInt() }
        top?.let { params.topMargin = dpF(it).toInt() }
        end?.let { params.rightMargin = dpF(it).toInt() }
        bottom?.let { params.bottomMargin = dpF(it).toInt() }
    }
}

/**
 * Values are raw pixels, written directly with no dp conversion; views whose params are not
 * MarginLayoutParams are left unchanged.
 */
fun View.setMarginsInt(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        start?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        end?.let { params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
    }
}

fun View.setElevationAndZ(elevation: Float, translationZ: Float) {
    this.elevation = elevation
    this.translationZ = translationZ
}

fun ImageView.setTintColor(@ColorInt color: Int) { ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color)) }

fun TextView.setTextStyle(styleJson: String) = this.applyTextStyle(styleJson, ColorAnimation())

/**
 * createStyle's result is cast to the text-style type, so any other result throws
 * ClassCastException here.
 */
fun TextView.applyTextStyle(styleJson: String, animationProperties: ColorAnimation) {
    val pagoTextStyle = PagoSDKError.createStyle(
        arrayOf<Any?>(styleJson),
        -1057071802,
        1057071804,
        System.currentTimeMillis().toInt()
    ) as PagoTextStyle

    // TextView.textSize is set in scaled pixels (sp).
    this.textSize = pagoTextStyle.textSize.toFloat()
    pagoTextStyle.isAllCaps?.let { isAllCaps -> this.isAllCaps = isAllCaps }
    // A null fontStyle throws NullPointerException here, before any color change.
    this.setFontFromStyle(pagoTextStyle.fontStyle!!)

    if (animationProperties.isAnimated()) {
        // Animates from whatever color is showing now, so a call made while an earlier animation
        // runs starts from its current frame.
        val colorAnim = ValueAnimator.ofArgb(this.currentTextColor, pagoTextStyle.getTextColor())
        colorAnim.duration = animationProperties.durationMillis()
        colorAnim.addUpdateListener { animator ->
            this.setTextColor(animator.animatedValue as Int)
        }
        colorAnim.start()
    } else {
        this.setTextColor(pagoTextStyle.getTextColor())
    }
}

fun TextView.setFontFromStyle(fontStyle: String) {
    if (!isInEditMode) {
        // Throws when no font provider is set or when it returns no typeface for fontStyle; edit
        // mode skips this entirely.
        CarHookManager.instance.font()?.getTypeface(fontStyle)?.let { this.typeface = it }
            ?: throw PagoException("A PagoFont instance must be provided before starting the SDK.", null as Throwable?)
    }
}

fun View.applyBackground(
    style: PagoBackground,
    cornerRadiusDp: Int = 0,
    border: PagoBorder? = null,
    shadow: PagoShadow? = null
) {
    val drawable = style.getGradientDrawable()
    // Corner radius is given in dp, while the border width from getWidthPx is used as pixels
    // without conversion.
    drawable.cornerRadius = dp(cornerRadiusDp).toFloat()

    border?.let {
        if (it.hasBorder()) {
            val borderWidthPx = it.getWidthPx()
            drawable.setStroke(borderWidthPx, it.getColor())
        }
    }

    shadow?.let {
        // Elevation is set only when a shadow is present; otherwise the view keeps its existing
        // elevation.
        if (it.haveShadow()) {
            this.setElevationAndZ(it.elevationPx, it.translationZ)
        }
    }

    this.background = drawable
}

fun View.applyCellStyle() {
    CarHookManager.instance.config().cellStyle.let { style ->
        val drawable = GradientDrawable()
        drawable.setColor(style.backgroundColor.color)
        drawable.cornerRadius = dp(style.cornerRadius).toFloat()

        if (style.border.hasBorder()) {
            val borderWidth = style.border.width
            // Unlike applyBackground, the cell border width comes in dp and is converted here.
            drawable.setStroke(dp(borderWidth), style.border.borderColor.color)
        }

        if (style.shadow.haveShadow()) {
            this.setElevationAndZ(style.shadow.elevationPx, style.shadow.translationZ)
        }

        this.background = drawable

        // The horizontal padding is applied to both sides and the vertical padding to top and
        // bottom.
        setPadding(
            dp(style.horizontalPadding),
            dp(style.verticalPadding),
            dp(style.horizontalPadding),
            dp(style.verticalPadding)
        )
    }
}

fun TextView.applyListEmptyStyle() {
    val style = CarHookManager.instance.config().theme.listEmptyScreen.detailStyle
    val detailType = CarHookManager.instance.config().theme.listEmptyScreen.detailType

    this.setTextStyle(style)

    // Only the CARD detail type gets a background and padding; other types keep the view's current
    // background.
    if (detailType == PagoDetailType.CARD) {
        val backgroundDrawable = PagoBackground(CarHookManager.instance.config().theme.listEmptyScreen.backgroundColor)
        this.applyBackground(backgroundDrawable, CarHookManager.instance.config().theme.listEmptyScreen.cornerRadius, null, CarHookManager.instance.config().theme.listEmptyScreen.shadow)
        setPadding(
            dp(CarHookManager.instance.config().theme.listEmptyScreen.horizontalPadding),
            dp(CarHookManager.instance.config().theme.listEmptyScreen.verticalPadding),
            dp(CarHookManager.instance.config().theme.listEmptyScreen.horizontalPadding),
            dp(CarHookManager.instance.config().theme.listEmptyScreen.verticalPadding)
        )
    }
}

fun TextView.applyListHeaderStyle() {
    val style = CarHookManager.instance.config().headerListTextStyle.textStyle
    val isAllCapsLock = CarHookManager.instance.config().headerListTextStyle.allCapsLock
    this.setBackgroundColor(CarHookManager.instance.config().headerListTextStyle.backgroundColor.color)

    setPadding(
        dp(CarHookManager.instance.config().headerListTextStyle.horizontalPadding),
        dp(CarHookManager.instance.config().headerListTextStyle.verticalPadding),
        dp(CarHookManager.instance.config().headerListTextStyle.horizontalPadding),
        dp(CarHookManager.instance.config().headerListTextStyle.verticalPadding)
    )

    // isAllCaps is set after setTextStyle so the header's allCapsLock overrides any all-caps value
    // from the text style.
    this.setTextStyle(style)
    this.isAllCaps = isAllCapsLock
}

private fun CompoundButton.setTintStates(uncheckedColor: Int, checkedColor: Int) {
    val colors = intArrayOf(uncheckedColor, checkedColor)
    // A negative attribute matches the "not checked" state; the first matching state set wins, so
    // order decides which color applies.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )
    val colorStateList = ColorStateList(states, colors)
    this.buttonTintList = colorStateList
}

fun CheckBox.tintCheckBox() {
    val checkbox = CarHookManager.instance.config().checkbox
    val uncheckedColor = checkbox.uncheckedColor.color
    val checkedColor = checkbox.checkedColor.color
    setTintStates(uncheckedColor, checkedColor)
}

fun RadioButton.tintRadioButton() {
    val radioGroup = CarHookManager.instance.config().radioGroup
    // Unlike tintCheckBox, null radio colors throw NullPointerException here.
    val uncheckedColor = radioGroup.uncheckedColor!!.color
    val checkedColor = radioGroup.checkedColor!!.color
    setTintStates(uncheckedColor, checkedColor)
}
