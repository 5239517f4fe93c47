package common

import app.pago.rca.domain.models.person.PagoListPerson

/** Selection of persons in the person lists. */
object PersonSelection {
    /**
     * A person's checkbox was toggled: its select listener runs, which selects the person or, in the driver flow,
     * adds or removes them from the selected drivers.
     */
    @JvmStatic
    fun onPersonToggled(person: PagoListPerson) {
        person.selectListener?.invoke()
    }
}
