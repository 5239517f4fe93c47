package o

import ui.RcaSummaryScreen

import app.PersonDetails

class OwnerDetailsHandler(
    private val screen: RcaSummaryScreen,
) {
    // Emissions without an owner are ignored.
    suspend operator fun invoke(person: PersonDetails?) {
        // A null leaves the previously bound owner details shown on screen.
        if (person != null) screen.binding.ownerDetails.bind(person)
    }
}
