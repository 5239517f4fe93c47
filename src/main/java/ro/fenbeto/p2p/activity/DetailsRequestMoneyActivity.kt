/*
 * Shows one money request and lets the user confirm, return or cancel it. onCreate prepares the
 * views and asks the presenter to load; the presenter answers through the Screen callbacks, which
 * store the kiddo model, recipients and contact in fields and fill the data binding with the
 * transaction and the cards. A confirm tap either approves the request through the presenter or
 * opens a payment screen, whose bundle keys are computed at runtime by the companion's decoders
 * from app resources and the package name. Cancelling runs a reason dialog, then an authorization
 * screen, and finishes in onActivityResult under request code 49.
 */
package ro.fenbeto.p2p.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import shared.ActivityDetailsRequestMoneyBinding
import shared.ActivityResultDispatcher
import shared.AppStrings
import shared.AuthorizedActivity
import common.BaseBindingActivity
import domain.BasePresenter
import shared.CardPager
import shared.CardPaymentDestination
import shared.CardStore
import shared.CardUtils
import shared.ColorResolver
import shared.DetailsRequestMoneyContract
import shared.IndexedDecodeState
import shared.Injected
import shared.KiddoTransferDestination
import shared.NavigationRequest
import shared.Navigator
import shared.PageSelectionTrace
import shared.Parcelables
import shared.ReasonDialog
import shared.Recipient
import shared.ReflectionCache
import shared.ShiftDecodeState
import shared.TextStyler
import shared.TransactionResponse
import shared.TransactionStatus
import shared.TransactionStatusFormatter
import shared.TransferFlow
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType
import java.math.BigDecimal
import java.lang.reflect.Method
import java.util.Arrays

class DetailsRequestMoneyActivity : BaseBindingActivity(), DetailsRequestMoneyContract.Screen {

    /**
     * Must be assigned before onCreate runs, because onCreate calls load on it. presenter() casts
     * it to BasePresenter, so the implementation has to be one or that call throws
     * ClassCastException.
     */
    @Injected
    lateinit var mPresenter: DetailsRequestMoneyContract.Presenter

    /**
     * Stays null until onKiddoModelLoaded runs. When set, approveRequest opens the kiddo transfer
     * screen after it confirms.
     */
    private var pendingModel: KiddoU14ParentAddMoneyModel? = null
    /**
     * Filled by onContactLoaded. When present, approveRequest also calls confirmForContact after
     * confirmRequest.
     */
    private var contact: Recipient? = null
    /**
     * Reading this before onRecipientsLoaded has run throws UninitializedPropertyAccessException.
     * showTransaction, onConfirmationClick and approveRequest all read it.
     */
    private lateinit var recipients: List<Recipient>

    override fun presenter(): BasePresenter = mPresenter as BasePresenter

    override fun toolbar(): Toolbar = (requireBinding() as ActivityDetailsRequestMoneyBinding).toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before load so that the binding handler and the progress tint are in place before
        // any presenter callback writes to the binding.
        setupViews()
        mPresenter.load()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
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

    override fun layoutId(): Int = ro.fenbeto.pay.R.layout.activity_details_request_money

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        // Shows the up arrow in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun reloadData() {
        // Does nothing while the binding holds no transaction, so a reload before showTransaction
        // has run is ignored.
        val data = (requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction() ?: return
        mPresenter.refresh(data)
    }

    /**
     * The presenter decides from the current transaction, which may be null, and the recipient
     * list. A true answer approves in place; a false answer sends the user to a payment screen
     * through openPayment.
     */
    fun onConfirmationClick(v: View) {
        if (mPresenter.canConfirmDirectly((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction(), recipients)) {
            approveRequest(mPresenter)
        } else {
            openPayment()
        }
    }

    fun onReturnTransactionClick(v: View) {
        // Ends silently when there is no transaction or it has no selected card UUID.
        val uuid = (requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()?.selectedCardUuid ?: return
        mPresenter.returnTransaction(uuid)
    }

    /**
     * Cancelling takes two steps: the reason dialog collects text, and only after the
     * authorization screen returns does onActivityResult send the cancellation.
     */
    fun onCancelClick(v: View) {
        showReasonDialog(
            getString(ro.fenbeto.pay.R.string.cancel_transaction),
            getString(ro.fenbeto.pay.R.string.cancel_reason),
            object : ReasonDialog.OnReasonListener {
                override fun onReasonEntered(reason: String) {
                    // Request code 49 must match the check in onActivityResult, or the
                    // cancellation never completes.
                    AuthorizedActivity.requestAuthorization(this@DetailsRequestMoneyActivity, null, null, 49, 119)
                    // The saved reason is read back through cancelReason() when the authorization
                    // result arrives. If nothing was saved, an empty reason is sent.
                    this@DetailsRequestMoneyActivity.storeCancelReason(reason)
                }
            },
            AppStrings.get(ro.fenbeto.pay.R.string.cancel_reason_initial_text)
        )
    }

    override fun onKiddoModelLoaded(model: KiddoU14ParentAddMoneyModel) {
        pendingModel = model
    }

    override fun onRecipientsLoaded(recipients: List<Recipient>) {
        this.recipients = recipients
    }

    override fun onContactLoaded(contact: Recipient) {
        this.contact = contact
    }

    /**
     * Arrays.asList always yields a one-element list, even when contact is null. The Return button
     * shows only when direct confirmation is not possible, the status is ACCEPTED and a card is
     * available. For example, ACCEPTED with a card and canConfirmDirectly false shows it; a true
     * answer from canConfirmDirectly hides it whatever the status.
     */
    override fun showTransaction(response: TransactionResponse, contact: TransactionContactModel?) {
        val model = OutboundTransactionModel(response, Arrays.asList(contact))
        bindTransaction(model)
        mPresenter.refresh(model)
        // Reads recipients, so onRecipientsLoaded must already have run.
        val confirmsDirectly = mPresenter.canConfirmDirectly(model, recipients)
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setReturnVisible(
            !confirmsDirectly &&
                model.status == TransactionStatus.ACCEPTED &&
                (requireBinding() as ActivityDetailsRequestMoneyBinding).isCardAvailable()
        )
    }

    /**
     * Updates the card suspension flag before enabling Confirm, because canConfirm reads
     * isCardSuspended. If no card is available, the status message is replaced with the
     * missing-card text.
     */
    override fun showCards(cards: List<MatrixHCECard>) {
        (requireBinding() as ActivityDetailsRequestMoneyBinding).cardCarousel.setCards(cards)
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setHasCards(cards.isNotEmpty())

        if (!(requireBinding() as ActivityDetailsRequestMoneyBinding).isCardAvailable()) {
            (requireBinding() as ActivityDetailsRequestMoneyBinding)
                .setMessage(getString(ro.fenbeto.pay.R.string.transaction_details_card_does_not_exist))
        }

        // Tests the same flag as the check above, so exactly one of the two branches runs.
        if ((requireBinding() as ActivityDetailsRequestMoneyBinding).isCardAvailable()) {
            updateCardState()
        }

        (requireBinding() as ActivityDetailsRequestMoneyBinding).setConfirmEnabled(canConfirm())
    }

    override fun showInvalidOperation() {
        showError(ro.fenbeto.pay.R.string.invalid_p2p_operation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the authorization screen started in onCancelClick cancels
        // the transaction.
        if (requestCode == 49 && resultCode == Activity.RESULT_OK) {
            // The dispatcher's result is cast to String; a null result ends the handler without
            // cancelling.
            val tag = ActivityResultDispatcher.dispatch(
                arrayOf<Any?>(this), -926834416, 926834416, System.identityHashCode(this)
            ) as String? ?: return
            mPresenter.cancelTransaction(tag, cancelReason() ?: "")
        }
    }

    /**
     * Builds a navigator for the SEND_MONEY flow. It attaches the current transaction as a
     * parcelable and a true boolean, each under a key computed at runtime, and hands the finished
     * request to NavigationRequest.dispatch. The decoder inputs are taken from characters of
     * string resources and the package name, so editing those resources or renaming the package
     * changes the keys.
     */
    override fun openSendMoney() {
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).forFlow(TransferFlow.SEND_MONEY)
        // The binding's transaction can be null here; it is wrapped as it is.
        val transaction = Parcelables.wrap((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction())
        // The decoders return their string through the first slot of a one-element array rather
        // than as a return value.
        val transactionKey = arrayOfNulls<Any>(1)
        decodeShifted(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_payment_operation_content_prepay).substring(0, 1)
                .codePointAt(0) - 48,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 96,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_payment_total_text).substring(0, 5).length + 13,
            true,
            transactionKey
        )
        // The cast assumes decodeShifted put a String into slot 0.
        val withTransaction = request.withParcelable((transactionKey[0] as String).intern(), transaction)
        // The substring throws if the resource has fewer than 14 characters. When it succeeds, its
        // length is 1, so the offset is 1 + 126 = 127.
        val flagKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.settings_card_benefits_email_sent_error).substring(13, 14).length + 126
        val flagKey = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, flagKeyOffset, byteArrayOf(), flagKey)
        // The last argument is the current time truncated to Int.
        NavigationRequest.dispatch(
            arrayOf<Any?>(withTransaction.withBoolean((flagKey[0] as String).intern(), true)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun approveRequest(presenter: DetailsRequestMoneyContract.Presenter) {
        // Both `!!` require a bound transaction. The order is confirmRequest, then
        // confirmForContact when a contact exists, then the kiddo transfer when a model is
        // pending.
        presenter.confirmRequest((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()!!, recipients)
        contact?.let {
            presenter.confirmForContact((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()!!, it)
        }
        pendingModel?.let { openKiddoTransfer(it, KiddoU14TransferType.REQUEST_MONEY) }
    }

    /**
     * Puts the model and the transfer type into a bundle under runtime-computed keys. It then
     * builds a request to KiddoTransferDestination, attaches the bundle, and dispatches it.
     */
    private fun openKiddoTransfer(model: KiddoU14ParentAddMoneyModel, type: KiddoU14TransferType) {
        val bundle = Bundle()
        val modelParcel = Parcelables.wrap(model)
        // The offset is the code point of the package name's second character plus 16, so the
        // package name needs at least two characters.
        val modelKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) + 16
        val modelKey = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, modelKeyOffset, byteArrayOf(), modelKey)
        bundle.putParcelable((modelKey[0] as String).intern(), modelParcel)
        val typeParcel = Parcelables.wrap(type)
        val typeKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.sca_info_1).substring(42, 43).codePointAt(0) + 95
        val typeKey = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, typeKeyOffset, byteArrayOf(), typeKey)
        bundle.putParcelable((typeKey[0] as String).intern(), typeParcel)
        val factory = Navigator.FACTORY
        // Uses the same navigator construction and arguments as the card branch of openPayment;
        // only the destination differs.
        val request = Navigator.dispatch(
            arrayOf<Any?>(
                Navigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as Navigator,
                KiddoTransferDestination.FACTORY.create(), false, false, false, 14
            ),
            413401022, -413401016, 14
        ) as NavigationRequest
        // The inner call combines the request with the bundle, and its result is cast to
        // NavigationRequest. The outer call takes that combined request.
        NavigationRequest.dispatch(
            arrayOf<Any?>(
                NavigationRequest.dispatch(
                    arrayOf<Any?>(request, bundle), -1390584318, 1390584321, System.identityHashCode(request)
                ) as NavigationRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * With a null status, the label is empty, the icon and message are null, and hasStatus is
     * false. Each call also registers a page listener through observeCardPager.
     */
    private fun bindTransaction(model: OutboundTransactionModel) {
        val status = model.status
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setTransaction(model)
        (requireBinding() as ActivityDetailsRequestMoneyBinding)
            .setStatusLabel(model.status?.let { TransactionStatusFormatter.label(it) } ?: "")
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setCreatedDate(model.createdDate)
        (requireBinding() as ActivityDetailsRequestMoneyBinding)
            .setStatusIcon(status?.let { TransactionStatusFormatter.icon(it, userRole()) })
        (requireBinding() as ActivityDetailsRequestMoneyBinding)
            .setMessage(status?.let { TransactionStatusFormatter.description(it, userRole()) })
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setHasStatus(status != null)
        // Picks F15B for initiated transactions and F15R for all others.
        TextStyler.setTextAppearance(
            (requireBinding() as ActivityDetailsRequestMoneyBinding).amountView,
            if (model.isTransactionInitiated) ro.fenbeto.pay.R.style.F15B else ro.fenbeto.pay.R.style.F15R
        )
        // BigDecimal's > uses compareTo, so a fee of 0.00 hides the fee row and 1.50 shows it. A
        // null fee also hides it.
        val fee = model.counterpartFee.get()
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setShowFee(fee != null && fee > BigDecimal.ZERO)
        observeCardPager()
    }

    /**
     * True only when a card is available, it is not suspended, and the transaction is absent or
     * not initiated. An initiated transaction with a valid card gives false.
     */
    private fun canConfirm(): Boolean {
        val model = (requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()
        return (requireBinding() as ActivityDetailsRequestMoneyBinding).isCardAvailable() &&
            !(requireBinding() as ActivityDetailsRequestMoneyBinding).isCardSuspended() &&
            (model == null || !model.isTransactionInitiated)
    }

    private fun updateCardState() {
        // Leaves the suspended flag unchanged when the carousel has no selected card.
        val card = (requireBinding() as ActivityDetailsRequestMoneyBinding).cardCarousel.getSelectedCard() ?: return
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setCardSuspended(CardUtils.isSuspended(card))
    }

    /**
     * Sets the click handler on the binding and tints the progress spinner with SRC_IN, so only
     * the drawable's shape keeps its pixels and they take the resolved color.
     */
    private fun setupViews() {
        (requireBinding() as ActivityDetailsRequestMoneyBinding).setHandler(bindingHandler())
        (requireBinding() as ActivityDetailsRequestMoneyBinding).progressBar.indeterminateDrawable
            .setColorFilter(
                ColorResolver.resolve(this, ro.fenbeto.pay.R.color.romanian_yellow),
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * On every page change, recomputes suspension and then the Confirm state, in that order,
     * because canConfirm reads the suspended flag.
     */
    private fun observeCardPager() {
        (requireBinding() as ActivityDetailsRequestMoneyBinding).cardCarousel.getPager().addPageListener(object : CardPager.PageListener {
            override fun onPageSelected(position: Int) {
                PageSelectionTrace.enter()
                try {
                    updateCardState()
                    (requireBinding() as ActivityDetailsRequestMoneyBinding).setConfirmEnabled(canConfirm())
                } finally {
                    // Placed in finally so that exit pairs with enter even when the update throws.
                    PageSelectionTrace.exit()
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Chooses between two targets. A card payment looks up the card by its UUID and sends its
     * token, its details text, a value from CardUtils.dispatch and the amount. Otherwise the
     * REQUEST_MONEY flow runs, with the transaction and a true flag.
     */
    private fun openPayment() {
        // Requires a bound transaction; the selected UUID itself may be null when passed to
        // shouldPayWithCard.
        if (mPresenter.shouldPayWithCard((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()!!.selectedCardUuid)) {
            val cardStore = CardStore.PROVIDER.get()
            // The card branch needs a non-null selected UUID, and it casts the lookup result to
            // MatrixHCECard.
            val card = CardStore.dispatch(
                arrayOf<Any?>(
                    cardStore,
                    (requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()!!.selectedCardUuid!!
                ),
                -476370552, 476370555, System.identityHashCode(cardStore)
            ) as MatrixHCECard
            val bundle = Bundle()
            val tokenKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_prepay_another_amount).substring(0, 1).codePointAt(0) + 62
            val tokenKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, tokenKeyOffset, byteArrayOf(), tokenKey)
            bundle.putString((tokenKey[0] as String).intern(), CardUtils.token(card))
            val detailsKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 116
            val detailsKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, detailsKeyOffset, byteArrayOf(), detailsKey)
            bundle.putString((detailsKey[0] as String).intern(), CardUtils.details(card).asText())
            val cardDataKey = arrayOfNulls<Any>(1)
            decodeShifted(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 7,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(2) + 169,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.pago_about_p4).substring(48, 53).codePointAt(2) - 96,
                false,
                cardDataKey
            )
            bundle.putString(
                (cardDataKey[0] as String).intern(),
                CardUtils.dispatch(
                    arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                ) as String?
            )
            // Requires a non-null amount; the BigDecimal is converted to Double for putDouble.
            val amount = (requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction()!!.amount!!.toDouble()
            val amountKey = arrayOfNulls<Any>(1)
            decodeShifted(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.pago_scan_bill).substring(0, 4).length + 2,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.add_virtual_card_new_account).substring(22, 23).codePointAt(0) + 109,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 8,
                false,
                amountKey
            )
            bundle.putDouble((amountKey[0] as String).intern(), amount)
            val factory = Navigator.FACTORY
            val request = Navigator.dispatch(
                arrayOf<Any?>(
                    Navigator.Factory.dispatch(
                        arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                    ) as Navigator,
                    CardPaymentDestination.FACTORY.create(), false, false, false, 14
                ),
                413401022, -413401016, 14
            ) as NavigationRequest
            NavigationRequest.dispatch(
                arrayOf<Any?>(
                    NavigationRequest.dispatch(
                        arrayOf<Any?>(request, bundle), -1390584318, 1390584321, System.identityHashCode(request)
                    ) as NavigationRequest
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            val factory = Navigator.FACTORY
            val request = (Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator).forFlow(TransferFlow.REQUEST_MONEY)
            val transaction = Parcelables.wrap((requireBinding() as ActivityDetailsRequestMoneyBinding).getTransaction())
            val transactionKey = arrayOfNulls<Any>(1)
            decodeShifted(
                charArrayOf(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 14,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_owner_name).substring(3, 4)
                    .codePointAt(0) + 116,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length + 7,
                true,
                transactionKey
            )
            val withTransaction = request.withParcelable((transactionKey[0] as String).intern(), transaction)
            // The same expression as detailsKeyOffset above.
            val flagKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 116
            val flagKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, flagKeyOffset, byteArrayOf(), flagKey)
            NavigationRequest.dispatch(
                arrayOf<Any?>(withTransaction.withBoolean((flagKey[0] as String).intern(), true)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Companion state read by the decoders. None of these fields is reassigned anywhere in this
     * class, so every decode call sees the same table, seed, key and switches.
     */
    companion object {
        // Lookup data and switches used by the string decoders below.
        private val nameBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var shiftSeed = -1975575378
        private var useCharInput = true
        /**
         * While this stays true, decodeIndexed reads only its bytes argument; the ints and chars
         * arguments matter only when it is false.
         */
        private var useByteInput = true
        private var charKey = 661538632

        // Decodes an obfuscated string by indexing into the character table.
        private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray, out: Array<Any?>) {
            val state = IndexedDecodeState()
            val source = charTable
            val table: CharArray? = if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size, (size - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause, so callers see the exception thrown inside
                        // the invoked method rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                decoded
            } else {
                source
            }
            val shift = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, (b1 - 3).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, shiftSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The path is chosen in this order: bytes when useByteInput is set, ints when
            // useCharInput is clear, chars otherwise. The `!!` on ints and chars means the chosen
            // array must be non-null.
            if (useByteInput) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are signed, from -128 to 127, and the byte path adds offset, so byte +
                    // offset must fall inside the table. The index advances through the reflective
                    // call below rather than by an increment.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b, b, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, this path subtracts offset, and it advances the index
                    // directly.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char's code minus offset gives the table index. The reflective call that
                // follows advances the index, as in the byte path.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b, b, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(source: CharArray, length: Int, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val state = ShiftDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val shifted = result[index]
                result[index] = try {
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b.toInt() or 0x19).toByte(), 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, shifted.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of zero or less skips this step. A rotation larger than length would make
            // the copies below throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first rotation characters move to the end. For example, length 5, rotation 2
                // and "abcde" give "cdeab".
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills the output from the end backwards; the index advances through the same
                    // reflective call used in the first loop.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the name byte table.
        private fun decodeName(lengthSeed: Int, start: Byte, position: Byte, out: Array<Any?>) {
            var value = start + 97
            var index = 4 - position * 3
            val source = nameBytes
            var written = -1
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            // With no table, the first value is raised by last and the cursor skips one entry.
            if (source == null) {
                value = last + value
                index++
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                index++
            }
        }
    }

}
