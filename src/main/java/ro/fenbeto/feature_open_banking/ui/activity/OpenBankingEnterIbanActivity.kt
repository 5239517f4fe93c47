/*
 * Hosts a screen where the user picks a bank and types an IBAN, then asks the view model for a
 * login URL and opens it in a web login flow. State from the view model arrives through logError:
 * bank data rebuilds the picker dialog, and login data is kept in loginDataModel and launched. A
 * later intent whose data string contains a decoded marker updates that stored login data and
 * relaunches it for result code 81. onActivityResult then hands one string extra back to the
 * caller and finishes. Intent extra keys and markers are built at runtime by decoders that look up
 * helper methods by reflection and cache them by integer key.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.widget.Toolbar
import domain.ActionProgressEvent
import domain.ActivityOpenBankingEnterIbanBinding
import domain.Bank
import domain.BankPickerDialog
import domain.BaseMviActivity
import domain.IbanInputFilter
import domain.IndexCipherState
import domain.InputFieldBindings
import domain.InputFieldView
import domain.KeystreamState
import domain.LoadBanksAction
import domain.LoadLoginUrlAction
import domain.OpenBankingEnterIbanState
import domain.OpenBankingEnterIbanViewModel
import domain.PairCipherState
import domain.ReflectionCache
import domain.StateRenderer
import domain.TextMatcher
import domain.WebLoginNavigator
import domain.setOnSingleClickListener
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * MVI screen typed by its state, view model and binding; it overrides BaseMviActivity hooks for
 * view setup, state rendering and action progress.
 */
class OpenBankingEnterIbanActivity :
    BaseMviActivity<OpenBankingEnterIbanState, OpenBankingEnterIbanViewModel, ActivityOpenBankingEnterIbanBinding>() {

    /**
     * Replaced by a new dialog each time state with bank data is rendered; its setSelectedBank is
     * called from the picker's selection callback.
     */
    private var bankPickerDialog: BankPickerDialog? = null

    /**
     * Set only when rendered state carries login data; onNewIntent relaunches the login only while
     * this is non-null, so a matching intent that arrives earlier is ignored.
     */
    private var loginDataModel: OpenBankingLoginDataModel? = null

    override fun toolbar(): Toolbar = binding.toolbar

    /**
     * The lifecycle overrides from here to onPause only delegate to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun layoutId() = R.layout.activity_open_banking_enter_iban

    /**
     * Renders a new state: context is the state, and the binding passed as viewModel is not read,
     * since the picker is built on the activity's own binding.bankInput.
     */
    override fun logError(
        context: OpenBankingEnterIbanState,
        view: StateRenderer,
        viewModel: ActivityOpenBankingEnterIbanBinding
    ) {
        context.banksData?.run {
            // Null when no bank id equals selectedBankId; then no bank is flagged and
            // buildBankPicker's indexOf yields -1.
            val banksToRemove = banks.firstOrNull { it.id == selectedBankId }
            // Mutates the shared Bank object from the state's list, so the flag is visible to the
            // picker built from that same list.
            banksToRemove?.isSelected = true

            // Each render builds a fresh dialog and overwrites the field, so only the latest
            // dialog is reachable from the activity.
            bankPickerDialog = createBankPicker(
                viewModel = binding.bankInput,
                banks = banks,
                savedBank = banksToRemove,
            )
            // The saved bank is set both through the builder's index and explicitly here.
            bankPickerDialog?.setSelectedBank(banksToRemove)

            binding.selectedBankId = selectedBankId
        }

        context.loginData?.let { loginData ->
            loginDataModel = loginData
            // Opens the returned URL right away; the model is kept so a later redirect can reuse
            // it.
            WebLoginNavigator.from(this).withUrl(loginData.url).launch()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only intents that carry a data URI are checked.
        val dataString = intent?.dataString
        if (dataString != null) {
            // Decoders deliver their result through a one-slot array; marker[0] is read once the
            // call returns.
            val marker = arrayOfNulls<Any>(1)
            // The offset grows with the package name length: a 15-character package name gives 15
            // + 116 = 131.
            decryptIndexString(null, null, currentApplicationContext().packageName.length + 116, byteArrayOf(), marker)
            // A plain substring test, so the marker may appear anywhere in the data string.
            if (TextMatcher.contains(dataString, (marker[0] as String).intern())) {
                loginDataModel?.let { loginData ->
                    loginData.url = dataString

                    // Request code 81 is the one onActivityResult accepts.
                    WebLoginNavigator.from(this)
                        .withLoginData(loginData)
                        .launchForResult(81)
                }
            }
        }
    }

    override fun setupViews(viewModel: ActivityOpenBankingEnterIbanBinding) {
        super.setupViews(viewModel)

        // Letters are forced to upper case and input is capped at 24 characters, which matches the
        // exact length isFormValid demands.
        binding.ibanInput.also {
            it.setInputFilters(
                InputFilter.AllCaps(),
                IbanInputFilter(),
                InputFilter.LengthFilter(24)
            )
            // Recomputed on every text change: enabled only when the form is valid and no tracked
            // action is loading.
            it.setOnInputChangeListener { _ ->
                binding.continueEnabled = isFormValid() && !binding.loading
            }
        }

        // Currencies are requested once per setupViews call.
        this.viewModel.getCurrencies()

        // Null when the intent has no extras; otherwise the string stored under a key decoded
        // here.
        binding.intentBankName = intent?.extras?.let { extras ->
            val keyLength = currentApplicationContext().packageName.length + 4
            // Shift is the first character's code point of a string resource plus 1, cut to a
            // byte: a title starting with 'A' (65) gives 66.
            val keyShift = (currentApplicationContext().resources
                .getString(R.string.accounts_select_account_no_account_title)
                .substring(0, 1).codePointAt(0) + 1).toByte()
            val key = arrayOfNulls<Any>(1)
            decryptPairString(keyLength, charArrayOf(), keyShift, key)
            extras.getString((key[0] as String).intern())
        }

        // The single-click wrapper keeps rapid repeated taps from sending several requests.
        binding.continueButton.setOnSingleClickListener {
            requestLoginUrl()
        }
    }

    /**
     * Builds the login request from two intent extras, whose keys LoginExtraKeys decodes with
     * different shift and seed values, the IBAN text and the bank input's selected key as bic;
     * each missing value becomes an empty string.
     */
    private fun requestLoginUrl() {
        viewModel.getLoginUrl(
            bankName = intent?.extras?.let { extras ->
                val key = arrayOfNulls<Any>(1)
                LoginExtraKeys.decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), key)
                extras.getString((key[0] as String).intern())
            }.orEmpty(),
            language = intent?.extras?.let { extras ->
                val key = arrayOfNulls<Any>(1)
                LoginExtraKeys.decrypt(charArrayOf(), 492801426, charArrayOf(), '\uade6', charArrayOf(), key)
                extras.getString((key[0] as String).intern())
            }.orEmpty(),
            iban = InputFieldBindings.getText(binding.ibanInput).orEmpty(),
            bic = InputFieldBindings.getSelectedKey(binding.bankInput).orEmpty()
        )
    }

    /**
     * Accepts only request 81 with RESULT_OK; if the extras or the decoded string extra are
     * missing, the activity stays open and sets no result.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 81 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                val key = arrayOfNulls<Any>(1)
                // Decoded with the same arguments as at 170, so the value is written back under
                // the same key it was read from.
                decryptPairString(23, charArrayOf(), 70, key)
                val authUrl = extras.getString((key[0] as String).intern())
                if (authUrl != null) {
                    val result = Intent()
                    val resultKey = arrayOfNulls<Any>(1)
                    decryptPairString(23, charArrayOf(), 70, resultKey)
                    setResultAndFinish(
                        Activity.RESULT_OK,
                        result.putExtra((resultKey[0] as String).intern(), authUrl)
                    )
                }
            }
        }
    }

    /**
     * Only the bank list and login URL actions toggle the loading flag; other actions fall through
     * the when unchanged.
     */
    override fun onActionStarted(result: ActionProgressEvent) {
        when (result.action) {
            is LoadBanksAction -> binding.loading = true
            is LoadLoginUrlAction -> binding.loading = true
        }
    }

    /**
     * Clears the flag set in onActionStarted for the same two actions.
     */
    override fun onActionFinished(result: ActionProgressEvent) {
        when (result.action) {
            is LoadBanksAction -> binding.loading = false
            is LoadLoginUrlAction -> binding.loading = false
        }
    }

    /**
     * Declares dialog before building so the submit and add-new lambdas can reach it; they run
     * only on later clicks, after the assignment. Submit copies the dialog's selected bank into
     * the input and dismisses; add-new only dismisses. Tapping the input shows the dialog.
     */
    private fun createBankPicker(
        viewModel: InputFieldView,
        banks: List<Bank>,
        savedBank: Bank?,
    ): BankPickerDialog? {
        var dialog: BankPickerDialog? = null
        dialog = buildBankPicker(
            banks = banks,
            onSubmitClicked = {
                viewModel.setSelectedBank(dialog?.selectedBank)
                dialog?.dismiss()
            },
            onAddNewBankClicked = { dialog?.dismiss() },
            savedBank = savedBank,
        )
        viewModel.setOnSingleClickListener { dialog?.show() }
        return dialog
    }

    /**
     * True only when the bank input has a non-null, non-empty selected key and the IBAN has
     * exactly 24 characters; a 23-character IBAN returns false.
     */
    private fun isFormValid(): Boolean {
        if (InputFieldBindings.getSelectedKey(binding.bankInput) != null &&
            InputFieldBindings.getSelectedKey(binding.bankInput) != "" &&
            InputFieldBindings.getText(binding.ibanInput) != null
        ) {
            val iban = InputFieldBindings.getText(binding.ibanInput)
            if (iban != null && iban.length == 24) {
                return true
            }
        }
        return false
    }

    /**
     * indexOf gives -1 when savedBank is null or not in the list. Each bank tap is forwarded to
     * setSelectedBank on the dialog held in bankPickerDialog, and the builder's final return is
     * cast back to BankPickerDialog.
     */
    private fun buildBankPicker(
        banks: List<Bank>,
        onSubmitClicked: () -> Unit,
        onAddNewBankClicked: () -> Unit,
        savedBank: Bank?,
    ): BankPickerDialog = BankPickerDialog(this)
        .setBanks(banks)
        .setSelectedIndex(banks.indexOf(savedBank))
        .setOnBankSelected { bank -> bankPickerDialog?.setSelectedBank(bank) }
        .positiveButton(R.string.confirm) { onSubmitClicked() }
        .negativeButton(R.string.cancel) { onAddNewBankClicked() } as BankPickerDialog

    /**
     * Tables, keys and switches read by the decoders below.
     */
    companion object {
        private val METHOD_NAME_TABLE = byteArrayOf()
        private val PAIR_TABLE = charArrayOf()
        private const val PAIR_KEY = '\u54b1'
        private val INDEX_TABLE = charArrayOf()
        private const val INDEX_KEY = -1975575471
        /**
         * With USE_BYTE_INDICES set, decryptIndexString always returns from its byte-index branch.
         */
        private val USE_CHAR_INDICES = true
        private val USE_BYTE_INDICES = true

        /**
         * Fetches the application through a static reflective call with a null receiver, so it
         * works from the companion, which has no activity instance.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        /** Decodes a string stored as digraph pairs over a scrambled alphabet. */
        private fun decryptPairString(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // size is the requested output length, not input.size; input is read at every index
            // below it.
            var size = length
            val state = PairCipherState()
            val table = PAIR_TABLE
            // Each table char is mapped through a reflectively loaded int-to-char method to form
            // the alphabet.
            val alphabet = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val code = table[position]
                alphabet[position] = rethrowingCause { pairCharMethod().invoke(null, code.code) as Char }
                position++
            }
            // The mapped key char's code serves as the grid width in every index computation
            // below.
            val key = rethrowingCause { pairCharMethod().invoke(null, PAIR_KEY.code) as Char }
            val result = CharArray(size)
            // An odd length peels off the last char alone: length 23 leaves size 22, sets
            // result[22] from input[22] minus shift, and pairs cover indices 0 to 21.
            if (size % 2 != 0) {
                size--
                result[size] = (input[size].code - shift).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pair chars skip the grid and are only shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val width = key.code
                        // state's row and column fields are read after this call and compared with
                        // its returned column.
                        val column = rethrowingCause {
                            pairColumnMethod().invoke(
                                null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        // Same column: the first index comes from a reflective call, the second
                        // from row times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex = rethrowingCause {
                                pairIndexMethod().invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Applied to every output char, the odd tail included, after the pair step.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Each helper uses its own cache key, so its method is resolved once and reused.
         */
        private fun pairCharMethod(): Method = cachedMethod(592732776) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptMethodName(0, -1, 0, name)
            // Looked up with a single int parameter and later invoked with a null receiver, so it
            // must be static.
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun pairColumnMethod(): Method = cachedMethod(-40273166) {
            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptMethodName(0, -1, 0x35, name)
            val any = Any::class.java
            val int = Int::class.javaPrimitiveType
            owner.getMethod(
                name[0] as String, any, any, int, any, any, int, any, any, int, any, any, int, any
            )
        }

        private fun pairIndexMethod(): Method = cachedMethod(2034981593) {
            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptMethodName(0, -1, 0x33, name)
            val any = Any::class.java
            val int = Int::class.javaPrimitiveType
            owner.getMethod(name[0] as String, any, any, int, int, any, any, int, int, any, int, any)
        }

        /** Decodes a string stored as reversed indices into a scrambled alphabet. */
        private fun decryptIndexString(
            intIndices: IntArray?,
            charIndices: CharArray?,
            offset: Int,
            byteIndices: ByteArray,
            out: Array<Any?>
        ) {
            // Holds the loop index and length, which indexAdvanceMethod receives twice as the same
            // object.
            val state = IndexCipherState()
            val table = INDEX_TABLE
            val alphabet = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val code = table[position]
                alphabet[position] = rethrowingCause { indexCharMethod().invoke(null, code.code) as Char }
                position++
            }
            // An int obtained by a reflective call on INDEX_KEY, subtracted from every alphabet
            // char.
            val key = rethrowingCause {
                cachedMethod(1899903855) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptMethodName(0, -1, METHOD_NAME_TABLE[0].toInt(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }.invoke(null, INDEX_KEY) as Int
            }
            // Indices are read back to front: with length 3, result[0] uses byteIndices[2]; offset
            // is added to each index.
            if (USE_BYTE_INDICES) {
                state.length = byteIndices.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet[byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The index is advanced by a reflective call instead of ++, so the loop ends
                    // only once that call moves state.index.
                    rethrowingCause { indexAdvanceMethod().invoke(null, state, state) }
                }
                out[0] = String(result)
                return
            }
            // Same reversed read, but offset is subtracted from each char index.
            if (USE_CHAR_INDICES) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet[charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                    rethrowingCause { indexAdvanceMethod().invoke(null, state, state) }
                }
                out[0] = String(result)
                return
            }
            // Integer indices also subtract offset and advance with a plain increment.
            state.length = intIndices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (alphabet[intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        private fun indexCharMethod(): Method = cachedMethod(678113782) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptMethodName(0, -1, 0x11, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun indexAdvanceMethod(): Method = cachedMethod(-1584789702) {
            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decryptMethodName(0, -1, 0x15, name)
            owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
        }

        /** Decodes the name of a reflectively called method from the byte table. */
        private fun decryptMethodName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // Always odd: lengthSeed 3 gives 7 bytes, 0 gives one.
            val length = lengthSeed * 2 + 1
            val table = METHOD_NAME_TABLE
            // Each later byte is the previous one minus the next table entry.
            var value = 118 - valueSeed
            var offset = offsetSeed + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Incremented before the read, so the first table entry used is offsetSeed + 5.
                offset++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[offset]
                index++
                value -= step
            }
        }
    }

}

/** Decodes the extra keys read when requesting the login URL. */
private object LoginExtraKeys {
    private val NAME_TABLE = byteArrayOf()
    private const val NAME_SEED = 17
    private const val SEED_LONG = 9091969481185780490L
    private const val SEED_INT = -872699705
    private const val SEED_CHAR = '\u630a'
    private const val MASK = 0x7e2d2a1262c5630aL

    /**
     * Works on copies of key and initialState, so callers' arrays stay unchanged; key needs at
     * least 3 chars and initialState at least 1 for the seed steps.
     */
    fun decrypt(key: CharArray, shift: Int, input: CharArray, seed: Char, initialState: CharArray, out: Array<Any?>) {
        val stream = KeystreamState()
        val state = CharArray(initialState.size)
        val keyCopy = CharArray(key.size)
        System.arraycopy(initialState, 0, state, 0, state.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        state[0] = (state[0].code xor seed.code).toChar()
        keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        stream.index = 0
        // One output char per input char; the stream object carries the index and value between
        // reflective calls.
        while (stream.index < length) {
            val keyIndex = rethrowingCause {
                cachedMethod(-818761910) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                }.invoke(null, stream) as Int
            }
            val stateIndex = rethrowingCause {
                cachedMethod(-1356573093) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                }.invoke(null, stream) as Int
            }
            // state is read cyclically over its first four slots: index 5 reads state[1].
            val mixedState = state[stream.index % 4].code * 32718
            val keyChar = keyCopy[keyIndex]
            // stream.value read below is whatever the stream holds after this call.
            rethrowingCause {
                cachedMethod(1813657188) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }.invoke(null, stream, mixedState, keyChar.code)
            }
            val mixedKey = state[stateIndex].code * 32718
            val nextKeyChar = keyCopy[keyIndex]
            val mixedChar = rethrowingCause {
                cachedMethod(-1139470247) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    // NAME_SEED 17 and 7 gives 1, so offsetSeed is 0.
                    val valueSeed = (NAME_SEED and 7).toByte()
                    val offsetSeed = (valueSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptName(valueSeed, offsetSeed, offsetSeed.toShort(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, mixedKey, nextKeyChar.code) as Char
            }
            // Writing back into keyCopy and state makes each position depend on every earlier one.
            keyCopy[stateIndex] = mixedChar
            state[stateIndex] = stream.value
            // The seed and mask terms fold into one fixed value per call; narrowing to Int then
            // Char keeps the low 16 bits.
            result[stream.index] = (input[stream.index].code.toLong() xor
                state[stateIndex].code.toLong() xor
                (SEED_LONG xor MASK) xor
                (SEED_INT.toLong() xor MASK).toInt().toLong() xor
                (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
            stream.index++
        }
        out[0] = String(result)
    }

    /**
     * Unlike decryptMethodName, value starts at valueSeed*7+114, grows by each table entry, and
     * offset advances after each read, starting at offsetSeed*2+4.
     */
    private fun decryptName(valueSeed: Byte, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
        var value = valueSeed * 7 + 114
        val length = lengthSeed * 2 + 1
        val table = NAME_TABLE
        var offset = offsetSeed * 2 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[offset]
            index++
            offset++
            value += step
        }
    }
}

/** Returns the cached reflective method for [key], resolving and caching it on a miss. */
private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // A miss resolves the method and stores it under key, so later calls skip the lookup.
    var method = ReflectionCache.methods[key]
    if (method == null) {
        method = resolve()
        ReflectionCache.methods[key] = method
    }
    return method as Method
}

/** Runs a reflective call and rethrows the underlying cause of a failure, if there is one. */
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Reflective invoke wraps callee failures in an exception whose cause is the original;
        // that cause is rethrown, or the exception itself when it has none.
        throw e.cause ?: e
    }
