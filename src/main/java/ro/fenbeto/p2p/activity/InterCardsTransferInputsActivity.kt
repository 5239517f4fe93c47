/*
 * Collects the amount and detail text for a transfer between two cards, shows both cards, and
 * passes the validated data on to the next screen. onCreate asks the presenter for limits based on
 * the source card and the destination card's currency, then fills the bound views. setAmountLimits
 * installs the validation rules that the continue handler later checks. The card-change callbacks
 * rebind the cards and re-push the stored amount and detail. Continue validates both inputs,
 * checks a precondition, and starts the next screen with the transfer data attached under keys
 * built by the companion helpers.
 */
package ro.fenbeto.p2p.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import domain.AmountRule
import domain.BaseActivity
import domain.BasePresenter
import domain.CardCurrencies
import domain.CardItemMapper
import domain.CharDecodeState
import domain.ClickBinder
import domain.CurrencyCode
import domain.FeeRule
import domain.Injected
import domain.InterCardsTransferInputsBinding
import domain.InterCardsTransferInputsContract
import domain.MaxLengthRule
import domain.NotEmptyRule
import domain.PairDecodeState
import domain.PreconditionChecker
import domain.ReflectionCache
import domain.Router
import domain.ScreenIntent
import domain.SharedR
import domain.TransferExtras
import domain.ValidatedInputView
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every view access casts binding() to InterCardsTransferInputsBinding, so any other binding type
 * makes each access throw ClassCastException.
 */
class InterCardsTransferInputsActivity : BaseActivity(), InterCardsTransferInputsContract.View {
    /**
     * Being lateinit, reading this before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Injected
     lateinit var mPresenter: InterCardsTransferInputsContract.Presenter

    /**
     * The contract presenter is cast to BasePresenter, so an injected object of another type
     * throws ClassCastException here.
     */
    override fun presenter(): BasePresenter = presenterOrThrow() as BasePresenter

    protected fun presenterOrThrow(): InterCardsTransferInputsContract.Presenter {
        return mPresenter
    }

    override fun toolbar(): Toolbar {
        return (binding() as InterCardsTransferInputsBinding).toolbar
    }

    /**
     * Returns this screen's layout resource id.
     */
    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.activity_inter_cards_transfer_inputs
    }

    /**
     * Limits are requested only when a source card exists. The currency falls back to RON both
     * when there is no destination card and when currencyOf yields null, because the elvis applies
     * to the whole let expression.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromCard()?.let { hppCard ->
            presenterOrThrow().loadLimits(
                hppCard,
                toCard()?.let {
                    CardCurrencies.currencyOf(
                        it
                    )
                } ?: CurrencyCode.RON
            )
        }

        // Fills titles, cards and hints, focuses the amount field, and registers the two inputs
        // with the continue button.
        createTransferViews()

        (binding() as InterCardsTransferInputsBinding).continueButton.let {
            // Binds the continue action to the button
            ClickBinder.bind(
                arrayOf<Any>(it, { onContinueClicked() }),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * The stored amount and detail are pushed back after the source card is rebound, so the fields
     * keep the values held in transferData. Limits are reloaded because they are requested per
     * source card.
     */
    override fun onFromCardChanged() {
        (binding() as InterCardsTransferInputsBinding).setFromCard(fromCard()?.let {
            CardItemMapper.map(
                it
            )
        })

        (binding() as InterCardsTransferInputsBinding).setAmount(transferData().getAmount())
        (binding() as InterCardsTransferInputsBinding).setTransferDetail(transferData().getTransferDetail())
        // With no source card, no limits are requested, so the rules from an earlier call stay in
        // place.
        fromCard()?.let {
            presenterOrThrow().loadLimits(
                it,
                toCard()?.let { card ->
                    CardCurrencies.currencyOf(
                        card
                    ) ?: CurrencyCode.RON
                } ?: CurrencyCode.RON
            )

        }
        showFromCard()
    }

    /**
     * Rebinds the destination card and re-pushes amount and detail. Unlike onFromCardChanged, it
     * requests no new limits.
     */
    override fun onToCardChanged() {
        (binding() as InterCardsTransferInputsBinding).setToCard(
            toCard()?.let {
                CardItemMapper.map(
                    it
                )
            }
        )
        (binding() as InterCardsTransferInputsBinding).setAmount(transferData().getAmount())
        (binding() as InterCardsTransferInputsBinding).setTransferDetail(transferData().getTransferDetail())

        showToCard()
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        // Shows the up arrow in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Sets the data-bound values first and then the text labels via showToCard and showFromCard.
     * After that it configures focus, hints and the keyboard action, and last registers the inputs
     * with the continue button.
     */
    private fun createTransferViews() {
        (binding() as InterCardsTransferInputsBinding).setTitleText(getString(SharedR.string.inter_cards_transfer_title))
        (binding() as InterCardsTransferInputsBinding).setAmount(transferData().getAmount())
        (binding() as InterCardsTransferInputsBinding).setTransferDetail(transferData().getTransferDetail())
        (binding() as InterCardsTransferInputsBinding).setFromCard(fromCard()?.let {
            CardItemMapper.map(
                it
            )
        })
        (binding() as InterCardsTransferInputsBinding).setToCard(toCard()?.let {
            CardItemMapper.map(
                it
            )
        })
        showToCard()
        showFromCard()

        (binding() as InterCardsTransferInputsBinding).amountInput.requestFocus()
        (binding() as InterCardsTransferInputsBinding).amountInput.setHintText(
            resources.getString(
                SharedR.string.transfer_amount_hint
            )
        )
        (binding() as InterCardsTransferInputsBinding).detailsInput.createEditText()
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On the Done key the keyboard is hidden and the details field loses focus.
                    hideKeyboard((binding() as InterCardsTransferInputsBinding).detailsInput.createEditText())
                    (binding() as InterCardsTransferInputsBinding).detailsInput.clearFocus()
                }
                // Returning true for every action id marks each one as handled, so no default
                // editor action runs, even for non-Done actions.
                true
            }
        (binding() as InterCardsTransferInputsBinding).detailsInput.setHintText(
            resources.getString(
                SharedR.string.transfer_details_hint
            )
        )

        (binding() as InterCardsTransferInputsBinding).continueButton.setInputs(
            arrayOf<ValidatedInputView>(
                (binding() as InterCardsTransferInputsBinding).amountInput,
                (binding() as InterCardsTransferInputsBinding).detailsInput
            )
        )
    }

    /**
     * Amount rules are cleared first, so each new limits result replaces the fee and amount rules
     * instead of adding to them. The details field gets a maximum length rule of defaultLimit,
     * which is 100.
     */
    override fun setAmountLimits(dbAmount: BigDecimal, dbFee: BigDecimal) {
        (binding() as InterCardsTransferInputsBinding).amountInput.clearValidationRules()

        (binding() as InterCardsTransferInputsBinding).amountInput.setValidationRule(
            FeeRule(dbFee)
        )
        (binding() as InterCardsTransferInputsBinding).amountInput.setValidationRule(
            AmountRule(dbAmount)
        )

        (binding() as InterCardsTransferInputsBinding).detailsInput.addValidationRule(
            MaxLengthRule(
                defaultLimit
            )
        )
    }

    /**
     * cardLabel yields a pair: the first item is the label text and the second is a drawable. The
     * drawable is placed at the start edge at its intrinsic size, and the other three drawable
     * slots are set to null.
     */
    private fun showToCard() {
        val drawableInfo = cardLabel(toCard())

        (binding() as InterCardsTransferInputsBinding).toCardView.text =
            drawableInfo.first
        (binding() as InterCardsTransferInputsBinding).toCardView.setCompoundDrawablesWithIntrinsicBounds(
            drawableInfo.second,
            null,
            null,
            null
        )
    }

    /**
     * Same as showToCard, applied to the source card and its view.
     */
    private fun showFromCard() {
        val drawableInfo = cardLabel(fromCard())

        (binding() as InterCardsTransferInputsBinding).fromCardView.text =
            drawableInfo.first
        (binding() as InterCardsTransferInputsBinding).fromCardView.setCompoundDrawablesWithIntrinsicBounds(
            drawableInfo.second,
            null,
            null,
            null
        )
    }

    /**
     * Each input is checked for emptiness first, and its full rule set runs only if it is not
     * empty, because && short-circuits. Both inputs are evaluated before being combined. For
     * example, an empty amount gives amountValid false, but the details field is still validated.
     */
    private fun onContinueClicked() {
        val amountValid = (binding() as InterCardsTransferInputsBinding).amountInput
            .validateRule(NotEmptyRule(0.toByte())).isValid() &&
            (binding() as InterCardsTransferInputsBinding).amountInput.validateRules().isValid()
        val detailsValid = (binding() as InterCardsTransferInputsBinding).detailsInput
            .validateRule(NotEmptyRule(0.toByte())).isValid() &&
            (binding() as InterCardsTransferInputsBinding).detailsInput.validateRules().isValid()
        // The screen advances only when both inputs pass.
        if (amountValid && detailsValid) {
            proceedToNextScreen()
        }
    }

    private fun proceedToNextScreen() {
        // If the precondition check refuses, the method returns and nothing is launched.
        if (!PreconditionChecker.provider.get().isAllowed(this)) return

        // transferArguments() must be Serializable, or the cast throws ClassCastException. The key
        // is interned, so equal keys share one String instance.
        val bundle = Bundle().apply {
            putSerializable(
                decodeString10(charArrayOf(), 1).intern(),
                transferArguments() as Serializable
            )
        }
        // Builds the next-screen intent from the router and attaches TransferExtras built from the
        // current transferData.
        val launcher = Router.LAUNCHER
        val intent = (Router.Launcher.dispatch(
            arrayOf<Any>(launcher, this),
            457363630,
            -457363630,
            System.identityHashCode(launcher)
        ) as Router)
            .nextScreen()
            .withExtra(
                decodeName(charArrayOf(), 22).intern(),
                TransferExtras.from(transferData())
            )
        // Adds the bundle to the intent, then starts the screen
        ScreenIntent.dispatch(
            arrayOf<Any>(
                ScreenIntent.dispatch(
                    arrayOf<Any>(intent, bundle),
                    -1390584318,
                    1390584321,
                    System.identityHashCode(intent)
                ) as ScreenIntent
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * This override, like onPause, onResume and onStart below it, only delegates to the
     * superclass.
     */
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

    /**
     * Holds the detail length limit and the constants and helpers used to build the extra keys in
     * proceedToNextScreen.
     */
    companion object {
        /**
         * Maximum length applied to the details input in setAmountLimits.
         */
        private const val defaultLimit = 100
        private const val decodeSeed = 7709511938781506873L
        private const val pairKey1 = '\uca15'
        private const val pairKey2 = '\ucec3'
        private const val pairKey3 = '\uc1da'
        private const val pairKey4 = '\u4705'
        private val nameBytes = byteArrayOf()

        // Decodes a string whose first four chars hold the key
        private fun decodeString10(chars: CharArray, length: Int): String {
            // The loop starts at index 4. Each char from there on is XORed with one of the first
            // four chars, chosen by index % 4. The result is passed with its offset from index 4
            // and decodeSeed to a method found by reflection, and that method's return value
            // replaces the char. For example, with six prepared chars, positions 4 and 5 are
            // rewritten using key chars 0 and 1 and offsets 0 and 1.
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(decodeSeed xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            // The loop ends only when the reflected advance call moves state.index forward, since
            // the body never changes the index itself.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                try {
                    // Reflected methods are cached in ReflectionCache.methods under a fixed
                    // integer key, so each lookup through getMethod happens at most once.
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded[position] = (method as Method).invoke(null, mixed, state.offset.toLong(), decodeSeed) as Char

                    var advance: Any? = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // surfaces the underlying exception.
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped from the result.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string two chars at a time in 16 rounds
        private fun decodeName(chars: CharArray, length: Int): String {
            val state = PairDecodeState()
            // Chars are read in pairs at index and index + 1, so an odd-sized input throws
            // ArrayIndexOutOfBoundsException on the last pair.
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so the rounds use
                // 58224, 17721, -22782 and so on, sixteen values in all.
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val second = pair[1]
                        // Each half-round combines the other char with sum and a key-derived
                        // value. The reflected four-int method then produces the replacement char.
                        val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (pairKey1.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        // The second char is replaced first, and the updated value is then used
                        // when the first char is replaced.
                        pair[1] = (method as Method).invoke(null, second.code, mixed, shifted, pairKey2.code) as Char

                        val first = pair[0]
                        val mixed2 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (pairKey3.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted2 = pair[1].code ushr 5
                        // This lookup uses the same cache key as the first half-round, so it
                        // reuses the method resolved there.
                        var method2: Any? = ReflectionCache.methods.get(1430812162)
                        if (method2 == null) {
                            method2 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method2)
                        }
                        pair[0] = (method2 as Method).invoke(null, first.code, mixed2, shifted2, pairKey4.code) as Char
                        sum -= 40503
                        round++
                    }
                    // After the 16 rounds, the pair is written to the same positions in the
                    // output.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]

                    var advance: Any? = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        // The advance method's name comes from decodeMethodName, and the method is
                        // cached under its own key.
                        advance = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, which drops trailing chars. A length
            // larger than the input size throws.
            return String(decoded, 0, length)
        }

        /**
         * Writes value into the first byte. Each later byte adds the next entry of data, starting
         * at index 4 - 4*s. The loop stops once position reaches size - 1. With i = 0 the size is
         * 1, so the loop returns on its first pass without reading data, and the result is one
         * char with code 72 - 2*i1.
         */
        private fun decodeMethodName(s: Int, i: Int, i1: Int): String {
            val data = nameBytes
            var value = 72 - i1 * 2
            val size = 1 - i * 3
            var index = 4 - s * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val b = data[index]
                position++
                value += b
                index++
            }
        }
    }
}
