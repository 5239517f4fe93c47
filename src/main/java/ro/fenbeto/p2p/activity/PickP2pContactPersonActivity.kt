/*
 * Lets the user pick one or more contacts for a person-to-person money flow and sends the
 * selection on to the next screen. The presenter loads contacts and sends kid identifiers,
 * aliases, a selected alias and a kid transfer model back through the View callbacks, and this
 * activity keeps them in fields. onContactsSelected reads the flow type from the launching intent
 * and checks the selection against the stored kid identifiers. It then shows an error dialog,
 * opens a kid transfer screen, or hands an OutboundTransactionModel to startTransfer. Results from
 * started screens return through onActivityResult, and intent extra keys are computed at run time
 * by the companion's decodeChars and decodeBytes helpers.
 */
package ro.fenbeto.p2p.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.insidesecure.hce.MatrixHCECard

import java.lang.reflect.Method

import shared.LoadState
import o.BaseActivity
import o.InjectedField
import shared.Navigator
import o.CharCipher
import common.IntentBuilder
import o.DialogHelper
import common.TransferAlias
import o.PickContactContract
import shared.CurrencyCode
import o.CipherState
import o.ReflectionCache
import o.PickContactBinding
import o.StringResources
import o.KiddoTransferDestination
import shared.TransferFlow
import o.TransferDestination
import shared.IntentExtras
import shared.ParcelWrapper
import o.BasePresenter

import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType

/**
 * Serves as both the Android screen and the PickContactContract.View, overriding BaseActivity's
 * init hooks (initData, initTitle, initListeners) while the presenter calls back into the set*
 * methods.
 */
class PickP2pContactPersonActivity : BaseActivity(), PickContactContract.View {

    /**
     * Filled in from outside through the InjectedField annotation; as with any lateinit property,
     * reading it before then throws UninitializedPropertyAccessException.
     */
    @InjectedField
    lateinit var mPresenter: PickContactContract.Presenter

    /**
     * Hands the injected presenter to BaseActivity through currentPresenter, so the base class and
     * this class use the same instance.
     */
    override fun basePresenter(): BasePresenter {
        return currentPresenter()
    }

    /**
     * Both animations stay null until initData runs setupAnimations.
     */
    private var fadeOutAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {}

    private var loadState: LoadState? = LoadState.IDLE
    /**
     * Kid identifiers pushed by the presenter through setKidIdentifiers; isKid and containsKid
     * test contacts against this list, so it is empty until that callback arrives.
     */
    private var selectedNames: List<String> = emptyList()
    /**
     * Aliases from setAliases; they are passed to prepareKidTransfer when a single kid contact is
     * chosen.
     */
    private var selectedAliases: List<TransferAlias> = emptyList()
    /**
     * Set through setKiddoModel and not reset in this class, so a later selection reuses the
     * stored model unless the presenter sends a new one.
     */
    private var pendingKiddoModel: KiddoU14ParentAddMoneyModel? = null

    /**
     * Changed only by setSelectedAlias with a non-null value; a null from the presenter keeps the
     * previous alias.
     */
    private var transferAlias: TransferAlias? = null

    protected fun currentPresenter(): PickContactContract.Presenter = mPresenter

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Attaches scrollListener to the contacts list after the base listeners are set up.
     */
    override fun initListeners() {
        super.initListeners()
        currentActivityView().contactsList.addScrollListener(scrollListener)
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

    /**
     * Sends a non-kid transaction to its next screen. Flows other than REQUEST_MONEY, SEND_MONEY
     * and IT_RON_SEND_MONEY use a Navigator transfer intent started for REQUEST_TRANSFER_DETAILS,
     * so the result comes back to onActivityResult. Those three flows instead get a Bundle holding
     * the model and the flow, which is dispatched to TransferDestination without a request code.
     */
    private fun startTransfer(model: OutboundTransactionModel, type: TransferFlow) {
        // Sets a default detail text only when none exists, so a detail carried in from the
        // launching intent is kept.
        if (model.transferDetail.get() == null) {
            model.transferDetail.set(StringResources.getString(ro.fenbeto.pay.R.string.p2p_transfer))
        }
        if (type != TransferFlow.REQUEST_MONEY && type != TransferFlow.SEND_MONEY && type != TransferFlow.IT_RON_SEND_MONEY) {
            val navigatorCompanion = Navigator.Companion
            // Navigator.Companion.create receives the companion and this activity packed in an
            // argument array together with fixed int arguments; the same call shape repeats
            // wherever this class needs a Navigator.
            val builder = (Navigator.Companion.create(
                arrayOf<Any?>(navigatorCompanion, this),
                457363630, -457363630, System.identityHashCode(navigatorCompanion)
            ) as Navigator).transferIntent(type)
            // A bill in the launching intent turns the transfer into a bill payment: the bill's
            // provider fills the detail text, its amount due becomes the amount, and the currency
            // is set to RON, replacing what the contact flow set.
            val bill = IntentExtras.unwrap(intent, decodeChars(charArrayOf(), 1)) as BillModel?
            if (bill != null) {
                builder.putExtra(decodeChars(charArrayOf(), 1), ParcelWrapper.wrap(bill))
                model.transferDetail.set(
                    StringResources.getFormattedString(ro.fenbeto.pay.R.string.pago_bill_payment, bill.provider)
                )
                // toPlainString writes no exponent, so an amount due of 1.5E+2 becomes the text
                // 150.
                model.amount = bill.amountDue.toPlainString()
                model.currency = CurrencyCode.RON
            }
            val parcel = ParcelWrapper.wrap(model)
            builder.putExtra(decodeBytes(null, 127, null, byteArrayOf()), parcel)
            builder.applyFlags()
            builder.startForResult(REQUEST_TRANSFER_DETAILS)
            // Returns early so the bundle path below does not also run.
            return
        }
        val bundle = Bundle()
        // Only this path copies the account uuid from the launching intent into the model, and it
        // does so before the model is wrapped.
        model.accountUuid = intent.getStringExtra(decodeChars(charArrayOf(), 1))
        val parcel = ParcelWrapper.wrap(model)
        bundle.putParcelable(decodeBytes(null, 127, null, byteArrayOf()), parcel)
        bundle.putSerializable(decodeChars(charArrayOf(), 1), type)
        val navigatorCompanion = Navigator.Companion
        val navigator = Navigator.Companion.create(
            arrayOf<Any?>(navigatorCompanion, this),
            457363630, -457363630, System.identityHashCode(navigatorCompanion)
        ) as Navigator
        // The inner dispatch call pairs the builder with the bundle and returns a builder, which
        // the outer dispatch call receives as its only argument.
        val builder = Navigator.intentFor(
            arrayOf<Any?>(navigator, TransferDestination.Companion.create(), false, false, false, 14),
            413401022, -413401016, 14
        ) as IntentBuilder
        IntentBuilder.dispatch(
            arrayOf<Any?>(
                IntentBuilder.dispatch(
                    arrayOf<Any?>(builder, bundle),
                    -1390584318, 1390584321, System.identityHashCode(builder)
                ) as IntentBuilder
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Picks the toolbar title from the flow extra. SEND_MONEY gets the send title; any other
     * value, including a missing extra, gets the request title.
     */
    override fun initTitle() {
        // The key index is computed from a character of a string resource, so editing that
        // resource's text changes which key is read.
        val flowKey = decodeChars(
            charArrayOf(),
            appContext().resources.getString(ro.fenbeto.pay.R.string.pago_cannot_change_subscription_button)
                .substring(0, 2).codePointAt(1) - 74
        )
        if (intent.getSerializableExtra(flowKey) == TransferFlow.SEND_MONEY) {
            currentActivityView().setTitle(getString(ro.fenbeto.pay.R.string.send_money_to_a_contact))
        } else {
            currentActivityView().setTitle(getString(ro.fenbeto.pay.R.string.request_money_from_a_contact))
        }
    }

    override fun toolbar(): Toolbar {
        return currentActivityView().toolbar
    }

    /**
     * Acts only on RESULT_OK with non-null data; cancelled results and other request codes leave
     * the screen as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SPLIT_COSTS -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Clears the search bar and resets the picker before the returned intent is
                    // replayed through onContactPicked, so the replay starts from an empty picker.
                    searchBar()?.clear()
                    contactPicker()?.reset()
                    onContactPicked(data)
                }
            }
            REQUEST_TRANSFER_DETAILS -> {
                // Unwraps the outbound model only when the result carries the checked extra; the
                // model's contactPersons then replace the picker selection through syncContacts.
                if (resultCode == RESULT_OK && data != null && data.hasExtra(decodeChars(charArrayOf(), 1))) {
                    val p2pEvent = IntentExtras.unwrap(
                        data,
                        decodeBytes(null, 127, null, byteArrayOf())
                    ) as OutboundTransactionModel?
                    if (p2pEvent != null) {
                        syncContacts(p2pEvent.contactPersons)
                    }
                }
            }
        }
    }

    /**
     * Builds the animations, sets the presenter mode if the intent asks for one, and asks the
     * presenter to load data before the base initData runs. Both the mode key and the int key are
     * computed from the package name, so they depend on the application id.
     */
    override fun initData() {
        setupAnimations()
        val modeKey = decodeChars(charArrayOf(), appContext().packageName.codePointAt(5) - 113)
        if (intent.hasExtra(modeKey)) {
            val presenter = currentPresenter()
            // If the mode extra is present but the int extra is missing, mode 0 is passed.
            presenter.setMode(
                intent.getIntExtra(decodeChars(charArrayOf(), appContext().packageName.length - 10), 0)
            )
        }
        // Called after setMode, so the presenter already holds the mode when loading starts.
        currentPresenter().loadData()
        super.initData()
    }

    /**
     * Runs once the picker has a selection and a card. It reuses the transaction model from the
     * launching intent when one is present, otherwise it creates one for the card. It then
     * attaches the contacts and branches on the flow.
     */
    override fun onContactsSelected(contactCards: List<TransactionContactModel>, card: MatrixHCECard) {
        val modelKey = decodeBytes(
            null,
            appContext().resources.getString(ro.fenbeto.pay.R.string.pago_gallery_different_provider_intro_body)
                .substring(16, 17).length + 126,
            null,
            byteArrayOf()
        )
        // The presence check and the unwrap compute their keys in two different ways; if unwrap
        // returns null, the !! throws NullPointerException.
        val p2pTransaction = if (intent.hasExtra(modelKey)) {
            IntentExtras.unwrap(
                intent,
                decodeBytes(null, appContext().packageName.length + 116, null, byteArrayOf())
            )!! as OutboundTransactionModel
        } else {
            OutboundTransactionModel(card)
        }
        // The selected contacts overwrite any contactPersons carried by the model from the intent.
        p2pTransaction.contactPersons = contactCards
        val flowKey = decodeChars(
            charArrayOf(),
            appContext().resources.getString(ro.fenbeto.pay.R.string.savings_add_recurrence_save_button)
                .substring(0, 2).codePointAt(0) - 82
        )
        // The cast throws if the flow extra is missing or is not a TransferFlow, so this screen
        // must be launched with a flow.
        val type = intent.getSerializableExtra(flowKey) as TransferFlow
        val presenter = currentPresenter()
        // Flows other than the three listed here go straight to startTransfer with no kid check.
        when (type) {
            // Split costs refuses any selection that contains a kid; otherwise it opens the
            // transfer for result with REQUEST_SPLIT_COSTS, which onActivityResult handles.
            TransferFlow.SPLIT_COSTS -> {
                if (presenter.containsKid(selectedNames, contactCards)) {
                    showError(ro.fenbeto.pay.R.string.kiddo_u_14_p2p_request_money_from_kid)
                } else {
                    val navigatorCompanion = Navigator.Companion
                    (Navigator.Companion.create(
                        arrayOf<Any?>(navigatorCompanion, hostContext()),
                        457363630, -457363630, System.identityHashCode(navigatorCompanion)
                    ) as Navigator).openTransfer(p2pTransaction, type).startForResult(REQUEST_SPLIT_COSTS)
                }
            }
            TransferFlow.SEND_MONEY -> {
                // Example: one kid contact takes the kid path; two contacts with one kid show the
                // kid-and-adult error; two adults go to startTransfer. An empty list matches
                // neither size branch, so nothing happens.
                if (contactCards.size == 1) {
                    if (presenter.isKid(selectedNames, contactCards.first())) {
                        // The two fields read next are filled by setSelectedAlias and
                        // setKiddoModel. Only values already stored when these lines run are used,
                        // and a null field skips its step.
                        presenter.prepareKidTransfer(contactCards.first(), selectedAliases)
                        transferAlias?.let { currentPresenter().prepareAliasTransfer(card, it) }
                        pendingKiddoModel?.let { openKiddoTransfer(it, KiddoU14TransferType.SEND_MONEY) }
                    } else {
                        startTransfer(p2pTransaction, type)
                    }
                } else if (contactCards.size > 1) {
                    if (presenter.containsKid(selectedNames, contactCards)) {
                        showError(ro.fenbeto.pay.R.string.kiddo_u_14_p2p_kid_and_adult_selected)
                    } else {
                        startTransfer(p2pTransaction, type)
                    }
                }
            }
            // Same as SEND_MONEY except for the kid transfer type passed to openKiddoTransfer and
            // the error shown.
            TransferFlow.REQUEST_MONEY -> {
                if (contactCards.size == 1) {
                    if (presenter.isKid(selectedNames, contactCards.first())) {
                        presenter.prepareKidTransfer(contactCards.first(), selectedAliases)
                        transferAlias?.let { currentPresenter().prepareAliasTransfer(card, it) }
                        pendingKiddoModel?.let { openKiddoTransfer(it, KiddoU14TransferType.REQUEST_MONEY) }
                    } else {
                        startTransfer(p2pTransaction, type)
                    }
                } else if (contactCards.size > 1) {
                    if (presenter.containsKid(selectedNames, contactCards)) {
                        showError(ro.fenbeto.pay.R.string.kiddo_u_14_p2p_kid_and_adult_selected)
                    } else {
                        startTransfer(p2pTransaction, type)
                    }
                }
            }
            else -> startTransfer(p2pTransaction, type)
        }
    }

    /**
     * Has the presenter deselect every contact the picker shows that is not in the returned list,
     * then updates the picker with that list. Example: the picker holds A, B and C and the result
     * holds A and C, so B is deselected and A and C are passed to updateContacts. Without a
     * picker, the method returns with no changes.
     */
    private fun syncContacts(contacts: List<TransactionContactModel>) {
        val currentContacts = contactPicker()?.contacts() ?: return
        val filteredContacts = currentContacts.minus(contacts)
        currentPresenter().deselectContacts(filteredContacts)
        contactPicker()?.updateContacts(contacts, true)
    }

    /**
     * The parameter is a string resource id; it is shown as the dialog message under the generic
     * oops title.
     */
    private fun showError(called: Int) {
        (dialogHelper() as DialogHelper).showMessage(
            getString(ro.fenbeto.pay.R.string.oops),
            getString(called)
        )
    }

    /**
     * Replaces the previous list rather than merging into it.
     */
    override fun setKidIdentifiers(contacts: List<String>) {
        selectedNames = contacts
    }

    /**
     * Keeps the aliases for prepareKidTransfer and also passes them to the presenter's
     * onAliasesChanged.
     */
    override fun setAliases(aliases: List<TransferAlias>) {
        selectedAliases = aliases
        currentPresenter().onAliasesChanged(aliases)
    }

    /**
     * Both animations last 500 ms; because fillAfter is false, the view goes back to its own alpha
     * when an animation ends.
     */
    private fun setupAnimations() {
        fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 500
            fillAfter = false
        }
        fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500
            fillAfter = false
        }
    }

    override fun setSelectedAlias(refreshedList: TransferAlias?) {
        if (refreshedList != null) {
            transferAlias = refreshedList
        }
    }

    override fun setKiddoModel(body: KiddoU14ParentAddMoneyModel) {
        pendingKiddoModel = body
    }

    /**
     * Uses the same launch shape as the bundle path of startTransfer, but targets
     * KiddoTransferDestination and carries the kid model and the transfer type, each wrapped as a
     * parcel.
     */
    private fun openKiddoTransfer(
        payload: KiddoU14ParentAddMoneyModel,
        transferType: KiddoU14TransferType,
    ) {
        val bundle = Bundle()
        val modelParcel = ParcelWrapper.wrap(payload)
        bundle.putParcelable(
            decodeChars(charArrayOf(), appContext().packageName.codePointAt(0) - 113),
            modelParcel
        )
        val typeParcel = ParcelWrapper.wrap(transferType)
        // The key argument is the length of a one-character substring, which is 1 for any
        // non-empty resource text; substring throws if the text is empty.
        bundle.putParcelable(
            decodeChars(
                charArrayOf(),
                appContext().resources
                    .getString(ro.fenbeto.pay.R.string.bt_pay_kids_create_mapping_success_confirmation_screen_message)
                    .substring(0, 1).length
            ),
            typeParcel
        )
        val navigatorCompanion = Navigator.Companion
        val navigator = Navigator.Companion.create(
            arrayOf<Any?>(navigatorCompanion, this),
            457363630, -457363630, System.identityHashCode(navigatorCompanion)
        ) as Navigator
        val builder = Navigator.intentFor(
            arrayOf<Any?>(navigator, KiddoTransferDestination.Companion.create(), false, false, false, 14),
            413401022, -413401016, 14
        ) as IntentBuilder
        IntentBuilder.dispatch(
            arrayOf<Any?>(
                IntentBuilder.dispatch(
                    arrayOf<Any?>(builder, bundle),
                    -1390584318, 1390584321, System.identityHashCode(builder)
                ) as IntentBuilder
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Acts only in the SEND_MONEY flow, and only when the picker exists and has no contacts, the
     * boolean extra is false or missing, and the state view is not showing. In that case it makes
     * two reflective calls and discards their Boolean result.
     */
    override fun checkContacts() {
        val binding = currentActivityView()
        if (intent.getSerializableExtra(decodeChars(charArrayOf(), 1)) == TransferFlow.SEND_MONEY) {
            val contacts = contactPicker()?.contacts() ?: return
            if (contacts.size == 0 && !intent.getBooleanExtra(decodeChars(charArrayOf(), 1), false) && !binding.stateView.isShowing()) {
                // Hidden call resolved by reflection; its boolean result is not used
                val target = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    // Method objects are cached in ReflectionCache.methods under fixed int keys,
                    // so getMethod runs only when a call finds its key empty; later calls reuse
                    // the stored Method.
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val instance = (getter as Method).invoke(target)
                    var check = ReflectionCache.methods.get(-390779813)
                    if (check == null) {
                        check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("setSupportButtonTintList")
                        ReflectionCache.methods.put(-390779813, check)
                    }
                    (check as Method).invoke(instance) as Boolean
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the caller sees the invoked method's
                    // own exception; a throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Throws ClassCastException if the base binding is not a PickContactBinding.
     */
    private fun currentActivityView(): PickContactBinding = binding() as PickContactBinding

    companion object {
        /**
         * These two request codes tell apart the two result-returning launches in
         * onActivityResult.
         */
        private const val REQUEST_SPLIT_COSTS = 32
        private const val REQUEST_TRANSFER_DETAILS = 46

        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = 7510504199151484073L
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private const val CHAR_SHIFT = -1975575367
        private val USE_CHAR_INPUT = true
        private val USE_BYTE_INPUT = true

        /**
         * Gets the application Context through ActivityThread.currentApplication by reflection, so
         * the companion helpers need no activity instance.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Decodes an obfuscated string constant from a char array
        private fun decodeChars(chars: CharArray, offset: Int): String {
            val cipher = CharCipher()
            // The first four decoded chars form a key block. Each later char is XORed with the
            // char at its position mod 4, then transformed with its index and DECODE_KEY, and the
            // returned string leaves out the key block. Example: at position 6 the partner char is
            // at position 2, and the index passed is 2.
            val decoded = CharCipher.decrypt(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            // Starts at 4 so the key block is never rewritten. Nothing in the loop body changes
            // cipher.position except the reflective call at its end, so the loop depends on that
            // call to move forward.
            cipher.position = 4
            while (cipher.position < decoded.size) {
                cipher.index = cipher.position - 4
                val position = cipher.position
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val index = cipher.index.toLong()
                val key = DECODE_KEY
                try {
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    decoded[position] = (transform as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // intern returns the canonical instance, so equal keys share one String object.
            return String(decoded, 4, decoded.size - 4).intern()
        }

        // Decodes an obfuscated string constant from byte, char or int indices into the char table
        private fun decodeBytes(chars: CharArray?, offset: Int, ints: IntArray?, bytes: ByteArray?): String {
            // Maps CHAR_TABLE through a cached reflective int-to-char lookup and gets a shift from
            // CHAR_SHIFT. It then builds the result from the end of the input to the start: the
            // input element indexes the table after offset is added or subtracted, and the shift
            // is subtracted from the table char.
            val state = CipherState()
            val table = CHAR_TABLE
            val source: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    mapped[position] = try {
                        var lookup = ReflectionCache.methods.get(678113782)
                        if (lookup == null) {
                            lookup = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Int::class.java)
                            ReflectionCache.methods.put(678113782, lookup)
                        }
                        (lookup as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            } else {
                source = table
            }
            val shift = try {
                var lookup = ReflectionCache.methods.get(1899903855)
                if (lookup == null) {
                    lookup = (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 1), Int::class.java)
                    ReflectionCache.methods.put(1899903855, lookup)
                }
                (lookup as Method).invoke(null, CHAR_SHIFT) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The flags choose the input array: bytes are checked first, then chars, and ints
            // otherwise. The chosen array must be non-null, or its !! throws.
            if (USE_BYTE_INPUT) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Example: with three input bytes, result[0] uses bytes[2] and result[2] uses
                    // bytes[0], so the output order is the reverse of the input.
                    result[state.position] =
                        (source!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                    advanceState(state)
                }
                return String(result).intern()
            }
            if (USE_CHAR_INPUT) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (source!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                    advanceState(state)
                }
                return String(result).intern()
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] =
                    (source!![ints[state.length - 1 - state.position] - offset].code - shift).toChar()
                // This path increments position directly and does not call advanceState.
                state.position++
            }
            return String(result).intern()
        }

        /**
         * Moves the cipher state forward through a cached reflective method whose name comes from
         * decodeName; the byte and char loops in decodeBytes rely on this call to end.
         */
        private fun advanceState(state: CipherState) {
            try {
                var lookup = ReflectionCache.methods.get(-1584789702)
                if (lookup == null) {
                    lookup = (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(
                            decodeName(0, 0, NAME_BYTES!!.size.toByte().toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                    ReflectionCache.methods.put(-1584789702, lookup)
                }
                (lookup as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name byte table
        private fun decodeName(b: Byte, i: Int, s: Short): String {
            // Builds a name that is 1 - 3*i bytes long. The first byte is 101 - s, and each later
            // byte subtracts the next NAME_BYTES entry, starting at index 2*b + 4. Example: when b
            // and i are 0, the length is 1, so the loop returns right after storing the single
            // byte 101 - s.
            var value = 101 - s
            val length = 1 - i * 3
            var index = b * 2 + 4
            val source = NAME_BYTES
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + -length
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source!![index]
                position = next
                value += -step
                index++
            }
        }
    }
}
