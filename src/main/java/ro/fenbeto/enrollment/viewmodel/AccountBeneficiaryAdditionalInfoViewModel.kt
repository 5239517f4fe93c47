/*
 * Holds the form state for one beneficiary's bank details (bank name, identifier code, account,
 * routing codes, countries, address, display name), fills it from a parcelable model in onCreate
 * and from values handed back through navData in onResume. User edits arrive as Event objects in
 * handleEvent, which writes them into the state through setState copies. The list, validation,
 * save, update and network events pass the work to injected use cases, which report back through
 * callbacks. Save and update both build a BeneficiaryBankInfo from the current viewState, so they
 * send whatever earlier events wrote. The companion object builds its USD, USA, UAE and AE strings
 * at class load from encoded arrays, after initKeys has set the keys the decoders read.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.util.Locale
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import shared.AccountBeneficiaryAdditionalInfoContract.Effect
import shared.AccountBeneficiaryAdditionalInfoContract.Event
import shared.AccountBeneficiaryAdditionalInfoState
import shared.BeneficiaryAccountType
import shared.BeneficiaryBankInfo
import shared.BeneficiaryFlow
import o.alt1.CharDecoderState
import shared.CheckForNetworkUseCase
import shared.DataState
import common.GetBeneficiariesAccountsListUseCase
import shared.Injectable
import shared.InputError
import shared.InputField
import shared.PairDecoderState
import shared.ParcelableHelper
import shared.ReflectionCache
import shared.SaveAccountBeneficiaryParams
import shared.SaveAccountBeneficiaryUseCase
import shared.StringDispatcher
import shared.UpdateAccountBeneficiaryParams
import shared.UpdateAccountBeneficiaryUseCase
import shared.ValidateIbanForeignCurrencyUseCase
import shared.ValidateIbanParams

/**
 * The view model passes itself as the first argument to every use case's execute call, along with
 * the params and callbacks each event needs.
 */
class AccountBeneficiaryAdditionalInfoViewModel @Injectable constructor(
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val saveAccountBeneficiaryUseCase: SaveAccountBeneficiaryUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val updateAccountBeneficiaryUseCase: UpdateAccountBeneficiaryUseCase,
) : ComposeViewModel<AccountBeneficiaryAdditionalInfoState, Event, Effect>() {

    /**
     * Every field starts at its default. onCreate and onResume then overwrite the fields for which
     * navigation supplied values.
     */
    override fun setInitialState() = AccountBeneficiaryAdditionalInfoState()

    /**
     * If navData has no parcelable under the decoded key, the whole block is skipped and the state
     * keeps its defaults. Each setState below copies the state and changes one group of fields.
     */
    override fun onCreate() {
        super.onCreate()
        navData.getParcelable<Parcelable>(decodeChars(charArrayOf(), 0, charArrayOf(), '\u6a26', charArrayOf()))
            ?.let {
                // The unwrapped value is cast without a check, so any other type throws a
                // ClassCastException here and the remaining fields are not filled.
                val beneficiaryInfoModel = ParcelableHelper.unwrap(it) as AccountBeneficiaryInfoModel
                setState {
                    copy(accountBeneficiaryInfo = DataState(beneficiaryInfoModel))
                }
                // These three fields use plain let rather than ?.let, so they are copied even when
                // null. The fields further down use ?.let and keep their earlier values when the
                // model field is null.
                beneficiaryInfoModel.shouldSaveBeneficiary.let { shouldSaveBeneficiary ->
                    setState {
                        copy(shouldSaveBeneficiary = DataState(shouldSaveBeneficiary))
                    }
                }

                beneficiaryInfoModel.beneficiaryUuid.let { beneficiaryUuid ->
                    setState {
                        copy(beneficiaryUuid = DataState(beneficiaryUuid))
                    }
                }

                beneficiaryInfoModel.beneficiaryFlow.let { beneficiaryFlow ->
                    setState {
                        copy(beneficiaryFlow = DataState(beneficiaryFlow))
                    }
                }

                // Each external validation value overwrites its input only when it is non-null.
                beneficiaryInfoModel.externalIbanBicValidation.beneficiaryCountry?.let { beneficiaryCountry ->
                    setState {
                        copy(beneficiaryCountryInput = DataState(InputField(beneficiaryCountry)))
                    }
                }
                beneficiaryInfoModel.externalIbanBicValidation.beneficiaryBankBic?.let { beneficiaryBankBic ->
                    setState {
                        copy(beneficiaryBankIdentityCodeInput = DataState(InputField(beneficiaryBankBic)))
                    }
                }
                beneficiaryInfoModel.externalIbanBicValidation.beneficiaryBankName?.let { beneficiaryBankName ->
                    setState {
                        copy(beneficiaryBankNameInput = DataState(InputField(beneficiaryBankName)))
                    }
                }
                beneficiaryInfoModel.externalIbanBicValidation.beneficiaryBankCountry?.let { beneficiaryBankCountry ->

                    setState {
                        // This compares the model's bankCountryCode to the enrolled account's
                        // currency code exactly, including case. BankCountryChanged makes the same
                        // comparison but ignores case.
                        copy(
                            beneficiaryBankCountryInput = DataState(InputField(beneficiaryBankCountry)),
                            isAccountAndBankCurrencySame = beneficiaryInfoModel.externalIbanBicValidation.bankCountryCode == beneficiaryInfoModel.currentAccountEnrolled.currencyCode
                        )
                    }
                }
                beneficiaryInfoModel.aliasText?.let { alias ->
                    setState {
                        copy(
                            displayNameInput = DataState(InputField(alias)),
                        )
                    }
                }

                beneficiaryInfoModel.externalIbanBicValidation.beneficiaryAddress?.let { address ->
                    setState {
                        copy(
                            beneficiaryAddressInput = DataState(InputField(address)),
                        )
                    }
                }

                // This writes the same shouldSaveBeneficiary value again, this time through
                // handleEvent, so super.handleEvent also sees the event.
                handleEvent(Event.ShouldSaveBeneficiaryChanged(beneficiaryInfoModel.shouldSaveBeneficiary))
            }
    }

    /**
     * Three navData entries are read here. Each one is removed after it is read, so a returned
     * value is applied once and not again on a later resume.
     */
    override fun onResume() {
        super.onResume()
        navData.getString(
            decodeShifted(29, charArrayOf(), 74.toByte()),
        )
            ?.let { beneficiaryCountryName ->
                // The country is only skipped when it is unchanged and the flag on the current input is set
                if (beneficiaryCountryName != viewState.value.beneficiaryCountryInput.data.text ||
                    viewState.value.beneficiaryCountryInput.data.let { countryInput ->
                        !(InputField.dispatch(
                            arrayOf<Any?>(countryInput),
                            -675104041,
                            675104042,
                            System.identityHashCode(countryInput),
                        ) as Boolean)
                    }
                ) {
                    // isAddressRequired is recomputed every time the country is applied. It
                    // becomes true only when the enrolled currency equals USD, and any other
                    // currency sets it back to false.
                    setState {
                        val isUSD = viewState.value.accountBeneficiaryInfo.data.currentAccountEnrolled.currencyCode == USD

                        copy(
                            beneficiaryCountryInput = DataState(InputField(beneficiaryCountryName)),
                            isAddressRequired = isUSD,
                        )
                    }
                }
                // The removal is inside let, so it runs only when a country name was present.
                navData.remove(decodeShifted(29, charArrayOf(), 74.toByte()))
            }

        // Any bank name handed back replaces the current one unconditionally, with no comparison.
        navData.getString(
            decodeShifted(36, charArrayOf(), 63.toByte()),
        )?.let { beneficiaryBankName ->
            setState {
                copy(
                    beneficiaryBankNameInput = DataState(InputField(beneficiaryBankName)),
                )
            }
            navData.remove(decodeShifted(36, charArrayOf(), 63.toByte()))
        }

        // The boolean is read and then removed before it is tested, so the next resume reads it
        // afresh.
        val cameraStatus = getNavData().getBoolean(
            decodeShifted(43, charArrayOf(), 76.toByte()),
        )
        navData.remove(
            decodeShifted(43, charArrayOf(), 76.toByte()),
        )
        // Beneficiaries are reloaded only when the boolean read above is false.
        if (!cameraStatus) {
            handleEvent(Event.LoadBeneficiaries)
        }
    }

    /**
     * super.handleEvent runs before this class's own handling for every event. Events not listed
     * below fall through to Unit and change nothing here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadBeneficiaries -> {
                // isSuccess accepts every result. onWorking derives the new state from the current
                // state and the returned list, clearing the loading and save-in-progress flags and
                // enabling the save button in the same copy.
                getBeneficiariesAccountsListUseCase.execute(
                    this,
                    isSuccess = { true },
                    onWorking = { state, beneficiaryAccounts ->
                        state.copy(
                            isLoading = DataState(false),
                            beneficiaryFlow = DataState(
                                if (checkBeneficiaryAlreadySaved(
                                        beneficiaryAccounts.data,
                                        state.beneficiaryBankAccountInput.data.text,
                                    )
                                ) {
                                    // For example, if the list holds an entry whose iban equals
                                    // the bank account text, the flow becomes SAVED_BENEFICIARY
                                    // and beneficiaryUuid takes that entry's accountUuid. With no
                                    // match, the flow is STANDARD and the uuid is "".
                                    BeneficiaryFlow.SAVED_BENEFICIARY
                                } else {
                                    BeneficiaryFlow.STANDARD
                                },
                            ),
                            isSaveInProgress = DataState(false),
                            beneficiaryUuid = DataState(
                                getBeneficiaryUuid(
                                    beneficiaryAccounts.data,
                                    state.beneficiaryBankAccountInput.data.text,
                                ),
                            ),
                            isSaveButtonEnabled = DataState(true)
                        )
                    },
                )
            }

            is Event.SaveBeneficiary -> {
                // The enrolled currency code goes first, followed by the field texts. Bank account
                // and routing code are passed as entered. The other text fields each pass through
                // StringDispatcher.dispatch and are converted with toString. An empty string and
                // BeneficiaryAccountType.STANDARD are fixed in the same positions for every save.
                saveAccountBeneficiaryUseCase.execute(
                    this,
                    SaveAccountBeneficiaryParams(
                        BeneficiaryBankInfo(
                            viewState.value.accountBeneficiaryInfo.data.currentAccountEnrolled.currencyCode,
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryBankNameInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryBankIdentityCodeInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            viewState.value.beneficiaryBankAccountInput.data.text,
                            viewState.value.beneficiaryRoutingCodeInput.data.text,
                            "",
                            BeneficiaryAccountType.STANDARD,
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryBankCountryInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryCountryInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryAddressInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.displayNameInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                            (StringDispatcher.dispatch(
                                arrayOf<Any?>(viewState.value.beneficiaryLocalRoutingCodeInput.data.text),
                                -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                            ) as CharSequence).toString(),
                        ),
                    ),
                )
            }

            is Event.UpdateBeneficiary -> {
                // The update puts the stored beneficiaryUuid in the first position, where the save
                // event puts the currency code. The remaining arguments follow the same order and
                // the same dispatch step.
                val beneficiaryUuid = viewState.value.beneficiaryUuid.data

                val updatedBeneficiary = BeneficiaryBankInfo(
                    beneficiaryUuid,
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryBankNameInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryBankIdentityCodeInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    viewState.value.beneficiaryBankAccountInput.data.text,
                    viewState.value.beneficiaryRoutingCodeInput.data.text,
                    "",
                    BeneficiaryAccountType.STANDARD,
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryBankCountryInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryCountryInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryAddressInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.displayNameInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                    (StringDispatcher.dispatch(
                        arrayOf<Any?>(viewState.value.beneficiaryLocalRoutingCodeInput.data.text),
                        -1395371703, 1395371705, System.currentTimeMillis().toInt(),
                    ) as CharSequence).toString(),
                )

                // The update call takes only the BeneficiaryBankInfo built above.
                // shouldSaveBeneficiary and the flow are not part of it.
                updateAccountBeneficiaryUseCase.execute(
                    this,
                    UpdateAccountBeneficiaryParams(updatedBeneficiary)
                )
            }

            is Event.CheckNetwork -> {
                // Only the use case is invoked here. Any result reaches this view model through
                // that use case, not through this branch.
                checkForNetworkUseCase.execute(this)
            }

            is Event.BankAccountChanged -> {
                // The account input is replaced by a new InputField built from the text alone.
                setState {
                    copy(
                        beneficiaryBankAccountInput = DataState(InputField(event.beneficiaryBankAccount)),
                    )
                }
            }

            is Event.ShouldSaveBeneficiaryChanged -> {
                setState {
                    copy(shouldSaveBeneficiary = DataState(event.shouldSaveBeneficiary))
                }
            }

            is Event.CountryChanged -> {
                // The bank country code from the event is stored as given, not wrapped in a
                // DataState like the country input beside it.
                setState {
                    copy(
                        beneficiaryCountryInput = DataState(InputField(event.beneficiaryCountryInput)),
                        beneficiaryBankCountryCodeInput = event.beneficiaryBankCountryCode,
                    )
                }
            }

            is Event.BankCountryChanged -> {
                setState {
                    // An empty beneficiary country in the event hides nothing: for "" the country
                    // input is shown, while for any non-empty value it is hidden as autofilled.
                    val isCountryAutofilled = event.beneficiaryCountryInput.isNotEmpty()

                    copy(
                        beneficiaryBankCountryInput = DataState(InputField(event.beneficiaryBankCountryInput)),
                        isBeneficiaryCountryInputVisible = isCountryAutofilled.not(),
                        beneficiaryCountryInput = DataState(InputField(event.beneficiaryCountryInput)),
                        isAccountAndBankCurrencySame = viewState.value.accountBeneficiaryInfo.data.currentAccountEnrolled.currencyCode.equals(
                            event.beneficiaryBankCountryCode,
                            ignoreCase = true,
                        ),
                    )
                }
            }

            is Event.DisplayNameChanged -> {
                // This event and AddressChanged carry ready-built DataState values, which are
                // assigned as they are.
                setState { copy(displayNameInput = event.displayName) }
            }

            is Event.AddressChanged -> {
                setState { copy(beneficiaryAddressInput = event.address) }
            }

            is Event.InvalidSwift -> {
                setState {
                    // The routing text is read from viewState.value and kept unchanged. Only the
                    // INVALID_SWIFT error is attached.
                    val routingCode = viewState.value.beneficiaryRoutingCodeInput.data.text
                    copy(
                        beneficiaryRoutingCodeInput = DataState(
                            InputField(routingCode, true, error = InputError.INVALID_SWIFT),
                        ),
                    )
                }
            }

            is Event.ValidateBank -> {
                // The IBAN path sends the account text with a null third argument. The other path
                // sends null for the account and the routing code text instead, so each validation
                // sees exactly one identifier.
                if (event.isIbanValidation) {
                    // isSuccess accepts every result here, so toEffect emits ValidationSucceeded
                    // with the current shouldSaveBeneficiary value and the validation's payment
                    // options and info.
                    validateIbanForeignCurrencyUseCase.execute(
                        this,
                        ValidateIbanParams(
                            viewState.value.currentBeneficiaryInfo.currentAccountEnrolled.currencyCode,
                            viewState.value.beneficiaryBankAccountInput.data.text,
                            null,
                        ),
                        isSuccess = { true },
                        toEffect = { validationResult ->
                            Effect.ValidationSucceeded(
                                viewState.value.shouldSaveBeneficiary.data,
                                validationResult.data.validation?.allowInstantPayment,
                                validationResult.data.validation?.allowedChargeWhom,
                                validationResult.data.info,
                            )
                        },
                        onData = { validationResult ->
                            setState {
                                // orEmpty writes "" when either the validation or its BIC is null,
                                // so a missing BIC clears the identifier code input.
                                copy(
                                    beneficiaryBankIdentityCodeInput = DataState(
                                        InputField(validationResult.data.validation?.beneficiaryBankBic.orEmpty()),
                                    ),
                                )
                            }
                        },
                    )
                } else {
                    val validationParams = ValidateIbanParams(
                        viewState.value.currentBeneficiaryInfo.currentAccountEnrolled.currencyCode,
                        null,
                        viewState.value.beneficiaryRoutingCodeInput.data.text,
                    )
                    // Once a result has finished loading and the DataState.dispatch check returns
                    // false, isSuccess and isError give opposite answers. Before that point both
                    // return false, so neither path fires for an unfinished result.
                    validateIbanForeignCurrencyUseCase.execute(
                        this,
                        validationParams,
                        // Succeeds when the bank country returned by the validation matches the selected country
                        isSuccess = { validationResult ->
                            if (!validationResult.isLoading &&
                                !(DataState.dispatch(
                                    arrayOf<Any?>(validationResult),
                                    324526967,
                                    -324526966,
                                    System.identityHashCode(validationResult),
                                ) as Boolean)
                            ) {
                                // Both sides are lowercased with Locale.ROOT before comparing, so
                                // a bank country of "Germany" matches a typed "GERMANY".
                                val bankCountry = validationResult.data.validation?.beneficiaryBankCountry?.lowercase(Locale.ROOT)
                                val country = viewState.value.beneficiaryCountryInput.data.text.lowercase(Locale.ROOT)
                                bankCountry == country
                            } else {
                                false
                            }
                        },
                        isError = { validationResult ->
                            if (!validationResult.isLoading &&
                                !(DataState.dispatch(
                                    arrayOf<Any?>(validationResult),
                                    324526967,
                                    -324526966,
                                    System.identityHashCode(validationResult),
                                ) as Boolean)
                            ) {
                                // A missing validation or bank country gives null here. Null never
                                // equals the non-null lowercased input, so that case counts as an
                                // error.
                                val bankCountry = validationResult.data.validation?.beneficiaryBankCountry?.lowercase(Locale.ROOT)
                                val country = viewState.value.beneficiaryCountryInput.data.text.lowercase(Locale.ROOT)
                                bankCountry != country
                            } else {
                                false
                            }
                        },
                        toEffect = { validationResult ->
                            Effect.ValidationSucceeded(
                                viewState.value.shouldSaveBeneficiary.data,
                                validationResult.data.validation?.allowInstantPayment,
                                validationResult.data.validation?.allowedChargeWhom,
                                validationResult.data.info,
                            )
                        },
                        onData = { validationResult ->
                            setState {
                                // On this path onData fills the bank name, whereas the IBAN path
                                // fills the BIC.
                                copy(
                                    beneficiaryBankNameInput = DataState(
                                        InputField(validationResult.data.validation?.beneficiaryBankName.orEmpty()),
                                    ),
                                )
                            }
                        },
                        onErrorState = { state, _ ->
                            val country = viewState.value.beneficiaryCountryInput.data.text
                            state.copy(
                                beneficiaryCountryInput = DataState(
                                    InputField(country, true, error = InputError.INVALID_BIC_COUNTRY),
                                ),
                            )
                        },
                    )
                }
            }

            is Event.SaveStatusChanged -> {
                // Any status the event carries replaces the stored one. ClearSaveStatus below
                // resets it to null.
                setState {
                    copy(saveOperationStatus = event.status)
                }
            }

            is Event.ClearSaveStatus -> {
                setState {
                    copy(saveOperationStatus = null)
                }
            }

            is Event.ClearErrors -> {
                setState {
                    copy(beneficiaryRoutingCodeInput = beneficiaryRoutingCodeInput)
                }
            }

            else -> Unit
        }
    }

    /**
     * This scans the list in order and returns true at the first entry whose iban equals the
     * account text exactly. Case and spacing must match. An empty list returns false, as does no
     * match.
     */
    private fun checkBeneficiaryAlreadySaved(
        beneficiariesList: List<BeneficiariesAccountModel>,
        beneficiaryAccount: String,
    ): Boolean {
        if (beneficiariesList.isEmpty()) {
            return false
        } else {
            for (beneficiaryAccountModel in beneficiariesList) {
                if (beneficiaryAccountModel.iban == beneficiaryAccount) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * This returns the accountUuid of the first entry whose iban equals the account text, or ""
     * when that uuid is null. If nothing matches it also returns "", so callers cannot tell a null
     * uuid from no match.
     */
    private fun getBeneficiaryUuid(
        beneficiariesList: List<BeneficiariesAccountModel>,
        beneficiaryAccount: String,
    ): String {
        for (beneficiaryAccountModel in beneficiariesList) {
            if (beneficiaryAccountModel.iban == beneficiaryAccount) {
                return beneficiaryAccountModel.accountUuid.orEmpty()
            }
        }
        return ""
    }

    private fun isUsdAndRoutingCompleted(
        accountEnrolledCurrency: String?,
        beneficiaryBankCountry: String?,
        routingNumberParams: InputField,
        swift: String,
    ): Boolean {
        return accountEnrolledCurrency == USD && beneficiaryBankCountry == USA &&
            routingNumberParams.text.isNotEmpty() &&
            !(InputField.dispatch(
                arrayOf<Any?>(routingNumberParams),
                -675104041,
                675104042,
                System.identityHashCode(routingNumberParams),
            ) as Boolean) &&
            swift.isEmpty()
    }

    /**
     * The public constants are length limits. The private fields hold decoding keys that initKeys
     * fills.
     */
    companion object {
        /**
         * MIN_BANK_NAME_LENGTH and MAX_BANK_NAME_LENGTH, like MIN_SWIFT_LENGTH and
         * MAX_SWIFT_LENGTH, are paired bounds. ROUTING_LENGTH is a single fixed length.
         */
        const val MAX_BANK_NAME_LENGTH = 70
        const val MAX_BENEFICIARY_ADDRESS_LENGTH = 70
        const val MAX_SWIFT_LENGTH = 11
        const val MAX_TRANSFER_SCOPE = 3
        const val MIN_BANK_NAME_LENGTH = 3
        const val MIN_SWIFT_LENGTH = 8
        const val ROUTING_LENGTH = 9

        /**
         * These keys are read by decodeChars and decodeShifted. pairTable stays null until
         * initKeys replaces it.
         */
        private var pairTable: CharArray? = null
        private var xorLong = 0L
        private var tableWidth = '\u0000'
        private var xorChar = '\u0000'
        private var xorInt = 0
        private val nameBytes = byteArrayOf()

        /**
         * Companion members initialise in the order they are written. This block runs after the
         * key fields and before USD, USA, UAE and AE, so those constants are decoded with the
         * values initKeys sets. Moving it below them would decode with the fields' initial values.
         */
        init {
            initKeys()
        }

        /**
         * Each of these constants is decoded once, when the companion initialises, and then reused
         * for equality checks.
         */
        @JvmField
        val USD = decodeChars(charArrayOf(), 111430401, charArrayOf(), '\ue7af', charArrayOf())

        @JvmField
        val USA = decodeShifted(26, charArrayOf(), 119.toByte())

        @JvmField
        val UAE = decodeChars(charArrayOf(), -914462211, charArrayOf(), '\u95b2', charArrayOf())

        @JvmField
        val AE = decodeShifted(2, charArrayOf('\u0018', '\u0011'), 25.toByte())

        /**
         * Calling this again restores the same fixed key values. It does not depend on any earlier
         * decoding.
         */
        internal fun initKeys() {
            xorLong = 9091969481185780490L
            xorInt = 2091109824
            xorChar = '\u630a'
            pairTable = charArrayOf()
            tableWidth = '\u54b1'
        }

        // Decodes an encoded string constant with a rolling key
        private fun decodeChars(seed: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray): String {
            val state = CharDecoderState()
            // The decoder works on copies, so the caller's key and seed arrays are never modified
            // by the mixing below.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // Before the loop, the first key char is XORed with mask and the offset is added to
            // the third seed char.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = seedCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // One output char is produced per data char, so the result has the same length as
            // data.
            while (state.index < length) {
                // Row and column indexes come from methods found by name through ReflectionCache.
                // Each method is looked up once and reused under its fixed cache key.
                val row = invokeCached(-818761910, {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x31), Any::class.java)
                }, state) as Int
                val column = invokeCached(-1356573093, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                }, state) as Int
                // index % 4 cycles through the first four key chars: index 5 uses key char 1.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[row]
                invokeCached(1813657188, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, state, scaledKey, seedChar.code)
                val scaledColumnKey = keyCopy[column].code * 32718
                val nextSeedChar = seedCopy[row]
                val mixedChar = invokeCached(-1139470247, {
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x38), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, scaledColumnKey, nextSeedChar.code) as Char
                // The seed and the key change at every step, so each output char depends on all
                // the earlier steps.
                seedCopy[column] = mixedChar
                keyCopy[column] = state.key
                // Each data char is XORed with the updated key char and with the three key fields,
                // each first XORed with the same 64-bit constant. The combined value is then
                // truncated back to a Char.
                result[state.index] = ((data[state.index].code xor keyCopy[column].code).toLong() xor
                    (xorLong xor 0x7e2d2a1262c5630aL) xor
                    (xorInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Decodes an encoded string constant pairwise through the substitution table
        private fun decodeShifted(count: Int, data: CharArray, shift: Byte): String {
            // remaining starts at count and sets the output length, so data must hold at least
            // count chars.
            var remaining = count
            val state = PairDecoderState()
            val table = pairTable
            val mappedTable: CharArray?
            if (table != null) {
                val length = table.size
                mappedTable = CharArray(length)
                for (i in 0 until length) {
                    mappedTable[i] = invokeCached(592732776, {
                        (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
            } else {
                mappedTable = table
            }
            // width comes from tableWidth through the same method. It is used as the row length
            // for turning row and column into a table index.
            val width = invokeCached(592732776, {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
            }, tableWidth.code) as Char
            val decoded = CharArray(remaining)
            // An odd count decodes its last char alone by subtracting shift. For count 5, index 4
            // is handled here and indexes 0–1 and 2–3 go through the pair loop.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (data[remaining].code - shift).toChar()
            }
            // Pairs are only processed when at least two chars remain. Each step consumes two
            // positions.
            if (remaining > 1) {
                state.position = 0
                while (state.position < remaining) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of equal chars skips the table, and each char is decoded by
                    // subtracting shift.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val firstColumn = invokeCached(-40273166, {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                        }, state, state, width.code, state, state, width.code, state, state, width.code,
                            state, state, width.code, state) as Int
                        // Three cases follow: columns equal (the indexes come from reflected
                        // calls), rows equal, or neither. Each case picks two table cells.
                        if (firstColumn == state.col2) {
                            val firstIndex = invokeCached(2034981593, {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, 0, 2),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                )
                            }, state, state, width.code, width.code, state, state, width.code, width.code,
                                state, width.code, state) as Int
                            val secondIndex = state.row2 * width.code + state.col2
                            decoded[state.position] = mappedTable!![firstIndex]
                            decoded[state.position + 1] = mappedTable[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // With rows equal, both columns move one place left and wrap around:
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            decoded[state.position] = mappedTable!![firstIndex]
                            decoded[state.position + 1] = mappedTable[secondIndex]
                        } else {
                            // When neither row nor column matches, the two chars swap columns but
                            // keep their rows.
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            decoded[state.position] = mappedTable!![firstIndex]
                            decoded[state.position + 1] = mappedTable[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output char is then XORed with the same fixed mask, including the odd tail
            // char decoded earlier.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Decodes a reflected member name
        private fun decodeName(start: Int, length: Short, base: Byte): String {
            // The output holds length * 3 + 1 bytes. Reading starts at source index start * 3 + 4,
            // and the first byte is base + 65.
            val size = length * 3 + 1
            val source: ByteArray? = nameBytes
            var value = base + 65
            val offset = start * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var sourceIndex = offset
            // Only when no source bytes exist does this adjust the start, making the value offset
            // minus itself.
            if (source == null) {
                sourceIndex++
                value = offset - value
            }
            // Each step emits the current value as a byte and then subtracts the next source byte
            // from it. For length 1, four bytes are produced and three source bytes are read.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so it maps to a char from 0 to 255 instead of
                    // a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source!![sourceIndex]
                index++
                sourceIndex++
                value -= next
            }
        }

        // Looks up a reflected method once, caches it and rethrows the cause of invocation failures
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Methods are cached in ReflectionCache.methods by the integer key. lookup runs only
            // on a cache miss, so later calls with the same key reuse the first method found.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so only static methods can be invoked this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Any failure, whether in lookup or in the invoked method, is rethrown as its
                // cause when one exists. This lets errors from the target method surface directly
                // instead of wrapped.
                throw e.cause ?: e
            }
        }
    }
}
