/*
 * Converts travel-insurance DTOs into business models. Each policy's status string becomes a
 * PolicyStatus, and an active flag is derived from the policy number, the status and the
 * return-trip field.
 */
@file:JvmName("PolicyMappers")

package app

import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel
import ro.fenbeto.businessmodel.travelinsurance.model.PolicyStatus
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel

internal fun List<PolicyDto>.toPolicyModels() = map { it.toPolicyModel() }.toMutableList()

/**
 * A null or empty active list becomes an empty list, and a missing pending policy stays null.
 */
internal fun TravelInsurancePoliciesDto.toTravelInsuranceModel() =
    TravelInsurancePoliciesModel(
        if (!activePolicies.isNullOrEmpty()) activePolicies.toPolicyModels() else emptyList(),
        pendingPolicy?.toPolicyModel(),
    )

/**
 * A null or empty status maps to UNKNOWN. Any other string that matches no PolicyStatus constant
 * makes valueOf throw. A null isReturnTrip counts as false.
 */
internal fun PolicyDto.toPolicyModel() =
    PolicyModel(
        title,
        type,
        if (!status.isNullOrEmpty()) PolicyStatus.valueOf(status) else PolicyStatus.UNKNOWN,
        policyNumber,
        isReturnTrip ?: false,
        policyNumber.isActivePolicy(
            travelType = if (!status.isNullOrEmpty()) PolicyStatus.valueOf(status) else PolicyStatus.UNKNOWN,
            isReturnTrip = isReturnTrip ?: false,
        ),
    )

/**
 * True only for a non-null number accepted by PolicyNumberValidator, with ACTIVE status, on a trip
 * that is not a return trip.
 */
private fun String?.isActivePolicy(
    travelType: PolicyStatus?,
    isReturnTrip: Boolean,
): Boolean =
    this != null &&
        travelType != null &&
        PolicyNumberValidator.isValid(this) &&
        travelType == PolicyStatus.ACTIVE &&
        !isReturnTrip
