package common

/**
 * Looks a vehicle up by registration number or VIN for the car insurance part. The tree holds its server call
 * (RcaApi.getCarDetails) but no class that makes it under this name.
 */
fun interface VehicleInfoProvider {
    suspend fun lookup(registrationNumber: String?, vin: String?): Any?
}
