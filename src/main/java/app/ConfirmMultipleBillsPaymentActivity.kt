/*
 * Shows a confirmation screen for paying several bills with one card: the bills come from the
 * launch intent, are listed and summed, and the user picks a card and taps pay. The view model
 * drives the flow, and each new BillsPaymentState reaches renderState, which shows card hints or
 * errors, starts authorization, opens bill details or moves on to the success screen. Activity
 * results close the loop: an approved authorization starts the payment with the selected card and
 * the listed bills, and a finished success screen ends this activity with RESULT_OK. Intent extra
 * keys, route extras and one error message are built at run time by companion helpers. These
 * helpers rebuild strings from tables using methods looked up by reflection and cached.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.ThreadMode
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.PagoBillAlreadyPaidException
import ro.fenbeto.repository.error.api.PagoPaymentsFailedException
import java.lang.reflect.Method

class ConfirmMultipleBillsPaymentActivity : BaseBindingActivity<BillsPaymentState, ConfirmMultipleBillsPaymentViewModel, ActivityConfirmMultipleBillsPaymentBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_confirm_multiple_bills_payment

    /**
     * The base class's binding is cast to this screen's generated binding type, so it must already
     * be inflated before any caller reaches the toolbar.
     */
    override fun getToolbar(): Toolbar = (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).toolbar

    /**
     * Read once in setupViews from a launch extra and later handed to the success route in
     * showPaymentSuccess; it stays null when the extra is missing.
     */
    private var source: String? = null

    /**
     * Created on first use. setupViews attaches it to the list, showBills fills it, and
     * onActivityResult reads its bills back to start the payment.
     */
    private val billsAdapter by lazy { BillsAdapter() }

    override fun initViews(binding: ActivityConfirmMultipleBillsPaymentBinding) {
        setupViews(binding)
    }

    override fun initListeners(binding: ActivityConfirmMultipleBillsPaymentBinding) {
        setupListeners(binding)
    }

    override fun render(state: BillsPaymentState, selection: RenderContext, binding: ActivityConfirmMultipleBillsPaymentBinding) {
        renderState(state, selection, binding)
    }

    /**
     * Reacts to each part of the state independently, so one state can trigger several actions,
     * such as showing a hint and requesting authorization at once.
     */
    fun renderState(state: BillsPaymentState, selection: RenderContext, binding: ActivityConfirmMultipleBillsPaymentBinding) {

        // Card data is optional in the state, so the selector is only refreshed when cards have
        // been loaded.
        state.cardsState()?.let { cards ->
            (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).cardSelector.setCards(cards.cards(), cards.selection())
        }

        // The funds flag is nullable. True shows the pick-card hint, false shows the
        // insufficient-funds error, and null (no check done yet) leaves the selector unchanged.
        when (state.hasSufficientFunds()) {
            true -> showPickCardHint()
            false -> showInsufficientFunds()
            else -> Unit /* No-Op */
        }

        // Any non-null payment result counts as success; its contents are not inspected here.
        when (state.paymentResult()) {
            null -> Unit /* No-Op */
            else -> showPaymentSuccess()
        }

        // Only an explicit true starts authorization. Its result returns through onActivityResult
        // under REQUEST_AUTHORIZATION.
        when (state.authorizationRequired()) {
            true -> requestAuthorization()
            else -> Unit /* No-Op */
        }

        // Bill details open only while the details entry reports pending, so a state that repeats
        // an already handled entry does not open the screen again.
        state.billDetails()?.takeIf { it.isPending() }?.let {
            openBillDetails(arrayOf<Any?>(this, it.bill()), -1320824352, 1320824352, System.identityHashCode(this))
        }
    }

    /**
     * The base setup runs first so the binding and view model are ready. After the list is built,
     * the bills are loaded from the intent and a card fetch is started, whose result comes back
     * through render.
     */
    fun setupViews(binding: ActivityConfirmMultipleBillsPaymentBinding) {
        super.initViews(binding)

        val launchIntent = intent
        // The extra key is derived from a resource character
        val sourceKeyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.expired_token_card_viewpager_hint).substring(3, 4).codePointAt(0) + 12
        // The decoded key is returned through a one-element array. Its first element is then cast
        // to String and interned before being used as the extra name.
        val sourceKey = arrayOfNulls<Any>(1)
        decodeString(null, null, sourceKeyOffset, byteArrayOf(), sourceKey)
        source = launchIntent.getStringExtra((sourceKey[0] as String).intern())

        val rv = binding.billsList

        // The list is vertical and uses the shared lazily created adapter, so later submitBills
        // calls update this same view.
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = billsAdapter

        // The divider drawable is applied only when it resolves, otherwise the decoration keeps
        // its own default, and the decoration is then passed to rv.RemoteActionCompatParcelizer.
        val divider = DividerDecoration(this, 1)
        val drawable = Drawables.getDrawable(this, R.drawable.recycler_item_divider_12dp)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        rv.RemoteActionCompatParcelizer(divider)

        // Binds the view model's payment-enabled value to the layout so the pay button's state
        // follows it.
        binding.setPaymentEnabled((getViewModel() as ConfirmMultipleBillsPaymentViewModel).getMIsPaymentEnabled())

        // Bills are shown before cards are fetched, so the total amount is already in the binding
        // when a card is selected.
        showBills()

        (getViewModel() as ConfirmMultipleBillsPaymentViewModel).fetchCards()
    }

    /**
     * A repeated launch of this activity only reloads the cards. The bill list and total keep the
     * values from the first intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        (getViewModel() as ConfirmMultipleBillsPaymentViewModel).fetchCards()
    }

    /**
     * The base listeners are registered first. The card list view starts hidden and the selector
     * handles card choice.
     */
    fun setupListeners(binding: ActivityConfirmMultipleBillsPaymentBinding) {
        super.initListeners(binding)

        binding.cardSelector.cardsView().setVisibility(View.GONE)
        // Selecting a card does nothing until a total amount is bound. The active flag is updated
        // for every selection, but only an active card triggers a funds check for the total, and
        // that result returns as hasSufficientFunds.
        binding.cardSelector.setOnCardSelectedListener { card, _ ->
            val payAmount = binding.totalAmount() ?: return@setOnCardSelectedListener

            (getViewModel() as ConfirmMultipleBillsPaymentViewModel).getMIsCardActive().update(!CardUtils.isCardInactive(card))

            if (!CardUtils.isCardInactive(card)) {
                (getViewModel() as ConfirmMultipleBillsPaymentViewModel).checkCardFunds(
                    CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                    payAmount
                )
            }
        }
        // Tapping the empty card area runs the secure lock-screen check rather than a card action.
        binding.cardSelector.cardsView().setEmptyClickListener(object : CardsPagerView.EmptyClickListener {
            override fun onEmptyClick() {
                lockScreenChecker().checkSecureLockScreen()
            }
        })
        // Pay clicks only ask the view model whether bill payments are allowed. Authorization and
        // payment follow later through state changes and activity results.
        ViewClicks.dispatch(arrayOf<Any?>(binding.payButton, fun() {
            (getViewModel() as ConfirmMultipleBillsPaymentViewModel).checkCanDoBillPayments()
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())

        // Bill taps go through the view model check, which can later surface as a pending
        // billDetails state in renderState.
        billsAdapter.setOnBillClickListener { bill ->
            (getViewModel() as ConfirmMultipleBillsPaymentViewModel).checkCanShowBillDetails(bill)
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancelled authorization, is ignored, so no
     * payment starts and the screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_AUTHORIZATION -> {
                val viewModel = getViewModel() as ConfirmMultipleBillsPaymentViewModel
                // The card currently selected in the selector is used at the moment authorization
                // returns. With no selection the card id falls back to an empty string, and the
                // payment is still requested with that id and every bill in the adapter.
                val card = (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).cardSelector.selectedCard()
                val cardId = (if (card != null) {
                    CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
                } else {
                    null
                }) ?: ""
                viewModel.initiatePayment(cardId, billsAdapter.bills())
            }

            // Once the success screen reports OK, this activity finishes with RESULT_OK and an
            // empty intent for its own caller.
            REQUEST_PAYMENT_SUCCESS -> setResultAndFinish(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * The two payment exceptions are shown with a dialog confirmed by R.string.confirm; every
     * other error falls back to the base handling.
     */
    override fun onError(errorState: ErrorState) {
        when (errorState.error()) {
            is PagoPaymentsFailedException,
            is PagoBillAlreadyPaidException -> MvvmActivity.showError(this, errorState, R.string.confirm)
            else -> super.onError(errorState)
        }
    }

    /**
     * Only a bill payment request hides the pay button and shows the loading state, which keeps a
     * second payment from being started while one runs.
     */
    override fun onLoadingStarted(event: LoadingEvent) {
        when (event.request()) {
            is BillPaymentRequest -> {
                (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).payButton.setVisibility(View.GONE)
                (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).setLoading(true)
            }
            else -> Unit
        }
    }

    /**
     * Mirrors onLoadingStarted: the pay button returns and loading clears only for a
     * BillPaymentRequest.
     */
    override fun onLoadingFinished(event: LoadingEvent) {
        when (event.request()) {
            is BillPaymentRequest -> {
                (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).payButton.setVisibility(View.VISIBLE)
                (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).setLoading(false)
            }
            else -> Unit
        }
    }


    /**
     * The source is read again from the launch intent. When it equals the decoded expected value,
     * the screen finishes and a start route is opened with CLEAR_TOP and SINGLE_TOP plus a boolean
     * extra set to true. Any other source, or a missing one, returns RESULT_CANCELED to the
     * caller.
     */
    override fun onBackPressed() {

        val sourceKey = arrayOfNulls<Any>(1)
        decodeString(null, null, 127, byteArrayOf(), sourceKey)
        val source = intent.getStringExtra((sourceKey[0] as String).intern())
        val expected = arrayOfNulls<Any>(1)
        decodeLongString(34, '\u0000', 32, expected)

        if (source == (expected[0] as String).intern()) {
            // finish() is called before the new route is started. The return keeps the cancel
            // result below from also being set.
            finish()
            val factory = Navigator.FACTORY
            val route = (Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator)
                .startRoute()
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val extraKey = arrayOfNulls<Any>(1)
            decodeString(null, null, 127, byteArrayOf(), extraKey)
            val routeWithExtra = route.withExtra((extraKey[0] as String).intern(), true)
            Route.dispatch(
                arrayOf<Any?>(Route.dispatch(arrayOf<Any?>(routeWithExtra), -1326221130, 1326221134, System.identityHashCode(routeWithExtra)) as Route),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            return
        }

        setResultAndFinish(Activity.RESULT_CANCELED, Intent())
    }

    /**
     * Both exit and close events lead to the main route, so they behave the same here.
     */
    override fun onExitRequested(event: ExitEvent) {
        openMain()
    }

    override fun onCloseRequested(event: ExitEvent) {
        openMain()
    }

    /**
     * Runs on the main thread when a card update succeeds, so the selector reloads cards through
     * the view model.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onCardUpdateSuccessEvent(@Suppress("UNUSED_PARAMETER") event: CardUpdateSuccessEvent) {
        (getViewModel() as ConfirmMultipleBillsPaymentViewModel).fetchCards()
    }

    /**
     * Reads the bill list extra and, when it is present, fills the adapter and binds the summed
     * amount due. A missing extra leaves the list empty and the total unbound, and card selection
     * then stays inert.
     */
    private fun showBills() {
        // The extra key's offset is derived from the second character of a string resource plus
        // 16. substring(0, 7) throws if that string is shorter than 7 characters.
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.recurrent_savings_confirmation_button).substring(0, 7).codePointAt(1) + 16
        val billsKey = arrayOfNulls<Any>(1)
        decodeString(null, null, keyOffset, byteArrayOf(), billsKey)
        @Suppress("UNCHECKED_CAST")
        val payments = intent.getParcelableListExtra((billsKey[0] as String).intern()) as List<BillModel>?
        if (payments != null) {

            // The adapter gets its own mutable copy of the parcelled list, so later adapter
            // changes do not touch the list read from the intent.
            billsAdapter.submitBills(payments.toMutableList(), true)

            val binding = getBinding() as ActivityConfirmMultipleBillsPaymentBinding
            val amounts = payments.map { it.amountDue }
            val iterator = amounts.iterator()
            // An empty list has no first amount to start the sum from, so it throws
            // UnsupportedOperationException with a decoded message instead of binding a zero
            // total.
            if (!iterator.hasNext()) {
                val messageOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 46
                val messageKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.settings_p2p_choose_one_card_title).substring(0, 4).codePointAt(1) - 111).toChar()
                // substring(8, 9) always has length 1 when it does not throw, so messageLength is
                // 34. The string must have at least 9 characters.
                val messageLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.bt_pay_kids_block_card_temporarily_success_confirmation_screen_message)
                    .substring(8, 9).length + 33
                val message = arrayOfNulls<Any>(1)
                decodeLongString(messageOffset, messageKey, messageLength, message)
                throw UnsupportedOperationException((message[0] as String).intern())
            }
            // The sum starts from the first amount and adds each later one. For example, amounts
            // 10, 20 and 5 give 10, then 30, then 35.
            var total = iterator.next()
            while (iterator.hasNext()) {
                total = total.add(iterator.next())
            }
            binding.setTotalAmount(total)

        }
    }

    private fun showPickCardHint() {
        (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).cardSelector.showHint(getString(R.string.pago_confirm_bill_payment_pick_card))
    }

    private fun showInsufficientFunds() {
        (getBinding() as ActivityConfirmMultipleBillsPaymentBinding).cardSelector.showErrorMessage(getString(R.string.insufficient_funds_for_this_card), R.drawable.ic_error)
    }

    private fun requestAuthorization() {
        // Launches authorization with REQUEST_AUTHORIZATION so that onActivityResult can tell this
        // result apart from the success screen's.
        MvvmActivity.startAuthorization(this, null, null, false, REQUEST_AUTHORIZATION, null, null, null, 119)
    }

    /**
     * Opens a message screen with the success text, carries over this activity's intent extras and
     * the stored source, and waits for its result under REQUEST_PAYMENT_SUCCESS.
     */
    private fun showPaymentSuccess() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
        val message = getString(R.string.pago_confirm_bill_payment_success)
        val route = Navigator.showMessage(navigator, message, null, null, null, false, false, false, 478)
        val extras = intent?.extras
        (Route.dispatch(arrayOf<Any?>(route, extras), -1390584318, 1390584321, System.identityHashCode(route)) as Route)
            .withSource(source)
            .startForResult(REQUEST_PAYMENT_SUCCESS)
    }

    /**
     * Builds the main route, passes it through Route.dispatch, sets a decoded source value and
     * starts it. This activity is not finished here.
     */
    private fun openMain() {
        val factory = Navigator.FACTORY
        val route = Navigator.mainRoute(
            Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator,
            null, false, 3
        )
        val clearedRoute = Route.dispatch(arrayOf<Any?>(route), -1326221130, 1326221134, System.identityHashCode(route)) as Route
        val sourceKey = arrayOfNulls<Any>(1)
        decodeString(null, null, 127, byteArrayOf(), sourceKey)
        Route.dispatch(arrayOf<Any?>(clearedRoute.withSource((sourceKey[0] as String).intern())), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * Opens bill details the same way renderState does, through the companion openBillDetails.
     */
    private fun showBillDetails(model: BillModel) {
        openBillDetails(arrayOf<Any?>(this, model), -1320824352, 1320824352, System.identityHashCode(this))
    }

    companion object {
        /**
         * These request codes are matched in onActivityResult, and each must stay distinct so
         * authorization and success results do not mix.
         */
        private const val REQUEST_AUTHORIZATION = 45
        private const val REQUEST_PAYMENT_SUCCESS = 86

        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        /**
         * Passed through a reflectively resolved method in decodeString to get the value
         * subtracted from every mapped character.
         */
        private val charKey = -1975575510
        private val useCharInput = true
        /**
         * decodeString checks this flag first, so while it is true every call reads its indices
         * from the byte array.
         */
        private val useByteInput = true
        private val longTable = charArrayOf()
        /**
         * Mixed into each table value in decodeLongString together with the position and the
         * caller's key character.
         */
        private val longKey = -2935248747282998441L

        // args: the activity and the bill to open
        @JvmStatic
        fun openBillDetails(args: Array<Any?>, selector: Int, mask: Int, hash: Int): Any? {
            // args must hold the activity at index 0 and the bill at index 1, otherwise the casts
            // throw. The bill is attached as a parcelable extra under a decoded key, the route is
            // started, and the result is always null.
            val activity = args[0] as ConfirmMultipleBillsPaymentActivity
            val model = args[1] as BillModel
            val factory = Navigator.FACTORY
            val navigator = Navigator.Factory.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630, System.identityHashCode(factory)) as Navigator
            val route = Navigator.dispatch(arrayOf<Any?>(navigator), -112928942, 112928991, System.identityHashCode(navigator)) as Route
            val billKey = arrayOfNulls<Any>(1)
            decodeString(null, null, 127, byteArrayOf(), billKey)
            Route.dispatch(
                arrayOf<Any?>(route.withParcelable((billKey[0] as String).intern(), BillParcels.toParcelable(model))),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            return null
        }

        // Decodes a string from the char table, reading indices from bytes, chars or ints
        @JvmStatic
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Each character of charTable is first mapped through a reflectively found static
            // method that takes an int. A second method turns charKey into the key value. Input
            // positions are then read from last to first, so the output reverses the input order.
            val cursor = CharCursor()
            val table = charTable
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val mappedChar = try {
                    // The Method is looked up only when the cache has no entry for this id, and it
                    // is stored for later calls. Failures rethrow the wrapped cause, so callers
                    // see the underlying exception rather than the reflection wrapper.
                    var method: Any? = ReflectionCache.cache.get(678113782)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(678113782, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            val keyValue = try {
                var method: Any? = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input indexes the mapped table at value plus offset, while char and int input
            // use value minus offset. Each mapped character then has the key value subtracted.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The index is not incremented in this loop, so it ends only after the reflective
                // call on the cursor has moved cursor.index up to cursor.length.
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (mapped[bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (mapped[chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the other two branches, this one advances the cursor directly.
                    result[cursor.index] = (mapped[ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Decodes a string from the long table using the given key
        @JvmStatic
        private fun decodeLongString(offset: Int, key: Char, count: Int, out: Array<Any?>) {
            // Works in two passes. The first pass expands each table character from position
            // offset onward into a long, mixing in its position, longKey and the key character.
            // The second pass narrows each long to a character.
            val cursor = LongCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                // Reads count table entries starting at offset, so offset + count must not exceed
                // the table size, otherwise the read throws an index error.
                val tableChar = longTable[cursor.index + offset]
                val expanded = try {
                    var method: Any? = ReflectionCache.cache.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0xf, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixed = try {
                    var method: Any? = ReflectionCache.cache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, index, longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Values are stored at the position captured before the cursor call, so a cursor
                // move inside the call cannot shift where the value lands.
                values[position] = mixed
                try {
                    var method: Any? = ReflectionCache.cache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x13, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < count) {
                // toInt keeps the low 32 bits and toChar the low 16. For example, 0x10041 becomes
                // 65601 and then the character with code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.cache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x13, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name bytes
        @JvmStatic
        private fun decodeName(count: Short, start: Byte, seed: Int, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes. The first byte is seed + 97, and each later byte adds
            // the next name byte to the running value, starting at index start * 4 + 4. With count
            // 0 only the seed byte is written and nameBytes is never read. Bytes wrap on overflow
            // and are read back as codes 0 to 255.
            var value = seed + 97
            val bytes = nameBytes
            var position = start * 4 + 4
            val size = count * 2 + 1
            val result = ByteArray(size)
            var written = 0
            while (true) {
                result[written] = value.toByte()
                if (++written == size) {
                    // Each byte becomes one char in the range 0..255
                    out[0] = String(CharArray(size) { Char(result[it].toInt() and 0xff) })
                    return
                }
                value += bytes[position]
                position++
            }
        }
    }
}
