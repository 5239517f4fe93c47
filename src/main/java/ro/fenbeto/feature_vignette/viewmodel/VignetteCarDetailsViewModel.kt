/*
 * Backs the vignette car-details screen: it turns a reissue carrier passed through navigation data
 * into the initial screen state, then handles UI events by copying that state through setState.
 * onCreate fires LoadData, which checks the network and only then fetches the vignette
 * nomenclature. Continue runs another network check and builds a VignetteDetailsCarrierModel from
 * the state as it stands when the check succeeds. Chassis and registration input is length-checked
 * and validated, and a failure is stored as an error flag beside the typed text rather than
 * rejected. A companion helper rebuilds the navigation key string at runtime from a key and a
 * reflectively loaded per-character method.
 */
package ro.fenbeto.feature_vignette.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import shared.CheckForNetworkUseCase
import shared.DecoderState
import shared.GetVignetteNomenclatureUseCase
import shared.InjectConstructor
import shared.InputFormatter
import shared.ParcelableUtils
import shared.ReflectionCache
import shared.TextFieldModel
import shared.UiValue
import shared.VehicleCategoryModel
import shared.VehicleNumberValidator
import shared.VignetteCarDetailsContract.Effect
import shared.VignetteCarDetailsContract.Event
import shared.VignetteCarDetailsState
import ro.fenbeto.businessmodel.vignette.model.CostModel
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_vignette.model.VignetteDetailsCarrierModel
import ro.fenbeto.feature_vignette.model.VignetteReissueCarrierModel

/**
 * Screen data lives in the VignetteCarDetailsState held by ComposeViewModel and is read back
 * through viewState.value; the two use cases are the only injected collaborators.
 */
class VignetteCarDetailsViewModel @InjectConstructor constructor(
    private val getVignetteNomenclatureUseCase: GetVignetteNomenclatureUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<VignetteCarDetailsState, Event, Effect>() {

    companion object {
        /**
         * Upper bound for the normalised, uppercased chassis text; input of 20 or more characters
         * is kept but flagged as an error before any validator runs.
         */
        const val CHASSIS_NUMBER_MAX_LENGTH = 19
        /**
         * Upper bound for registration text; 16 or more characters is flagged as an error and the
         * format validator is skipped.
         */
        const val REGISTRATION_NUMBER_MAX_LENGTH = 15

        /**
         * Passed to the per-character method on every step and, xored with a second constant, to
         * DecoderState.prepare.
         */
        private const val STRING_KEY = -5110372181782215073L

        // Restores a string constant that is stored in encoded form
        private fun decodeString(chars: CharArray, count: Int): String {
            val state = DecoderState()
            // The prepared array holds a four-character prefix before the payload; the loop start
            // and the final String constructor both skip it.
            val decoded = DecoderState.prepare(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), chars, count)
            state.position = 4
            while (state.position < decoded.size) {
                // offset counts payload positions from zero, so the first payload character gets
                // offset 0.
                state.offset = state.position - 4
                val index = state.position
                // Each payload character is first xored with one of the four prefix characters,
                // cycling by index modulo 4; for example index 6 uses prefix character 2.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Reflective methods are cached under fixed integer ids, so the class load and
                    // getMethod lookup happen only on the first cache miss.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, charMethod)
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, STRING_KEY) as Char

                    // The loop body never advances state.position itself; this step call, given
                    // state as both arguments, has to move it forward or the loop does not end.
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
            }
            // Only the payload after the four-character prefix becomes the result.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun setInitialState(): VignetteCarDetailsState {
        // A missing entry and an unwrap result of null both fall back to an empty carrier, so the
        // rest of this method works on a non-null model.
        val parcelable: Parcelable? = navData.getParcelable(decodeString(charArrayOf(), 1).intern())
        val carrier: VignetteReissueCarrierModel = if (parcelable != null) {
            ParcelableUtils.unwrap(parcelable) as VignetteReissueCarrierModel?
                ?: VignetteReissueCarrierModel.empty()
        } else {
            VignetteReissueCarrierModel.empty()
        }
        // The entry is removed once read, so the same navigation data is not picked up a second
        // time.
        navData.remove(decodeString(charArrayOf(), 1).intern())

        // Null and empty both count as no chassis number; this one flag seeds both the period item
        // and isChassisNumberSelected, so the chassis option starts selected only for carriers
        // that already had one.
        val hasChassisNumber = !carrier.vehicleChassisNumber.isNullOrEmpty()

        // Missing currency fields default to an empty code and zero amounts, e.g. a carrier with
        // no amount yields a cost of BigDecimal.ZERO rather than null.
        val cost = CostModel(
            carrier.currency?.code ?: "",
            carrier.currencyAmount ?: BigDecimal.ZERO,
            refCurrency = carrier.referenceCurrency ?: "",
            refCurrencyAmount = carrier.referenceCurrencyAmount ?: BigDecimal.ZERO
        )

        // timeUnits is narrowed with toInt and defaults to 0 when absent.
        val periodItem = PeriodItemModel(
            cost,
            carrier.periodDescription ?: "",
            carrier.periodId,
            hasChassisNumber,
            carrier.timeUnits?.toInt() ?: 0,
            carrier.timeUnitsType ?: ""
        )

        // Both text fields start with the error flag false, so prefilled values are not shown as
        // invalid until edited.
        return VignetteCarDetailsState(
            vehicleCategory = UiValue(
                VehicleCategoryModel(
                    carrier.vehicleCategoryType,
                    carrier.periodDescription ?: "",
                    carrier.vehicleCategoryId
                )
            ),
            periodItem = UiValue(periodItem),
            chassisNumber = UiValue(TextFieldModel(carrier.vehicleChassisNumber ?: "", false)),
            registrationNumber = UiValue(TextFieldModel(carrier.vehicleRegistrationNumber, false)),
            vehicleCountry = UiValue(carrier.vehicleCountry),
            isChassisNumberSelected = UiValue(hasChassisNumber),
            countryCode = UiValue(carrier.vehicleCountryCode),
            vehicleCategoryId = UiValue(carrier.vehicleCategoryId),
            reissueCarrier = UiValue(carrier)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Loading starts as soon as the view model is created, so the nomenclature is requested
        // without any UI action.
        handleEvent(Event.LoadData)
    }

    override fun handleEvent(event: Event) {
        // super runs first for every event, including those that fall to the final else branch,
        // which are handled only there.
        super.handleEvent(event)

        when (event) {
            is Event.ShowCountryList -> setState {
                copy(
                    isCountryListVisible = UiValue(true)
                )
            }

            is Event.HideCountryList -> setState {
                // Closing the list clears the query and restores the full countries list, so
                // reopening it does not show a stale filter.
                copy(
                    countrySearchQuery = UiValue(""),
                    isCountryListVisible = UiValue(false),
                    filteredCountries = UiValue(viewState.value.countries)
                )
            }

            is Event.ShowCategoryList -> setState {
                copy(
                    isCategoryListVisible = UiValue(true)
                )
            }

            is Event.HideCategoryList -> setState {
                copy(
                    isCategoryListVisible = UiValue(false)
                )
            }

            is Event.ShowPeriodList -> setState {
                copy(
                    isPeriodListVisible = UiValue(true)
                )
            }

            is Event.HidePeriodList -> setState {
                copy(
                    isPeriodListVisible = UiValue(false)
                )
            }

            is Event.ShowExitDialog -> setState {
                copy(
                    isExitDialogVisible = UiValue(true)
                )
            }

            is Event.HideExitDialog -> setState {
                copy(
                    isExitDialogVisible = UiValue(false)
                )
            }

            is Event.ToggleInfo -> setState {
                copy(
                    isInfoExpanded = UiValue(!viewState.value.isInfoExpanded.value)
                )
            }

            is Event.LoadData -> {
                // Nomenclature is requested only when the check result is successful and reports a
                // connection; a failed check or a false value shows the no-internet state instead.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = { isConnected: UiValue<Boolean> ->
                        if (UiValue.isSuccessful(isConnected) && isConnected.value) {
                            getVignetteNomenclatureUseCase.execute(
                                this@VignetteCarDetailsViewModel,
                                onSuccess = { nomenclature ->
                                    setState {
                                        copy(
                                            nomenclature = UiValue(nomenclature)
                                        )
                                    }
                                }
                            )
                        } else {
                            setState {
                                copy(
                                    isNoInternetVisible = UiValue(true)
                                )
                            }
                        }
                    }
                )
            }

            is Event.ChassisNumberChanged -> handleChassisNumberChanged(event)

            is Event.RegistrationNumberChanged -> handleRegistrationNumberChanged(event)

            is Event.CountrySelected -> setState {
                // Both name and code are stored, so handleContinue can later look the country up
                // by code.
                copy(
                    vehicleCountry = UiValue(event.country.name),
                    countryCode = UiValue(event.country.code)
                )
            }

            is Event.PeriodSelected -> setState {
                copy(
                    periodItem = UiValue(event.periodItem)
                )
            }

            is Event.CategorySelected -> setState {
                copy(
                    vehicleCategory = UiValue(event.category)
                )
            }

            is Event.CountrySearchChanged -> setState {
                // Filtering always starts from the full countries list, not the previous result,
                // so deleting characters widens the match; null names never match and an empty
                // query keeps every named country, while query "ia" keeps both "Romania" and
                // "Bulgaria".
                copy(
                    countrySearchQuery = UiValue(event.query),
                    filteredCountries = UiValue(
                        viewState.value.countries.filter {
                            it.name?.contains(event.query, ignoreCase = true) == true
                        }
                    )
                )
            }

            is Event.ChassisNumberOptionChanged -> setState {
                copy(
                    isChassisNumberSelected = UiValue(event.isSelected)
                )
            }

            is Event.CheckNetwork -> {
                // No result callback is passed here, so this branch changes no state itself.
                checkForNetworkUseCase.execute(this)
            }

            is Event.Continue -> handleContinue()

            else -> Unit
        }
    }

    /**
     * Text is normalised and uppercased before any check and is stored whichever check fails, so
     * the field keeps what the user typed and only the error flag differs. Checks run in the order
     * length, isValidChassisNumber, isValidFormat and stop at the first failure; e.g. 20
     * characters is flagged without calling either validator.
     */
    private fun handleChassisNumberChanged(event: Event.ChassisNumberChanged) {
        val chassisNumber = InputFormatter.normalize(event.text).uppercase()
        if (chassisNumber.length > CHASSIS_NUMBER_MAX_LENGTH) {
            setState {
                copy(
                    chassisNumber = UiValue(TextFieldModel(chassisNumber, true))
                )
            }
            return
        }
        if (!VehicleNumberValidator.isValidChassisNumber(chassisNumber)) {
            setState {
                copy(
                    chassisNumber = UiValue(TextFieldModel(chassisNumber, true))
                )
            }
            return
        }
        if (!VehicleNumberValidator.isValidFormat(chassisNumber)) {
            setState {
                copy(
                    chassisNumber = UiValue(TextFieldModel(chassisNumber, true))
                )
            }
            return
        }
        setState {
            copy(
                chassisNumber = UiValue(TextFieldModel(chassisNumber, false))
            )
        }
    }

    /**
     * Unlike chassis input, registration text is only uppercased, not normalised, then checked for
     * length and format; exactly 15 characters passes because the comparison is strictly greater.
     */
    private fun handleRegistrationNumberChanged(event: Event.RegistrationNumberChanged) {
        val registrationNumber = event.text.uppercase()
        if (registrationNumber.length > REGISTRATION_NUMBER_MAX_LENGTH) {
            setState {
                copy(
                    registrationNumber = UiValue(TextFieldModel(registrationNumber, true))
                )
            }
        } else if (!VehicleNumberValidator.isValidFormat(registrationNumber)) {
            setState {
                copy(
                    registrationNumber = UiValue(TextFieldModel(registrationNumber, true))
                )
            }
        } else {
            setState {
                copy(
                    registrationNumber = UiValue(TextFieldModel(registrationNumber, false))
                )
            }
        }
    }

    /**
     * The effect is built inside the success callback, so it reads the state as it stands once the
     * check completes; a failed check emits NetworkError and no navigation effect.
     */
    private fun handleContinue() {
        checkForNetworkUseCase.execute(
            this,
            errorEffect = { Effect.NetworkError },
            successEffect = { _: UiValue<Boolean> ->
                val categoryType = viewState.value.vehicleCategory.value.categoryType
                val periodItem = viewState.value.periodItem.value
                val chassisNumber = viewState.value.chassisNumber.value.text
                val registrationNumber = viewState.value.registrationNumber.value.text
                val countryCode = viewState.value.countryCode.value
                val startDate = viewState.value.startDate.value
                val vehicleCategoryId = viewState.value.vehicleCategoryId.value

                val selectedCountry = viewState.value.countries.firstOrNull {
                    // The country name is looked up by the stored code among the loaded countries;
                    // if none matches, as when the list is still empty, an empty name is sent.
                    it.code == viewState.value.countryCode.value
                }

                Effect.NavigateToDetails(
                    VignetteDetailsCarrierModel(
                        categoryType,
                        periodItem,
                        chassisNumber,
                        registrationNumber,
                        countryCode,
                        startDate,
                        vehicleCategoryId,
                        selectedCountry?.name ?: ""
                    )
                )
            }
        )
    }

}
