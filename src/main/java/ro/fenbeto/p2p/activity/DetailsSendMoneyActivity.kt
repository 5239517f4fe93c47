/*
 * Shows the details of an outbound send-money transaction, lets the user choose the paying card,
 * and then confirms, cancels or forwards the transfer. The activity is a passive view. The
 * injected presenter loads data and calls back into selectContact, setCards and the three setters,
 * and those setters fill lateinit state that setCards and sendTransaction later read. Navigation
 * builds AppNavigator routes and hands them to RouteBuilder.dispatch. Bundle and extra keys are
 * produced at run time by the companion's decode helpers, which reach reflective methods through a
 * cache keyed by integer ids.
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
import domain.AppNavigator
import domain.BaseBindingActivity
import domain.BasePresenter
import domain.CardRules
import domain.CipherState
import domain.ColorResolver
import domain.ContactReader
import domain.DetailsSendMoneyBinding
import domain.DialogHost
import domain.InfoDialog
import domain.InjectPresenter
import domain.KidsRoutes
import domain.LoadingHost
import domain.P2pFriend
import domain.PairCipherState
import domain.ParcelWrapper
import domain.PaymentFlow
import domain.ReasonDialog
import domain.ReflectionCache
import domain.RouteBuilder
import domain.ScreenDestination
import domain.SendMoneyDetailsContract
import domain.StatusFormatter
import domain.TextStyles
import domain.TransferDocument
import domain.UiText
import java.lang.reflect.Method
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType
import ro.fenbeto.pay.R

class DetailsSendMoneyActivity :
    BaseBindingActivity(), SendMoneyDetailsContract.DetailsView {

    /**
     * Read in onCreate, so it must be assigned before loadData runs there; every presenter call in
     * this class goes through it.
     */
    @InjectPresenter
    lateinit var mPresenter: SendMoneyDetailsContract.Presenter

    /**
     * Filled by setFriends and read by setCards, onConfirmationClick and sendTransaction; reading
     * it before setFriends has run throws, because it is lateinit.
     */
    private lateinit var contacts: List<P2pFriend>
    /**
     * Optional: sendTransaction checks isInitialized and opens the parent add-money route only
     * when setParentU14BoycottFriends has stored a model.
     */
    private lateinit var parentModel: KiddoU14ParentAddMoneyModel
    /**
     * Optional like parentModel: an alias-pay send is added only when setAliasPayFriends has
     * stored a friend.
     */
    private lateinit var bindModel: P2pFriend

    /**
     * Recasts the base binding on each access, so it relies on getLayoutResId having produced a
     * DetailsSendMoneyBinding.
     */
    private val detailsBinding: DetailsSendMoneyBinding
        get() = viewBinding() as DetailsSendMoneyBinding

    override fun basePresenter(): BasePresenter {
        return mPresenter as BasePresenter
    }

    /**
     * Hands the binding's toolbar to the base class.
     */
    override fun getFrameworkViewModels(): Toolbar {
        return detailsBinding.toolbar
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_details_send_money
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Binds screen state and tints the progress bar before any data arrives; dispatchSetup
        // ignores its three Int arguments and passes only the activity through.
        dispatchSetup(
            arrayOf<Any?>(this), -1320795889, 1320795889,
            currentApplication().applicationContext.resources
                .getString(R.string.biometrics_reject_payment).substring(0, 1).length + 1925582419
        )
        // Starts the presenter's loading, which later calls back into selectContact, setCards and
        // the setters below.
        mPresenter.loadData()
    }

    override fun setToolbar(actionBar: ActionBar) {
        super.setToolbar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        // The cancelled result is set after super.onBackPressed, and finish is then called
        // explicitly so the activity closes with RESULT_CANCELED.
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the contact picker's request code 49 with RESULT_OK; other results fall
        // through after the super call.
        if (requestCode == CONTACT_PICKER_RESULT && resultCode == Activity.RESULT_OK) {
            val contactData = ContactReader.dispatch(
                arrayOf<Any?>(this), -926834416, 926834416, System.identityHashCode(this)
            ) as String? ?: return
            // A null contact returns above, so the presenter only ever gets a non-null contact,
            // with an empty string when contactPickerValue is null.
            mPresenter.onContactPicked(contactData, contactPickerValue() ?: "")
        }
    }

    override fun selectContact(document: TransferDocument, contact: TransactionContactModel?) {
        // The contact is wrapped in a one-element list even when null, so the list then holds a
        // single null entry.
        val oct = OutboundTransactionModel(document, listOf(contact))
        showTransaction(oct)
        // Cards are requested for every payment flow except IT_RON_SEND_MONEY, which shows the
        // transaction without a card list.
        if (document.paymentFlow() != PaymentFlow.IT_RON_SEND_MONEY) {
            mPresenter.loadCards(oct)
        }
    }

    override fun setCards(cards: List<MatrixHCECard>) {
        // The carousel is filled first, so hasCards and selectedCard below see the new list.
        detailsBinding.cardCarousel.setCards(cards)
        detailsBinding.showCards(cards.isNotEmpty())
        if (!detailsBinding.hasCards()) {
            detailsBinding.showCardError(getString(R.string.transaction_details_card_does_not_exist))
        }

        // With no selected card, selection state and the warning are left as they were.
        val card = detailsBinding.cardCarousel.selectedCard() ?: return
        // Selection is enabled only when cards exist, the card is not excluded and the transaction
        // has not yet been initiated.
        detailsBinding.enableCardSelection(isCardSelectable(card))
        // The warning needs both a card that CardRules flags and a transaction the presenter
        // rejects against contacts, which must already be set.
        detailsBinding.showCardWarning(
            CardRules.needsWarning(card) &&
                    !mPresenter.isTransactionValid(detailsBinding.transaction(), contacts)
        )
    }

    override fun initViews() {
        // Does nothing until a transaction is bound; selectContact usually binds one through
        // showTransaction.
        val transaction = detailsBinding.transaction() ?: return
        mPresenter.loadCards(transaction)
    }

    private fun showTransaction(transaction: OutboundTransactionModel) {
        detailsBinding.bindTransaction(transaction)
        // A null status shows an empty label and passes null as the description.
        detailsBinding.showStatus(transaction.status?.let { StatusFormatter.label(it) } ?: "")
        detailsBinding.showStatusDescription(
            transaction.status?.let { StatusFormatter.description(it, currentContext()) }
        )

        // Initiated transactions use the F15B text style and all others use F15R.
        val style = R.style.F15B.takeIf { transaction.isTransactionInitiated } ?: R.style.F15R
        TextStyles.setAppearance(detailsBinding.statusText, style)
    }

    fun onConfirmationClick(view: View) {
        // Validates against the stored friends before sending; on failure the presenter shows its
        // own error and nothing is sent.
        if (mPresenter.isTransactionValid(detailsBinding.transaction(), contacts)) {
            sendTransaction(mPresenter)
        } else {
            mPresenter.showValidationError()
        }
    }

    override fun setToolbarBrand() {
        val factory = AppNavigator.FACTORY
        // Builds the send-money route from a navigator made for this activity.
        val route = (AppNavigator.Factory.create(
            arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as AppNavigator).routeFor(PaymentFlow.SEND_MONEY)
        val transaction = ParcelWrapper.wrap(detailsBinding.transaction())
        val extraKey = arrayOfNulls<Any>(1)
        // Fills extraKey[0] with the key under which the wrapped transaction is attached as a
        // parcelable.
        decodePairs(
            charArrayOf(),
            currentApplication().applicationContext.resources
                .getString(R.string.pago_camera_permission_denied_body_ios).substring(15, 18)
                .codePointAt(2) - 68,
            extraKey
        )
        // intern gives the run-time key the same identity as equal string literals.
        val routeWithExtra = route.withParcelable((extraKey[0] as String).intern(), transaction)
        val flagKey = arrayOfNulls<Any>(1)
        // Produces the key of the boolean flag that is added to the route before dispatch.
        decodePairs(
            charArrayOf(),
            currentApplication().applicationContext.resources
                .getString(R.string.bt_pay_kids_name_and_relationship_exit_dialog_title).substring(0, 6)
                .codePointAt(0) - 42,
            flagKey
        )
        RouteBuilder.dispatch(
            arrayOf<Any?>(routeWithExtra.withFlag((flagKey[0] as String).intern(), true)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private fun sendTransaction(presenter: SendMoneyDetailsContract.Presenter) {
        // Throws when no transaction is bound; onConfirmationClick calls this only after
        // validation has passed.
        val transaction = detailsBinding.transaction()!!
        // The plain send always runs first. The alias-pay send and the parent add-money screen
        // below are independent, so both can follow one confirmation.
        presenter.sendMoney(transaction, contacts)
        if (this::bindModel.isInitialized) {
            presenter.sendToAliasPayFriend(detailsBinding.transaction()!!, bindModel)
        }
        if (this::parentModel.isInitialized) {
            this.openParentAddMoney(parentModel, KiddoU14TransferType.SEND_MONEY)
        }
    }

    fun onCancelClick(view: View) {
        val title = getString(R.string.cancel_transaction)
        val reason = getString(R.string.cancel_reason)
        // The listener runs only when the user confirms a reason in the dialog; the initial text
        // comes from cancel_reason_initial_text.
        showReasonDialog(title, reason, object : ReasonDialog.Listener {
            override fun onReasonConfirmed(reason: String) {
                // Shows the loading indicator before cancelTransaction so the screen is busy while
                // the cancel request runs.
                LoadingHost.showLoading(this@DetailsSendMoneyActivity as LoadingHost, null, null, 49, 119)
                this@DetailsSendMoneyActivity.cancelTransaction(reason)
            }
        }, UiText.of(R.string.cancel_reason_initial_text))
    }

    private fun isCardSelectable(card: MatrixHCECard): Boolean {
        // hasCards is checked first; the non-null assertion on the transaction is reached only
        // when cards exist and the card is not excluded.
        return detailsBinding.hasCards() &&
                !CardRules.isExcluded(card) &&
                !detailsBinding.transaction()!!.isTransactionInitiated
    }

    private fun openParentAddMoney(hubParentModel: KiddoU14ParentAddMoneyModel, transferType: KiddoU14TransferType) {
        val bundle = Bundle()
        // The model and the transfer type are wrapped and stored under keys decoded at run time.
        val model = ParcelWrapper.wrap(hubParentModel)
        val modelKey = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf(),
            currentApplication().applicationContext.packageName.codePointAt(5) - 71,
            modelKey
        )
        bundle.putParcelable((modelKey[0] as String).intern(), model)
        val type = ParcelWrapper.wrap(transferType)
        // typeKeyLength, typeKeyOffset and typeKeyRotation are the length, offset and rotation
        // arguments of decodeShifted, taken from resource strings.
        val typeKeyLength = currentApplication().applicationContext.resources
            .getString(R.string.pago_continue_with).substring(0, 7).length + 40
        val typeKeyOffset = currentApplication().applicationContext.resources
            .getString(R.string.savings_force_pin_description).substring(11, 12).codePointAt(0) + 157
        val typeKeyRotation = currentApplication().applicationContext.resources
            .getString(R.string.pago_import_code).substring(0, 3).length + 3
        val typeKey = arrayOfNulls<Any>(1)
        // Called without reversal, so only the shift and the rotation apply to the key.
        decodeShifted(charArrayOf(), typeKeyLength, typeKeyOffset, typeKeyRotation, false, typeKey)
        bundle.putParcelable((typeKey[0] as String).intern(), type)

        val factory = AppNavigator.FACTORY
        // Resolves the parent add-money entry into a RouteBuilder through the navigator.
        val route = AppNavigator.dispatch(
            arrayOf<Any?>(
                AppNavigator.Factory.create(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as AppNavigator,
                KidsRoutes.Entry.parentAddMoney(), false, false, false, 14
            ),
            413401022, -413401016, 14
        ) as RouteBuilder
        // The inner dispatch attaches the bundle to the route and the outer dispatch starts
        // navigation.
        RouteBuilder.dispatch(
            arrayOf<Any?>(
                RouteBuilder.dispatch(
                    arrayOf<Any?>(route, bundle), -1390584318, 1390584321, System.identityHashCode(route)
                ) as RouteBuilder
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun showNetworkErrorDialog(message: String, error: String) {
        val dialogHost = dialogHost() as DialogHost
        // Empty message or error strings fall back to the generic oops and unknown-error texts, so
        // the dialog never shows blank text.
        val displayedMessage: CharSequence = message.takeUnless { it.isEmpty() } ?: getString(R.string.oops)
        val displayedError: CharSequence = error.takeUnless { it.isEmpty() } ?: getString(R.string.unknown_error_redesign)
        DialogHost.showMessage(
            dialogHost,
            displayedMessage,
            displayedError,
            getString(R.string.understand),
            { _: InfoDialog ->
                val factory = AppNavigator.FACTORY
                // Confirming the dialog navigates to the root destination instead of staying on
                // this screen.
                RouteBuilder.dispatch(
                    arrayOf<Any?>(
                        AppNavigator.routeTo(
                            AppNavigator.Factory.create(
                                arrayOf<Any?>(factory, currentContext()), 457363630, -457363630,
                                System.identityHashCode(factory)
                            ) as AppNavigator,
                            ScreenDestination.Root(0.toByte())
                        )
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            },
            16
        )
    }

    override fun setFriends(kiddosU17: List<P2pFriend>) {
        // Replaces any earlier list; setCards and validation use whatever list was stored last.
        this.contacts = kiddosU17
    }

    override fun setAliasPayFriends(aliasPayFriends: P2pFriend) {
        // Marks this screen for an extra alias-pay send on confirmation.
        this.bindModel = aliasPayFriends
    }

    override fun setParentU14BoycottFriends(hubParentModel: KiddoU14ParentAddMoneyModel) {
        // Marks this screen to open parent add-money after sending, with transfer type SEND_MONEY.
        this.parentModel = hubParentModel
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    private fun bindInitialViews() {
        dispatchSetup(
            arrayOf<Any?>(this), -1320795889, 1320795889,
            currentApplication().applicationContext.resources
                .getString(R.string.biometrics_reject_payment).substring(0, 1).length + 1925582419
        )
    }

    companion object {
        /**
         * Request code that onActivityResult matches to the contact picker result.
         */
        private const val CONTACT_PICKER_RESULT = 49

        private val KEY_BYTES = byteArrayOf()
        private const val FIRST_MIX_KEY = '\u5319'
        private const val FIRST_ROUND_KEY = '\u7d2a'
        private const val SECOND_MIX_KEY = '\u5581'
        private const val SECOND_ROUND_KEY = '\u54ce'
        private const val SHIFT_KEY = 661538750
        private val MIX_MASK = 0xbe1ed7534af03308uL.toLong()

        /**
         * Static entry point that forwards only args to bindInitialState.
         */
        @JvmStatic
        fun dispatchSetup(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return bindInitialState(args)
        }

        // Binds the screen state and tints the progress indicator.
        private fun bindInitialState(args: Array<Any?>): Any? {
            // args[0] must be the activity; any other type throws ClassCastException.
            val activity = args[0] as DetailsSendMoneyActivity
            activity.detailsBinding.bindScreenState(activity.screenState())
            activity.detailsBinding.progressBar.indeterminateDrawable.setColorFilter(
                ColorResolver.getColor(activity, R.color.romanian_yellow), PorterDuff.Mode.SRC_IN
            )
            return null
        }

        /**
         * Gets the application Context through ActivityThread.currentApplication by reflection,
         * which is why the companion can read resources without an activity instance.
         */
        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

        // Looks up a reflective helper once, caches it and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The Method is looked up once per key and stored in ReflectionCache.cache; later
            // calls with the same key skip the lookup.
            try {
                var method = ReflectionCache.cache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache.put(key, method)
                }
                // Invoked with a null receiver, so each cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target exception of an
                // InvocationTargetException, so callers see the helper's own failure.
                throw e.cause ?: e
            }
        }

        // Decodes character pairs in 16 rounds each.
        private fun decodePairs(input: CharArray, length: Int, out: Array<Any?>) {
            // Reads input two chars at a time, so it needs an even input length; index and index +
            // 1 must both be in range.
            val state = PairCipherState()
            val decoded = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < input.size) {
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                // Each pair starts a fresh sum of 58224 that drops by 40503 after each of the 16
                // rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // The second half is recomputed from the first half's mix and its value
                    // shifted right by 5, and the first half is then updated from the new second
                    // half.
                    val firstMix = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    pair[1] = invokeCached(
                        1430812162, arrayOf<Any?>(second.code, firstMix, firstShift, FIRST_ROUND_KEY.code)
                    ) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    pair[0] = invokeCached(
                        1430812162, arrayOf<Any?>(first.code, secondMix, secondShift, SECOND_ROUND_KEY.code)
                    ) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                // Each pair is stored at the positions it was read from, so output order matches
                // input order.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // Advances the state index.
                invokeCached(-1313859182, arrayOf<Any?>(state, state)) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero, zero.toShort(), name)
                    owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Only the first length decoded chars become the result string in out[0].
            out[0] = String(decoded, 0, length)
        }

        // Decodes shifted characters, then optionally rotates and reverses them.
        private fun decodeShifted(
            input: CharArray, length: Int, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>
        ) {
            // Unlike decodePairs, it walks exactly length chars of input, so input must hold at
            // least length chars.
            val state = CipherState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // First step per char: add offset; the cached helper then transforms the value
                // with SHIFT_KEY.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = decoded[position]
                decoded[position] = invokeCached(2055536084, arrayOf<Any?>(value.code, SHIFT_KEY)) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero, (zero + 1).toByte().toShort(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // Advances the state index.
                invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Left-rotates by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            // Rotation must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // When reverse is set, the chars are copied in reverse order, after the rotation.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds a short name from the key bytes, one byte per character.
        private fun decodeBytes(count: Int, offset: Byte, seed: Short, out: Array<Any?>) {
            // offset selects the first KEY_BYTES index (4 - offset * 3) and seed sets the first
            // byte value (seed * 50 + 72).
            var index = 4 - offset * 3
            var value = seed * 50 + 72
            // count 0 gives a length of 1, so only the seed-derived byte is stored and KEY_BYTES
            // is never read.
            val length = 1 - count * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is read as unsigned (0 to 255) and becomes one char.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous one plus the next KEY_BYTES entry; the running
                // value is truncated to a byte when stored.
                val delta = KEY_BYTES[index]
                position = next
                value += delta
                index++
            }
        }
    }
}
