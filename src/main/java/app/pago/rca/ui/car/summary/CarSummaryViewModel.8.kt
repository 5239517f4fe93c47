package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Focus handlers for the car form fields (model, VIN, year, mass, capacity, power, color, seats and
// CIV). Each handler forwards the focus state into the matching flow in the viewModelScope.
class CarSummaryViewModel : ViewModel() {

    /**
     * The emit runs inside a launched coroutine, so a suspending emit never blocks the caller, and
     * the counter update below does not wait for it.
     */
    fun modelFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            modelFocusChange.emit(hasFocus)
        }
        // With stepCounter at 0, step is 81 and stepCounterMirror becomes 81. The % 128 keeps the
        // stored value within 0..127 while the counters stay non-negative.
        val step = stepCounter + 81
        stepCounterMirror = step % 128
    }

    fun vinFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            vinFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 17
        stepCounterMirror = step % 128
        // Parity guard on the step counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun manufacturingYearFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            yearFocusChange.emit(hasFocus)
        }
        // This handler reads stepCounterMirror and writes stepCounter, the reverse of modelFocus.
        // For example, a mirror of 81 gives step 172 and stepCounter 44.
        val step = stepCounterMirror + 91
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun maximumMassFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            massFocusChange.emit(hasFocus)
        }
        val step = stepCounterMirror + 95
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun engineCapacityFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            capacityFocusChange.emit(hasFocus)
        }
        val step = stepCounterMirror + 25
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun enginePowerFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            powerFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 121
        stepCounterMirror = step % 128
    }

    fun colorFocus(hasFocus: Boolean) {

        viewModelScope.launch {
            colorFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 33
        stepCounterMirror = step % 128
    }

    fun seatsNumberFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            seatsFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 17
        stepCounterMirror = step % 128
    }

    fun civFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            civFocusChange.emit(hasFocus)
        }
        val step = stepCounter + 51
        stepCounterMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The counters live in the companion, so every CarSummaryViewModel instance shares them.
     */
    companion object {
        private var valueTable: IntArray? = null

        // Step counters updated alternately by the focus handlers
        @JvmField
        internal var stepCounter = 0

        @JvmField
        internal var stepCounterMirror = 0

        /**
         * valueTable stays null until this runs.
         */
        @JvmStatic
        internal fun initValueTable() {
            valueTable = intArrayOf(
                -1761221229, 1389577210, -1666808424, -921199683, 1338255435, 2089562662, -1735294354,
                207335361, 742802832, 1146766308, 1649377027, 270009899, 2094463906, 581844504, -471914818,
                -955877967, -2115424962, -990465668
            )
        }
    }

}
