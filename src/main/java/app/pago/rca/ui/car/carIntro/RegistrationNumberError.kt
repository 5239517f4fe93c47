/*
 * Picks the registration error string resource, or null when the number passes both checks.
 */
package app.pago.rca.ui.car.carIntro

import ro.fenbeto.pay.R

/*
 * Registration Number error.
 */
internal fun registrationNumberError(
    isRegNumberByPattern: Boolean,
    isCarAlreadyAdded: Boolean
): Int? = when {
    // A pattern failure takes priority over the already-added check.
    !isRegNumberByPattern -> R.string.pago_car_registration_error
    isCarAlreadyAdded -> R.string.pago_car_registration_found
    else -> null
}
