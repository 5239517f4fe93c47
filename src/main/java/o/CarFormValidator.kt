/*
 * Checks a car-details form field by field against the current values of StateFlows and reports
 * failures as events. validate reads each field from the car flow and builds a FieldValidator for
 * it, either from validatorFor or from one of two special builders. It then folds all their
 * results into one Boolean, and isValid re-runs it with silent set to false when any combined flow
 * changes. Field failures are published on fieldError as FormFieldError values tagged with the
 * field's position id, while the fleet check emits on validationEvents instead. A field's rules
 * come from carInputs by position, or, when a list of allowed entries is passed, from matching
 * against that list.
 */
package o

import shared.TextNormalizer

import app.pago.rca.domain.models.FormFieldError
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoRegexError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import java.util.regex.Pattern

/**
 * Holds no form data of its own: every input, option list and error flag is passed in and read
 * through .value at the moment of validation.
 */
class CarFormValidator(
    private val scope: CoroutineScope,
    private val carInputs: StateFlow<List<CarInputDataModel>?>,
    private val car: StateFlow<PagoCar>,
    private val isLeasing: StateFlow<Boolean>,
    private val isFleet: StateFlow<Boolean>,
    private val categories: StateFlow<List<RcaStaticModel>>,
    private val brands: StateFlow<List<RcaStaticModel>>,
    private val leasingCompanies: StateFlow<List<RcaStaticModel>>,
    private val registrationNumberError: StateFlow<Boolean>,
    private val categoryError: StateFlow<Boolean>,
    private val brandError: StateFlow<Boolean>,
    private val modelError: StateFlow<Boolean>,
    private val vinError: StateFlow<Boolean>,
    private val yearError: StateFlow<Boolean>,
    private val maxWeightError: StateFlow<Boolean>,
    private val ccError: StateFlow<Boolean>,
    private val powerError: StateFlow<Boolean>,
    private val colorError: StateFlow<Boolean>,
    private val seatsError: StateFlow<Boolean>,
    private val identityCardError: StateFlow<Boolean>,
    private val registrationFound: StateFlow<Boolean>,
) {

    /**
     * Holds the latest field failure; every validatorFor check resets it to null, and emitError
     * lambdas set it from coroutines launched in scope.
     */
    private val fieldErrorMutable = MutableStateFlow<FormFieldError?>(null)
    val fieldError = fieldErrorMutable.asStateFlow()

    /**
     * Built with default parameters, so there is no replay: a Unit sent by the fleet check reaches
     * only collectors that are already subscribed.
     */
    private val validationTrigger = MutableSharedFlow<Unit>()
    val validationEvents = validationTrigger.asSharedFlow()

    /**
     * The combined values are ignored; validate re-reads every flow's .value itself, so carInputs,
     * categories, brands, leasingCompanies and registrationFound are read at that moment even
     * though they are not among the combined flows.
     */
    val isValid = combine(
        car,
        isLeasing,
        isFleet,
        registrationNumberError,
        categoryError,
        brandError,
        modelError,
        vinError,
        yearError,
        maxWeightError,
        ccError,
        powerError,
        colorError,
        seatsError,
        identityCardError,
    ) { car, _, _, _, _, _, _, _, _, _, _, _, _, _, _ ->
        validate(silent = false)
    }

    // Field ids passed to validatorFor match CarInputDataModel.position.
    fun validate(silent: Boolean): Boolean {
        // Every check is stored in a val before the final && chain, so each field's validator runs
        // and can emit its error even after an earlier field has failed.
        val registrationNumberValid = with(validatorFor(
            0,
            car.value.registrationNumber
        )) {
            validate(silent, registrationNumberError)
        }
        // The existing-registration check runs only when the number itself passed, and it reports
        // through registrationNumberError, so both checks share the registration field.
        val registrationFoundValid =
            if (registrationNumberValid) registrationFoundValidation().validate(
                silent,
                registrationNumberError
            )
            else false
        // Passing the category list switches validatorFor from regex rules to matching against the
        // names in the list.
        val categoryValid = with(
            validatorFor(
                1,
                car.value.categoryText,
                categories.value
            )
        ) {
            validate(silent, categoryError)
        }
        val brandValid = with(
            validatorFor(
                2,
                car.value.brandText,
                brands.value
            )
        ) {
            validate(silent, brandError)
        }
        val modelValid = with(validatorFor(3, car.value.model)) {
            validate(silent, modelError)
        }
        val vinValid = with(validatorFor(4, car.value.vin)) {
            validate(silent, vinError)
        }
        // The leasing company is checked only when isLeasing is true; otherwise it counts as
        // valid.
        val leasingCompanyValid = if (isLeasing.value) {
            with(
                validatorFor(
                    5,
                    car.value.leasingCompanyText,
                    leasingCompanies.value
                )
            ) {
                acceptOnly(silent)
            }
        } else true
        // Numeric fields are turned into strings; a null value stays null and yields the
        // empty-field error.
        val yearValid = with(validatorFor(6, car.value.year?.toString())) {
            validate(silent, yearError)
        }
        val maxAuthorizedMassValid = with(
            validatorFor(
                7,
                car.value.maxWeight?.toString()
            )
        ) {
            validate(silent, maxWeightError)
        }
        val powerCapacityValid = with(
            validatorFor(
                8,
                car.value.cc?.toString()
            )
        ) {
            validate(silent, ccError)
        }
        val powerValid = with(validatorFor(9, car.value.power?.toString())) {
            validate(silent, powerError)
        }
        val colorValid = with(validatorFor(10, car.value.color)) {
            validate(silent, colorError)
        }
        val seats = with(validatorFor(11, car.value.seats?.toString())) {
            validate(silent, seatsError)
        }
        val identityCardValid = with(
            validatorFor(
                12,
                car.value.identityCard
            )
        ) {
            validate(silent, identityCardError)
        }
        val vehicleTypeValid = with(
            validatorFor(
                15,
                car.value.vehiclePurposeId?.toString()
            )
        ) {
            acceptOnly(silent)
        }
        val fuelTypeValid = with(
            validatorFor(
                14,
                car.value.fuelTypeId?.toString()
            )
        ) {
            acceptOnly(silent)
        }
        val ownerAddressValid = with(
            validatorFor(
                13,
                car.value.addressUUID
            )
        ) {
            acceptOnly(silent)
        }
        // isFleet.value is passed as the validity flag, so this check fails whenever isFleet is
        // false.
        val fleetValid = fleetConfirmValidation(isFleet.value).acceptOnly(silent)

        return registrationNumberValid &&
                registrationFoundValid &&
                categoryValid &&
                brandValid &&
                modelValid &&
                vinValid &&
                leasingCompanyValid &&
                yearValid &&
                maxAuthorizedMassValid &&
                powerCapacityValid &&
                powerValid &&
                colorValid &&
                seats &&
                identityCardValid &&
                vehicleTypeValid &&
                fuelTypeValid &&
                ownerAddressValid &&
                fleetValid
    }

    /**
     * Reports an error when registrationFound is true, so a registration that already exists
     * counts as a failure; the message is tagged with id 0, the registration number's position.
     */
    private fun registrationFoundValidation() = FieldValidator(
        getError = {
            if (registrationFound.value)
                R.string.pago_car_registration_found
            else null
        },
        emitError = {
            if (it != null) scope.launch {
                fieldErrorMutable.emit(FormFieldError(it, 0))
            }
        },
    )

    /**
     * Sends no FormFieldError; a failure only pushes Unit onto validationTrigger.
     */
    private fun fleetConfirmValidation(valid: Boolean) = FieldValidator(
        getError = {
            if (valid) null
            else R.string.pago_rca_car_summary_confirm_car_details
        },
        emitError = {
            if (it != null) scope.launch {
                validationTrigger.emit(Unit)
            }
        },
    )

    /**
     * carInputDataModelId both selects this field's rules from carInputs by position and tags any
     * error it emits.
     */
    private fun validatorFor(
        carInputDataModelId: Int,
        input: String?,
        staticModel: List<RcaStaticModel>? = null,
    ) = FieldValidator(
        getError = {
            fieldErrorMutable.value = null
            val regexList = carInputs.value?.firstOrNull { it.position == carInputDataModelId }?.regexList
            if (input == null || input.isBlank()) {
                // Null or blank input, such as "   ", fails with the empty-field message before
                // any rule or list is consulted.
                R.string.pago_empty_field
            } else {
                // When no list is given, or the list is empty, the regex rules of the matching
                // CarInputDataModel apply; if no model has this position, regexList is null and
                // the field passes.
                if (staticModel.isNullOrEmpty()) {
                    // The fold starts from null, and each failing pattern replaces the result:
                    // with rules A, B and C where A and C fail, C's error is returned, and if
                    // every pattern matches the result is null.
                    regexList?.fold<PagoRegexError, Int?>(null) { initial, item ->
                        val pattern = Pattern.compile(item.regex)
                        // matches() requires the whole input to fit the pattern, not just a
                        // substring of it.
                        val patternMatcher = pattern.matcher(input)
                        // the error of the last pattern that does not match is kept
                        when (patternMatcher.matches()) {
                            false -> item.error
                            else -> initial
                        }
                    }
                } else {
                    // The input and each entry name go through the same TextNormalizer.normalize
                    // call with the same arguments, so the comparison is made between normalized
                    // strings.
                    val inputNormalized = (TextNormalizer.normalize(
                        arrayOf<Any?>(input),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                    if (staticModel.none {
                            val compareText =
                                (TextNormalizer.normalize(
                                    arrayOf<Any?>(it.name),
                                    -1395371703,
                                    1395371705,
                                    System.currentTimeMillis().toInt()
                                ) as CharSequence).toString()
                            // Exact string equality after normalization; one equal entry is enough
                            // to accept the input.
                            inputNormalized == compareText
                        }) {
                        // Text that equals no entry fails, even when it is a prefix of one.
                        R.string.pago_autocomplete_error
                    } else null
                }
            }
        },
        emitError = {
            if (it != null) scope.launch {
                // Only non-null errors are sent, each from its own coroutine in scope and tagged
                // with this field's id.
                fieldErrorMutable.emit(FormFieldError(it, carInputDataModelId))
            }
        },
    )
}
