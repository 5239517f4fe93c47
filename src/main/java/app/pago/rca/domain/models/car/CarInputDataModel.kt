package app.pago.rca.domain.models.car

/**
 * One editable field of the car form: its place in the form, title, current value, the warning and the hint (where
 * the value stands on the registration certificate) shown under it, the checks its text must pass, the static data
 * list it completes from, and how its keyboard behaves.
 */
data class CarInputDataModel(
    val position: Int,
    val inputTitle: Int,
    var inputValue: String?,
    val inputWarning: Int?,
    val inputHint: Int?,
    val regexList: List<PagoRegexError>,
    val inputAutocompleteListType: String? = null,
    val isNumeric: Boolean = false,
    val isAllCaps: Boolean = false,
    val acceptedDigits: String? = null,
) {
    /** The registration number of the car being edited, set on the first input so that an unchanged number is not reported as already added. */
    var carRegistrationNumber: String? = null

    /** The brand chosen for the car, whose models the MODEL input lists. */
    var carBrandId: Int? = null
}
