/*
 * Drives the screen that shows a card-to-card transfer before it is confirmed, binding the source
 * and destination cards, fees and totals to a data-binding layout and passing user actions to an
 * injected presenter. On creation it binds the cards and asks for the sender's fee and, when the
 * destination is a request-money card, the counterpart fee. onFeeLoaded records each fee and, once
 * both flags are set, enables confirmation and starts payment authorization. Results of the
 * authorization and 3-D Secure screens return through onActivityResult, and a successful transfer
 * leads to a success screen, preceded by the obligation screen for payment obligations.
 */
package ro.fenbeto.p2p.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal
import shared.AlertDisplay
import shared.Analytics
import domain.BasePresenter
import shared.BaseTransferDetailsActivity
import shared.BlockCipherState
import shared.CardExtensions
import shared.CardUiMapper
import shared.CharCipherState
import shared.ColorResolver
import shared.ContactSelectionType
import shared.FeeContract
import shared.FeeModel
import shared.InfoDialog
import shared.InjectedPresenter
import shared.InterCardsTransferDetailsBinding
import shared.InterCardsTransferDetailsContract
import shared.IntentExtras
import shared.NavigationRequest
import shared.NullSafety
import shared.ObligationScreen
import shared.ReflectionCache
import shared.ScreenEvent
import app.ScreenNavigator
import shared.StringResources
import shared.TransferDetailsExtras
import shared.TransferDetailsHelper
import shared.TransferFlow
import shared.TransferMethod
import shared.TransferModelParceler
import shared.TransferScope
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.commons.model.TransactionContactModel

class InterCardsTransferDetailsActivity : BaseTransferDetailsActivity(), InterCardsTransferDetailsContract.View {
    /**
     * Returns the same injected presenter as presenter(), cast to the base type the parent
     * activity works with.
     */
    override fun getBasePresenter(): BasePresenter = presenter() as BasePresenter

    /**
     * Being lateinit, any call to presenter() before injection fills this field throws
     * UninitializedPropertyAccessException.
     */
    @InjectedPresenter
    lateinit var mPresenter: InterCardsTransferDetailsContract.Presenter

    protected fun presenter(): InterCardsTransferDetailsContract.Presenter {
        return mPresenter
    }

    override fun getToolbar(): Toolbar = (getBinding() as InterCardsTransferDetailsBinding).toolbar

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.activity_inter_cards_transfer_details

    /**
     * setupViews runs before the read-only check, so the handler and progress tint are set even on
     * a read-only screen; in read-only mode no cards are bound and no fees are requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        if (isReadOnly()) {
            return
        }
        bindCards()
        getSelectedSourceCard()?.let { card ->
        (presenter() as FeeContract.Presenter).loadFee(card, BigDecimal((getBinding() as InterCardsTransferDetailsBinding).form?.amount?.get()), TransferMethod.BETWEEN_CARDS, TransferScope.SEND_MONEY) }
        (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)?.let {
            // Only a request-money destination needs a counterpart fee, requested with
            // REQUEST_MONEY scope and a true flag; any other destination marks the counterpart fee
            // as already loaded, so areFeesLoaded waits only for the commission. With no
            // destination card neither branch runs and counterpartFeeLoaded stays false.
            if (CardExtensions.isRequestMoneyCard(it)) {
                (presenter() as FeeContract.Presenter).loadFee(it, BigDecimal((getBinding() as InterCardsTransferDetailsBinding).form?.amount?.get()), TransferMethod.BETWEEN_CARDS, TransferScope.REQUEST_MONEY, true)
            } else {
                counterpartFeeLoaded = true
            }
        }
    }

    override fun onStop() {
        // The presenter is told before the parent stops, while the activity's state is still
        // intact.
        presenter().onViewStopped()
        super.onStop()
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Fees arrive one call at a time. For a request-money destination the source fee first sets
     * commissionLoaded and nothing more happens; the destination fee then sets
     * counterpartFeeLoaded, and only that call enables confirmation and authorizes the total, or
     * zero when no total is set. The flags are never reset here, so every later fee result
     * authorizes again.
     */
    override fun onFeeLoaded(card: Pair<String, FeeModel>) {
        applyFee(card)
        if (areFeesLoaded()) {
            (getBinding() as InterCardsTransferDetailsBinding).setIsConfirmEnabled(isConfirmAllowed())
            transferRestarted = false
            getSelectedSourceCard()?.let {
                presenter().authorizePayment(it, (getBinding() as InterCardsTransferDetailsBinding).form?.totalAmount?.get() ?: BigDecimal.ZERO)
            }
        }
    }

    override fun onUnknownContact(model: ContactSelectionType, dialog: String) {
        // Passes false together with the localized unknown-contact text so the presenter can
        // resolve a contact that is not in the address book.
        presenter().resolveContact(false, model, dialog, StringResources.getString(ro.fenbeto.pay.R.string.unknown_contact))
    }

    /**
     * A new source card changes the sender's fee, so after rebinding the view and label the
     * SEND_MONEY fee is requested again for that card.
     */
    override fun onSourceCardChanged() {
        (getBinding() as InterCardsTransferDetailsBinding).setSourceCard(getSelectedSourceCard())
        getSelectedSourceCard()?.let{ (getBinding() as InterCardsTransferDetailsBinding).sourceCardView.setCard(CardUiMapper.map(it))}
        updateSourceCardLabel()
        getSelectedSourceCard()?.let {
         (presenter() as FeeContract.Presenter).loadFee(it, BigDecimal((getBinding() as InterCardsTransferDetailsBinding).form?.amount?.get()), TransferMethod.BETWEEN_CARDS, TransferScope.SEND_MONEY) }
    }

    /**
     * The binding receives the destination card even when it is null; in that case the elvis
     * branch only refreshes the label and the card view keeps whatever it showed.
     */
    override fun onDestinationCardChanged() {
        (getBinding() as InterCardsTransferDetailsBinding).setDestinationCard(TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)
        val card = (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?) ?: return updateDestinationCardLabel()
        (getBinding() as InterCardsTransferDetailsBinding).destinationCardView.setCard(CardUiMapper.map(card))
        updateDestinationCardLabel()
    }

    override fun onContactSelected(text: ContactSelectionType, card: TransactionContactModel?) {
        super.onContactSelected(text, card)
        // Rebinds every view and binding variable so the screen reflects the cards as they are
        // after the parent handled the contact.
        bindCards()
    }

    override fun onActivityResult(type: Int, cardView: Int, intent: Intent?) {
        super.onActivityResult(type, cardView, intent)
        // Request code 22 carries the authorization result; 71 is the code openThreeDSecure starts
        // with. Any other code is handled only by the parent.
        if (type == 22) {
            onAuthorizationResult(cardView)
        } else if (type == 71) {
            sendRejectResult(cardView, intent)
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The result is always RESULT_CANCELED; the transfer model is attached as a parcelable
        // extra only when this dispatch call returns true, under a key decoded by decryptWords.
        if (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), 2084901416, -2084901416, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(ro.fenbeto.pay.R.string.biometrics_reject_payment).substring(0, 1).length + 2025522169) as Boolean) {
            val key = arrayOfNulls<Any>(1)
            decryptWords(intArrayOf(), 22, key)
            IntentExtras.putParcelable(intent, (key[0] as String).intern(), TransferModelParceler.toParcelable(getTransferModel()))
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onConfirmed() {
        super.onConfirmed()
        // After a successful authorization result, confirmation submits the transfer directly
        // instead of going through proceed().
        if (!transferRestarted) {
            proceed()
        } else {
            startTransfer()
        }
    }

    /**
     * Both card identifiers come from CardExtensions.dispatch; ifBothNotNull runs the transfer
     * only when both bound cards and both identifiers are non-null, otherwise nothing happens.
     */
    private fun startTransfer() {
        NullSafety.ifBothNotNull(
            (getBinding() as InterCardsTransferDetailsBinding).sourceCard?.let { CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? },
                (getBinding() as InterCardsTransferDetailsBinding).destinationCard?.let { CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? }) {
                card, card2 ->
            presenter().transferBetweenCards(card, card2, getTransferModel())
        }
    }

    override fun onCancel() {
        super.onCancel()
        (getBinding() as InterCardsTransferDetailsBinding).setIsConfirmEnabled(false)
        if (!transferRestarted) {
            proceed()
        } else {
            InfoDialog(this).show()
        }
    }

    override fun showTransferSuccess() {
        // A payment obligation gets its own success text and an extra navigation step to the
        // obligation screen.
        val isPaymentObligation: Boolean =(getTransferModel().scope == TransferScope.PAYMENT_OBLIGATION)
        val resultSuccessMessage: String =(if (isPaymentObligation) getString(ro.fenbeto.pay.R.string.payoff_done_successfully) else getString(ro.fenbeto.pay.R.string.transfer_between_cards_success_message))

        if (isPaymentObligation) {
            // Builds a request for the obligation screen, puts the destination card UUID (an empty
            // string when none) into a bundle under a decoded key, attaches the bundle and
            // navigates there before showing the success screen.
            val factory = ScreenNavigator.FACTORY
            val context: Context = this
            val request = ScreenNavigator.dispatch(arrayOf<Any?>(ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator,
                ObligationScreen.Factory.create(), false, false, false, 14), 413401022, -413401016, 14) as NavigationRequest
            val bundle = Bundle()
            val toCardUuid = getTransferModel().toCardUuid ?: ""
            val key = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, key)
            bundle.putString((key[0] as String).intern(), toCardUuid)
            NavigationRequest.dispatch(arrayOf<Any?>(NavigationRequest.dispatch(arrayOf<Any?>(request, bundle), -1390584318, 1390584321, System.identityHashCode(request)) as NavigationRequest),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            val successFactory = ScreenNavigator.FACTORY
            NavigationRequest.dispatch(arrayOf<Any?>(ScreenNavigator.successScreen(ScreenNavigator.Factory.dispatch(arrayOf<Any?>(successFactory, context), 457363630, -457363630, System.identityHashCode(successFactory)) as ScreenNavigator,
                resultSuccessMessage, null, null, null, false, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else {
            // For every other scope only the success screen is shown, tagged with a key decoded by
            // decryptString.
            val factory = ScreenNavigator.FACTORY
            val request = ScreenNavigator.successScreen(ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator,
                resultSuccessMessage, null, null, null, false, false, false, 478)
            val key = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, key)
            NavigationRequest.dispatch(arrayOf<Any?>(request.withTag((key[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        }
    }

    /**
     * SRC_IN tinting makes the indeterminate progress drawable take the resolved color wherever it
     * draws.
     */
    private fun setupViews() {
        (getBinding() as InterCardsTransferDetailsBinding).setHandler(getHandler())
        (getBinding() as InterCardsTransferDetailsBinding).progressBar.indeterminateDrawable.setColorFilter(ColorResolver.getColor(this, ro.fenbeto.pay.R.color.romanian_yellow), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Fills the card views, both labels and every binding variable in one pass; onCreate and
     * onContactSelected call it so the screen matches the current cards. The description flag is
     * true when the dispatched description is null or empty.
     */
    private fun bindCards() {
        getSelectedSourceCard()?.let { (getBinding() as InterCardsTransferDetailsBinding).sourceCardView.setCard(CardUiMapper.map(it)) }
        (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)?.let { (getBinding() as InterCardsTransferDetailsBinding).destinationCardView.setCard(CardUiMapper.map(it)) }
        updateDestinationCardLabel()
        updateSourceCardLabel()
        val binding = getBinding() as InterCardsTransferDetailsBinding
        binding.setSourceCard(getSelectedSourceCard())
        binding.setDestinationCard(TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)
        binding.setTransferModel(getTransferModel())
        binding.setIsConfirmEnabled(isConfirmAllowed())
        binding.setIsDescriptionEmpty(TextUtils.isEmpty(TransferDetailsExtras.dispatch(arrayOf<Any?>(this), -926834416, 926834416, System.identityHashCode(this)) as String?))
        binding.setPresenter(presenter())
        (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)?.let { CardExtensions.isRequestMoneyCard(it) }
    }

    /**
     * getCardLabel returns the label text and a drawable, which is shown at the start edge of the
     * label with its own intrinsic size.
     */
    private fun updateSourceCardLabel() {
        getCardLabel(getSelectedSourceCard()).let {
        (getBinding() as InterCardsTransferDetailsBinding).sourceCardLabel.text = it.first
            (getBinding() as InterCardsTransferDetailsBinding).sourceCardLabel.setCompoundDrawablesWithIntrinsicBounds(it.second, null, null, null)
        }
    }

    override fun trackScreen() {
        // Only the top-up flow records a screen event; other flows track nothing here.
        if (getTransferFlow() == TransferFlow.TOP_UP) {
            (this as Analytics.Tracker).track(ScreenEvent.CONFIRM_TOP_UP)
        }
    }

    /**
     * Shows amount plus commission, for example amount "100" and commission 2.50 give "102.50".
     * The form's currency must be non-null, since !! throws otherwise.
     */
    override fun showTotalAmount(card: TransactionBetweenCardsForm) {
        val text = BigDecimal(card.amount.get()).add(card.commission.get()).toString()
        showAmount(text, card.currency!!.code)
    }

    override fun openThreeDSecure(model: P2PThreeDSecureOperation) {
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator
        (ScreenNavigator.dispatch(arrayOf<Any?>(navigator, model), 40411363, -40411350, System.identityHashCode(navigator)) as NavigationRequest).startForResult(71)
    }

    /**
     * Navigation receives the current transfer flow with the form so the confirmation screen can
     * match it.
     */
    override fun openConfirmation(card: TransactionBetweenCardsForm) {
        val factory = ScreenNavigator.FACTORY
        NavigationRequest.dispatch(arrayOf<Any?>((ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenNavigator)
            .transferConfirmation(card, getTransferFlow())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * Only a payment obligation in read-only mode blocks confirmation; every other case allows it.
     */
    private fun isConfirmAllowed(): Boolean {
        return if (getTransferModel().scope == TransferScope.PAYMENT_OBLIGATION) {
            !isReadOnly()
        } else true
    }

    override fun onLoadingStarted() {
        showLoading(true)
    }

    /**
     * Any result other than RESULT_OK leaves the state unchanged. transferRestarted is set before
     * authorizing again, so a later confirmation goes to startTransfer and a cancel shows the info
     * dialog.
     */
    private fun onAuthorizationResult(cardView: Int) {
        if (cardView != Activity.RESULT_OK) {
            return
        }
        NullSafety.ifBothNotNull(getSelectedSourceCard(), (getBinding() as InterCardsTransferDetailsBinding).form?.totalAmount?.get())
            {
                card,bigDecimal -> transferRestarted = true
                presenter().authorizePayment(card,bigDecimal)
            }
    }

    /**
     * The Pair's first value is a card identifier; a fee whose identifier matches the source card
     * becomes the commission, and one matching the destination card becomes the counterpart fee.
     * Both checks run, so a single result can fill both fields.
     */
    private fun applyFee(cardView: Pair<String, FeeModel>) {
        if (cardView.first == getSelectedSourceCard()?.let { CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? }) {
            (getBinding() as InterCardsTransferDetailsBinding).form?.commission?.set(cardView.second.fee)
            commissionLoaded = true
        }

        if (cardView.first == (TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)?.let { CardExtensions.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? }) {
            (getBinding() as InterCardsTransferDetailsBinding).form?.counterpartFee?.set(cardView.second.fee)
            counterpartFeeLoaded = true
        }

        (getBinding() as InterCardsTransferDetailsBinding).form?.let {
            // A request-money destination gets amount minus the counterpart fee (zero when none),
            // for example 100 - 2 = 98; otherwise amount plus commission, for example 100 + 1.5 =
            // 101.5. The total is recomputed on every fee result.
            if ((TransferDetailsHelper.dispatch(arrayOf<Any?>(this), -1950316586, 1950316587, System.identityHashCode(this)) as MatrixHCECard?)?.let { card -> CardExtensions.isRequestMoneyCard(card) } == true) {
                it.totalAmount.set(BigDecimal(it.amount.get()).subtract(it.counterpartFee.get() ?: BigDecimal.ZERO))
            } else {
                it.totalAmount.set(BigDecimal(it.amount.get()).add(it.commission.get()))
            }
        }
    }

    /**
     * Gate for enabling confirmation and starting authorization in onFeeLoaded.
     */
    private fun areFeesLoaded(): Boolean  = commissionLoaded && counterpartFeeLoaded
    private fun updateDestinationCardLabel() {
        // The argument array holds only the activity, the shape applyDestinationCardLabel reads.
        dispatch(arrayOf<Any?>(this), 169252077, -169252076, System.identityHashCode(this))
    }
    private fun sendRejectResult(cardView: Int, intent: Intent?) {
        // The argument array holds the activity, the result code and the intent, the shape
        // applyThreeDSecureResult reads.
        dispatch(arrayOf<Any?>(this, cardView, intent), 928505205, -928505205,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(ro.fenbeto.pay.R.string.biometrics_reject_payment).substring(0, 1).length + 1494732849)
    }
    /**
     * Set by applyFee when a fee for the selected source card arrives.
     */
    private var commissionLoaded = false
    /**
     * Set by applyFee for a destination-card fee, or by onCreate when the destination is not a
     * request-money card.
     */
    private var counterpartFeeLoaded = false
    /**
     * True after a successful authorization result; switches onConfirmed to startTransfer and
     * onCancel to the info dialog, and is cleared once all fees are loaded.
     */
    private var transferRestarted = false

    companion object {
        private const val stringKeyLength = 15

        /**
         * Combined by XOR with a second constant in decryptString and also passed unchanged to the
         * reflected method for each character.
         */
        private const val charKeySeed = -2063530018901691920L

        /**
         * Holds the byte deltas that decodeString adds one after another.
         */
        private val stringData: ByteArray? = byteArrayOf()

        /**
         * Each entry passes through a reflected method before use as a round key; decryptWords
         * reads indices up to 17, so at least 18 entries are needed.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        // Selects the implementation from the sum of the first two selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // A result of 1 goes to applyDestinationCardLabel and every other value to
            // applyThreeDSecureResult.
            return when (first * 193 + second * 193 + (third.inv() or (first.inv() or second).inv()) * -192
                    + ((first.inv() or second.inv()).inv() or (second.inv() or third.inv()).inv()) * -384
                    + ((first.inv() or second.inv() or third).inv() or (second.inv() or third.inv() or first).inv() or (first or second or third).inv()) * 192) {
                1 -> applyDestinationCardLabel(args)
                else -> applyThreeDSecureResult(args)
            }
        }

        @JvmStatic
        private fun applyDestinationCardLabel(args: Array<Any?>): Any? {
            // Mirrors updateSourceCardLabel for the destination card; it returns null because
            // dispatch must produce an Any? value.
            val activity = args[0] as InterCardsTransferDetailsActivity
            val pair = activity.getCardLabel(TransferDetailsHelper.dispatch(arrayOf<Any?>(activity), -1950316586, 1950316587, System.identityHashCode(activity)) as MatrixHCECard?)
            (activity.getBinding() as InterCardsTransferDetailsBinding).destinationCardLabel.text = pair.first
            (activity.getBinding() as InterCardsTransferDetailsBinding).destinationCardLabel.setCompoundDrawablesWithIntrinsicBounds(pair.second, null, null, null)
            return null
        }

        @JvmStatic
        private fun applyThreeDSecureResult(args: Array<Any?>): Any? {
            val activity = args[0] as InterCardsTransferDetailsActivity
            // The result code is read as a Number so a boxed value from the argument array casts
            // without trouble.
            val resultCode = (args[1] as Number).toInt()
            val intent = args[2] as Intent?
            if (resultCode == Activity.RESULT_OK) {
                activity.showTransferSuccess()
            } else if (intent != null) {
                val key = arrayOfNulls<Any>(1)
                decryptWords(intArrayOf(), (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 74, key)
                val stringExtra = intent.getStringExtra((key[0] as String).intern())
                if (stringExtra != null) {
                    val display = activity as AlertDisplay
                    val title = activity.getString(ro.fenbeto.pay.R.string.oops)
                    display.showAlert(title, stringExtra)
                }
            }
            return null
        }

        // Decodes an obfuscated character sequence into result[0].
        @JvmStatic
        private fun decryptString(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The first four prepared characters act as the key: each later character is XORed
            // with one of them (position modulo 4) and passed with its offset and the seed to a
            // reflected method, whose char result replaces it.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(charKeySeed xor 0xc2633718d77256e4UL.toLong(), encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    val args = arrayOf<Any?>(mixed, offset, charKeySeed)
                    // Reflected methods are cached in ReflectionCache.methods under a fixed
                    // integer, so each one is looked up only once.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    chars[index] = (method as Method).invoke(null, *args) as Char
                    // Nothing else in the loop changes state.position, so the loop relies on this
                    // second reflected call to advance it.
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrowing the cause removes the reflection wrapper, so callers see the
                    // exception the invoked method threw.
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated word sequence into result[0] with a 16-round block cipher.
        @JvmStatic
        private fun decryptWords(words: IntArray, length: Int, result: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(words.size * 2)
            // When cipherKeys is non-null each entry is unmasked through a reflected method; the
            // unmasked array only fixes the size of roundKeys.
            var keys = cipherKeys
            if (keys != null) {
                val unmasked = IntArray(keys.size)
                for (index in keys.indices) {
                    unmasked[index] = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val base: Byte = 0
                            val shifted = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(base.toInt(), shifted, (shifted + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = unmasked
            }
            // The !! means a null cipherKeys throws here.
            val roundKeys = IntArray(keys!!.size)
            // The round keys are produced by running cipherKeys through the same reflected method
            // again and copying the result.
            val source = cipherKeys
            val copied: IntArray?
            if (source != null) {
                copied = IntArray(source.size)
                for (index in source.indices) {
                    copied[index] = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val base: Byte = 0
                            val shifted = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(base.toInt(), shifted, (shifted + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                copied = source
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.blockIndex = 0
            // Each block reads two ints and splits them into four 16-bit halves, which rebuild the
            // left and right halves.
            while (state.blockIndex < words.size) {
                block[0] = (words[state.blockIndex] shr 16).toChar()
                block[1] = words[state.blockIndex].toChar()
                block[2] = (words[state.blockIndex + 1] shr 16).toChar()
                block[3] = words[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing the keys before the rounds and again after the block gives every block
                // the same key order and leaves the array as it was.
                BlockCipherState.reverseKeys(roundKeys)
                // Sixteen rounds: the left half is XORed with the round key and mixed, the
                // reflected call combines that with the state into a new value, and the halves
                // swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap of the final round, then XORs the halves with keys 16 and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Each int of input yields two characters of output, so blockIndex times 2 is
                // where this block's characters begin.
                output[state.blockIndex * 2] = block[0]
                output[state.blockIndex * 2 + 1] = block[1]
                output[state.blockIndex * 2 + 2] = block[2]
                output[state.blockIndex * 2 + 3] = block[3]
                try {
                    var advance = ReflectionCache.methods[1839068945]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the string; the rest of the buffer is
            // discarded.
            result[0] = String(output, 0, length)
        }

        // Builds a short name from the byte table into result[0].
        @JvmStatic
        private fun decodeString(seed: Int, start: Byte, size: Byte, result: Array<Any?>) {
            // The output length comes from size, and index starts four past start; each following
            // byte is the previous value plus the next delta from stringData.
            val length = 1 - size * 3
            var index = start + 4
            var value = seed * 4 + 103
            val data = stringData
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The loop ends after writing the last position, and the bytes are read as
                // ISO-8859-1, one character per byte.
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data!![index]
                position = next
                value += delta
            }
        }
    }
}
