/*
 * Emits on carIsAlreadyAdded whether carRepository reports the given registration number as
 * already added. It queries only for numbers that fit the plate pattern and differ from
 * defaultPagoCar's number; all other input emits false.
 */
package app.pago.rca.ui.car.summary

import java.util.regex.Pattern

private suspend fun CarSummaryViewModel.checkIfTheCarHasBeenAdded(registrationNumber: String?) {
        val pattern =
            Pattern.compile("(^(AB|AR|AG|BC|BH|BN|BT|BV|BR|BZ|CS|CL|CJ|CT|CV|DB|DJ|GL|GR|GJ|HR|HD|IL|IS|IF|MM|MH|MS|NT|OT|PH|SM|SJ|SB|SV|TR|TM|TL|VS|VL|VN)\\d{2}[A-Z]{3}\$)|(^B\\d{2,3}[A-Z]{3}\$)")
        // Null input gives a null match, which fails the == true test below.
        val match = registrationNumber?.let { pattern.matcher(it).matches() }

        val isTheRegNumberDifferentThanTheInput =
            registrationNumber == defaultPagoCar.registrationNumber

        if (match == true && isTheRegNumberDifferentThanTheInput.not()) {
            val carIsAlreadyAddedResponse =
                carRepository.isCarAdded(registrationNumber.orEmpty())
            carIsAlreadyAdded.emit(carIsAlreadyAddedResponse)
        } else {
            carIsAlreadyAdded.emit(false)
        }
    }
