/*
 * Validates phone numbers picked on screen, keeps them as a contact list in view state, and on
 * Continue packs them into an outbound transaction model that is passed on or diverted to a kid
 * flow. Top-level helpers compare selected contacts with kid phone numbers and build the kid
 * add-money model from a kid module and the current card. The view model consumes its transfer
 * direction, account id and any returned contact list from navData once each, and reloads kid
 * cards on every resume. Its companion produces navData keys, log texts and method names from
 * stored tables.
 */
package ro.fenbeto.p2p.viewmodel

import com.insidesecure.hce.MatrixHCECard
import domain.CardHelper
import domain.KidModule
import domain.PhoneFormat
import domain.PhoneNumberFormatter
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.AppLogger
import shared.ByteDecoderState
import shared.CharDecoderState
import shared.CurrencyCode
import shared.GetContactsUseCase
import shared.GetKiddoU14CardsUseCase
import shared.InjectConstructor
import shared.MatrixHceManager
import shared.P2PPickContactPersonContract
import shared.P2PPickContactPersonState
import shared.ParcelUnwrapper
import shared.PhoneNumberParser
import shared.ReflectionCache
import shared.SyncContactsUseCase
import shared.TransferDirection
import shared.isContactAlreadySelected

/**
 * The countryCode string is used both as the formatting region and as the stored country code; a
 * null from the formatter becomes an empty contactPhoneNumber.
 */
internal fun prepareNumberForTransaction(phone: String, countryCode: String): PhoneNumber {
    val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
    return PhoneNumber(
        contactPhoneNumber = phoneNumberFormatter.format(phone = phone, region = countryCode, format = PhoneFormat.NATIONAL) ?: "",
        countryCode = countryCode
    )
}

internal fun isKidNumberInSelectedContactsList(
    kidNumbersList: List<String>,
    selectedContacts: List<TransactionContactModel>
): Boolean{
    // Each selected contact is reduced to one nullable string built from its number and country
    // code, and kid numbers are matched against these strings by plain equality, so a kid number
    // must be in exactly that produced form to match.
    val selectedNumbersList = selectedContacts.map { selectedContact ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
        // indirect call into the formatter with the contact's number and country code
        PhoneNumberFormatter.dispatch(
            arrayOf<Any?>(
                phoneNumberFormatter,
                selectedContact.phoneNumber.contactPhoneNumber,
                selectedContact.phoneNumber.countryCode
            ),
            -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
        ) as String?
    }

    // True as soon as any kid number is found among them; an empty kid list or an empty selection
    // gives false.
    return kidNumbersList.any { kidPhone -> selectedNumbersList.contains(kidPhone) }
}

/**
 * Checks one contact against every kid number, recomputing the contact's dispatched string on each
 * pass and returning true at the first equal kid number.
 */
internal fun isOutboundPersonKiddoU14(
    kidNumbersList: List<String>,
    selectedContactPerson: TransactionContactModel
): Boolean{

    kidNumbersList.forEach { kidPhone ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()

        // indirect call into the formatter with the contact's number and country code
        if (kidPhone == PhoneNumberFormatter.dispatch(
                arrayOf<Any?>(
                    phoneNumberFormatter,
                    selectedContactPerson.phoneNumber.contactPhoneNumber,
                    selectedContactPerson.phoneNumber.countryCode
                ),
                -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
            ) as String?
        ){
            return true
        }

    }
    return false
}

/**
 * Picks the first kid module whose contactPhone() equals the contact's dispatched string; null
 * when none matches or the list is empty.
 */
internal fun getCardForSelectedKid(
    selectedContact: TransactionContactModel,
    kidCardList: List<KidModule>
): KidModule? {

    val kidFounded = kidCardList.firstOrNull { kid ->
        val phoneNumberFormatter: PhoneNumberFormatter = PhoneNumberFormatter.instance()
        // indirect call into the formatter with the contact's number and country code
        kid.contactPhone() == PhoneNumberFormatter.dispatch(
            arrayOf<Any?>(
                phoneNumberFormatter,
                selectedContact.phoneNumber.contactPhoneNumber,
                selectedContact.phoneNumber.countryCode
            ),
            -804990038, 804990040, System.identityHashCode(phoneNumberFormatter)
        ) as String?
    }

    return kidFounded
}

/**
 * Copies the kid's names and contact-module builder, label and flow step, plus the card's id,
 * holder and builder, into one model; the kid phone number and card token come from the dispatched
 * calls.
 */
internal fun getKiddoU14AddMoneyModel(selectedCard: MatrixHCECard, kiddoU14Module: KidModule): KiddoU14ParentAddMoneyModel {

    return KiddoU14ParentAddMoneyModel(
        kiddoFirstName = kiddoU14Module.firstName(),
        kiddoLastName = kiddoU14Module.lastName(),
        // indirect call on the kid module
        kiddoPhoneNumber = KidModule.dispatch(
            arrayOf<Any?>(kiddoU14Module),
            351577842, -351577842, System.identityHashCode(kiddoU14Module)
        ) as String?,
        kiddoContactModuleBuilder = kiddoU14Module.builder(),
        kiddoContactModuleLabel = kiddoU14Module.label(),
        kiddoContactModuleFlowStep = kiddoU14Module.flowStep(),
        kiddoCardId = CardHelper.cardId(selectedCard),
        // indirect call on the card helper
        kiddoCardToken = CardHelper.dispatch(
            arrayOf<Any?>(selectedCard),
            1096480039, -1096480036, System.currentTimeMillis().toInt()
        ) as String?,
        kiddoCardHolder = CardHelper.cardHolderName(selectedCard),
        kiddoCardBuilder = CardHelper.cardBuilder(selectedCard),
        kiddoCardProductType = "",
        kiddoCardNumber = ""
    )
}

/**
 * Holds the pick-contact screen state: each contract event becomes a state change through setState
 * or a one-off view effect through setEffect, and start data is read from navData.
 */
class P2PPickContactPersonViewModel @InjectConstructor constructor(
    var matrixHceManager: MatrixHceManager,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val getKiddoU14CardsUseCase: GetKiddoU14CardsUseCase,
) : ComposeViewModel<
        P2PPickContactPersonContract.Event,
        P2PPickContactPersonState,
        P2PPickContactPersonViewEffect>() {
    /**
     * Read from navData in onCreate and copied into the outbound model on Continue; null until
     * onCreate has run.
     */
    private var accountUuid: String? = null

    override fun setInitialState(): P2PPickContactPersonState {
        // The transfer direction must be present under this key, because the non-null cast fails
        // on a missing entry. It is removed right after reading so the entry is consumed only
        // once.
        val transferDirection =
            navData.getSerializable(decodeByteString(0, -15, -64, 2116571680, -23702522).intern()) as TransferDirection
        navData.remove(decodeByteString(0, -15, -64, 2116571680, -23702522).intern())
        return P2PPickContactPersonState(transferDirection = transferDirection)
    }

    override fun onCreate() {
        super.onCreate()
        // Read and then removed, like the transfer direction, so a later onCreate on the same
        // navData does not pick up a stale id.
        accountUuid = navData.getString(decodeByteString(0, -15, -50, 2116571613, -23702511).intern())
        navData.remove(decodeByteString(0, -15, -50, 2116571613, -23702511).intern())
    }

    override fun onResume() {
        super.onResume()
        // A parcel under this key replaces the selected contacts with those of the unwrapped
        // model, which must be an OutboundTransactionModel for the cast to succeed. Removing the
        // key afterwards keeps the next onResume from applying the same list again.
        navData.getParcelable<Parcelable>(decodeByteString(0, -15, 91, 2116571636, -23702522).intern())
            ?.let {
                val removeAddedContact = ParcelUnwrapper.unwrap(it) as OutboundTransactionModel
                setState { copy(contactPersons = removeAddedContact.contactPersons) }
                navData.remove(decodeByteString(0, -15, 91, 2116571636, -23702522).intern())
            }
        // Kid cards are requested on every resume, whether or not a parcel was found, so the list
        // that Continue consults is reloaded each time the screen comes back.
        handleEvent(
            P2PPickContactPersonContract.Event.LoadKiddoU14Cards(
                decodeByteString(0, -15, -68, 2116571676, -23702557).intern()
            )
        )
    }

    override fun handleEvent(event: P2PPickContactPersonContract.Event) {
        // The tag is decoded anew on each event; intern() returns the pooled instance for equal
        // strings.
        val tag = decodeCharString(5, '\u0000', 0).intern()
        // Base handling runs first, before the screen-specific branch below.
        super.handleEvent(event)
        when (event) {
            P2PPickContactPersonContract.Event.LoadContacts -> {
                // Only the loading flag is handled here: onSuccess ignores both of its arguments,
                // and no error callback is passed.
                getContactsUseCase(
                    scope = this,
                    onStart = { copy(isLoading = true) },
                    onSuccess = { _, _ -> copy(isLoading = false) },
                )
            }

            P2PPickContactPersonContract.Event.SyncContacts -> {
                // Loading is raised at once and again in onStart; only onError lowers it here,
                // since no success callback is passed.
                setState { copy(isLoading = true) }
                syncContactsUseCase(
                    scope = this,
                    onStart = { copy(isLoading = true) },
                    onError = { copy(isLoading = false) },
                )
                return
            }

            is P2PPickContactPersonContract.Event.ContactSelected -> {
                val inputParser = PhoneNumberParser.getInstance()
                val selectedContactPhoneNumber = event.contact.phoneNumber.contactPhoneNumber
                val selectedContacts = viewState.value.contactPersons.items
                // The selected contact must carry a contactPerson; the !! throws before any check
                // runs otherwise.
                val selectedContactPerson = event.contact.contactPerson!!

                // A contact that is already in the list is not added again
                if (isContactAlreadySelected(selectedContacts, selectedContactPerson)) {
                    setEffect { P2PPickContactPersonViewEffect.ShowNumberAlreadySelectedError }
                } else {
                    // The validator result is branched on by ordinal: 0 adds the contact to the
                    // list directly, 1 only stages it in contactToAdd, 2, 3 and 4 mark the number
                    // invalid, and any other ordinal changes nothing.
                    when (inputParser.validate(selectedContactPhoneNumber).ordinal) {
                        0 -> {
                            AppLogger.log(tag, decodeCharString(5, '\u0000', 74).intern())
                            // The event's own list is changed with add and then set as the state's
                            // list, so it must be mutable, and the sender of the event holds the
                            // same list with the new entry.
                            val contactList = event.contactPersons
                            // Prefer the stored contact whose main number matches the selected one
                            val contact = viewState.value.contacts.items
                                .firstOrNull { it.mainPhoneNumber.toString() == event.contact.contactPerson?.mainPhoneNumber.toString() }
                                ?: event.contact.contactPerson
                            // The country code passed on is extracted from the same raw number
                            // that is being formatted.
                            contactList.add(
                                TransactionContactModel(
                                    contact,
                                    prepareNumberForTransaction(
                                        selectedContactPhoneNumber,
                                        inputParser.extractCountryCode(event.contact.phoneNumber.contactPhoneNumber)
                                    ),
                                )
                            )
                            setState {
                                copy(
                                    isNumberValid = true,
                                    contactPersons = contactList
                                )
                            }
                        }

                        1 -> {
                            AppLogger.log(tag, decodeCharString(23, '\u0000', 25).intern())
                            // The region comes from three reflected steps: a static field read,
                            // then two cached no-argument calls, the last of which must return a
                            // String; the integer keys identify those methods in the method cache.
                            val regionSource = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getField("IconCompatParcelizer").get(null)
                            val regionHolder = invokeCached(1846808193, regionSource, emptyArray()) {
                                (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                            }
                            val region = invokeCached(-86497418, regionHolder, emptyArray()) {
                                (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("initViewTreeOwners")
                            } as String
                            // Unlike branch 0, the country code here is derived from that region
                            // rather than from the number itself.
                            val phoneNumber = prepareNumberForTransaction(
                                selectedContactPhoneNumber,
                                inputParser.countryCodeForRegion(region)
                            )
                            AppLogger.log(
                                tag,
                                decodeCharString(12, '\ue0ad', 48).intern() + viewState.value.contactPersons.items
                            )
                            AppLogger.log(tag, decodeCharString(14, '\u0000', 60).intern() + phoneNumber)
                            // Prefer the stored contact whose main number matches the prepared one
                            val contact = viewState.value.contacts.items
                                .firstOrNull { it.mainPhoneNumber.toString() == phoneNumber.toString() }
                                ?: event.contact.contactPerson
                            val contactResult = TransactionContactModel(
                                contactPerson = contact,
                                phoneNumber = phoneNumber,
                            )
                            AppLogger.log(
                                tag,
                                decodeByteString(0, -15, -81, 2116571591, -23702556).intern() +
                                    contactResult.contactPerson?.mainPhoneNumber
                            )
                            // Duplicates are rejected by comparing the prepared PhoneNumber with
                            // each selected contact's phoneNumber through equals.
                            if (viewState.value.contactPersons.items.map { it.phoneNumber }.contains(phoneNumber)) {
                                setEffect { P2PPickContactPersonViewEffect.ShowNumberAlreadySelectedError }
                            } else {
                                // The contact is staged in contactToAdd rather than added to
                                // contactPersons, and the invalid-number error and loading flag
                                // are cleared with it.
                                setState {
                                    copy(
                                        isLoading = false,
                                        isNumberValid = true,
                                        showNumberInvalidError = false,
                                        contactToAdd = contactResult
                                    )
                                }
                            }
                        }

                        2 -> {
                            AppLogger.log(tag, decodeCharString(20, '\uc168', 5).intern())
                            // The rejected raw number is kept in invalidPhoneNumber, and
                            // contactToAdd is cleared so no earlier staged contact survives.
                            setState {
                                copy(isNumberValid = false, contactToAdd = null,
                                    invalidPhoneNumber = selectedContactPhoneNumber)
                            }
                        }

                        4 -> {
                            // Same as branch 2 except that the rejected number is not recorded.
                            setState { copy(isNumberValid = false, contactToAdd = null) }
                        }

                        3 -> {
                            // contactToAdd is left as it was; only loading and validity change.
                            setState { copy(isLoading = false, isNumberValid = false) }
                        }
                    }
                }
            }

            is P2PPickContactPersonContract.Event.RemoveContact -> {
                // Removes the first equal element from the event's list in place; if none is
                // equal, the list stays unchanged but is still set as the state's list.
                val contactList = event.contactPersons
                contactList.remove(event.contact)
                setState { copy(contactPersons = contactList) }
            }

            is P2PPickContactPersonContract.Event.RemoveAllContacts -> {
                // Inside copy, contactPersons on the right-hand side still refers to the old
                // state, so removedMainContact receives the first contact from before the clear,
                // or null when there was none.
                setState {
                    copy(
                        contactPersons = emptyList(),
                        removedMainContact = contactPersons.firstOrNull()
                    )
                }
            }

            is P2PPickContactPersonContract.Event.ResetNumberValidation -> {
                // Restores validity and hides the invalid-number error without touching the staged
                // contact.
                setState {
                    copy(
                        isNumberValid = true,
                        showNumberInvalidError = false
                    )
                }
            }

            is P2PPickContactPersonContract.Event.DismissInvalidNumberError -> {
                setState {
                    copy(
                        isLoading = false,
                        showNumberInvalidError = false
                    )
                }
            }

            is P2PPickContactPersonContract.Event.ContinueClicked -> {
                // Continue requires a card in matrixHceManager; the !! throws when there is none.
                val card = matrixHceManager.card!!
                val outboundModel = OutboundTransactionModel(card)
                with(outboundModel) {
                    // Currency is set only for IT_RON_SEND_MONEY; every other direction keeps
                    // whatever the model's constructor set.
                    if (viewState.value.transferDirection == TransferDirection.IT_RON_SEND_MONEY) {
                        currency = CurrencyCode.RON
                    }
                    // toMutableList builds a new list but shares the TransactionContactModel
                    // objects, so the in-place reformatting also changes the numbers held in
                    // viewState.
                    contactPersons = viewState.value
                        .contactPersons.items
                        .toMutableList()
                        .formatContactPersonNumber()
                    // The qualified this is needed because, inside with(outboundModel), a bare
                    // accountUuid resolves to the model's own property.
                    accountUuid = this@P2PPickContactPersonViewModel.accountUuid
                }
                // Branching is by the direction's ordinal: 5 blocks any selection that contains a
                // kid number, 0 and 4 treat a single kid contact specially, and every other
                // direction continues straight away.
                when (viewState.value.transferDirection.ordinal) {
                    5 -> {
                        // The check runs on the reformatted numbers in outboundModel, not on the
                        // raw ones in the state list.
                        val isNumberAlreadySelected = isKidNumberInSelectedContactsList(
                            viewState.value.kidPhoneNumber,
                            outboundModel.contactPersons,
                        )

                        if (isNumberAlreadySelected) {
                            setState { copy(showNumberAlreadySelectedError = true) }
                        } else {
                            continueP2pFlow(
                                outboundTransactionModel = outboundModel,
                                transferDirection = viewState.value.transferDirection
                            )
                        }
                    }

                    0 -> {
                        // The count comes from the state list, which has the same length as
                        // outboundModel.contactPersons; with no contacts selected, neither branch
                        // runs and nothing is emitted.
                        val selectedNumberCount = viewState.value.contactPersons.items.size

                        if (selectedNumberCount == 1) {
                            // A single contact matching a kid number goes to the kid flow instead
                            // of the P2P flow.
                            if (isOutboundPersonKiddoU14(viewState.value.kidPhoneNumber, outboundModel.contactPersons.first())) {
                                val kidCard = getCardForSelectedKid(
                                    selectedContact = outboundModel.contactPersons.first(),
                                    kidCardList = viewState.value.kiddoU14Cards,
                                )

                                // When the contact matches a kid number but no kid card matches
                                // it, no effect and no state change follows.
                                if (kidCard != null) {
                                    val closeCardAlertModel = getKiddoU14AddMoneyModel(card, kidCard)

                                    setEffect {
                                        P2PPickContactPersonViewEffect.ShowClearBalanceAlertGoToKiddoU14Home(
                                            kiddoU14ParentAddMoneyModel = closeCardAlertModel
                                        )
                                    }
                                }
                            } else {
                                continueP2pFlow(
                                    outboundTransactionModel = outboundModel,
                                    transferDirection = viewState.value.transferDirection
                                )
                            }
                        } else if (selectedNumberCount > 1) {
                            // With several contacts, any kid number among them raises the
                            // already-selected error instead of continuing.
                            if (isKidNumberInSelectedContactsList(
                                    viewState.value.kidPhoneNumber,
                                    outboundModel.contactPersons,
                                )
                            ) {
                                setState { copy(showNumberAlreadySelectedError = true) }
                            } else {
                                continueP2pFlow(
                                    outboundTransactionModel = outboundModel,
                                    transferDirection = viewState.value.transferDirection
                                )
                            }
                        }
                    }

                    // Mirrors branch 0, except that a single kid contact leads to the close-card
                    // alert instead of the clear-balance alert.
                    4 -> {
                        val selectedNumberCount = viewState.value.contactPersons.items.size

                        if (selectedNumberCount == 1) {
                            if (isOutboundPersonKiddoU14(viewState.value.kidPhoneNumber, outboundModel.contactPersons.first())) {
                                val kidCard = getCardForSelectedKid(
                                    selectedContact = outboundModel.contactPersons.first(),
                                    kidCardList = viewState.value.kiddoU14Cards
                                )

                                if (kidCard != null) {
                                    val closeCardAlertModel = getKiddoU14AddMoneyModel(card, kidCard)
                                    setEffect {
                                        P2PPickContactPersonViewEffect.ShowCloseCardAlertGoToKiddoU14Home(closeCardAlertModel)
                                    }
                                }
                            } else {
                                continueP2pFlow(
                                    outboundTransactionModel = outboundModel,
                                    transferDirection = viewState.value.transferDirection
                                )
                            }
                        } else if (selectedNumberCount > 1) {
                            if (isKidNumberInSelectedContactsList(
                                    viewState.value.kidPhoneNumber,
                                    outboundModel.contactPersons,
                                )
                            ) {
                                setState { copy(showNumberAlreadySelectedError = true) }
                            } else {
                                continueP2pFlow(
                                    outboundTransactionModel = outboundModel,
                                    transferDirection = viewState.value.transferDirection
                                )
                            }
                        }
                    }

                    else ->
                        continueP2pFlow(
                            outboundTransactionModel = outboundModel,
                            transferDirection = viewState.value.transferDirection
                        )
                }
            }

            is P2PPickContactPersonContract.Event.LoadKiddoU14Cards -> {
                // On success the returned cards replace kiddoU14Cards and loading ends; the second
                // success argument is ignored.
                getKiddoU14CardsUseCase(
                    scope = this,
                    threeNineKiddoPhoneNumber = event.phoneNumber,
                    onStart = { copy(isLoading = true) },
                    onSuccess = { cards, _ -> copy(isLoading = false, kiddoU14Cards = cards) },
                )
            }

            is P2PPickContactPersonContract.Event.StopLoading -> {
                setState { copy(isLoading = false) }
            }

            P2PPickContactPersonContract.Event.DismissNumberAlreadySelectedError -> {
                setState { copy(showNumberAlreadySelectedError = false) }
            }

            // Clears the contact that RemoveAllContacts saved as removedMainContact.
            P2PPickContactPersonContract.Event.ClearRemovedMainContact -> {
                setState { copy(removedMainContact = null) }
            }

            P2PPickContactPersonContract.Event.DismissUnableToAddSelf -> {
                setState { copy(showUnableToAddSelf = false) }
            }

            is P2PPickContactPersonContract.Event.HideRemoveContactExplanationDialog -> {
                setState { copy(removeContactExplanationDialogVisible = false) }
            }
        }
    }

    /**
     * Rewrites each contact's phoneNumber in place: the stored country code gives a region, the
     * raw number is normalized and then formatted for that region, and the country code is kept.
     * It returns the very list it was called on, so receiver and result are one object.
     */
    private fun List<TransactionContactModel>.formatContactPersonNumber(): List<TransactionContactModel> {
        val inputParser = PhoneNumberParser.getInstance()
        this.forEach { contactPerson ->
            contactPerson.phoneNumber.countryCode.let { countryCode ->
                val region = inputParser.regionForCountryCode(countryCode)

                val normalized = PhoneNumberParser.getInstance().normalizeNumber(
                    contactPerson.phoneNumber.contactPhoneNumber,
                    region
                )

                val formatted = PhoneNumberParser.getInstance().formatNumber(
                    normalized,
                    region
                )

                val processableNumber = PhoneNumber(
                    contactPhoneNumber = formatted,
                    countryCode = countryCode
                )
                // Replacing the element's phoneNumber property is what makes the change visible to
                // every holder of this contact object.
                contactPerson.phoneNumber = processableNumber
            }
        }
        return this
    }

    /**
     * The only place ContinueP2pFlowEffect is emitted; the model goes out exactly as built, with
     * its reformatted contacts.
     */
    private fun continueP2pFlow(
        outboundTransactionModel: OutboundTransactionModel,
        transferDirection: TransferDirection,
    ) {
        setEffect {
            P2PPickContactPersonViewEffect.ContinueP2pFlowEffect(
                outboundTransactionModel = outboundTransactionModel,
                transferDirection = transferDirection
            )
        }
    }

    /**
     * Holds the tables and key values, and the helpers that turn them into the navData keys, log
     * texts and reflected method names used above.
     */
    companion object {
        /**
         * XOR key applied to table entries and to byteTableOffset and byteKey before use; wherever
         * the result is narrowed to Byte or Short, only the key's low bits affect it.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL
        private val methodNameTable = byteArrayOf()
        private var charTable: CharArray? = null
        private var charKey = 0L
        private var byteTableOffset = 0
        private var byteKey = 0
        private var byteSeed = 0
        private val shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        /**
         * This block must follow the property initializers above: Kotlin runs initializers and
         * init blocks in source order, so moving it earlier would let their defaults overwrite the
         * values set here.
         */
        init {
            initTables()
        }

        private fun initTables() {
            charTable = charArrayOf()
            charKey = 7909475690796794867L
            byteTableOffset = 1955168615
            byteKey = -178376880
            byteSeed = -197688575
            byteTable = byteArrayOf()
        }

        // Looks up a method through the shared cache and invokes it, rethrowing the underlying cause
        private fun invokeCached(key: Int, target: Any?, args: Array<Any?>, lookup: () -> Method): Any? {
            // A method is looked up at most once per key: the first lookup is stored and later
            // calls reuse it, so each key must always stand for one method, as with -2013912985,
            // which two call sites share with the same lookup.
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method, and rethrowing its
                // cause lets callers see the original; a failure without a cause, such as a failed
                // lookup, is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The decoding loops move forward only through this call, since nothing else changes
         * state.index; the same state object is passed as both arguments.
         */
        private fun advance(state: CharDecoderState) {
            invokeCached(-583565890, null, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeMethodName(7, 0, 0), Any::class.java, Any::class.java)
            }
        }

        // Decodes a string from the char table
        private fun decodeCharString(length: Int, key: Char, offset: Int): String {
            // First pass: the char table entry at offset plus index goes through two cached static
            // calls, the second also taking the index, charKey and the key char, giving one Long
            // per position.
            val state = CharDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = charTable!![state.index + offset]
                val mixed = invokeCached(-1906896943, null, arrayOf<Any?>(encoded.code)) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeMethodName(5, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                values[position] = invokeCached(
                    -1618389283,
                    null,
                    arrayOf<Any?>(mixed, state.index.toLong(), charKey, key.code)
                ) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                } as Long
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            // Second pass keeps the low 16 bits of each Long: 0x10041 becomes 65601 as an Int and
            // then 'A' (0x41) as a Char.
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Decodes a string from the byte or short table
        private fun decodeByteString(mask: Byte, lengthSeed: Int, shift: Short, offset: Int, seed: Int): String {
            val state = ByteDecoderState()
            val builder = StringBuilder()
            // The length comes from a cached two-int call on lengthSeed and byteKey; a result of
            // -1 means it must instead be read from a table.
            var length = invokeCached(-2013912985, null, arrayOf<Any?>(lengthSeed, byteKey)) {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val converted = if (table != null) {
                    ByteArray(table.size) { i ->
                        invokeCached(26780931, null, arrayOf<Any?>(table[i].toInt())) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                } else {
                    null
                }
                // When byteTable is null, the length is read from shortTable at the unmasked
                // byteTableOffset plus offset; otherwise the index comes from the same two-int
                // call as above. Either way the entry is unmasked with TABLE_KEY, the unmasked
                // byteKey is added, and the sum is narrowed.
                length = if (converted == null) {
                    ((shortTable!![(byteTableOffset.toLong() xor TABLE_KEY).toInt() + offset].toLong() xor TABLE_KEY)
                        .toInt().toShort() + (byteKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                } else {
                    val index = invokeCached(-2013912985, null, arrayOf<Any?>(offset, byteTableOffset)) {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    ((byteTable!![index].toLong() xor TABLE_KEY).toInt().toByte() +
                        (byteKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips all decoding and yields an empty string.
            if (length > 0) {
                // Reading starts here and walks backwards one entry per character; when the length
                // came from a table, the start moves one entry further.
                state.position = offset + length - 2 + (byteTableOffset.toLong() xor TABLE_KEY).toInt() +
                    (if (fromTable) 1 else 0)
                // The first character comes from a cached call that receives the state, seed,
                // byteSeed and builder; state.current is then appended to the builder that call
                // returns.
                val target = invokeCached(-225920088, null, arrayOf<Any?>(state, seed, byteSeed, builder)) {
                    // The name's seed comes from the method-name table's size, and that size minus
                    // 4 serves as both start and size.
                    val first = methodNameTable.size.toByte()
                    val second = (first - 4).toByte()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(
                            decodeMethodName(first.toInt(), second.toShort(), second.toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                } as StringBuilder
                target.append(state.current)
                state.previous = state.current
                val source = byteTable
                val decodedTable = source?.let { ByteArray(it.size) { i -> (it[i].toLong() xor TABLE_KEY).toInt().toByte() } }
                // Characters are read from byteTable when it exists, otherwise from shortTable.
                val useBytes = decodedTable != null
                state.count = 1
                // Each further character is the previous character's code plus the unmasked entry,
                // shifted by shift and XORed with mask, so a wrong value carries into every later
                // character. With previous 'a' (97) and a step of 2, the next is 99, 'c'. The Byte
                // addition wraps: 120 + 10 narrowed to a Byte is -126.
                while (state.count < length) {
                    val value = if (useBytes) {
                        (((byteTable!![state.position--].toLong() xor TABLE_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code
                    } else {
                        (((shortTable!![state.position--].toLong() xor TABLE_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code
                    }
                    state.current = value.toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflected method name from the method name table
        private fun decodeMethodName(seed: Int, start: Short, size: Short): String {
            // The first byte is seed * 2 + 102, and each later byte adds the next table entry to
            // the running value. The length is 1 - size * 4, so size 0 gives one byte and size -1
            // gives five; a positive size makes the length negative and ByteArray throws. Table
            // reading starts at index 4 - start * 4.
            var value = seed * 2 + 102
            val length = 1 - size * 4
            val table = methodNameTable
            var tableIndex = 4 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running sum, so 300 is stored as 44.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table[tableIndex]
                tableIndex++
            }
        }
    }
}
