/*
 * Shows an information screen and sends the user on to one of two navigation routes. setupViews
 * hands off to bindViews, which wires both buttons and reads authFlow from the launch intent. The
 * intent key comes from decodeString. bindViews then either asks the view model for the last flow,
 * or normalizes the flow, stores it and requests the SCA status. renderState does the same
 * normalization and status request whenever the rendered state carries a flow. The buttons read
 * authFlow, the state these steps share, to build a Bundle that goes through AppNavigator and
 * NavigationRequest. Every compared string and bundle key is produced at run time by decodeChars
 * or decodeString, whose reflective helpers are cached in ReflectionCache under fixed int ids.
 */
package app

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R
import ro.fenbeto.sca.viewmodel.ScaInfoViewModel
import java.lang.reflect.Method

/**
 * Uses layoutRes as its layout, declares no toolbar, and on back press finishes its whole task
 * affinity instead of returning to the previous screen.
 */
class ScaInfoActivity : BaseBindingActivity() {

    /**
     * Holds the flow name for this screen. It is null until bindViews finds an intent extra or
     * renderState delivers one, and normalizeAuthFlow may rewrite it. navigateToSca sends it as
     * is, even when null.
     */
    private var authFlow: String? = null
    /**
     * Returned by layoutId; the base activity inflates whichever layout that method reports.
     */
    private val layoutRes: Int = R.layout.activity_info_sca

    companion object {
        private const val KEY_SEED: Int = 41
        private var shortTable: ShortArray? = null
        private val nameKey: ByteArray = byteArrayOf()

        // Parity counters: the *Even ones always hold even values and the *Odd ones odd values,
        // so the branches they guard below never run.
        private var decodeEven: Int = 0
        private var decodeOdd: Int = 1
        /**
         * These counters live in the companion, so every instance shares them. Each update takes a
         * sum modulo 128, which keeps them within 0..127.
         */
        private var callEven: Int = 0
        private var callOdd: Int = 1

        /**
         * tableOffset, lengthSeed and charSeed are stored masked; decodeString XORs tableOffset
         * and lengthSeed with 0x264559edf55e2f5e before using them as an index base and a length
         * offset.
         */
        private var tableOffset: Int = -759764273
        private var lengthSeed: Int = -178376921
        private var charSeed: Int = 1992170322
        /**
         * If this is non-null, decodeString reads its characters from it; if null, it reads them
         * from shortTable instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Key for decodeChars, which XORs it with a fixed constant before preparing the char array
         * and also passes it raw to the per-char helper.
         */
        private var charKey: Long = 7083963837506470710L

        @JvmStatic
        fun navigateToAuthFlow(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            val mixedKey = key1 * -1939 + key2 * 971 +
                    ((key2.inv() or key1).inv() or (key3.inv() or key2).inv()) * -970 +
                    (key1.inv() or key2).inv() * 1940 +
                    ((key1.inv() or key2.inv()).inv() or (key3.inv() or key2).inv()) * 970
            // A non-ScaInfoActivity in args[0] throws ClassCastException before any navigation
            // happens.
            val activity = args[0] as ScaInfoActivity
            val tick = callEven + 37
            callOdd = tick % 128
            val flow = activity.authFlow
            var extra: String
            val matched: Boolean
            // Both branches set matched and a default extra, using different decode arguments;
            // which one runs follows the parity of tick.
            if (tick % 2 == 0) {
                val first = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 1, first)
                matched = flow == (first[0] as String).intern()
                val second = arrayOfNulls<Any>(1)
                decodeString(45, 100, 110, -669566287, 2082458679, second)
                extra = (second[0] as String).intern()
            } else {
                val first = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, first)
                matched = flow == (first[0] as String).intern()
                val second = arrayOfNulls<Any>(1)
                decodeString(-3, -122, 69, -669566287, 2082458679, second)
                extra = (second[0] as String).intern()
            }
            // A second comparison can override extra only when the first did not match. If neither
            // matches, the default extra from above is sent.
            if (!matched) {
                val other = arrayOfNulls<Any>(1)
                decodeString(88, -122, -3, -669566353, 2082458682, other)
                if (flow == (other[0] as String).intern()) {
                    val replacement = arrayOfNulls<Any>(1)
                    decodeString(-87, -122, 62, -669566262, 2082458682, replacement)
                    extra = (replacement[0] as String).intern()
                }
            }
            // The bundle key uses the same decodeString arguments as navigateToSca, so both routes
            // receive their value under one key.
            val bundle = Bundle()
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(-120, -122, -18, -669566312, 2082458709, keyOut)
            bundle.putString((keyOut[0] as String).intern(), extra)
            // The navigator is built from the factory and this activity. The inner dispatch pairs
            // the route with the bundle, and its NavigationRequest result is handed to the outer
            // dispatch.
            val factory = AppNavigator.FACTORY
            val request = (AppNavigator.Factory.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630,
                System.identityHashCode(factory)) as AppNavigator).authFlowRoute()
            NavigationRequest.dispatch(arrayOf<Any?>(NavigationRequest.dispatch(arrayOf<Any?>(request, bundle),
                -1390584318, 1390584321, System.identityHashCode(request)) as NavigationRequest),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            val step = callOdd + 75
            callEven = step % 128
            return null
        }

        @JvmStatic
        fun onSecondaryButtonClick(activity: ScaInfoActivity) {
            val tick = callOdd + 73
            callEven = tick % 128
            navigateToAuthFlow(arrayOf<Any?>(activity), 107487762, -107487762, System.identityHashCode(activity))
            val step = callEven + 113
            callOdd = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun onPrimaryButtonClick(activity: ScaInfoActivity) {
            val tick = callEven + 95
            callOdd = tick % 128
            activity.navigateToSca()
            if (tick % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        // Decodes an obfuscated char sequence into out[0]; the helpers are found by reflection and cached.
        private fun decodeChars(chars: CharArray, mode: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            // The first four chars of the prepared array act as a rolling key. The output
            // therefore starts at index 4 and state.index begins there.
            val decoded = CharDecoderState.prepare(charKey xor 0xc2633718d77256e4UL.toLong(), chars, mode)
            state.index = 4
            while (state.index < decoded.size) {
                val tick = decodeOdd + 9
                decodeEven = tick % 128
                state.offset = state.index - 4
                val target = state.index
                // Each char is XORed with one of the four key chars chosen by index % 4. For
                // example, index 6 pairs with decoded[2] and gets offset 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val value: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // The helper combines the XORed code, the char's offset past the key and
                    // charKey into the final char, which overwrites decoded[target] in place.
                    value = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeEven + 91
                decodeOdd = step % 128
            }
            // Drops the four key chars, so the result has decoded.size - 4 characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string into out[0]; the helpers are found by reflection and cached.
        private fun decodeString(xorKey: Byte, lengthIndex: Int, shift: Short, tableIndex: Int, seed: Int,
                                 out: Array<Any?>) {
            val state = StringDecoderState()
            val builder = StringBuilder()
            val lengthKey = lengthSeed
            var length: Int
            try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameKey.size.toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // The helper turns lengthIndex and lengthSeed into the string length. A result of
                // -1 means the length must instead be read from a table.
                length = (method as Method).invoke(null, lengthIndex, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes: Int
            if (length == -1) {
                val tick = decodeEven + 103
                decodeOdd = tick % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            // Creates an unmasked copy of byteTable through a per-byte helper. The copy is local
            // only; byteTable itself is not modified.
            if (fromBytes != 0) {
                val tick = decodeEven + 31
                decodeOdd = tick % 128
                var table: ByteArray? = byteTable
                if (tick % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                if (table != null) {
                    val size = table.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeOdd + 65
                        decodeEven = step % 128
                        val raw = table[index]
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, (0 + 3).toByte().toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[index] = value
                        if (step % 2 != 0) {
                            index += 0
                        } else {
                            index++
                        }
                    }
                    table = bytes
                }
                // The copy is non-null exactly when byteTable is, so the byte path is taken
                // whenever byteTable exists; otherwise the length comes from shortTable.
                if (table != null) {
                    val step = decodeEven + 99
                    decodeOdd = step % 128
                    val source = byteTable
                    val offset = tableOffset
                    val position: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameKey.size.toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        position = (method as Method).invoke(null, tableIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length = unmasked table byte + unmasked lengthSeed, truncated to a byte, so
                    // it falls in -128..127 and may be zero or negative.
                    length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Here the entry index is the unmasked tableOffset plus tableIndex, and the
                    // sum is truncated to a short.
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + tableIndex]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and out[0] receives an empty
            // builder's text.
            if (length > 0) {
                // Characters are read backwards from the last entry. For example, with an unmasked
                // offset of 0, tableIndex 10 and length 5, start is 13, or 14 on the byte path,
                // and reads go 13, 12, 11 and so on.
                val start = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (tableIndex + length - 2)
                state.index = (if (fromBytes != 0) 1 else 0) + start
                val charKeyValue = charSeed
                val appended: Any?
                try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0.toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The helper fills state.current with the first char and returns the builder.
                    // That char seeds the chain below through state.previous.
                    appended = (method as Method).invoke(null, state, seed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This copy only decides useBytes; the loop below still reads byteTable or
                // shortTable directly.
                val source = byteTable
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    val size = source.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeEven + 11
                        decodeOdd = step % 128
                        if (step % 2 == 0) {
                            bytes[index] = (source[index].toLong() % 2757709225393008478L).toInt().toByte()
                            index = index shl 1
                        } else {
                            bytes[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                        val next = decodeOdd + 87
                        decodeEven = next % 128
                    }
                    decoded = bytes
                }
                val useBytes = if (decoded != null) 1 else 0
                state.position = 1
                // Each later char = ((unmasked entry + shift) truncated, XOR xorKey) + previous
                // char code. So every char depends on the one before, and length 3 yields the
                // helper's char plus two from this loop.
                while (state.position < length) {
                    if (useBytes == 0) {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                            .toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val step = decodeOdd + 31
                        decodeEven = step % 128
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                            .toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name into out[0] from the name key.
        private fun decodeName(count: Int, start: Byte, shift: Int, out: Array<Any?>) {
            // Every call in this class passes count 0, so the array holds a single byte. That byte
            // is 110 - 2*shift, and the loop returns on its first pass without reading the key.
            val length = 1 - count * 4
            val key: ByteArray? = nameKey
            var value = 110 - shift * 2
            val begin = start * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var keyIndex = begin
            if (key == null) {
                keyIndex++
                value = last + -begin
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are masked with 0xff, so each becomes a char in 0..255 rather than a
                    // negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = key!![keyIndex]
                index++
                keyIndex++
                value += -next
            }
        }
    }

    /**
     * The binding must be an ActivityInfoScaBinding, or the cast throws.
     */
    override fun setupViews(binding: BaseBinding) {
        val tick = callOdd + 21
        callEven = tick % 128
        bindViews(binding as ActivityInfoScaBinding)
        val step = callOdd + 77
        callEven = step % 128
    }

    /**
     * Both casts must succeed before renderState runs; the state has to be a ScaInfoState.
     */
    override fun render(state: Any, context: RenderContext, binding: BaseBinding) {
        val tick = callOdd + 19
        callEven = tick % 128
        renderState(state as ScaInfoState, context, binding as ActivityInfoScaBinding)
        if (tick % 2 != 0) {
            31 / 0
        }
    }

    fun bindViews(binding: ActivityInfoScaBinding) {
        // The base setup runs first, so requireBinding below already returns the bound views.
        super.setupViews(binding)
        val button: Button = (requireBinding() as ActivityInfoScaBinding).primaryButton
        // Each button gets a lambda that calls the companion handler with this activity.
        // ViewClicks.dispatch receives the button and the lambda together in one array.
        ViewClicks.dispatch(arrayOf<Any?>(button, { onPrimaryButtonClick(this) }), -1391037541, 1391037541,
            System.currentTimeMillis().toInt())
        val button1: Button = (requireBinding() as ActivityInfoScaBinding).secondaryButton
        ViewClicks.dispatch(arrayOf<Any?>(button1, { onSecondaryButtonClick(this) }), -1391037541, 1391037541,
            System.currentTimeMillis().toInt())
        val launchIntent = intent
        // These values come from the application obtained reflectively through
        // ActivityThread.currentApplication. The substrings throw if a resource string is too
        // short, for example under 74 chars for the third. With long enough strings the first
        // three values come to 3-123=-120, 4-126=-122 and 1-19=-18, the same literals
        // navigateToSca passes.
        val keyByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.subscription_last_transaction_date).substring(0, 3).length - 123).toByte()
        val lengthIndex = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_select_items_from_list).substring(0, 4).length - 126
        val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.notify_max_credentials_reached_description).substring(73, 74).length - 19).toShort()
        val tableIndex = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 669566323
        val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 2082458593
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyByte, lengthIndex, shift, tableIndex, seed, keyOut)
        authFlow = launchIntent.getStringExtra((keyOut[0] as String).intern())
        // Without an extra, authFlow stays null here and this call's return value is not used. A
        // flow can arrive later only through renderState.
        if (authFlow == null) {
            (requireViewModel() as ScaInfoViewModel).getLastAuthFlow()
        } else {
            val tick = callOdd + 73
            callEven = tick % 128
            // Normalization runs before storing, so the view model keeps the mapped value. A null
            // flow is replaced by an empty string before setLastAuthFlow.
            normalizeAuthFlow()
            val model = requireViewModel() as ScaInfoViewModel
            var flow = authFlow
            if (flow == null) {
                val step = callEven + 63
                callOdd = step % 128
                flow = ""
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The flow is stored before the status request, so any later read of the last flow
            // sees this value.
            model.setLastAuthFlow(flow)
            (requireViewModel() as ScaInfoViewModel).getScaStatus()
            val step = callOdd + 73
            callEven = step % 128
            if (step % 2 != 0) {
                49 / 0
            }
        }
    }

    /**
     * Null flows in the state leave authFlow as it was. Every render whose state carries a flow
     * normalizes again and issues another getScaStatus call.
     */
    fun renderState(state: ScaInfoState, context: RenderContext, binding: ActivityInfoScaBinding) {
        val tick = callEven + 85
        callOdd = tick % 128
        val flow = state.authFlow()
        if (tick % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        if (flow != null) {
            authFlow = flow
            normalizeAuthFlow()
            (requireViewModel() as ScaInfoViewModel).getScaStatus()
        }
        val step = callOdd + 35
        callEven = step % 128
    }

    private fun navigateToSca() {
        // Uses the same bundle key as navigateToAuthFlow but sends scaRoute, with authFlow taken
        // as is.
        val bundle = Bundle()
        val flow = authFlow
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(-120, -122, -18, -669566312, 2082458709, keyOut)
        bundle.putString((keyOut[0] as String).intern(), flow)
        val factory = AppNavigator.FACTORY
        val request = (AppNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630,
            System.identityHashCode(factory)) as AppNavigator).scaRoute()
        NavigationRequest.dispatch(arrayOf<Any?>(NavigationRequest.dispatch(arrayOf<Any?>(request, bundle),
            -1390584318, 1390584321, System.identityHashCode(request)) as NavigationRequest),
            -1674834824, 1674834826, System.currentTimeMillis().toInt())
        val tick = callEven + 105
        callOdd = tick % 128
        if (tick % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onBackPressed() {
        val tick = callOdd + 69
        callEven = tick % 128
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity()
        if (tick % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Maps the current auth flow onto the value sent with the navigation request.
    private fun normalizeAuthFlow() {
        // Flows that isKnownAuthFlow rejects are left untouched. Known flows always end up
        // replaced by a non-null interned string.
        if (isKnownAuthFlow()) {
            val flow = authFlow
            val fallbackOut = arrayOfNulls<Any>(1)
            // The default mapping for a known flow. It uses the same decode arguments as the
            // second comparison in navigateToAuthFlow.
            decodeString(88, -122, -3, -669566353, 2082458682, fallbackOut)
            var mapped = (fallbackOut[0] as String).intern()
            if (flow != null) {
                val tick = callEven + 77
                callOdd = tick % 128
                var matched = false
                // Switching on hashCode only narrows the candidates. Each case still compares with
                // equals, because different strings can share a hash.
                when (flow.hashCode()) {
                    137444587 -> {
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out)
                        if (flow == (out[0] as String).intern()) {
                            matched = true
                        } else {
                            val step = callOdd + 85
                            callEven = step % 128
                            if (step % 2 != 0) {
                                78 / 0
                            }
                        }
                    }
                    261404174 -> {
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out)
                        if (flow == (out[0] as String).intern()) {
                            matched = true
                        }
                    }
                    // This case keeps no result from its comparison, so the flow it covers maps to
                    // the fallback.
                    350013979 -> {
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out)
                        flow.equals((out[0] as String).intern())
                    }
                    // This case sets mapped itself instead of setting matched; its comparison
                    // value equals the first one in isKnownAuthFlow.
                    784709108 -> {
                        val out = arrayOfNulls<Any>(1)
                        decodeString(-7, -122, 101, -669566334, 2082458679, out)
                        if (flow == (out[0] as String).intern()) {
                            val replacement = arrayOfNulls<Any>(1)
                            decodeChars(charArrayOf(), 0, replacement)
                            mapped = (replacement[0] as String).intern()
                        }
                    }
                }
                // The first two hash cases reach here on an equal match and take the decodeChars
                // value instead of the fallback.
                if (matched) {
                    val replacement = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 0, replacement)
                    mapped = (replacement[0] as String).intern()
                }
            }
            authFlow = mapped
        }
    }

    /**
     * Compares authFlow with one decodeString value and then up to three decodeChars values,
     * stopping at the first match. A null authFlow matches none of them.
     */
    private fun isKnownAuthFlow(): Boolean {
        val tick = callEven + 105
        callOdd = tick % 128
        val flow = authFlow
        val out = arrayOfNulls<Any>(1)
        decodeString(-7, -122, 101, -669566334, 2082458679, out)
        val known: Boolean
        if (flow == (out[0] as String).intern()) {
            known = true
        } else {
            val step = callOdd + 43
            callEven = step % 128
            val flow1 = authFlow
            val first = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 0, first)
            if (flow1 == (first[0] as String).intern()) {
                known = true
            } else {
                val flow2 = authFlow
                val second = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, second)
                if (flow2 == (second[0] as String).intern()) {
                    known = true
                } else {
                    val flow3 = authFlow
                    val third = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 0, third)
                    known = flow3 == (third[0] as String).intern()
                }
            }
        }
        val step = callEven + 51
        callOdd = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return known
    }

    public override fun attachBaseContext(context: Context) {
        val tick = callEven + 115
        callOdd = tick % 128
        // Passes the context straight to the base class; this override does no wrapping of its
        // own.
        super.attachBaseContext(context)
        if (tick % 2 == 0) {
            69 / 0
        }
    }

    public override fun onPause() {
        val tick = callEven + 29
        callOdd = tick % 128
        super.onPause()
        if (tick % 2 == 0) {
            0 / 0
        }
    }

    public override fun onResume() {
        val tick = callOdd + 61
        callEven = tick % 128
        super.onResume()
        if (tick % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    public override fun onStart() {
        val tick = callOdd + 121
        callEven = tick % 128
        super.onStart()
        val step = callOdd + 77
        callEven = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val tick = callEven + 19
        callOdd = tick % 128
        super.onCreate(savedInstanceState)
        val step = callEven + 73
        callOdd = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Together with hasToolbar returning false, this tells the base activity that the screen
     * supplies no toolbar.
     */
    override fun toolbar(): Toolbar? {
        val tick = callEven + 85
        callOdd = tick % 128
        if (tick % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val step = callOdd + 91
        callEven = step % 128
        return null
    }

    /**
     * Reports layoutRes; the counter updates around it do not affect the returned id.
     */
    override fun layoutId(): Int {
        val tick = callOdd + 83
        callEven = tick % 128
        val layout = layoutRes
        val step = callEven + 19
        callOdd = step % 128
        return layout
    }

    override fun hasToolbar(): Boolean {
        val tick = callEven + 113
        callOdd = tick % 128
        val step = callEven + 27
        callOdd = step % 128
        return false
    }

    /**
     * Runs the same auth-flow navigation as the secondary button, with this activity as the only
     * element of args.
     */
    private fun openAuthFlow() {
        navigateToAuthFlow(arrayOf<Any?>(this), 107487762, -107487762, System.identityHashCode(this))
    }
}
