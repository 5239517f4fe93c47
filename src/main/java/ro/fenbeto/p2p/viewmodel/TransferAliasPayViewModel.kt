/*
 * Drives a phone-alias payment screen: it validates and formats a typed or passed-in phone number,
 * looks up the accounts tied to that alias, and builds an outbound transaction to navigate with.
 * Navigation data read in onCreate and onResume becomes state updates or events. handleEvent
 * reacts to each event type by updating the view state through setState, calling a use case, or
 * emitting an effect. A successful PhoneNumberChanged validation stores the international form in
 * internationalPhoneNumber, which the later account lookup sends, so validation has to finish
 * before that lookup. Bundle keys and the default region come from decryptString, which calls
 * helper methods resolved by reflection and cached by id.
 */
package ro.fenbeto.p2p.viewmodel

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.util.Locale
import o.CapturePresenterstartLivenessProcessing2
import o.CaptureValidationBubblePresenter_Factory
import o.CipherSpiISO9796d1Padding
import o.InternalDocSide
import com.telreno.network.error.NoInternetConnectionError
import o.OnFailureApiError
import o.PKIXCRLStoreSelectorBuilder
import o.RetryWorkflowViewDescriptorStringResIdsCreator
import o.accesschangeCameraState
import o.forResidencePermit
import o.getCom
import o.getDg9
import o.getExperimentalFeaturesannotations
import o.getMRZResultonfido_capture_sdk_core_release
import o.getMaxSize
import o.getOriginalDocumentPresentannotations
import o.getParcelableFromBundle
import o.handleOneOffUIEvent
import o.isOnlyOneDocAvailable
import o.launchSelfieFragmentAndObserveResult
import o.launchSelfieLegacyAndObserveResult
import o.nativeLoadPage
import o.setIssuingDistributionPointEnabled
import o.startBarcodeProcessingTimeout
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * The three use cases are constructor-injected, and each one is given this view model so it can
 * read and replace the current state through its callback; the three type arguments are the state,
 * event and effect types used below.
 */
class TransferAliasPayViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val validatePhoneNumberUseCase: NoInternetConnectionError,
    private val getAliasPayUseCase: launchSelfieFragmentAndObserveResult,
    private val checkForNetworkUseCase: RetryWorkflowViewDescriptorStringResIdsCreator
) : ComposeViewModel<setIssuingDistributionPointEnabled,
        PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer,
        PKIXCRLStoreSelectorBuilder.IconCompatParcelizer>() {

    /**
     * Holds an empty string until a PhoneNumberChanged validation succeeds, and is sent as the
     * alias by the account lookup event, so a lookup before any valid number sends an empty alias.
     */
    internal var internationalPhoneNumber: String = ""

    override fun setInitialState(): setIssuingDistributionPointEnabled {
        return setIssuingDistributionPointEnabled(0.toByte())
    }

    override fun onCreate() {
        super.onCreate()

        // Clears pickContactErrorMessage before any navigation data is applied, so a stale
        // contact-picker error is not shown on a fresh screen.
        handleEvent(PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.ActivityViewModelLazyKt)

        // The same bundle key is read first as a boolean and then as a parcelable; the boolean
        // becomes isReadOnly in the state below.
        val shouldClearPhoneNumber = getNavData().getBoolean(
            decryptString(23, '\u0000', 2).intern()
        )

        getNavData().getParcelableFromBundle<InstantPaymentModel>(
            decryptString(23, '\u0000', 2).intern()
        )?.also {
            // Missing optional fields fall back to false or an empty list, so the state never
            // holds nulls for these four flags and lists.
            setState {
                read(
                    isReadOnly = shouldClearPhoneNumber,
                    disableAliasSwitch = it.disableAliasSwitch ?: false,
                    bTRXPhoneNumber = it.isBtrxPhoneNumber() ?: false,
                    accountsList = it.ibanList ?: emptyList()
                )
            }
            // The passed alias number goes through the same PhoneNumberChanged path as typed
            // input, so it is trimmed, filtered and validated in the same way.
            setEvent(
                PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.PhoneNumberChanged(
                    it.aliasPhoneNumber.orEmpty()
                )
            )
        }

        // Removing the key means a later onCreate with the same navigation data does not apply the
        // model or the phone number a second time.
        getNavData().remove(decryptString(23, '\u0000', 2).intern())

        getNavData().getParcelableFromBundle<InstantPaymentModel>(
            decryptString(32, '\u9109', 25).intern()
        )?.also {
            setState {
                read(cancelModel = it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A string left in the navigation data, for example by a screen returned from, is turned
        // into an IconCompatParcelizer event and then removed, so each value is handled only once
        // even though onResume runs again.
        getNavData().getString(
            decryptString(27, '\u0000', 57).intern()
        )?.also {
            setEvent(PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.IconCompatParcelizer(it))
            getNavData().remove(decryptString(27, '\u0000', 57).intern())
        }
    }

    override fun handleEvent(event: PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer) {
        super.handleEvent(event)

        when {
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.PhoneNumberChanged -> {

                // normalizes the typed text and keeps at most MAX_PHONE_NUMBER_LENGTH characters
                val phoneNumberTrimmedText: String = getMaxSize.ActivityViewModelLazyKt(
                    startBarcodeProcessingTimeout.viewModelsdefault(
                        (accesschangeCameraState.read(
                            arrayOf<Any?>(event.RemoteActionCompatParcelizer()),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                    ),
                    MAX_PHONE_NUMBER_LENGTH
                )

                // any character other than a letter or a digit rejects the input
                if (phoneNumberTrimmedText.any { !it.isLetterOrDigit() }) {
                    // This returns from handleEvent as a whole, leaving the state unchanged, so an
                    // input with a space or a symbol is ignored rather than shown as invalid.
                    return
                }

                // The selected country passed for validation is derived by the formatter from the
                // country held in the current view state, not from the typed number.
                val handler: OnFailureApiError =
                    OnFailureApiError(
                        phoneNumber = phoneNumberTrimmedText,
                        selectedCountry = nativeLoadPage.goalCompletionException.ActivityViewModelLazyKt()
                            .write(viewState.read().IconCompatParcelizer().viewModels())
                    )

                // The lambda runs only when validation produces a success event, and the state it
                // returns replaces the current one.
                validatePhoneNumberUseCase.RemoteActionCompatParcelizer(
                    viewModel = this,
                    alias = handler
                ) { currentState, successEvent ->
                    val phoneNumberFormatter = nativeLoadPage.goalCompletionException.ActivityViewModelLazyKt()
                    val countryData = viewState.read().IconCompatParcelizer()
                    // The number is formatted in INTERNATIONAL format against the upper-cased ISO
                    // code of the selected country, so a lower-case code from the country data
                    // still matches.
                    val formattedNumber = phoneNumberFormatter
                        .IconCompatParcelizer(
                            phoneNumber = phoneNumberTrimmedText,
                            numberCountryIso = (getExperimentalFeaturesannotations.write(
                                arrayOf<Any?>(countryData),
                                574377831,
                                -574377831,
                                System.identityHashCode(countryData)
                            ) as String).uppercase(Locale.ROOT),
                            numberFormat = getMRZResultonfido_capture_sdk_core_release.read.INTERNATIONAL
                        )

                    // A null result from the formatter is stored as an empty string, which the
                    // account lookup then sends as the alias.
                    internationalPhoneNumber =
                        startBarcodeProcessingTimeout.viewModelsdefault(formattedNumber.orEmpty())

                    val phoneNumberInfo = handleOneOffUIEvent(phoneNumberTrimmedText, false)

                    // Besides the success event and the parsed number info, a successful
                    // validation always sets aliasSwitchState to true.
                    currentState.read(
                        successEvent,
                        isOnlyOneDocAvailable(phoneNumberInfo),
                        aliasSwitchState = isOnlyOneDocAvailable(true)
                    )
                }
            }
            // Only disableAliasSwitch changes here; every other state field is kept.
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.invoke -> {
                setState {
                    read(
                        disableAliasSwitch = event.write
                    )
                }
            }
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.ActivityViewModelLazyKt -> {
                setState {
                    read(
                        pickContactErrorMessage = null
                    )
                }
            }
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.read -> {
                // The alias lookup runs only when both checks on the network state pass; otherwise
                // nothing is requested and the state stays as it was.
                checkForNetworkUseCase.RemoteActionCompatParcelizer(viewModel = this) { networkState ->
                    if (isOnlyOneDocAvailable.IconCompatParcelizer(networkState) &&
                        networkState.write()
                    ) {
                        // The identity mapper passes the lookup result on unchanged, and the
                        // callback stores it as accountsData.
                        getAliasPayUseCase.RemoteActionCompatParcelizer(
                            viewModel = this,
                            payParam = launchSelfieLegacyAndObserveResult(internationalPhoneNumber),
                            { it }
                        ) { currentState, aliasPayResult ->
                            currentState.read(accountsData = aliasPayResult)
                        }
                    }
                }
            }
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.write -> {
                // The cast throws a ClassCastException when the phone number held in the state is
                // not a handleOneOffUIEvent, so this event expects a validated number to be in the
                // state already.
                val contactPerson = getContactPerson(
                    (viewState.read().write().write() as handleOneOffUIEvent).ActivityViewModelLazyKtviewModels2()
                )

                val docSide = InternalDocSide.ActivityViewModelLazyKt.read()
                // When no card is returned, the event does nothing: no transaction is built and no
                // effect is emitted.
                val card = InternalDocSide.IconCompatParcelizer(
                    arrayOf<Any?>(docSide),
                    -579652463,
                    579652465,
                    System.identityHashCode(docSide)
                ) as MatrixHCECard?

                if (card != null) {
                    var transaction = OutboundTransactionModel(card)

                    val contactPhoneNumber =
                        (viewState.read().write().write() as handleOneOffUIEvent).ActivityViewModelLazyKtviewModels2()
                    val countryData = viewState.read().IconCompatParcelizer()
                    // The contact list is replaced by one entry that pairs the looked-up contact
                    // with the state's phone number and the country code of the selected country.
                    transaction.contactPersons = mutableListOf(
                        TransactionContactModel(
                            personContact = contactPerson,
                            pickedPhoneNumber = PhoneNumber(
                                contactPhoneNumber = contactPhoneNumber,
                                countryCode = getExperimentalFeaturesannotations.write(
                                    arrayOf<Any?>(countryData),
                                    574377831,
                                    -574377831,
                                    System.identityHashCode(countryData)
                                ) as String
                            )
                        )
                    )

                    transaction.currency = forResidencePermit.RON

                    // An existing transfer detail is kept, and a default one is created only when
                    // none is set yet.
                    if (transaction.transferDetail.get() == null) {
                        transaction.transferDetail.set(
                            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                                CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setContentInsetsAbsolute
                            )
                        )
                    }

                    // The transaction reaches the next screen only through this effect, not
                    // through the view state.
                    setEffect {
                        TransferAliasPayUiEffect.LaunchNavigationFragment(transaction)
                    }
                }
            }
            // The validation country comes from the number itself, and if the formatter gives an
            // empty string the default region is used, so a number without a recognisable prefix
            // is still checked.
            event is PKIXCRLStoreSelectorBuilder.RemoteActionCompatParcelizer.IconCompatParcelizer -> {
                validatePhoneNumberUseCase.RemoteActionCompatParcelizer(
                    viewModel = this,
                    alias = OnFailureApiError(
                        phoneNumber = event.RemoteActionCompatParcelizer(),
                        selectedCountry = nativeLoadPage.goalCompletionException.ActivityViewModelLazyKt()
                            .read(
                                event.RemoteActionCompatParcelizer()
                            ).let { selectedCountry ->
                                if (selectedCountry == "") {
                                    // When the formatter has no default region of its own,
                                    // DEFAULT_PHONE_REGION from the companion is used.
                                    nativeLoadPage.goalCompletionException.ActivityViewModelLazyKt()
                                        .ActivityViewModelLazyKt() ?: DEFAULT_PHONE_REGION
                                } else {
                                    nativeLoadPage.goalCompletionException.ActivityViewModelLazyKt()
                                        .read(
                                            event.RemoteActionCompatParcelizer()
                                        )
                                }
                            }
                    )
                ) { currentState, successEvent ->
                    currentState.read(
                        successEvent,
                        isOnlyOneDocAvailable(handleOneOffUIEvent(event.RemoteActionCompatParcelizer(), false))
                    )
                }
            }
            else -> {}
        }
    }

    private fun getContactPerson(
        phoneNumber: String
    ): ContactPerson =
        try {
            // If the first lookup throws a SecurityException, the second lookup is called with the
            // same phone number and argument, so the caller always gets a ContactPerson or any
            // other exception.
            CipherSpiISO9796d1Padding().RemoteActionCompatParcelizer(
                phoneNumber,
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                    CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.Nexus4AndroidLTargetAspectRatioQuirk
                )
            )
        } catch (e: SecurityException) {
            CipherSpiISO9796d1Padding().ActivityViewModelLazyKt(
                phoneNumber,
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                    CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.Nexus4AndroidLTargetAspectRatioQuirk
                )
            )
        }.apply {
            // The given number is set as the contact's main number whenever that number object
            // exists, whichever lookup produced the contact.
            mainPhoneNumber?.setContactPhoneNumber(phoneNumber)
        }

    companion object {
        private val encryptedChars: CharArray = charArrayOf()
        private const val CIPHER_SEED = 7112411264801194159L
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Fifteen is the longest number length the E.164 standard allows, and PhoneNumberChanged
         * truncates typed text to it.
         */
        const val MAX_PHONE_NUMBER_LENGTH = 15

        @JvmField
        val DEFAULT_PHONE_REGION: String = decryptString(2, '\u0000', 0).intern()

        val defaultCountryDataModel = getExperimentalFeaturesannotations()

        /**
         * Decodes [length] characters of [encryptedChars] starting at [offset],
         * using reflectively resolved helpers and the given [key].
         */
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // The cursor object's field is the loop index for both passes, and each step forward
            // goes through advanceCursor instead of a plain increment.
            val cursor = getCom()
            val decoded = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                val encodedChar = encryptedChars[cursor.ActivityViewModelLazyKt + offset]

                val charValue = try {
                    // Each reflected method is cached under a fixed integer id, so the class
                    // lookup and getMethod happen only on the first call, and later calls reuse
                    // the stored Method.
                    var charToLong = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (charToLong == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        charToLong = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, charToLong)
                    }
                    (charToLong as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception.
                    throw e.cause ?: e
                }

                val transformed = try {
                    var transform = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (transform == null) {
                        transform = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, transform)
                    }
                    (transform as Method).invoke(null, charValue, index.toLong(), CIPHER_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                decoded[index] = transformed
                advanceCursor(cursor)
            }

            // A second pass narrows each decoded Long to an Int and then to a Char, keeping only
            // its low 16 bits.
            val chars = CharArray(decoded.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                chars[cursor.ActivityViewModelLazyKt] = decoded[cursor.ActivityViewModelLazyKt].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // moves the cursor of decryptString one position forward through a reflectively resolved helper
        private fun advanceCursor(cursor: getCom) {
            // Takes the same cached-reflection path as decryptString, passing the cursor as both
            // arguments.
            try {
                var advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                if (advance == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    advance = owner.getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // builds the name of a reflectively called helper from methodNameBytes
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Int, positionSeed: Int): String {
            val source = methodNameBytes
            // For example, seeds (0, 0, 0) give a length of 1 and a single byte of 112, and seeds
            // (0, 1, 0) give a single byte of 116; with a length of 1 the loop returns before it
            // reads methodNameBytes.
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 4 + 112
            var position = positionSeed * 3 + 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                index++
                if (index == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // For longer names, each later byte is the previous value minus the next entry of
                // methodNameBytes, starting at position positionSeed * 3 + 4.
                value -= source[position]
                position++
            }
        }
    }
}
