package shared

/** Marks the items of the pago provider lists. */
interface PagoItemModel
