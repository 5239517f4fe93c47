package app

import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import ro.fenbeto.businessmodel.loans.model.LoanInsurancesModel
import ro.fenbeto.businessmodel.loans.model.RiskPackageModel

/**
 * A mapper function that converts a [LoanInsurancesResponse] object to a [LoanInsurancesModel] object.
 * A missing list of insurances maps to an empty list.
 *
 * @param response The [LoanInsurancesResponse], containing raw loan insurance data.
 * @return A [LoanInsurancesModel] object with mapped loan insurance details.
 */
fun mapLoanInsurancesResponseToModel(response: LoanInsurancesResponse): LoanInsurancesModel {
    return LoanInsurancesModel(
        response.insurances?.map { mapLoanInsuranceToModel(it) } ?: emptyList()
    )
}

/**
 * A mapper function that converts a [LoanInsuranceResponse] object to a [LoanInsuranceModel].
 * This function processes a single loan insurance entry; missing texts become empty strings.
 *
 * @param response The [LoanInsuranceResponse] object representing a single loan insurance.
 * @return A [LoanInsuranceModel] containing the mapped loan insurance data.
 */
@Suppress("UNCHECKED_CAST")
fun mapLoanInsuranceToModel(response: LoanInsuranceResponse): LoanInsuranceModel {
    return LoanInsuranceModel(
        id = response.id.orEmpty(),
        name = response.name.orEmpty(),
        providerLogo = response.providerLogo.orEmpty(),
        insurerLogo = response.insurerLogo.orEmpty(),
        shortInfo = response.shortInfo.orEmpty(),
        longInfo = response.longInfo.orEmpty(),
        // The risk packages are read through the response class's static dispatcher.
        riskPackages = (LoanInsuranceResponse.dispatch(
            arrayOf<Any?>(response), -130776271, 130776271, System.identityHashCode(response)
        ) as List<RiskPackageResponse>?).orEmpty().map { mapRiskPackageToModel(it) }
    )
}

/**
 * A mapper function that converts a [RiskPackageResponse] object to a [RiskPackageModel].
 * This function processes the risk package details of a loan insurance and transforms
 * it into a model that contains the title, short description, list of risks,
 * and long description.
 *
 * @param response The [RiskPackageResponse] object representing the risk package details.
 * @return A [RiskPackageModel] with the mapped details of the risk package.
 */
fun mapRiskPackageToModel(response: RiskPackageResponse): RiskPackageModel {
    return RiskPackageModel(
        title = response.title.orEmpty(),
        shortDescription = response.shortDescription.orEmpty(),
        listRisks = response.risks.orEmpty(),
        longDescription = response.longDescription.orEmpty()
    )
}
