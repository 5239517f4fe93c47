/*
 * Drives a contact picker for transfers: contacts are searched through the interactor, phone
 * contacts can be imported once, and matching frequent contacts can be placed ahead of search
 * results. Picking a contact goes through onContactSelected or onPhoneNumberSelected to
 * validatePhoneNumber, which chooses a country code from the validator's result and then calls
 * addContact. Selected contact and number pairs are kept in transactionModels, capped by the
 * subclass's getMaxContacts. The contacts field is assigned only in importPhoneContacts'
 * subscriber, and loadContacts reads it when its results arrive. The companion rebuilds strings
 * and reflected method names at run time for checkDebitCard and its own lookups.
 */
package app

import o.CapturePresenterstartDocumentVideoRecordingTimer4
import o.instrumented0showDocumentFormatDialogV
import o.limitRect
import o.setCaptureRegion
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel
import java.lang.reflect.Method
import java.util.ArrayList

abstract class BaseTransferContactsPresenter<V : TransferContactsContract.View, R : TransferContactsInteractor> @JvmOverloads constructor(
    view: V,
    repository: R,
    private val hceCardsHolder: HceCardsHolder,
    private val stringWrapper: ContactMapper = ContactMapper()
) : BasePresenter<V, R>(view, repository), TransferContactsContract.Presenter, TransferContactsContract {

    /**
     * Phone contacts merged with stored ones. It is lateinit, so any read before
     * importPhoneContacts' subscriber has run throws UninitializedPropertyAccessException.
     */
    private lateinit var contacts: List<ContactPerson>
    /**
     * Current selection in insertion order. addContact rejects entries already present by contains
     * and compares its size with getMaxContacts.
     */
    private val transactionModels = ArrayList<TransactionContactModel>()

    // true until the phone contacts have been imported once
    private var isDefaultZoom = true

    /**
     * The second argument tells the view whether a search is active: true for any non-empty query.
     */
    override fun resetContacts(query: String) {
        view.showContacts(ArrayList(), query.isNotEmpty())
    }

    /**
     * Phone contacts are synced only on the first request that asks for favourites. After that, or
     * whenever favourites are not wanted, contacts are searched with the saved sort type. The sync
     * path shows no list itself and ends with view.onPhoneContactsLoaded.
     */
    override fun onContactsRequested(query: String, phoneQuery: String, readFavourites: Boolean) {
        if (isDefaultZoom) {
            if (readFavourites) {
                syncPhoneContacts(phoneQuery)
            } else {
                loadContacts(query, ContactsSortType.fromValue(interactor.preferences().savedSortType()), readFavourites)
            }
        } else {
            loadContacts(query, ContactsSortType.fromValue(interactor.preferences().savedSortType()), readFavourites)
        }
    }

    private fun loadContacts(query: String, sortType: ContactsSortType, readFavourites: Boolean) {
        val rect = interactor.searchContacts(query)
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        // Puts the matching frequent contacts and a separator in front of the search result
        val withFavourites = rect.ActivityViewModelLazyKt { found: List<ContactPerson> ->
            val items = ArrayList<ContactListItem>()
            // Favourites are added only when both requested and sorted by frequency. The separator
            // depends on contacts and found both being non-empty, so with 3 stored contacts of
            // which none match and 4 results, the list is the separator and then the 4 results.
            if (readFavourites && sortType == ContactsSortType.FREQUENTLY_USED) {
                if (contacts.isNotEmpty()) {
                    items.addAll(getContacts(query))
                    if (found.isNotEmpty()) {
                        items.add(ContactsSeparatorItem())
                    }
                }
            }
            items.addAll(found)
            items
        }
        // The sort control is refreshed first, then the view gets the items plus whether a query
        // is set. An empty result is always sent as a new empty list rather than the list built
        // above.
        subscribe(withFavourites) { items ->
            updateSortType(contacts.isNotEmpty())
            if (query.isNotEmpty()) {
                if (items.isNotEmpty()) {
                    view.showContacts(items, true)
                } else {
                    view.showContacts(ArrayList(), true)
                }
            } else if (items.isEmpty()) {
                view.showContacts(ArrayList(), query.isNotEmpty())
            } else {
                view.showContacts(items, query.isNotEmpty())
            }
        }
    }

    /**
     * isDefaultZoom is cleared only when this load emits, so if it never emits, the next
     * favourites request tries the sync again.
     */
    private fun syncPhoneContacts(query: String) {
        val rect = interactor.contactsRepository().loadPhoneContacts()
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        subscribe(rect) { phoneContacts ->
            isDefaultZoom = false
            importPhoneContacts(phoneContacts, query)
        }
    }

    /**
     * Each phone contact becomes a ContactPerson. If its display name matches the query by
     * QueryMatcher, it is rebuilt from the raw contact with normalized numbers instead. Each
     * result is merged with the stored contacts, and the per-contact results are gathered into one
     * list that becomes contacts.
     */
    private fun importPhoneContacts(phoneContacts: List<PhoneContact>, query: String) {
        val observable = instrumented0showDocumentFormatDialogV.ActivityViewModelLazyKt(phoneContacts)
        val singles = observable.viewModelsdefault { phoneContact: PhoneContact ->
            val originalContact = stringWrapper.toContactPerson(phoneContact.rawContact(), query)
            val rect1 = limitRect.write(
                    if (QueryMatcher.matches(originalContact.displayName, query)) {
                        stringWrapper.toContactPerson(PhoneNumberFormatter.normalizeNumbers(phoneContact.rawContact()), query)
                    } else originalContact
            )
            interactor.contactsRepository().mergeWithStored(rect1, interactor.contactsRepository().storedContacts())
        }
        val rect = singles.viewModelsdefault { single: limitRect<ContactPerson> -> single.RemoteActionCompatParcelizer() }
                .viewModels()
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        // The view is passed the raw phone contacts, not the merged list just stored.
        subscribe(rect) { contacts ->
            this.contacts = contacts!!
            view.onPhoneContactsLoaded(phoneContacts)
        }
    }

    /**
     * An empty query returns the contacts list itself. Otherwise a new list keeps those whose name
     * contains the query, ignoring case, or whose normalized main number contains it; a contact
     * without a main number is tested against the normalized empty string. For example, the query
     * "ana" keeps "Diana".
     */
    private fun getContacts(query: String): Collection<ContactPerson> {
        return if (query.isEmpty()) {
            contacts
        } else {
            ArrayList<ContactPerson>().apply {
                addAll(contacts.filter {
                    it.displayName?.contains(query, true) == true ||
                            PhoneNumberFormatter.normalize(it.mainPhoneNumber?.contactPhoneNumber ?: "").contains(query, true)
                })
            }
        }
    }

    /**
     * Contacts with several numbers get a picker, and the chosen number comes back through
     * onPhoneNumberSelected. Otherwise the number at the main position is validated directly.
     */
    override fun onContactSelected(contact: ContactPerson) {
        val phoneNumberPosition = contact.mainPhoneNumberPosition
        if (contact.hasMoreThanOneNumber()) {
            view.showPhoneNumberPicker(contact)
        } else {
            validatePhoneNumber(contact, contact.getPhoneNumber(phoneNumberPosition))
        }
    }

    override fun onPhoneNumberSelected(contact: ContactPerson, phoneNumber: PhoneNumber) {
        validatePhoneNumber(contact, phoneNumber)
    }

    /**
     * The stored number carries the country code, so duplicates are judged on the formatted
     * number. The cap is checked first: with a cap of 5 and 5 entries selected, even a duplicate
     * gets the max-reached notice rather than the already-added one.
     */
    override fun addContact(contact: ContactPerson, phoneNumber: PhoneNumber, countryCode: String) {
        val phoneNumberWithCountryCode = PhoneNumberValidator.getInstance().formatWithCountryCode(phoneNumber.contactPhoneNumber, countryCode)
        val numberWithPrefix = PhoneNumber(phoneNumberWithCountryCode, countryCode)
        val transactionContactModel = TransactionContactModel(contact, numberWithPrefix)
        if (transactionModels.size == getMaxContacts()) {
            view.showMaxContactsReached()
        } else {
            if (!transactionModels.contains(transactionContactModel)) {
                transactionModels.add(transactionContactModel)
                view.addSelectedContact(transactionContactModel)

                TransferContactsContract.View.markContactSelected(view, contact)

            } else {
                view.showContactAlreadyAdded()
            }
        }
    }

    /**
     * Cap on selected entries. addContact compares with ==, so the list stops growing at exactly
     * this size.
     */
    protected abstract fun getMaxContacts(): Int

    /**
     * Replaces the selection outright with no cap or duplicate checks, then marks each contact. A
     * null contactPerson throws at the !!.
     */
    override fun setSelectedContacts(transactionContactModels: List<TransactionContactModel>) {
        transactionModels.clear()
        transactionModels.addAll(transactionContactModels)
        view.showSelectedContacts(transactionContactModels)
        for (item in transactionContactModels) {
            TransferContactsContract.View.markContactSelected(view, item.contactPerson!!)
        }
    }

    /**
     * One contact may be selected with several numbers. After one entry is removed, the contact
     * stays marked while any other entry for it remains. The flag b is passed to the view
     * unchanged.
     */
    override fun removeContact(it: TransactionContactModel, b: Boolean) {
        transactionModels.remove(it)
        val isContactSaved = transactionModels.find { it2 ->
            it2.contactPerson == it.contactPerson
        } != null
        view.updateContactSelection(it.contactPerson!!, isContactSaved, b)
    }

    /**
     * Converting to a set first means an entry listed twice is removed only once. Each removal
     * passes false as the view flag.
     */
    override fun removeContacts(list: List<TransactionContactModel>) {
        list.toHashSet().forEach {
            removeContact(it, false)
        }
    }

    /**
     * Proceeds only when checkInternetConnection(true) returns true. The default card must exist,
     * or the !! throws.
     */
    override fun onContinueClicked() {
        if (checkInternetConnection(true)) {
            view.proceedToTransfer(transactionModels, hceCardsHolder.defaultCard()!!)
        }
    }

    override fun saveSortType(i: Int) {
        interactor.preferences().saveSortType(i)
    }

    /**
     * Contacts are reloaded only when the stream emits true. The empty handler ignores errors.
     */
    override fun checkContactsChanges() {
        val rect = interactor.hasContactsChanged()
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        subscribe(rect, {
            if (it!!) {
                interactor.reloadContacts()
            }
        }, {})
    }

    /**
     * A card qualifies if it is in the state named by the string decrypt produces and its type is
     * debit. The first match is enough to show the notice, and decrypt runs again for every card
     * tested.
     */
    override fun checkDebitCard() {
        val debitCard = hceCardsHolder.cards().firstOrNull { hceCard ->
            val decrypted = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 15, decrypted)
            HceCardUtils.isInState(hceCard, arrayOf((decrypted[0] as String).intern()))
                    && HceCardUtils.cardType(hceCard) == CardType.DEBIT
        }
        if (debitCard != null) {
            view.showDebitCardNotice()
        }
    }

    override fun checkHint() {
        if (interactor.preferences().isHintEnabled()) {
            view.showHint()
        }
    }

    /**
     * Once dismissed, the hint stays off, since nothing here sets it back to true.
     */
    override fun dismissHint() {
        interactor.preferences().setHintEnabled(false)
    }

    /**
     * Only the first search result is shown. A null or empty result reports the query as not
     * found.
     */
    override fun findContact(query: String) {
        val rect = interactor.searchContacts(query)
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        subscribe(rect, {
            if (!it.isNullOrEmpty()) view.showFoundContact(it[0]) else view.showContactNotFound(query)
        }, {})
    }

    /**
     * Without favourites the view shows alphabetic sorting whatever the saved preference is. The
     * preference itself is left unchanged.
     */
    private fun updateSortType(hasFavourites: Boolean) {
        view.showSortType(if (hasFavourites) interactor.preferences().savedSortType() else ContactsSortType.ALPHABETIC.value)
    }

    /**
     * Each validator result picks where the country code comes from: the number itself, the
     * wallet's region, or the SIM. Ambiguous prefixes go to a prefix picker and invalid numbers
     * are reported. With a null SIM code, nothing happens.
     */
    private fun validatePhoneNumber(contact: ContactPerson, phoneNumber: PhoneNumber) {
        val validator = PhoneNumberValidator.getInstance()
        when (validator.validate(phoneNumber.contactPhoneNumber)) {
            PhoneNumberValidator.Result.VALID -> addContact(contact, phoneNumber, validator.getCountryCode(phoneNumber.contactPhoneNumber))
            PhoneNumberValidator.Result.VALID_FOR_WALLET_PREFIX -> {
                // The wallet country is read through reflection. A static field is fetched, then a
                // method looked up and cached in ReflectionRegistry.methods under a fixed key is
                // invoked on it. A second cached method called on that result returns the country
                // string.
                val holder = (ReflectionRegistry.classFor('\u0000', 3360, 30) as Class<*>)
                        .getField("IconCompatParcelizer").get(null)
                val walletCountry: String
                try {
                    var getInstance = ReflectionRegistry.methods.get(1846808193)
                    if (getInstance == null) {
                        getInstance = (ReflectionRegistry.classFor('\u0000', 3390, 54) as Class<*>)
                                .getMethod("ActivityViewModelLazyKt")
                        ReflectionRegistry.methods.put(1846808193, getInstance)
                    }
                    val instance = (getInstance as Method).invoke(holder)
                    var getCountry = ReflectionRegistry.methods.get(-86497418)
                    if (getCountry == null) {
                        getCountry = (ReflectionRegistry.classFor('\u0000', 3360, 30) as Class<*>)
                                .getMethod("initViewTreeOwners")
                        ReflectionRegistry.methods.put(-86497418, getCountry)
                    }
                    walletCountry = (getCountry as Method).invoke(instance) as String
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                addContact(contact, phoneNumber, validator.getCountryCodeForRegion(walletCountry))
            }
            PhoneNumberValidator.Result.VALID_FOR_SIM_PREFIX -> {
                val simCountryCode = validator.getSimCountryCode()
                if (simCountryCode != null) {
                    addContact(contact, phoneNumber, simCountryCode)
                }
            }
            PhoneNumberValidator.Result.MATCH_MULTIPLE_PREFIXES -> view.showPrefixPicker(contact, phoneNumber)
            PhoneNumberValidator.Result.INVALID -> view.showInvalidPhoneNumber(contact, phoneNumber)
            else -> {}
        }
    }

    companion object {
        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L
        /**
         * The two add keys are XORed with KEY_MASK and cut to a char before use. The two mix keys
         * go to the round method as they are.
         */
        private const val LEFT_ADD_KEY = '\u2f63'
        private const val LEFT_MIX_KEY = '\u63df'
        private const val RIGHT_ADD_KEY = '\uac01'
        private const val RIGHT_MIX_KEY = '\u93b7'
        private val NAME_TABLE = byteArrayOf()

        // Decrypts an encrypted string in two-char blocks over 16 rounds and stores
        // its first length chars in out[0].
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecryptionCursor()
            val decrypted = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Input is consumed two chars at a time, so its length must be even or input[position
            // + 1] goes out of bounds.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                try {
                    // Each round first updates the right char from the left, then the left from
                    // the new right. Both updates use the same cached four-argument static method.
                    for (round in 0 until 16) {
                        val right = block[1]
                        val mixedLeft = (block[0].code + sum) xor
                                ((block[0].code shl 4) + (RIGHT_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLeft = block[0].code ushr 5
                        var roundMethod = ReflectionRegistry.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionRegistry.classFor('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(1430812162, roundMethod)
                        }
                        block[1] = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft,
                                RIGHT_MIX_KEY.code) as Char

                        val left = block[0]
                        val mixedRight = (block[1].code + sum) xor
                                ((block[1].code shl 4) + (LEFT_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedRight = block[1].code ushr 5
                        // This uses the same key as the first lookup, so after the first round
                        // both reads come from the cache.
                        var secondRoundMethod = ReflectionRegistry.methods.get(1430812162)
                        if (secondRoundMethod == null) {
                            secondRoundMethod = (ReflectionRegistry.classFor('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(1430812162, secondRoundMethod)
                        }
                        block[0] = (secondRoundMethod as Method).invoke(null, left.code, mixedRight, shiftedRight,
                                LEFT_MIX_KEY.code) as Char
                        sum -= 40503
                    }
                    decrypted[cursor.position] = block[0]
                    decrypted[cursor.position + 1] = block[1]
                    // The advance method is found by a name from decodeName and cached under its
                    // key. It receives the cursor twice, and the loop relies on it moving position
                    // forward in order to end.
                    var advance = ReflectionRegistry.methods.get(-1313859182)
                    if (advance == null) {
                        val cursorClass = ReflectionRegistry.classFor('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val lengthSeed: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, lengthSeed.toShort(), (lengthSeed - 1).toByte(), name)
                        advance = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept. A length larger than the input size throws.
            out[0] = String(decrypted, 0, length)
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            // As called from decrypt, seed and lengthSeed are 0, so size is 1 - 0 * 4 = 1. One
            // byte is written and the loop returns before reading the table.
            var index = offsetSeed + 4
            var value = 72 - seed * 4
            val table = NAME_TABLE
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // same as the String(byte[], hibyte = 0) constructor
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry, starting at
                // index offsetSeed + 5.
                index++
                val step = table[index]
                current++
                value += step
            }
        }
    }

}
