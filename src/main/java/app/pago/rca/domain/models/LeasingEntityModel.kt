package app.pago.rca.domain.models

/**
 * Class for leasing entity data
 */
class LeasingEntityModel(val id: Int, val name: String, val fiscalCode: String)
