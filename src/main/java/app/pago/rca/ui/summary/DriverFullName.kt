package app.pago.rca.ui.summary

import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PagoRcaPerson

// Full name of an RCA person; any other person, or a missing name, gives an empty string.
internal val DriverFullName: (PagoPerson) -> CharSequence =
    { item: PagoPerson -> (item as? PagoRcaPerson)?.fullName ?: "" }
