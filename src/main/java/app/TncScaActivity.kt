/*
 * Shows a strong-customer-authentication terms screen. The base activity's bindViews,
 * bindViewModel and renderState hooks cast to this screen's binding, view model and state types.
 * setupViewModel marks the process in progress, takes an auth-flow name from the launching intent
 * or the view model, normalizes it and then requests the HTML. render shows content, turns an
 * accept result into a result dialog and closes, and turns an email address into a message. The
 * authFlow field is shared by setupViewModel, render and normalizeAuthFlow, and every string it is
 * compared with comes from the companion's decode helpers, which return through a one-element out
 * array.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class TncScaActivity : BaseBindingActivity() {
    /**
     * Holds the current flow name: set from the intent extra or the state, rewritten by
     * normalizeAuthFlow, and used as the dialog's flow name in render.
     */
    private var authFlow: String? = null

    /**
     * Read on the first getTncUrl call rather than at construction, then cached for later calls.
     */
    private val tncUrlLazy: Lazy<String> = lazy { getString(R.string.accept_terms_and_conditions_sca) }

    /**
     * Each base hook casts its generic argument to this screen's type, so any other binding or
     * state type throws ClassCastException.
     */
    override fun bindViews(binding: ScreenBinding) {
        setupViews(binding as TncScaBinding)
    }

    override fun bindViewModel(binding: ScreenBinding) {
        setupViewModel(binding as TncScaBinding)
    }

    override fun renderState(state: Any, source: RenderSource, binding: ScreenBinding) {
        render(state as TncScaViewState, source, binding as TncScaBinding)
    }

    override fun getTncUrl(): String = tncUrlLazy.value

    /**
     * The base setup runs first, then the view model is flagged, the flow is settled, and only
     * after that is the HTML load requested.
     */
    override fun setupViewModel(binding: TncScaBinding) {
        super.setupViewModel(binding)
        (getViewModel() as TncScaViewModel).setScaStateAndScaProcessInProgress()
        val launchIntent = intent
        // The length of the extra's key is derived from the running package name.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) - 91
        // The key string is decoded with that length into keyOut[0], and intern() turns it into
        // the canonical String instance.
        val keyOut = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), keyLength, keyOut)
        // getStringExtra gives null when the extra is absent, which sends control to the view
        // model branch below.
        authFlow = launchIntent.getStringExtra((keyOut[0] as String).intern())
        // For a null or empty extra only the view model's getLastAuthFlow is called, and its
        // return value is not assigned, so authFlow keeps its value here.
        if (authFlow.isNullOrEmpty()) {
            (getViewModel() as TncScaViewModel).getLastAuthFlow()
        } else {
            // A non-empty extra is normalized first, so the view model stores the mapped name; the
            // empty-string fallback satisfies the nullable field's type.
            normalizeAuthFlow()
            (getViewModel() as TncScaViewModel).setLastAuthFlow(authFlow ?: "")
        }

        (getViewModel() as TncScaViewModel).loadTncScaHtml()
    }

    /**
     * Makes the screen non-dismissible and hides the three non-SCA sections, leaving only the SCA
     * content and accept button; it works through getBinding(), not the parameter.
     */
    override fun setupViews(binding: TncScaBinding) {
        (getBinding() as TncScaBinding).setDismissible(false)
        (getBinding() as TncScaBinding).setupContent()
        (getBinding() as TncScaBinding).nonScaHeader.visibility = View.GONE
        (getBinding() as TncScaBinding).nonScaBody.visibility = View.GONE
        (getBinding() as TncScaBinding).nonScaFooter.visibility = View.GONE
        val acceptButton: Button = (getBinding() as TncScaBinding).acceptButton
        // Tapping accept only forwards to the view model, and the resulting state arrives back
        // through render.
        val onAccept: () -> Unit = {
            (getViewModel() as TncScaViewModel).acceptTncSca()
        }
        // The button and its handler are passed packed in an Object array, the calling form these
        // helper entry points take throughout this class.
        ClickExtensions.clicksDebounce(
            arrayOf<Any?>(acceptButton, onAccept), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Applies one view state in a fixed order: adopt a flow name, show content, handle a positive
     * accept result, then report a sent email.
     */
    fun render(
        state: TncScaViewState, source: RenderSource,
        binding: TncScaBinding
    ) {

        (TncScaViewState.authFlowOf(
            arrayOf<Any?>(state), -77051848, 77051848,
            System.identityHashCode(state)
        ) as String?)?.let { authFlowParams ->
            authFlow = authFlowParams
            // A flow carried by the state replaces the current one and is normalized exactly as an
            // intent extra is.
            normalizeAuthFlow()
        }

        // Null content leaves the binding untouched, so any earlier content stays on screen.
        state.content()?.let { (getBinding() as TncScaBinding).showContent(it) }
        val acceptResult: Pair<Boolean, Boolean>? = state.acceptResult()
        // Only a non-null result whose first flag is true opens the dialog; the second flag is not
        // read here.
        if (acceptResult != null && acceptResult.first) {
            val factory = ResultDialog.FACTORY
            val dialog = ResultDialog.Factory.create(
                arrayOf<Any?>(factory, this), 457363630, -457363630,
                System.identityHashCode(factory)
            ) as ResultDialog
            // Falls back to the default name when no flow was ever set, for example when the
            // intent had no extra and no state has supplied one yet.
            var flowName = authFlow
            if (flowName == null) {
                val flowOut = arrayOfNulls<Any>(1)
                // Uses the same key, offset 0 and length 19 as the default in normalizeAuthFlow,
                // so both produce the same string.
                decodeString('\ufbf1', 0, 19, flowOut)
                flowName = (flowOut[0] as String).intern()
            }
            DialogPresenter.present(
                arrayOf<Any?>(
                    ResultDialog.build(
                        arrayOf<Any?>(dialog, flowName), 1618455205, -1618455198,
                        System.identityHashCode(dialog)
                    ) as DialogPresenter
                ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            (getViewModel() as TncScaViewModel).setOnfidoTncAccepted()
            // Closes only this activity after acceptance, unlike back, which also closes the
            // activities beneath it.
            finish()
        }

        // The address fills the email_sent template through String.format, so the template's first
        // format specifier receives it.
        state.emailAddress()?.let {
            // The message host is fetched each time an email state arrives rather than kept in a
            // field.
            val messageHost: MessageHost = MvvmActivity.getMessageHost(
                arrayOf<Any?>(this),
                -93122445, 93122445, System.identityHashCode(this)
            ) as ActivityMessageHost
            val template = getString(R.string.email_sent)
            val message = String.format(template, it)
            messageHost.showMessage(message)
        }
    }

    override fun onBackPressed() {
        // Closes this activity together with every activity below it in the task that shares its
        // affinity.
        finishAffinity()
    }

    /**
     * Only delegates to the superclass, as do onStart, onCreate, onPause and attachBaseContext.
     */
    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Null or empty authFlow becomes the default name; a value among the four names in
     * needsAuthFlowMapping is replaced by a mapped or fallback name; any other value is kept.
     */
    private fun normalizeAuthFlow() {
        val current: CharSequence? = authFlow
        val defaultOut = arrayOfNulls<Any>(1)
        decodeString('\ufbf1', 0, 19, defaultOut)
        // mapped starts as the default name, which is what the 784709108 branch leaves in place
        // when its content matches.
        var mapped = (defaultOut[0] as String).intern()
        // Null and empty are both replaced with the default, so authFlow is non-null from here on.
        if (current == null || current.length == 0) {
            val emptyOut = arrayOfNulls<Any>(1)
            decodeString('\ufbf1', 0, 19, emptyOut)
            authFlow = (emptyOut[0] as String).intern()
        }
        // Example: if authFlow equals the 24-character name, this returns true, branch 261404174
        // confirms the content, and authFlow becomes the 21-character string at offset 66.
        if (needsAuthFlowMapping()) {
            val flow = authFlow
            // Stays false unless a branch confirms the content; false selects the fallback name
            // below.
            var matched = false
            if (flow != null) {
                // Matches by hash code first, then by content, as a string switch does.
                when (flow.hashCode()) {
                    // A hash hit alone is not enough, because different strings can share a hash,
                    // so each branch then compares content.
                    137444587 -> {
                        val flowOut = arrayOfNulls<Any>(1)
                        decodeString('\u513f', 19, 47, flowOut)
                        if (flow == (flowOut[0] as String).intern()) {
                            val valueOut = arrayOfNulls<Any>(1)
                            decodeString('\u76bb', 66, 21, valueOut)
                            mapped = (valueOut[0] as String).intern()
                            matched = true
                        }
                    }

                    261404174 -> {
                        val flowOut = arrayOfNulls<Any>(1)
                        decodePairs(charArrayOf(), 24, flowOut)
                        if (flow == (flowOut[0] as String).intern()) {
                            val valueOut = arrayOfNulls<Any>(1)
                            decodeString('\u76bb', 66, 21, valueOut)
                            mapped = (valueOut[0] as String).intern()
                            matched = true
                        }
                    }

                    350013979 -> {
                        val flowOut = arrayOfNulls<Any>(1)
                        decodePairs(charArrayOf(), 22, flowOut)
                        flow.equals((flowOut[0] as String).intern())
                    }

                    // A content match sets matched without touching mapped, so this flow ends up
                    // as the default name.
                    784709108 -> {
                        val flowOut = arrayOfNulls<Any>(1)
                        decodePairs(charArrayOf(), 22, flowOut)
                        matched = flow == (flowOut[0] as String).intern()
                    }
                }
            }
            // Any flow that needed mapping but was confirmed by no branch gets the 19-character
            // string at offset 87.
            if (!matched) {
                val fallbackOut = arrayOfNulls<Any>(1)
                decodeString('\u995b', 87, 19, fallbackOut)
                mapped = (fallbackOut[0] as String).intern()
            }
            // Reached only inside the mapping branch, so flows outside the four names keep their
            // current value.
            authFlow = mapped
        }
    }

    /**
     * Returns true when authFlow equals any of the four decoded names; each check decodes its name
     * afresh, and the first two decode the same 22-character value.
     */
    private fun needsAuthFlowMapping(): Boolean {
        val it = authFlow
        val firstOut = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), 22, firstOut)
        if (it == (firstOut[0] as String).intern()) {
            return true
        }
        val secondOut = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), 22, secondOut)
        if (it == (secondOut[0] as String).intern()) {
            return true
        }
        val thirdOut = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), 24, thirdOut)
        if (it == (thirdOut[0] as String).intern()) {
            return true
        }
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString('\u513f', 19, 47, fourthOut)
        return it == (fourthOut[0] as String).intern()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    /**
     * Holds the encoded tables and keys read by the three decode helpers. Reflectively resolved
     * methods are stored in ReflectionCache.methods under fixed integer keys and reused on later
     * calls.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * Passed with each character's widened code, its position and the per-call key to the
         * mixing method in decodeString.
         */
        private val charKey = -3751156840070661034L
        /**
         * The round keys and mixers for the right and left halves in each decodePairs round.
         */
        private val secondRoundKey = '\u5642'
        private val secondRoundMix = '\u9bcb'
        private val firstRoundKey = '\udf5f'
        private val firstRoundMix = '\u8d52'

        /** Decodes [length] characters of [encodedChars] from [offset] with [key] into out[0]. */
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            // One mixed Long is kept per output character until the second pass narrows them to
            // Char.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                // Each encoded character's code is widened to a Long by a static method that is
                // resolved reflectively once and then cached.
                val expanded: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 1
                        val zero = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), zero, zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                // The mixing method receives the widened value, the position, charKey and key, in
                // that argument order.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = charKey
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // Advances the cursor through a cached reflective helper that takes the cursor
                // twice; nothing else in the loop raises cursor.index.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero, zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a Char and advances through
            // the same cached helper.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero, zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /** Decodes [data] two characters at a time and puts the first [length] characters into out[0]. */
        private fun decodePairs(data: CharArray, length: Int, out: Array<Any?>) {
            // Reads data in two-character blocks, so data.size must be even for data[cursor.index
            // + 1] to stay in range.
            val cursor = PairCipherCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // Each block gets 16 rounds; sum starts at 58224 and drops by 40503 after each
                // round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // The left half, offset by sum and shifted, is combined with a value derived
                    // from firstRoundKey; the call then folds it with the right half and
                    // firstRoundMix into the new right half.
                    val mixedLeft = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) +
                                    (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstRoundMix.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val left = pair[0]
                    // Mirrors the first half-round, using the freshly updated right half,
                    // secondRoundKey and secondRoundMix to produce the new left half.
                    val mixedRight = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) +
                                    (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondRoundMix.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // sum changes only after both halves are updated, so one sum value serves both
                    // halves of a round.
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the same position it was read from.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // This advance helper is resolved with seed 11 and cached under its own key,
                // separate from the one decodeString uses.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(11, zero, zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters and drops any further decoded characters.
            out[0] = String(result, 0, length)
        }

        /** Builds a reflective method name from [methodNameBytes] into out[0]. */
        private fun decodeMethodName(seed: Int, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Builds the name as a running sum: the first byte is 116 - seed * 4, and each later
            // byte adds the next methodNameBytes entry, starting at offsetSeed * 3 + 4.
            val source = methodNameBytes
            // Example: with lengthSeed 0 the length is 1, so the loop writes one byte and returns
            // before reading methodNameBytes.
            val length = lengthSeed * 4 + 1
            var value = 116 - seed * 4
            var index = offsetSeed * 3 + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned value, so
                    // the bytes carry straight into the name.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
