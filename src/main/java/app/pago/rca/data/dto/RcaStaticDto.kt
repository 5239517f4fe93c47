package app.pago.rca.data.dto

/** A static data entry as the server sends it (id, name, logo): the same record that PagoDb stores. */
typealias RcaStaticDto = core.RcaStaticDto
