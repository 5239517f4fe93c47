package o

import ui.RcaSummaryScreen

import app.PersonDetails

class DriverDetailsHandler(
    private val screen: RcaSummaryScreen,
) {
    // Emissions without a driver are ignored.
    suspend operator fun invoke(person: PersonDetails?) {
        // A null leaves the previously bound driver details shown on screen.
        if (person != null) screen.binding.driverDetails.bind(person)
    }
}
