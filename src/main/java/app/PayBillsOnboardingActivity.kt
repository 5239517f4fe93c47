/*
 * Runs the bill-payment onboarding screen and the private helpers that rebuild its string keys and
 * reflective method names at run time. In onInitialState, a boolean intent extra decides the path:
 * when true, the views are wired at once; when false, the presenter is asked for a client number.
 * onEvent then binds account info and, on a non-empty number, saves it and wires the views. When
 * the number is empty, it shows a dialog that leaves the screen. The three decoders share
 * top-level counters kept modulo 128, and they cache reflected methods in MethodCache.methods
 * under fixed integer keys.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R

// Branch counters and keys used by the string decoders below.
private var xorFlowLow = 0
/**
 * Every decodeXorString call rewrites these two counters. Each write takes a value modulo 128, so
 * both stay in 0..127, and only the parity of a sum picks a branch.
 */
private var xorFlowHigh = 1
private const val XOR_SEED = 5742817624866192596L

/**
 * decodeMethodName reads its successive byte deltas from here, starting at index 4 - 2 * offset.
 */
private val METHOD_NAME_BYTES = byteArrayOf()
private const val METHOD_NAME_SEED = 254
/**
 * These counters do the same job for decodePairString as the xorFlow pair does for
 * decodeXorString, and they also stay in 0..127.
 */
private var pairFlowLow = 0
private var pairFlowHigh = 1
private val pairAlphabet = charArrayOf()
/**
 * Its character code goes through the same reflective mapping to give gridSize, the row width of
 * the grid.
 */
private const val PAIR_GRID_SEED = '\u54b0'

class PayBillsOnboardingActivity :
        BaseActivityWithPresenter<PayBillsOnboardingPresenter, PayBillsOnboardingState, ResponseStatus>() {

    /**
     * lazy means the intent extra is read once, on first access in onInitialState, and the cached
     * value is reused after that.
     */
    private val isEnabledFlag: Boolean by lazy { readFlag() }

    /**
     * The extra's key is decoded into a one-slot array before the lookup. A missing extra yields
     * false, which sends the screen down the client-number path.
     */
    private fun readFlag(): Boolean {
        val out = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 34781, out)
        return intent.getBooleanExtra((out[0] as String).intern(), false)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_pay_bills_onboarding
    }

    override fun toolbar(): Toolbar? {
        return binding.toolbar
    }

    /**
     * Inside this method, binding is the ResponseStatus argument and not the activity's own
     * binding property. The parameter argument is not used.
     */
    override fun onEvent(params: PayBillsOnboardingState, parameter: ShouldShowDocumentSelection, binding: ResponseStatus) {
        // A null accountInfo skips the binding update, while a non-null one pushes both of its
        // parts.
        params.accountInfo()?.let {
            binding.setFirst(it.first())
            binding.setSecond(it.second())
        }
        // A null number does nothing. An empty one denies access. A non-empty one is saved and the
        // views are wired, so for "" the dialog is shown.
        params.number()?.let { number ->
            if (number.isNotEmpty()) {
                presenter.saveRegisteredCustomerNumber(number)
                setupViews()
            } else {
                // Both confirming and cancelling go back, so the user cannot stay on this screen
                // without a number.
                showDialog(
                        message = R.string.no_access_to_feature,
                        positiveText = R.string.understand,
                        onPositive = { onBackPressed() },
                        onCancel = { onBackPressed() }
                )
            }
        }
    }

    /**
     * When the flag is false, the views stay unwired here and setupViews is reached only from
     * onEvent, once a non-empty number arrives.
     */
    override fun onInitialState(params: ResponseStatus) {
        super.onInitialState(params)
        if (isEnabledFlag) {
            setupViews()
        } else {
            presenter.getClientNumber()
        }
    }

    /**
     * Running this again registers the listeners again and requests onboarding data a second time.
     */
    private fun setupViews() {
        with(binding) {
            // The callback builds a Navigator from the shared factory and this activity, then
            // opens its destination unchanged.
            ViewClicks.click(arrayOf<Any?>(startButton, fun() {
                val factory = Navigator.FACTORY
                Destination.open(arrayOf<Any?>((Navigator.Factory.create(arrayOf<Any?>(factory,
                        this@PayBillsOnboardingActivity), 457363630, -457363630,
                        System.identityHashCode(factory)) as Navigator).destination()),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
            // This differs from the first button only in setting a boolean flag on the destination
            // to true before opening it.
            ViewClicks.click(arrayOf<Any?>(alternateStartButton, fun() {
                val factory = Navigator.FACTORY
                val destination = (Navigator.Factory.create(arrayOf<Any?>(factory,
                        this@PayBillsOnboardingActivity), 457363630, -457363630,
                        System.identityHashCode(factory)) as Navigator).destination()
                val out = arrayOfNulls<Any>(1)
                // The flag's key is decoded into out[0] and interned before use.
                decodePairString(16, 22, charArrayOf(), out)
                Destination.open(arrayOf<Any?>(destination.withFlag((out[0] as String).intern(), true)),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
            // Each toggle passes its checked state straight to the matching show method, so
            // unchecking hides that section again.
            resourceToggle.setOnCheckedChangeListener { _, isChecked -> showResource(isChecked) }
            amountToggle.setOnCheckedChangeListener { _, isChecked -> showAmount(isChecked) }

            enableLinks(firstLinkText, secondLinkText)
        }
        // Onboarding data is requested only after the listeners are in place.
        presenter.getOnboardingData()
    }

    /**
     * LinkMovementMethod makes link spans in the text clickable, and a transparent highlight
     * removes the tint shown on tap. An empty vararg does nothing.
     */
    private fun enableLinks(vararg txtViews: TextView) {
        for (txtView in txtViews) {
            txtView.apply {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

}

// Decodes an encoded string into out[0].
private fun decodeXorString(chars: CharArray, key: Int, out: Array<Any?>) {
    // The state holds the key and the current position. Both reflective helpers receive this
    // state, passed twice.
    val state = LongCipherState()
    state.key = key
    val values = LongArray(chars.size)
    state.position = 0
    val flow = xorFlowLow + 121
    xorFlowHigh = flow % 128
    // The loop has no increment of its own, so state.position moves only through the second
    // reflective call in each pass.
    while (state.position < chars.size) {
        val index = state.position
        val c = chars[state.position]
        val value = try {
            // The method is looked up once, stored under its fixed key and reused on every later
            // call.
            var method = MethodCache.methods[1402162071]
            if (method == null) {
                method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                MethodCache.methods[1402162071] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Throwing the cause unwraps the exception the invoked method threw, instead of the
            // reflection wrapper. A Throwable with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // XOR with the combined mask is its own inverse, so the same mask both hides and restores
        // a value.
        values[index] = value xor (XOR_SEED xor 0xee1ef0123c7519ceUL.toLong())
        try {
            var method = MethodCache.methods[-1754542114]
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // In the second pass, toInt().toChar() keeps the low 16 bits of each long as one character.
    val result = CharArray(values.size)
    state.position = 0
    while (state.position < chars.size) {
        val flowNext = xorFlowHigh + 25
        xorFlowLow = flowNext % 128
        if (flowNext % 2 != 0) {
            result[state.position] = values[state.position].toInt().toChar()
            try {
                var method = MethodCache.methods[-1754542114]
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (null as Any?)!!.hashCode()
        }
        result[state.position] = values[state.position].toInt().toChar()
        try {
            var method = MethodCache.methods[-1754542114]
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The one-slot array carries the result back to the caller, which casts it to String.
    out[0] = String(result)
}

// Decodes an encoded string into out[0].
private fun decodePairString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
    // size is a working copy of length, and result always holds length characters.
    var size = length
    val state = PairCipherState()
    val source = pairAlphabet
    val alphabet: CharArray
    // Each alphabet character is mapped through an Int-to-Char method, whose name is decoded by
    // decodeMethodName the first time it is looked up.
    if (source != null) {
        alphabet = CharArray(source.size)
        var index = 0
        while (index < source.size) {
            val c = source[index]
            val mapped = try {
                var method = MethodCache.methods[592732776]
                if (method == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val offset: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(53, offset, offset.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[592732776] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            alphabet[index] = mapped
            index++
        }
    } else {
        alphabet = source
    }
    // The grid width comes from the same cached method, applied to PAIR_GRID_SEED.
    val gridSize = try {
        var method = MethodCache.methods[592732776]
        if (method == null) {
            val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
            val offset: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeMethodName(53, offset, offset.toInt(), nameOut)
            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            MethodCache.methods[592732776] = method
        }
        (method as Method).invoke(null, PAIR_GRID_SEED.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val result = CharArray(size)
    // An odd length is handled by treating its last character on its own, leaving an even count
    // for the pair loop. For length 5 in the even-flow branch, size becomes 4, result[4] =
    // chars[4] - shift, and the pairs cover indices 0 to 3.
    if (size % 2 != 0) {
        val flow = pairFlowHigh + 3
        pairFlowLow = flow % 128
        if (flow % 2 != 0) {
            size += 76
            result[size] = (chars[size].code + shift).toChar()
        } else {
            size--
            result[size] = (chars[size].code - shift).toChar()
        }
    }
    // The loop always reads two characters at a time, from position and position + 1.
    if (size > 1) {
        state.position = 0
        while (state.position < size) {
            state.firstChar = chars[state.position]
            state.secondChar = chars[state.position + 1]
            // An equal pair skips the grid and is simply shifted down. With shift 16, code 80
            // becomes 64.
            if (state.firstChar == state.secondChar) {
                result[state.position] = (state.firstChar.code - shift).toChar()
                result[state.position + 1] = (state.secondChar.code - shift).toChar()
                val flow = pairFlowLow + 121
                pairFlowHigh = flow % 128
            } else {
                // The branches below read row and column values held in state, and this function
                // assigns columns itself only in the same-row branch.
                val column = try {
                    var method = MethodCache.methods[-40273166]
                    if (method == null) {
                        val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, offset, offset.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods[-40273166] = method
                    }
                    (method as Method).invoke(null, state, state, gridSize.code, state, state, gridSize.code,
                            state, state, gridSize.code, state, state, gridSize.code, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // For the same column, the reflective helper supplies the first index, and the
                // second is computed directly as row * gridSize + column.
                if (column == state.secondColumn) {
                    val flow = pairFlowHigh + 111
                    pairFlowLow = flow % 128
                    val firstIndex = try {
                        var method = MethodCache.methods[2034981593]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                            val seed = (METHOD_NAME_SEED and 3).toByte()
                            val offset = (seed - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, offset, offset.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                            MethodCache.methods[2034981593] = method
                        }
                        (method as Method).invoke(null, state, state, gridSize.code, gridSize.code, state, state,
                                gridSize.code, gridSize.code, state, gridSize.code, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                    result[state.position] = alphabet[firstIndex]
                    result[state.position + 1] = alphabet[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                    state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                    val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                    val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                    result[state.position] = alphabet[firstIndex]
                    result[state.position + 1] = alphabet[secondIndex]
                } else {
                    val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                    val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                    result[state.position] = alphabet[firstIndex]
                    result[state.position + 1] = alphabet[secondIndex]
                }
            }
            state.position += 2
        }
    }
    var index = 0
    val flow = pairFlowHigh + 61
    pairFlowLow = flow % 128
    while (index < result.size) {
        // The final XOR is applied after the pair step, to every character including any handled
        // separately.
        result[index] = (result[index].code xor 0x359a).toChar()
        index++
    }
    val text = String(result)
    val flowEnd = pairFlowHigh + 15
    pairFlowLow = flowEnd % 128
    if (flowEnd % 2 != 0) {
        (null as Any?)!!.hashCode()
        out[0] = text
    } else {
        out[0] = text
    }
}

// Decodes the name of a reflectively called method into out[0].
private fun decodeMethodName(seed: Byte, offset: Byte, length: Int, out: Array<Any?>) {
    val source = METHOD_NAME_BYTES
    // Each offset unit moves the start back two positions in the delta array.
    var sourceIndex = 4 - offset * 2
    var value = seed + 65
    val size = length * 4 + 1
    val bytes = ByteArray(size)
    var index: Int
    if (source == null) {
        index = 0
        value = sourceIndex + -size
        sourceIndex++
    } else {
        index = 0
    }
    // Each new byte equals the previous running value minus the next delta, and the loop returns
    // once size bytes are filled.
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == size) {
            // This constructor sets each character to the byte's unsigned value, giving codes 0 to
            // 255.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        val delta = source[sourceIndex]
        index = next
        value += -delta
        sourceIndex++
    }
}
