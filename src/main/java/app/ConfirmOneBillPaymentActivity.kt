/*
 * Runs a confirm-and-pay screen for a single bill. It reads the bill from the launching intent,
 * shows its details, lets the user pick a card and pays with that card. Control passes back and
 * forth between the view model and the render callbacks. Selecting a non-blocked card requests a
 * funds check, and the pay button asks whether payment may go ahead. If confirmation is needed, a
 * screen starts with request value 45; its OK result starts the payment. A payment result opens a
 * success screen for request code 86, whose OK closes this screen with RESULT_OK. Extra keys and
 * some navigation values are built at run time by the companion's string routines. These return
 * results through one-element arrays and cache reflectively found static methods by integer id in
 * ReflectionCache.methodCache.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.feature_pago.model.BillPaymentModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.PagoBillAlreadyPaidException
import ro.fenbeto.repository.error.api.PagoPaymentsFailedException

class ConfirmOneBillPaymentActivity : BindingActivity() {

    /**
     * Set only in loadData, and only when the intent holds a bill parcel. Any read before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var billModel: BillPaymentModel
    /**
     * String extra read in loadData and handed to the success screen as its source. It stays null
     * when the intent lacks that extra.
     */
    private var extraValue: String? = null

    override val layoutId: Int
        get() = R.layout.activity_confirm_one_bill_payment

    override val toolbar: Toolbar
        get() = (getBinding() as ActivityConfirmOneBillPaymentBinding).toolbar

    /**
     * Cards are fetched again whenever an existing instance receives a new intent, so the picker
     * is refreshed on relaunch.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (getViewModel() as ConfirmBillPaymentViewModel).fetchCards()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result from either child screen leaves this screen's state untouched.
        if (resultCode != Activity.RESULT_OK) { return }
        when (requestCode) {
            CONFIRM_PAYMENT_REQUEST_CODE -> {
                // The id sent to initiatePayment comes from the same CardUtils.dispatch call
                // setupViews uses for the funds check. With no selected card, the confirmed
                // payment is dropped without feedback.
                val card = (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.getSelectedCard() ?: return
                (getViewModel() as ConfirmBillPaymentViewModel).initiatePayment(
                    CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                    billModel
                )
            }
            // showPaymentSuccess started the success screen with PAYMENT_SUCCESS_REQUEST_CODE. Its
            // OK result also closes this screen, returning an empty intent.
            PAYMENT_SUCCESS_REQUEST_CODE -> finishWithResult(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Back navigation has two outcomes, chosen by an intent extra. If the extra under a decoded
     * key equals a second decoded value, this screen finishes and the dashboard opens with a
     * boolean extra set to true. Otherwise the screen finishes with RESULT_CANCELED.
     */
    public override fun onBackPressed() {
        val keyArgs = arrayOfNulls<Any>(1)
        // Empty input with length 21 gives the extra key. loadData derives the same length (3 +
        // 18) from its resource string, so both read the extra that fills extraValue.
        decryptBlocks(intArrayOf(), 21, keyArgs)
        val stringExtra = intent.getStringExtra((keyArgs[0] as String).intern())
        val valueArgs = arrayOfNulls<Any>(1)
        decryptChars(280812261, 0, -24, -49, 245829426, valueArgs)
        // In Kotlin, == compares content, so a null extra simply fails the test; intern() only
        // returns the canonical instance.
        if (stringExtra == (valueArgs[0] as String).intern()) {
            // finish() only schedules the close, so the navigation below still runs with this
            // activity as its context.
            finish()
            val factory = Navigator.Companion
            // The Navigator comes from Navigator.Companion.dispatch with the companion and this
            // activity; openHomeScreen and showPaymentSuccess get theirs the same way.
            val builder = (Navigator.Companion.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator)
                .dashboard()
                .withFlags(603979776)
            val flagArgs = arrayOfNulls<Any>(1)
            decryptChars(280812292, 0, -19, 45, 245829429, flagArgs)
            // The extra's name comes from decryptChars, and true is the value the dashboard
            // receives under it.
            val withExtra = builder.putExtra((flagArgs[0] as String).intern(), true)
            // The inner IntentBuilder.dispatch converts the builder using the same id pair
            // openHomeScreen uses. The outer call repeats openHomeScreen's final call, so both
            // navigations end through the same two steps.
            IntentBuilder.dispatch(
                arrayOf<Any?>(IntentBuilder.dispatch(arrayOf<Any?>(withExtra), -1326221130, 1326221134, System.identityHashCode(withExtra)) as IntentBuilder),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            finishWithResult(Activity.RESULT_CANCELED, Intent())
        }
    }

    /**
     * Both payment exceptions get the same error dialog, passing R.string.confirm. Every other
     * error falls back to the base handler.
     */
    public override fun onError(event: ErrorEvent) {
        when (event.error()) {
            is PagoBillAlreadyPaidException -> MvvmActivity.showErrorDialog(this, event, R.string.confirm)
            is PagoPaymentsFailedException -> MvvmActivity.showErrorDialog(this, event, R.string.confirm)
            else -> super.onError(event)
        }
    }

    /**
     * Each loading type toggles its own binding flag, so payment, funds and card loading can
     * overlap. Other loading types are ignored.
     */
    override fun onLoadingStarted(result: LoadingEvent) {
        when (val data = result.loadingType()) {
            is PaymentLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setPaymentLoading(true)
            is FundsCheckLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setFundsCheckLoading(true)
            is CardsLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setCardsLoading(true)
        }
    }

    /**
     * Mirrors onLoadingStarted. renderState also clears the cards flag on every render, even
     * without a finish event.
     */
    override fun onLoadingFinished(result: LoadingEvent) {
        when (val data = result.loadingType()) {
            is PaymentLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setPaymentLoading(false)
            is FundsCheckLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setFundsCheckLoading(false)
            is CardsLoading -> (getBinding() as ActivityConfirmOneBillPaymentBinding).setCardsLoading(false)
        }
    }

    /**
     * The base initViews and initData run inside setupViews and loadData, before this screen's own
     * setup.
     */
    override fun initViews(binding: BaseBinding) { setupViews(binding as ActivityConfirmOneBillPaymentBinding) }

    override fun initData(binding: BaseBinding) { loadData(binding as ActivityConfirmOneBillPaymentBinding) }

    /**
     * The base class passes untyped state and binding. These casts fail at once if any other state
     * type reaches this screen.
     */
    override fun render(state: Any, event: ViewStateEvent, binding: BaseBinding) {
        renderState(state as ConfirmBillPaymentState, event, binding as ActivityConfirmOneBillPaymentBinding)
    }

    /**
     * Both session events lead to the same home-screen navigation.
     */
    override fun onSessionExpired(event: SessionEvent) { openHomeScreen() }

    override fun onSessionInvalidated(event: SessionEvent) { openHomeScreen() }

    /**
     * ThreadMode.MAIN delivers this on the main thread. Any card update triggers a fresh card
     * fetch.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(event: CardUpdateSuccessEvent) {
        (getViewModel() as ConfirmBillPaymentViewModel).fetchCards()
    }

    fun loadData(binding: ActivityConfirmOneBillPaymentBinding) {
        super.initData(binding)
        val modelKey = arrayOfNulls<Any>(1)
        // Each argument is computed from the application's package name or a resource string,
        // reached through ActivityThread.currentApplication by reflection, so a different package
        // name yields a different decoded key. The third argument is always 5 - 45 = -40, because
        // substring(0, 5) either has length 5 or throws on a shorter string.
        decryptChars(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.codePointAt(2) + 280812282,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.codePointAt(0) - 114).toShort(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(R.string.pago_subscription_card_number_of_bills).substring(0, 5).length - 45,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 85).toByte(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.codePointAt(7) + 245829383,
            modelKey
        )
        (IntentExtras.getParcelable(intent, (modelKey[0] as String).intern()) as BillModel?)?.let {
            // BillPaymentMapper turns the parceled BillModel into the payment model. Without the
            // parcel this is skipped and billModel stays unset.
            billModel = BillPaymentMapper.toBillPaymentModel(it)
        }
        val sourceIntent = intent
        val sourceKey = arrayOfNulls<Any>(1)
        // The length argument is substring(0, 3).length + 18, which is 21 for any string of at
        // least three chars. This matches what onBackPressed passes with the same empty input.
        decryptBlocks(
            intArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(R.string.pin_setup_biometrics_description_toggle).substring(0, 3).length + 18,
            sourceKey
        )
        extraValue = sourceIntent.getStringExtra((sourceKey[0] as String).intern())
        (getBinding() as ActivityConfirmOneBillPaymentBinding).setBill(billModel)
        // The list fixes which detail rows the binding receives and their order.
        binding.setDetailRows(arrayListOf(
            BillDetailRow.PAYMENT_DETAILS,
            BillDetailRow.BILL_NUMBER,
            BillDetailRow.ADDRESS,
            BillDetailRow.FEE,
            BillDetailRow.DUE_DATE,
            BillDetailRow.AMOUNT
        ))
        // Cards are fetched only after the bill is bound, because a card selection then reads
        // billModel for the funds check.
        binding.setPaymentEnabled((getViewModel() as ConfirmBillPaymentViewModel).getMIsPaymentEnabled())
        (getViewModel() as ConfirmBillPaymentViewModel).fetchCards()
    }

    /**
     * Wires three inputs: card selection, a tap on the empty card list, and the pay button.
     */
    fun setupViews(binding: ActivityConfirmOneBillPaymentBinding) {
        super.initViews(binding)
        (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.setOnCardSelectedListener { card: MatrixHCECard, _ ->
            (getViewModel() as ConfirmBillPaymentViewModel).getMIsCardActive().update(!CardUtils.isBlocked(card))
            // A blocked card still sets the active flag to false, but no funds check is requested
            // for it. Other cards are checked against the bill's total amount.
            if (!CardUtils.isBlocked(card)) {
                (getViewModel() as ConfirmBillPaymentViewModel).checkCardFunds(
                    CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                    billModel.getTotalAmount()
                )
            }
        }
        (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.getEmptyView().setEmptyClickListener(object : ToolbarState.EmptyClickListener {
            override fun onEmptyClick() {
                // With no cards shown, a tap on the empty view starts the secure lock screen
                // check.
                getLockScreenChecker().checkSecureLockScreen()
            }
        })
        val button: Button = (getBinding() as ActivityConfirmOneBillPaymentBinding).payButton
        val onPayClick: () -> Unit = { (getViewModel() as ConfirmBillPaymentViewModel).checkCanDoBillPayment() }
        // The button and click lambda are passed to ViewClicks.dispatch. The view model answers
        // through renderState, where needsConfirmation true opens the confirmation screen.
        ViewClicks.dispatch(arrayOf<Any?>(button, onPayClick), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    /**
     * Each state field is nullable and handled on its own. One render can refresh cards, show a
     * funds hint or error, open the success screen and request confirmation, in that order.
     */
    fun renderState(state: ConfirmBillPaymentState, event: ViewStateEvent, binding: ActivityConfirmOneBillPaymentBinding) {
        (getBinding() as ActivityConfirmOneBillPaymentBinding).setCardsLoading(false)
        // Cards data carries both the list and the card to preselect in the picker.
        state.cardsData()?.let { card ->
            (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.setCards(card.cards(), card.selectedCard())
        }
        // true shows the pick-card hint and false the insufficient-funds error on the picker; null
        // leaves the picker as it is.
        state.hasSufficientFunds()?.let { if (it) { showPickCardHint() } else { showInsufficientFunds() } }
        // Any non-null payment result opens the success screen, whatever its content.
        state.paymentResult()?.let { showPaymentSuccess(arrayOf<Any?>(this), -185676380, 185676380, System.identityHashCode(this)) }
        // false and null both do nothing here.
        state.needsConfirmation()?.let { if (it) { requestPaymentConfirmation() } }
    }

    /**
     * Builds the home screen through Navigator.homeScreen with null, false and 3. It then sets a
     * source string from decryptBlocks with length 42 and finishes through the same IntentBuilder
     * steps as onBackPressed.
     */
    private fun openHomeScreen() {
        val factory = Navigator.Companion
        val builder = Navigator.homeScreen(
            Navigator.Companion.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator,
            null, false, 3
        )
        val prepared = IntentBuilder.dispatch(arrayOf<Any?>(builder), -1326221130, 1326221134, System.identityHashCode(builder)) as IntentBuilder
        val sourceArgs = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 42, sourceArgs)
        IntentBuilder.dispatch(
            arrayOf<Any?>(prepared.withSource((sourceArgs[0] as String).intern())),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private fun showPickCardHint() {
        (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.let {
            // The hint text comes from resources and is written to the same picker that
            // showInsufficientFunds uses.
            CardPickerViews.showHint(it, getString(R.string.pago_confirm_bill_payment_pick_card))
        }
    }

    private fun showInsufficientFunds() {
        (getBinding() as ActivityConfirmOneBillPaymentBinding).cardPicker.let {
            CardPickerViews.showError(it, getString(R.string.insufficient_funds_for_this_card), R.drawable.ic_error)
        }
    }

    private fun requestPaymentConfirmation() {
        // The 45 passed here equals CONFIRM_PAYMENT_REQUEST_CODE, the value onActivityResult
        // handles to start the payment, so keep the two in step.
        MvvmActivity.startConfirmationForResult(this, null, null, false, 45, null, null, null, 119)
    }

    private fun openSuccessScreen() {
        // Same call that renderState makes for a payment result.
        showPaymentSuccess(arrayOf<Any?>(this), -185676380, 185676380, System.identityHashCode(this))
    }

    companion object {
        /**
         * Values matched in onActivityResult. The confirmation value also appears as a literal in
         * requestPaymentConfirmation.
         */
        private const val CONFIRM_PAYMENT_REQUEST_CODE = 45
        private const val PAYMENT_SUCCESS_REQUEST_CODE = 86
        /**
         * Seeds used by the string routines. defaultSeed and invokeSeed feed the reflective index
         * and length lookups, and lengthSeed feeds the first-char call in decryptChars.
         */
        private const val defaultSeed: Int = 438110789
        private const val invokeSeed: Int = -178376858
        private const val keyBase: Int = 161
        private const val lengthSeed: Int = 67559022
        /**
         * Static tables read by the string routines: byteTable and shortTable by decryptChars,
         * keyTable by decryptBlocks, and decodeKeyBytes by decodeName.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var shortTable: ShortArray? = null
        private var keyTable: IntArray? = IntArray(0)
        private val decodeKeyBytes: ByteArray? = ByteArray(0)

        // Opens the payment success screen; args[0] is the activity.
        @JvmStatic
        fun showPaymentSuccess(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // args[0] must be a ConfirmOneBillPaymentActivity, or the cast throws.
            val activity = args[0] as ConfirmOneBillPaymentActivity
            val factory = Navigator.Companion
            val navigator = Navigator.Companion.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
            val message = activity.getString(R.string.pago_confirm_bill_payment_success)
            // successScreen receives the localized success message; every other argument is fixed.
            val builder = Navigator.successScreen(navigator, message, null, null, null, false, false, false, 478)
            // The launching intent's extras, possibly null, are forwarded to the success screen.
            // The success screen is started for result, so its OK comes back through
            // onActivityResult.
            val bundle = activity.intent?.extras
            (IntentBuilder.dispatch(arrayOf<Any?>(builder, bundle), -1390584318, 1390584321, System.identityHashCode(builder)) as IntentBuilder)
                .withSource(activity.extraValue)
                .startForResult(PAYMENT_SUCCESS_REQUEST_CODE)
            // Always returns null.
            return null
        }

        // Decrypts a string packed two chars per int with a 16-round Feistel cipher.
        private fun decryptBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            // The state object holds the block cursor and the two 32-bit halves. The reflective
            // round and advance calls receive it as an argument and share it with this loop.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the output buffer is twice the input size.
            val chars = CharArray(input.size * 2)
            val table = keyTable
            var decodedTable = table
            // Each key entry goes through a static int-to-int method found by reflection. The
            // lookup and its name decoding run only on a cache miss under id -1907295932.
            if (table != null) {
                val copy = IntArray(table.size)
                for (index in table.indices) {
                    copy[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, minusOne.toInt() and 7, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, table[index]) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps a thrown error in an exception whose cause is the real
                        // one. Rethrowing the cause exposes the original.
                        throw t.cause ?: t
                    }
                }
                decodedTable = copy
            }
            // keys is sized from the first transformed table but filled from a second pass over
            // keyTable with the same method.
            val keys = IntArray(decodedTable!!.size)
            var source = keyTable
            if (source != null) {
                val copy = IntArray(source.size)
                for (index in source.indices) {
                    copy[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, minusOne.toInt() and 7, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                source = copy
            }
            // keys is local to this call, so mixKeys below never alters keyTable.
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < input.size) {
                // Two ints form one 64-bit block. Each int splits into high and low 16-bit chars,
                // which are rejoined into the left and right halves.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKeys(keys)
                // Each of the sixteen rounds XORs left with the next key and passes it through
                // roundFunction and a reflective call, then rotates the halves. keys[16] and
                // keys[17] are used only after the rounds.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixedLeft = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixedLeft, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // The last rotation is undone before the final keys apply: right takes keys[16]
                // and left takes keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // Keys are mixed before and after each block, so consecutive blocks use different
                // schedules.
                BlockCipherState.mixKeys(keys)
                // The four output chars land at index*2 through index*2+3, matching the two ints
                // consumed.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars of the buffer form the result.
            out[0] = String(chars, 0, length)
        }

        // Decodes a string from the byte or short table, each char chained to the previous one.
        private fun decryptChars(offset: Int, shift: Short, lengthKey: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            val builder = StringBuilder()
            val invokeValue = invokeSeed
            // A reflective lookup combines lengthKey with invokeSeed. A result of -1 means the
            // length must instead be read from a table.
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne, minusOne.toInt() and 8, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, invokeValue) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val fromBytes = length == -1
            // The table copy goes through another reflective byte method. Here it only decides
            // which table branch reads the length.
            if (fromBytes) {
                val table = byteTable
                var decoded: ByteArray? = table
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), minusOne, minusOne.toInt() and 6, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    decoded = copy
                }
                if (decoded != null) {
                    val rawTable = byteTable
                    val defaultValue = defaultSeed
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, minusOne.toInt() and 8, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, defaultValue) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The length byte comes from byteTable at an index computed reflectively from
                    // offset and defaultSeed, XORed with the long constant. toInt().toByte() keeps
                    // only the low eight bits, so only the constant's last byte matters.
                    length = ((rawTable!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (invokeSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // With no transformed byte table, the length is read from shortTable with the
                    // same narrowing, keeping the low sixteen bits.
                    length = ((shortTable!![(defaultSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (invokeSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, and the result is an empty
            // string.
            if (length > 0) {
                // Decoding starts near the end of the run and walks backwards, since position is
                // decremented per char. The byte path starts one slot further on.
                state.position = (if (fromBytes) 1 else 0) + ((defaultSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                val lengthValue = lengthSeed
                // A reflective call produces the first char into state.current and returns the
                // builder to append it to.
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne, minusOne + 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, lengthValue, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = decoded
                }
                // useBytes depends only on byteTable being non-null, so a byte table always takes
                // precedence over shortTable.
                val useBytes = table != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each later char is the table value plus shift, narrowed, XOR mask, plus
                        // the previous char's code. For example, value 5 with shift 0, mask 3 and
                        // previous code 100 gives (5 xor 3) + 100 = 106.
                        state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    // The loop adds length - 1 chars after the first, so the result has exactly
                    // length chars.
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a method name used for the reflective lookups above.
        private fun decodeName(index: Int, start: Byte, offset: Int, out: Array<Any?>) {
            // The name size is 1 - 3*index. Every shown caller passes index 0, which yields a
            // one-byte name written before the loop returns.
            val size = 1 - index * 3
            // offset sets the first byte's value. Each later byte would add the next
            // decodeKeyBytes entry, starting at start + 5.
            var value = 110 - offset
            var position = -1
            var cursor = start + 4
            val table = decodeKeyBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null key table, last is added to the starting value instead.
            if (table == null) {
                value = last + value
            }
            while (true) {
                cursor++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) builds each char from one byte, with the high
                    // byte set to zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![cursor]
            }
        }
    }
}
