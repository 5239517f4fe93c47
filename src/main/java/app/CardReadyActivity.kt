/*
 * Shows a card-ready screen after an overdraft limit increase. On binding, it shows a loader and
 * asks the view model to load the card for the number taken from the launching intent. Each
 * emitted state is then rendered. A state carrying a card builds an overdraft info model, fills
 * the header and texts, wires the details button and hides the loader. A navigation flag opens the
 * next screen with the card number and finishes this one. The intent and bundle keys are produced
 * at run time by companion decoders, which call reflectively looked-up methods cached by integer
 * id.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel
import ro.fenbeto.credit_card.viewmodel.CardReadyViewModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The inherited base supplies viewModel, binding and the state callbacks; this class only supplies
 * the layout, toolbar and rendering.
 */
class CardReadyActivity : BaseActivity<CardReadyViewModel, ActivityCardReadyBinding, CardReadyState>() {

    override val layoutId: Int = R.layout.activity_card_ready

    private var toolbar: Toolbar? = null
    /**
     * Assigned only in showCardDetails, so reading it before the first state with a card throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardImageUrl: String
    private lateinit var screenTitle: String
    /**
     * Rebuilt from scratch on every state that carries a card.
     */
    private var info: CardInfoModel.OverdraftInfoModel? = null

    /**
     * Read once on first access and reused for loading, the image URL and navigation; the extra
     * key is decoded at run time and interned.
     */
    private val cardNumber by lazy {
        intent.getStringExtraOrEmpty(decodeCardKey(charArrayOf(), 1).intern())
    }

    /**
     * These strings are resolved lazily because getString needs resources that exist only once the
     * activity is attached; each is looked up at most once.
     */
    private val subtitleText by lazy {
        getString(R.string.overdraft_increase_limit_ready_sub_title)
    }

    private val descriptionText by lazy {
        getString(R.string.overdraft_increase_limit_ready_description)
    }

    private val emailText by lazy {
        getString(R.string.overdraft_increase_limit_ready_email)
    }

    private val buttonTextText by lazy {
        getString(R.string.overdraft_increase_limit_ready_details_button_text)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun provideToolbar(): Toolbar? = toolbar

    /**
     * super runs first so the binding is set up; the loader is made visible before the requests so
     * it covers the wait until showCardDetails hides it.
     */
    override fun initializeBindings(viewBinding: ActivityCardReadyBinding) {
        super.initializeBindings(viewBinding)

        viewBinding.loader.visibility = View.VISIBLE

        viewModel.loadCard(cardNumber)
        viewModel.getCardData(cardNumber)
    }

    override fun initializeViews(
        state: CardReadyState,
        event: UiEvent,
        viewBinding: ActivityCardReadyBinding
    ) {
        // Navigation is checked first, but after finish() the same pass still renders any card and
        // message in the state.
        if (state.navigateToNext != null) {
            openNextScreen()
            finish()
        }
        state.card?.let {
            showCardDetails(it, viewBinding)
        }
        state.message?.let {
            // The message replaces the header's card label text.
            binding.header.cardLabel.text = it
        }
    }

    private fun openNextScreen() {
        val number = cardNumber
        // The card number is passed on in a Bundle under a key decoded at run time; 127 is the
        // offset that decodeBundleKey adds to each source byte.
        val request = ScreenNavigator.from(this).navigateTo(Destinations.nextScreen())
        val arguments = Bundle()
        arguments.putString(decodeBundleKey(null, null, 127, byteArrayOf()).intern(), number)
        request.withArguments(arguments).start()
    }

    private fun showCardDetails(card: CardData, binding: ActivityCardReadyBinding) {
        // The image URL and title are recomputed on every card state.
        cardImageUrl = CardImageProvider.imageUrl(cardNumber)
        screenTitle = LocalizedStrings.get(R.string.overdraft_increase_limit_ready_title)
        // Each missing overdraft field defaults to an empty string or BigDecimal zero, so
        // OverdraftModel never gets a null. With card.overdraft null, it receives ("", "", 0, 0,
        // 0, 0, 0).
        val accountCurrency = card.overdraft?.accountCurrency ?: ""
        val accountId = card.overdraft?.accountId ?: ""
        val insuranceFee = card.overdraft?.insuranceFee ?: BigDecimal.valueOf(0)
        val insuranceFeeRON = card.overdraft?.insuranceFeeRON ?: BigDecimal.valueOf(0)
        val newAddedLimit = card.overdraft?.newAddedLimit ?: BigDecimal.valueOf(0)
        val overdraftFee = card.overdraft?.overdraftFee ?: BigDecimal.valueOf(0)
        val totalOverdraftAmount = card.overdraft?.totalOverdraftAmount ?: BigDecimal.valueOf(0)

        this.info = CardInfoModel.OverdraftInfoModel(
            cardNumber,
            OverdraftModel(
                accountCurrency,
                accountId,
                insuranceFee,
                insuranceFeeRON,
                newAddedLimit,
                overdraftFee,
                totalOverdraftAmount
            ),
            card.cardName,
            CardTypeMapper.map(card.type)
        )

        binding.setDescription(descriptionText)
        binding.setButtonText(buttonTextText)
        val header = binding.header
        CardImageLoader.load(header.cardImage, cardImageUrl)
        header.title.text = screenTitle
        header.subtitle.text = subtitleText
        binding.setEmail(emailText)

        // The listener captures this state's card and replaces any listener set by an earlier
        // state.
        binding.detailsButton.setOnClickListener {
            onDetailsClicked(this@CardReadyActivity, card, it)
        }
        // This is the only place the loader is hidden, so it stays visible until a state with a
        // card arrives.
        binding.loader.visibility = View.GONE
    }

    companion object {
        /**
         * The seed is used twice: masked by a second constant for prepare, and raw as the third
         * argument of each per-character transform.
         */
        private const val CARD_KEY_SEED = -2024369683183222233L

        private val nameTable: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var tableShift = -1975575432
        /**
         * Both flags start true, so decodeBundleKey takes the byte branch unless they are changed.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        /**
         * The finally block ends click tracking even when building or showing the dialog throws.
         */
        fun onDetailsClicked(activity: CardReadyActivity, card: CardData, view: View) {
            // Click tracking wraps the handler.
            ClickTracker.onClickStart(view)
            try {
                showInsuranceOfferDialog(activity, card)
            } finally {
                ClickTracker.onClickEnd()
            }
        }

        /**
         * The dialog is not cancelable, so only its two buttons close it; each dismisses before
         * handing control to the view model.
         */
        private fun showInsuranceOfferDialog(activity: CardReadyActivity, card: CardData) {
            ConfirmationDialogBuilder(
                context = activity,
                title = activity.getString(R.string.credit_card_insurance_offer_title),
                message = activity.getString(R.string.credit_card_insurance_offer_message),
                positiveButtonText = activity.getString(R.string.credit_insurance_continue_button),
                negativeButtonText = activity.getString(R.string.credit_card_insurance_later_button)
            )
                .onPositive {
                    dismiss()
                    activity.viewModel.checkCCInsuranceEligibility(
                        card.cardId
                    )
                }
                .onNegative {
                    dismiss()
                    activity.viewModel.shouldNavigateToNextScreen()
                }
                .cancelable(false)
                .show()
        }

        // Decodes an encoded string constant from a char array.
        private fun decodeCardKey(chars: CharArray, offset: Int): String {
            // prepare returns a char array whose first four chars act as a key. From index 4 on,
            // each char is XORed with the key char at index % 4, then transformed together with
            // its position and the seed. The loop relies on the reflective advance call to move
            // state.index forward. For a prepared size of 9, indices 4 to 8 become five output
            // chars, and index 5 mixes with key char 1.
            val state = CharDecoderState()
            val decoded = CharDecoderState.prepare(CARD_KEY_SEED xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Each reflective method is looked up once and cached under its integer id;
                    // later calls reuse the cached Method.
                    val transform = ReflectionCache.methods[-1783642377]
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            .also { ReflectionCache.methods[-1783642377] = it }
                    decoded[target] = (transform as Method).invoke(null, mixed, position, CARD_KEY_SEED) as Char
                    val advance = ReflectionCache.methods[-551961777]
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-551961777] = it }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps callee exceptions in InvocationTargetException;
                    // rethrowing the cause lets the callee's own exception propagate.
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes an encoded string constant through the shared char table.
        private fun decodeBundleKey(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            val state = ByteDecoderState()
            // Every call maps the shared char table into a fresh copy through mapChar, so the
            // shared table itself is not modified; a null table passes through unchanged.
            val source = charTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (i in source.indices) {
                    try {
                        val mapChar = ReflectionCache.methods[678113782]
                            ?: (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                                .getMethod(
                                    nameTable!!.size.toByte().let { methodName(0, it.toInt(), (it - 4).toByte().toShort()) },
                                    Int::class.javaPrimitiveType
                                )
                                .also { ReflectionCache.methods[678113782] = it }
                        table[i] = (mapChar as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            // The shift subtracted from every looked-up table char comes from unmasking tableShift
            // through a cached reflective method.
            val shift = try {
                val unmask = ReflectionCache.methods[1899903855]
                    ?: (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(methodName(0, 3, 0), Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methods[1899903855] = it }
                (unmask as Method).invoke(null, tableShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The source is read back to front: result[0] comes from bytes[size - 1]. Each byte
            // plus offset indexes the table, and the shift is subtracted from the char found
            // there. With three bytes, result indices 0, 1, 2 read bytes 2, 1, 0.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advanceState(state)
                }
                return String(result)
            }
            // The char branch subtracts the offset from each char code rather than adding it. The
            // int branch steps its index directly instead of through advanceState.
            return if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advanceState(state)
                }
                String(result)
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                String(result)
            }
        }

        /**
         * The byte and char loops rely on this reflective call to advance state.index; a failure
         * rethrows the callee's exception.
         */
        private fun advanceState(state: ByteDecoderState) {
            try {
                val advance = ReflectionCache.methods[-1584789702]
                    ?: (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        .also { ReflectionCache.methods[-1584789702] = it }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name table.
        private fun methodName(start: Int, base: Int, count: Short): String {
            // The output length is 1 - 3 × count, so count 0 gives one byte and count -1 gives
            // four. The first byte is base + 97. Each later byte adds the next name-table entry to
            // a running total, and toByte keeps only the low eight bits. Reading starts at index 4
            // - 4 × start. ISO-8859-1 maps each byte to exactly one char, so the name has as many
            // chars as bytes.
            val length = 1 - count * 3
            var value = base + 97
            val table = nameTable
            var position = 4 - start * 4
            val out = ByteArray(length)
            if (table == null) {
                value = length + position
                position++
            }
            var written = 0
            while (true) {
                out[written] = value.toByte()
                written++
                if (written == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
            }
        }
    }
}
