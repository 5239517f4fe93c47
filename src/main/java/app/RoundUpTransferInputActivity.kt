/*
 * Shows the round-up transfer input screen: the source card, an amount field capped by the
 * round-up balance, and an optional details field. The companion holds string decoders that
 * rebuild intent-extra keys at run time. They map a character table through static methods found
 * by reflection, which ReflectionCache stores under fixed integer ids. Title and subtitle extras
 * are read lazily from the launching intent and passed to the view model in setupViews, which
 * requests card and balance data; updates come back through onDataReceived into showData. When the
 * state says to proceed, openNextScreen builds a RoundUpTransferInputModel and starts the next
 * activity for request 130, whose non-cancelled result goes to handleTransferResult.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R
import ro.fenbeto.roundup.model.RoundUpTransferInputModel
import ro.fenbeto.roundup.viewmodel.RoundUpTransferInputViewModel

class RoundUpTransferInputActivity : BaseBindingActivity() {

    companion object {

        /**
         * Delta table read by decodeMethodName: after the first byte, each further name byte is
         * the previous byte plus the next entry here.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Character table and key used by decodeString; they are filled in by initDecoder from the
         * companion init block, so they are set before any decoder runs.
         */
        private var stringAlphabet: CharArray? = null
        private var stringKey = 0
        /**
         * These flags pick decodeString's source array: bytes wins over chars, and the int array
         * is used only when both are false.
         */
        private var stringFromBytes = false
        private var stringFromChars = false

        /**
         * Title decoder state is set inline rather than through an init function;
         * decodeTitleString checks titleFromBytes before titleFromChars.
         */
        private val titleMethodNameData = byteArrayOf()
        private var titleAlphabet: CharArray? = CharArray(0)
        private var titleKey = -1975575543
        private var titleFromChars = true
        private var titleFromBytes = true

        /**
         * Table and key for the subtitle decoder; subtitleKey is passed as the second argument to
         * the reflected per-character method.
         */
        private val subtitleMethodNameData = byteArrayOf()
        private var subtitleKey = 661538578

        /**
         * Runs once when the companion is first used, before any decoder call reads the string
         * fields.
         */
        init {
            initDecoder()
        }

        private fun initDecoder() {
            stringAlphabet = CharArray(0)
            stringKey = -1975575470
            stringFromChars = true
            stringFromBytes = true
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Works in three stages. Each char of stringAlphabet goes through a reflected static
            // int-to-char method to form the mapped table, and stringKey goes through a reflected
            // int-to-int method to form key. Then the chosen source is walked from its end, so
            // result[i] comes from source[length - 1 - i], shifted by offset, used as a mapped
            // index, minus key. For a three-element source, result[0] uses source[2] and result[2]
            // uses source[0].
            val state = DecoderState()
            val alphabet = stringAlphabet
            val mapped: CharArray?
            if (alphabet != null) {
                val length = alphabet.size
                mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = alphabet[index]
                    val charValue = try {
                        // Lookups are cached by integer id, so the class and method name are
                        // resolved only on the first call; later calls reuse the cached Method.
                        var method = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = methodNameData.size.toByte()
                            val lengthSeed = (seed - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, lengthSeed, lengthSeed.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
            } else {
                // mapped is null on this path, so the loops below need an empty source array.
                mapped = alphabet
            }
            val keySource = stringKey
            val key = try {
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // With lengthSeed 0, decodeMethodName builds a one-byte name and returns
                    // before reading the delta table.
                    val seed: Byte = 3
                    val lengthSeed = (seed - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, lengthSeed, lengthSeed.toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte source adds offset to each element while the char and int sources subtract
            // it, so each source type needs differently shifted inputs to reach the same table
            // position.
            if (stringFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // No line in this loop changes state.index; the loop relies on the reflected
                // method invoked with state to move it forward.
                while (state.index < state.length) {
                    result[state.index] = mapped!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val lengthSeed = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, lengthSeed, lengthSeed.toShort(), nameOut)
                            // The looked-up method takes two Object parameters and receives the
                            // same DecoderState for both.
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (stringFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = mapped!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val lengthSeed = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, lengthSeed, lengthSeed.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Only this int branch advances state.index itself.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = mapped!![ints[state.length - 1 - state.index] - offset] - key
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0].
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            // The name length is 1 - lengthSeed * 2 and the first byte is seed + 97. Each later
            // byte adds the next delta from methodNameData, first read at index 4 - indexSeed * 3
            // because dataIndex is incremented before each read. For lengthSeed 0 the length is 1
            // and the loop returns after writing the first byte.
            var dataIndex = 3 - indexSeed * 3
            val length = 1 - lengthSeed * 2
            val data = methodNameData
            var value = seed + 97
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var position = 0
            if (data == null) {
                value += lastIndex
            }
            while (true) {
                bytes[position] = value.toByte()
                dataIndex++
                val next = position + 1
                if (position == lastIndex) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char with the same unsigned value, so names are made of single-byte
                    // characters.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[dataIndex]
                position = next
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeTitleString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Same three-stage scheme as decodeString, but driven by the title fields and using
            // decodeTitleMethodName for reflected names; here the int source is used only when
            // both titleFromBytes and titleFromChars are false.
            val state = DecoderState()
            val alphabet = titleAlphabet
            val mapped: CharArray?
            if (alphabet == null) {
                mapped = alphabet
            } else {
                val length = alphabet.size
                mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = alphabet[index]
                    val charValue = try {
                        var method = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val lengthSeed = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeTitleMethodName(seed.toInt(), lengthSeed.toShort(), lengthSeed.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
            }
            val keySource = titleKey
            val key = try {
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 0
                    val lengthSeed = seed
                    val nameOut = arrayOfNulls<Any>(1)
                    // Passing lengthSeed + 1 as valueSeed lowers the first name byte by one
                    // compared with the lookup above, while the length stays 1.
                    decodeTitleMethodName(seed.toInt(), lengthSeed.toShort(), (lengthSeed + 1).toByte().toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (titleFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = mapped!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            // The table size is passed as valueSeed, not as the length, so the
                            // built name still has length 1.
                            val lengthSeed = titleMethodNameData.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeTitleMethodName(seed.toInt(), seed.toShort(), lengthSeed.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!titleFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = mapped!![ints[state.length - 1 - state.index] - offset] - key
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = mapped!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        var method = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = 0
                            val lengthSeed = titleMethodNameData.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeTitleMethodName(seed.toInt(), seed.toShort(), lengthSeed.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective method name into out[0].
        private fun decodeTitleMethodName(seed: Int, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // Length is lengthSeed * 4 + 1 and the first byte is 101 - valueSeed; deltas are read
            // from titleMethodNameData starting at index seed * 3 + 4, one per further byte.
            val data = titleMethodNameData
            val length = lengthSeed * 4 + 1
            var value = 101 - valueSeed
            var dataIndex = seed * 3 + 4
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var position = 0
            if (data == null) {
                value = dataIndex + value
                dataIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == lastIndex) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = data[dataIndex]
                position = next
                value += step
                dataIndex++
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeSubtitleString(reverse: Boolean, rotation: Int, chars: CharArray?, length: Int, shift: Int, out: Array<Any?>) {
            // Each of the first length chars is shifted by shift, then passed with subtitleKey to
            // a reflected (int, int)-to-char method. The array is then rotated left by rotation
            // and reversed when reverse is true. chars must hold at least length elements.
            val state = RotationState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // state.current keeps the source char so the shifted value can be written first
                // and then replaced in place by the mapped value.
                state.current = chars!![state.index]
                decoded[state.index] = state.current + shift
                val position = state.index
                val c = decoded[position]
                val keySource = subtitleKey
                val charValue = try {
                    var method = ReflectionCache.cache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val lengthSeed = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeSubtitleMethodName(seed.toShort(), lengthSeed.toShort(), lengthSeed, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, keySource) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // As in decodeString, only this reflected call moves state.index forward in
                    // this loop.
                    var method = ReflectionCache.cache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation: with length 21 and rotation 9, copy[0..8] move to
            // decoded[12..20] and copy[9..20] move to decoded[0..11]. A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal reads decoded from the end, so result[0] is decoded[length - 1].
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.cache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without reversal the decoded array itself becomes the result; no copy is made.
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0].
        private fun decodeSubtitleMethodName(seed: Short, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // Length is lengthSeed * 2 + 1 and the first byte is 122 - valueSeed * 2. position
            // starts at -1 so the pre-increment writes the first byte at index 0. Deltas come from
            // subtitleMethodNameData starting at seed * 3 + 4.
            var dataIndex = seed * 3 + 4
            var position = -1
            var value = 122 - valueSeed * 2
            val length = lengthSeed * 2 + 1
            val data = subtitleMethodNameData
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            if (data == null) {
                value = lastIndex + dataIndex
                dataIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[dataIndex]
                dataIndex++
            }
        }

    }

    /**
     * Computed once on first access, when the activity's intent is available; decodeTitleString
     * rebuilds the extras key, and a missing bundle or key yields an empty string rather than
     * null.
     */
    private val title by lazy {
        val extras = intent.extras
        val value = if (extras != null) {
            val out = arrayOfNulls<Any>(1)
            decodeTitleString(null, 127, null, byteArrayOf(), out)
            extras.getString((out[0] as String).intern())
        } else {
            null
        }
        value ?: ""
    }
    /**
     * Same pattern as title, keyed by a name from decodeSubtitleString with reversal and a
     * rotation of 9 over 21 chars.
     */
    private val subtitle by lazy {
        val extras = intent.extras
        val value = if (extras != null) {
            val out = arrayOfNulls<Any>(1)
            decodeSubtitleString(true, 9, charArrayOf(), 21, 158, out)
            extras.getString((out[0] as String).intern())
        } else {
            null
        }
        value ?: ""
    }

    /**
     * Each binding hook from BaseBindingActivity casts the shared binding to
     * TransferInputsBinding; any other binding type throws ClassCastException.
     */
    override fun initListeners(
        binding: BaseBinding
    ) {
        setupListeners(binding as TransferInputsBinding)
    }

    override fun initViews(
        binding: BaseBinding
    ) {
        setupViews(binding as TransferInputsBinding)
    }

    /**
     * State updates from the view model arrive here and are forwarded to showData together with
     * the change descriptor.
     */
    override fun onDataReceived(
        data: Any, change: DataChange,
        binding: BaseBinding
    ) {
        showData(data as RoundUpTransferInputState, change, binding as TransferInputsBinding)
    }

    override fun getLayoutId(): Int = R.layout.activity_inter_cards_transfer_inputs


    override fun getToolbar(): Toolbar {
        val binding =
            requireBinding() as TransferInputsBinding
        return binding.toolbar
    }

    /**
     * The first call triggers the lazy read of the title extra; later calls return the stored
     * value.
     */
    private fun currentTitle(): String {
        val value = title
        return value
    }

    private fun currentSubtitle(): String {
        val value = subtitle
        return value
    }


    /**
     * Applies one state update. It fills the card header and text when a card is present, sets and
     * caps the amount when one is available, and acts on a proceed flag.
     */
    fun showData(state: RoundUpTransferInputState, card: DataChange, withdrawalFactor: TransferInputsBinding) {
        val keyPair = state.getCard()


        keyPair?.let {
            val imageFile = DrawableProvider.getDrawable(R.drawable.ic_round_up_card)

            // The header gets an empty title, so only the icon comes from here.
            val formate = CardHeader("", imageFile)

            withdrawalFactor.setCardHeader(formate)//card image icon and title

            val text: String = CardFormatter.format(it)

            withdrawalFactor.setCardText(text)//card text
        }

        // The amount comes from a static dispatch on the state class; a null result leaves the
        // amount field and its rules untouched.
        val amount = RoundUpTransferInputState.dispatch(
            arrayOf<Any?>(state), 432274016, -432274016, System.identityHashCode(state)
        ) as BigDecimal?

        if (amount != null) {
            withdrawalFactor.getAmount()?.set(
                amount.toString())
            // Each update with a non-null amount calls addRule again with a new MaxAmountRule for
            // that amount.
            withdrawalFactor.amountInput.getValidator().addRule(MaxAmountRule(amount))
        }


        // Any non-null proceed value, true or false, leads to clearViewData; only true opens the
        // next screen first.
        state.getProceed()?.let { isValidDocument ->
            if (isValidDocument)
                openNextScreen()
            (requireViewModel() as RoundUpTransferInputViewModel).clearViewData()
        }
    }

    /**
     * Sets up the form: the title, the visible card section, and the amount input with its hint
     * and AmountRule. The details input gets DetailsRule(0), a 30-char MaxLengthRule and an input
     * filter, and the submit button is linked to both inputs. It ends by asking the view model for
     * the destination card and round-up balance using the subtitle and title extras.
     */
    fun setupViews(navigator: TransferInputsBinding) {
        super.initViews(navigator)

        navigator.setTitle(getString(R.string.round_up_transfer_input_title))

        navigator.cardSection.setVisibility(View.VISIBLE)

        val amountInput = navigator.amountInput
        // The decode offset depends on the running app: the code point at index 3 of the
        // application's package name, plus 29. The package name must have at least four chars or
        // codePointAt throws.
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(3) + 29
        val out = arrayOfNulls<Any>(1)
        decodeString(null, null, keyOffset, byteArrayOf(), out)
        // The amount field is disabled when the boolean extra named by the decoded key is true; it
        // stays enabled when the extra is absent.
        amountInput.setIsEnabled(
            !intent.getBooleanExtra((out[0] as String).intern(), false)
        )
        navigator.amountInput.setHintText(
            resources.getString(R.string.round_up_transfer_amount_hint)
        )

        navigator.amountInput.getValidator().addRule(
            AmountRule()
        )

        navigator.setTransferTypeLabel(ObservableValue<String>(getString(
            R.string.p2p_transfer)
        ))
        navigator.setDetails(ObservableValue<String>())


        navigator.detailsInput.addRule(
            DetailsRule(0)

        )
        navigator.detailsInput.addRule(
            MaxLengthRule(30)
        )

        navigator.detailsInput.setFilters(DetailsInputFilter())

        navigator.detailsInput.setHintText(
            resources.getString(R.string.round_up_transfer_details_hint)
        )

        navigator.submitButton.setInputViews(
            navigator.amountInput,
            navigator.detailsInput
        )


        (requireViewModel() as RoundUpTransferInputViewModel).getToCard(currentSubtitle())
        (requireViewModel() as RoundUpTransferInputViewModel).getRoundUpBalance(currentTitle())

    }

    /**
     * Wires the submit button, through ViewClicks.dispatch with the button and a callback, to the
     * view model's internet check, and finishes the activity when a CompletionEvent is observed.
     */
    fun setupListeners(navigator: TransferInputsBinding) {
        super.initListeners(navigator)

        val submitButton = navigator.submitButton
        val onClick: () -> Unit = {
            (requireViewModel() as RoundUpTransferInputViewModel).checkInternetConnection()
        }
        ViewClicks.dispatch(
            arrayOf<Any?>(submitButton, onClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )

        observeEvents { event: ScreenEvent<*> ->
            when (event) {
                is CompletionEvent -> {
                    this.finish()
                }
            }
        }

    }


    /**
     * Loading is shown only while a CompletionEvent is in progress; onEventCompleted turns it off
     * for the same event type, so both hooks must keep matching types.
     */
    override fun onEventStarted(
        navigator: EventStatus
    ) {
        val event = navigator.getEvent()
        if (event is CompletionEvent) {
            val navigator1 =
                requireBinding() as TransferInputsBinding
            navigator1.setLoading(true)
        }
    }

    override fun onEventCompleted(
        navigator: EventStatus
    ) {
        val event = navigator.getEvent()
        if (event is CompletionEvent) {
            val navigator1 =
                requireBinding() as TransferInputsBinding
            navigator1.setLoading(false)
        }
    }

    fun onPickToCardClick(view: View) {
    }

    fun onPickFromCardClick(view: View) {
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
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

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 130 matches startForResult in openNextScreen; cancelled results are
        // ignored.
        if (requestCode == 130 && resultCode != Activity.RESULT_CANCELED) {
            handleTransferResult(resultCode, data)
        }
    }


    /**
     * Starts the next screen for a result. It copies the boolean extra through, then packs title,
     * subtitle, amount and details into a RoundUpTransferInputModel sent as a parcelable.
     */
    private fun openNextScreen() {
        val factory = Navigator.FACTORY
        val intentBuilder = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).intentBuilder()
        val keyOut = arrayOfNulls<Any>(1)
        // The key and the extra name are decoded with identical arguments, so the boolean is
        // forwarded under the same name it was read from.
        decodeString(null, null, 127, byteArrayOf(), keyOut)
        val key = (keyOut[0] as String).intern()
        val extraOut = arrayOfNulls<Any>(1)
        decodeString(null, null, 127, byteArrayOf(), extraOut)
        val builder = intentBuilder.putBoolean(
            key,
            intent.getBooleanExtra((extraOut[0] as String).intern(), false)
        )

        val decodeName = currentTitle()
        val subtitleValue = currentSubtitle()
        val binding =
            requireBinding() as TransferInputsBinding
        val amountText = binding.getAmount()?.get()
        // A missing amount becomes zero; text that is not a valid number makes the BigDecimal
        // constructor throw NumberFormatException.
        val amount =
            if (amountText == null)
                BigDecimal.ZERO
            else
                BigDecimal(amountText)
        val detailsBinding =
            requireBinding() as TransferInputsBinding
        // Missing details become an empty string.
        val details = detailsBinding.getDetails()?.get() ?: ""

        val model = RoundUpTransferInputModel(
            decodeName,
            subtitleValue,
            amount,
            details
        )

        val parcelable = ParcelUtils.wrap(model)
        val parcelOut = arrayOfNulls<Any>(1)
        // The parcelable key is decoded with the same arguments as the boolean key above.
        decodeString(null, null, 127, byteArrayOf(), parcelOut)
        // 130 is the request code that onActivityResult checks for.
        builder.putParcelable((parcelOut[0] as String).intern(), parcelable).startForResult(130)
    }

}
