/*
 * Carries a car record between a BasePagoCar source and the PagoCar domain model, keeping the
 * vehicle fields and a nested list of policies. The secondary constructor copies a BasePagoCar
 * into this form and turns its policies into PolicyDto entries. mapToPagoCar goes back the other
 * way and attaches the car's uuid to each PagoPolicy. The constructor never sets complete, so it
 * stays null unless assigned later, and mapToPagoCar reads null as false.
 */
package app.pago.rca.data.dto

import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoPolicy
import app.pago.rca.sdkApi.models.BasePagoCar
import o.DocumentProcessingUseCaseResult

/**
 * Every property is a nullable var, and each annotation's string equals its property name. Only
 * rcas, createdAt and complete have defaults, so they are the only ones a caller may omit.
 */
internal data class CarDto(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "uuid")
    var uuid: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryId")
    var categoryId: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "brandId")
    var brandId: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "model")
    var model: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "vin")
    var vin: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "cc")
    var cc: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "seats")
    var seats: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "power")
    var power: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "maxWeight")
    var maxWeight: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "year")
    var year: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "color")
    var color: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "fuelTypeId")
    var fuelTypeId: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "vehiclePurposeId")
    var vehiclePurposeId: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "inLeasing")
    var inLeasing: Boolean?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "leasingCompanyId")
    var leasingCompanyId: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "registrationNumber")
    var registrationNumber: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "identityCard")
    var identityCard: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "firstRegistration")
    var firstRegistration: Int?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "addressUUID")
    var addressUUID: String?,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "rcas")
    var rcas: List<PolicyDto>? = null,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "createdAt")
    var createdAt: Long? = null,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "complete")
    var complete: Boolean? = null
) {
    // Copies the fields one to one, except that idOfLeasingCompany becomes leasingCompanyId. A
    // null policyList gives null rcas, not an empty list.
    constructor(car: BasePagoCar) : this(
        uuid = car.uuid,
        categoryId = car.categoryId,
        brandId = car.brandId,
        model = car.model,
        vin = car.vin,
        cc = car.cc,
        seats = car.seats,
        power = car.power,
        maxWeight = car.maxWeight,
        year = car.year,
        color = car.color,
        fuelTypeId = car.fuelTypeId,
        vehiclePurposeId = car.vehiclePurposeId,
        inLeasing = car.inLeasing,
        leasingCompanyId = car.idOfLeasingCompany,
        registrationNumber = car.registrationNumber,
        identityCard = car.identityCard,
        firstRegistration = car.firstRegistration,
        addressUUID = car.addressUUID,
        createdAt = car.createdAt,
        // Policies without a uuid are skipped.
        rcas = car.policyList?.mapNotNull { bp ->
            val rpuid = bp.uuid ?: return@mapNotNull null
            // Example: three policies where one has a null uuid give an rcas list of two, in the
            // original order, each carrying a non-null uuid.
            return@mapNotNull PolicyDto(
                uuid = rpuid,
                endDate = bp.endDate,
                startDate = bp.startDate,
                issuedPago = bp.issuedPago,
                editable = bp.editable
            )
        }
    )

    // Builds a new PagoCar from the properties' values at the time of the call, so any changes
    // made to this object after construction are included.
    fun mapToPagoCar(): PagoCar {
        // Each policy's carId is this car's uuid, which can itself be null.
        val carruid = uuid
        // Null rcas stays null in the result, and an empty list stays empty.
        val policyList = rcas?.map { rca ->
            PagoPolicy(
                uuid = rca.uuid,
                carId = carruid,
                endDate = rca.endDate,
                startDate = rca.startDate,
                issuedPago = rca.issuedPago,
                editable = rca.editable
            )
        }
        // A null complete becomes false, and leasingCompanyId goes back into idOfLeasingCompany,
        // reversing the constructor's rename.
        return PagoCar(
            uuid = carruid,
            categoryId = categoryId,
            brandId = brandId,
            model = model,
            vin = vin,
            cc = cc,
            seats = seats,
            power = power,
            maxWeight = maxWeight,
            year = year,
            color = color,
            fuelTypeId = fuelTypeId,
            vehiclePurposeId = vehiclePurposeId,
            inLeasing = inLeasing,
            idOfLeasingCompany = leasingCompanyId,
            registrationNumber = registrationNumber,
            identityCard = identityCard,
            firstRegistration = firstRegistration,
            policyList = policyList,
            addressUUID = addressUUID,
            createdAt = createdAt,
            complete = complete ?: false,
        )
    }
}
