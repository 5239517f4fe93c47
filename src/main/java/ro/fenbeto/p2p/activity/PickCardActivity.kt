/*
 * Lets the user choose one stored payment card for a card-to-card transfer, either the source or
 * the destination, depending on the PickCardCase passed in the launching intent. onStart reads the
 * transfer form, the case and a PaymentMode from the extras, sets the hint texts and asks the
 * presenter to load cards; the presenter answers through showCards. The action button and card
 * taps go to confirmCard on the presenter, and its callback onCardSelected writes the chosen
 * card's uuid into the form. It then either opens the next screen or returns the form to the
 * caller. Intent keys come from the companion's decrypt routine, whose key schedule, round
 * function and step are resolved by reflection and cached.
 */
package ro.fenbeto.p2p.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import domain.AnalysisUseCase
import domain.BaseMvpActivity
import domain.BlockCipherState
import domain.CardAdapter
import domain.CardPagerAdapter
import domain.CardUpdateSuccessEvent
import domain.CardUtils
import domain.CurrencyType
import domain.FormParcels
import domain.NullSafety
import domain.P2pNavigator
import domain.PaymentMode
import domain.PickCardCase
import domain.PickCardContract
import domain.ReflectCache
import domain.ScreenLauncher
import domain.ViewClicks
import domain.putParcelableExtra
import domain.readParcelableExtra
import o.CapturePresenterstartLivenessProcessing2
import o.LivenessCaptureScreenLivenessCaptureResultBackCreator
import o.RcaActivityViewModelloadInitialData21
import o.forceStopRunnable
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Acts as the MVP view for the presenter and as the card adapter listener, so card events from the
 * list arrive in onItemClicked and onCardSelected.
 */
class PickCardActivity : BaseMvpActivity(), PickCardContract.View, CardAdapter.Listener<MatrixHCECard> {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * every presenter call here goes through errorMsgs, which returns this field.
     */
    @CapturePresenterstartLivenessProcessing2
    lateinit var mPresenter: PickCardContract.Presenter

    /**
     * Stays null when the intent has no extras, and processIntentExtras then finishes the
     * activity.
     */
    private var pickCase: PickCardCase? = null
    /**
     * onCardSelected writes uuids and currency into this same instance before passing it on.
     */
    private var transactionForm: TransactionBetweenCardsForm? = null
    /**
     * lateinit and set only when the intent has extras; processIntentExtras returns early on null
     * extras, so it never reads this field in that case.
     */
    private lateinit var backRef: PaymentMode

    protected fun errorMsgs(): PickCardContract.Presenter = mPresenter

    override fun providePresenter() = errorMsgs()

    override fun provideToolbar(): Toolbar? {
        return io().toolbar
    }

    override fun provideLayoutId() = R.layout.activity_pick_card

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on every return to the foreground, so the extras are read again and the card list is
     * reloaded each time, not only at creation.
     */
    override fun onStart() {
        super.onStart()

        val bundle = intent.extras
        transactionForm = intent.readParcelableExtra<TransactionBetweenCardsForm>(decrypt(intArrayOf(), 22).intern())
        bundle?.let {
            // Both casts are to non-null types, so if either value is absent from the bundle the
            // cast throws instead of leaving the field null.
            pickCase = it.getSerializable(decrypt(intArrayOf(), 22).intern()) as PickCardCase
            backRef = it.getSerializable(decrypt(intArrayOf(), 33).intern()) as PaymentMode
        }

        // Must follow the reads above, because the branch it takes and the uuids it uses come from
        // pickCase and transactionForm.
        processIntentExtras(bundle)

        setupCardPager()

        io().setTitle(getString(R.string.pick_card_title))
        // Passes the button together with a lambda that runs cancelButtonOnClick, so tapping the
        // button confirms the current selection.
        ViewClicks.call(
            arrayOf<Any?>(io().button, { cancelButtonOnClick() }),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
        io().button.text = getString(R.string.pick_card_button)
    }

    /**
     * Casts the generic binding to AnalysisUseCase; every view access in this class goes through
     * this cast.
     */
    private fun io(): AnalysisUseCase {
        return viewBinding() as AnalysisUseCase
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The button state is refreshed after each load because the newly shown list may change which
     * card is selected.
     */
    override fun showCards(notEligible: List<MatrixHCECard>, nfcError: String?) {
        io().cardsView.setCards(notEligible, nfcError)
        refreshButtonState()
    }

    /**
     * For each case it sets the hint texts and asks the presenter to load cards, passing the uuid
     * chosen on the other side of the transfer and, in the switch cases, the uuid being replaced;
     * when the form is null no load is requested.
     */
    private fun processIntentExtras(extras: Bundle?) {
        if (extras == null) {
            return
        }
        when (pickCase) {
            PickCardCase.CASE_IS_FIRST_ENTER -> {
                showCardHints(isFirstCard = true)
                transactionForm?.let { form ->
                    when (backRef) {
                        // Only a payment obligation loads by the destination uuid here; every
                        // other mode calls loadCardsFor with just the mode.
                        PaymentMode.PAYMENT_OBLIGATION ->
                            errorMsgs().loadCards(form.toCardUuid, backRef, true, null)

                        else -> PickCardContract.Presenter.loadCardsFor(errorMsgs(), backRef)
                    }
                }
            }

            PickCardCase.CASE_IS_SECOND_ENTER -> {
                showCardHints(isFirstCard = false)
                transactionForm?.let { form ->
                    errorMsgs().loadCards(form.fromCardUuid, backRef, false, null)
                }
            }

            PickCardCase.CASE_CARD_SWITCH_FIRST_CARD -> {
                showCardHints(isFirstCard = true)
                transactionForm?.let { form ->
                    errorMsgs().loadCards(form.toCardUuid, backRef, true, form.fromCardUuid)
                }
            }

            PickCardCase.CASE_CARD_SWITCH_SECOND_CARD -> {
                showCardHints(isFirstCard = false)
                transactionForm?.let { form ->
                    errorMsgs().loadCards(form.fromCardUuid, backRef, false, form.toCardUuid)
                }
            }

            else -> {
                // An unknown or null case closes the screen without setting a result.
                finish()
            }
        }
    }

    /**
     * Enables selection only when a card is selected and CardUtils does not report it as inactive;
     * with an empty list nothing is selected and the button stays disabled.
     */
    private fun refreshButtonState() {
        val card = io().cardsView.selectedCard()
        io().setSelectionEnabled(card != null && !CardUtils.isInactive(card))
    }

    override fun onItemClicked(card: MatrixHCECard) {
        cancelButtonOnClick()
    }

    /**
     * Despite its name this confirms the choice: it does nothing while selection is disabled, and
     * otherwise hands the card and the case to the presenter.
     */
    private fun cancelButtonOnClick() {
        if (!io().isSelectionEnabled()) {
            return
        }

        // confirmCard runs only when both the selected card and pickCase are non-null.
        NullSafety.letBoth(io().cardsView.selectedCard(), pickCase) { selectedCard, transactionMode ->
            errorMsgs().confirmCard(selectedCard, transactionMode)
        }
    }

    /**
     * Re-runs the loading logic with the activity's intent extras, so after a card update the list
     * reloads with the same case and form.
     */
    @LivenessCaptureScreenLivenessCaptureResultBackCreator(write = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(event: CardUpdateSuccessEvent) {
        processIntentExtras(intent.extras)
    }

    /**
     * The first-card cases ask for the source card, and the second-card cases ask for the
     * destination card.
     */
    private fun showCardHints(isFirstCard: Boolean) {
        if (isFirstCard) {
            io().setSelectText(getString(R.string.pick_card_select_from_text))
            io().setHint(getString(R.string.pick_card_hint_from_this_card))
        } else {
            io().setSelectText(getString(R.string.pick_card_select_to_text))
            io().setHint(getString(R.string.pick_card_hint_to_this_card))
        }
    }

    private fun navigator(): P2pNavigator {
        val companion = P2pNavigator.Companion
        return P2pNavigator.Companion.call(
            arrayOf<Any?>(companion, this), 457363630, -457363630, System.identityHashCode(companion)
        ) as P2pNavigator
    }

    /**
     * Called back after confirmCard; it does nothing when transactionForm is null.
     */
    override fun onCardSelected(selectedCard: MatrixHCECard) {
        transactionForm?.let { form ->
            val resultIntent = Intent()
            val bundle = Bundle()
            // The result is cast to String, so the card's uuid must come back as a String or the
            // cast throws.
            val uuid = CardUtils.call(
                arrayOf<Any?>(selectedCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()
            ) as String

            when (pickCase) {
                PickCardCase.CASE_IS_FIRST_ENTER -> {
                    // First step: the chosen card becomes the source. Its currency code must equal
                    // a CurrencyType constant name, or valueOf throws IllegalArgumentException.
                    form.fromCardUuid = uuid
                    form.isFromCardNonBt = CardUtils.isNonBt(selectedCard)
                    form.currency = CurrencyType.valueOf(CardUtils.currencyOf(selectedCard).code())
                    // A payment obligation skips the second pick and goes straight to the
                    // obligation screen with the form and mode; other modes reopen this screen in
                    // CASE_IS_SECOND_ENTER.
                    when (backRef) {
                        PaymentMode.PAYMENT_OBLIGATION -> {
                            val launcher = navigator().paymentObligationScreen()
                                .putParcelable(decrypt(intArrayOf(), 22).intern(), FormParcels.toParcelable(form))
                            ScreenLauncher.call(
                                arrayOf<Any?>(launcher.putSerializable(decrypt(intArrayOf(), 33).intern(), backRef)),
                                -1674834824, 1674834826, System.currentTimeMillis().toInt()
                            )
                        }

                        else -> {
                            val navigator = navigator()
                            ScreenLauncher.call(
                                arrayOf<Any?>(
                                    navigator.pickCardScreen(form, PickCardCase.CASE_IS_SECOND_ENTER, backRef)
                                ),
                                -1674834824, 1674834826, System.currentTimeMillis().toInt()
                            )
                        }
                    }
                }

                PickCardCase.CASE_IS_SECOND_ENTER -> {
                    form.toCardUuid = uuid
                    // The destination's currency replaces the form's only when the source was
                    // flagged non-BT; if the flag is false or null, the currency set in the first
                    // step stays.
                    if (form.isFromCardNonBt == true) {
                        form.currency = CurrencyType.valueOf(CardUtils.currencyOf(selectedCard).code())
                    }
                    val navigator = navigator()
                    val launcher = navigator.amountScreen(form, backRef)
                    // The amount-screen launcher is first combined with the still-empty bundle,
                    // and then launched.
                    ScreenLauncher.call(
                        arrayOf<Any?>(
                            ScreenLauncher.call(
                                arrayOf<Any?>(launcher, bundle), -1390584318, 1390584321,
                                System.identityHashCode(launcher)
                            ) as ScreenLauncher
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }

                // The switch cases return to the caller instead of navigating. The form and mode
                // go under the same keys onStart reads, then RESULT_OK is set and the screen
                // closes.
                PickCardCase.CASE_CARD_SWITCH_FIRST_CARD -> {
                    form.fromCardUuid = uuid
                    val paymentMode = backRef
                    bundle.putSerializable(decrypt(intArrayOf(), 33).intern(), paymentMode)
                    resultIntent.putParcelableExtra(decrypt(intArrayOf(), 22).intern(), FormParcels.toParcelable(form))
                        .putExtras(bundle)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                PickCardCase.CASE_CARD_SWITCH_SECOND_CARD -> {
                    form.toCardUuid = uuid
                    val paymentMode = backRef
                    bundle.putSerializable(decrypt(intArrayOf(), 33).intern(), paymentMode)
                    resultIntent.putParcelableExtra(decrypt(intArrayOf(), 22).intern(), FormParcels.toParcelable(form))
                        .putExtras(bundle)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                else -> finish()
            }
        }
    }

    private fun setupCardPager() {
        // The double-bang throws if the view has no adapter yet, and the later cast requires that
        // adapter to be a CardPagerAdapter.
        io().cardsView.cardAdapter()!!.setListener(this)
        io().cardsView.pager()
            .IconCompatParcelizer(object : forceStopRunnable.viewModelsdefault {
                override fun onPageScrollStateChanged(i: Int) = Unit
                override fun onPageScrolled(
                    index: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) =
                    Unit

                // The finally block makes sure the second call on
                // RcaActivityViewModelloadInitialData21 runs even if refreshButtonState throws.
                override fun onPageSelected(position: Int) {
                    RcaActivityViewModelloadInitialData21.viewModels()

                    try {
                        refreshButtonState()
                    } finally {
                        RcaActivityViewModelloadInitialData21.invoke()
                    }
                }
            })
        (io().cardsView.cardAdapter() as CardPagerAdapter)
            .setOnCardClick { cancelButtonOnClick() }
    }

    companion object {

        private val NAME_BYTES = byteArrayOf()
        private val KEY = intArrayOf()

        // Decrypts an obfuscated string with a 16-round Feistel cipher.
        @JvmStatic
        private fun decrypt(data: IntArray, length: Int): String {
            // Each pair of ints in data forms one 64-bit block. Each int is split into its high
            // and low 16-bit chars, and the four chars are rejoined into the left and right
            // halves.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Both passes run every key word through transformKeyWord; only the second pass is
            // copied into the working key.
            val firstPass = IntArray(KEY.size) { transformKeyWord(KEY[it]) }
            val key = IntArray(firstPass.size)
            val secondPass = IntArray(KEY.size) { transformKeyWord(KEY[it]) }
            System.arraycopy(secondPass, 0, key, 0, key.size)
            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is reversed before the rounds and again after them, so every block
                // starts from the same key order.
                BlockCipherState.reverseKey(key)
                // Each round xors the left half with key[round] and mixes it, computes the new
                // right half with roundValue, and moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = roundValue(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                // After the final swap the halves are xored with key[16] and key[17], so the key
                // must hold at least 18 words.
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(key)
                // Four chars are written per block, starting at position * 2, so position must
                // grow by at least two between blocks or their output overlaps.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                advance(state)
            }
            // chars holds two chars per int of data, and only the first length chars are returned,
            // so length must not exceed data.size * 2.
            return String(chars, 0, length)
        }

        @JvmStatic
        private fun transformKeyWord(value: Int): Int {
            try {
                // Resolves the method once, caches it in ReflectCache.methods under a fixed int
                // key, and on later calls invokes the cached method statically with the word.
                var method = ReflectCache.methods[-1907295932]
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // decodeName builds the method name; with these arguments its size is 1, so
                    // the name is one byte long.
                    decodeName(zero.toInt(), zero.toInt(), (zero - 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause lets an exception thrown inside the invoked method reach
                // the caller itself, not wrapped in InvocationTargetException.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun roundValue(state: BlockCipherState, mixed: Int): Int {
            try {
                // Uses the same cached-reflection pattern as transformKeyWord, passing the state
                // in three argument slots along with the mixed value.
                var method = ReflectCache.methods[-1961624268]
                if (method == null) {
                    method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    ReflectCache.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block.
        @JvmStatic
        private fun advance(state: BlockCipherState) {
            try {
                // Uses the same lookup-and-cache pattern, passing the state as both arguments.
                var method = ReflectCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeName(seed: Int, lengthIndex: Int, offset: Int, out: Array<Any?>) {
            // Builds lengthIndex * 4 + 1 bytes. The first byte is 103 - seed * 4, and each later
            // byte adds the next NAME_BYTES value, starting at offset + 5.
            val size = lengthIndex * 4 + 1
            var index = offset + 4
            val data = NAME_BYTES
            var current = 103 - seed * 4
            var position = -1
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = current.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += data[index]
            }
        }
    }
}
