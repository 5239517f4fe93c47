package shared

/** The category of a vehicle: its type, the period shown for it and its id. */
data class VehicleCategoryModel(val categoryType: String?, val periodDescription: String, val vehicleCategoryId: Int)
