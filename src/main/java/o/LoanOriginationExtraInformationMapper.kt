/*
 * Converts the loan origination extra information response into its business model by mapping each
 * of its three lists item by item. The three item converters below each copy a code and a name
 * pair.
 */
package o

import ro.fenbeto.businessmodel.loans.model.EducationModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.MaritalStatusModel
import ro.fenbeto.businessmodel.loans.model.ResidentialStatusModel

fun LoanOriginationExtraInformationResponse.toLoanOriginationExtraInformationModel(): LoanOriginationExtraInformationModel {
    // Each output list keeps the order and length of its response list, so an empty list maps to
    // an empty list.
    return LoanOriginationExtraInformationModel(
        residentialStatusList.map { it.toResidentialStatusModel() },
        maritalStatusList.map { it.toMaritalStatusModel() },
        educationStatusList.map { it.toEducationModel() }
    )
}

fun ResidentialStatusResponse.toResidentialStatusModel(): ResidentialStatusModel {
    return ResidentialStatusModel(
        countryCode,
        countryName
    )
}

fun MaritalStatusResponse.toMaritalStatusModel(): MaritalStatusModel {
    return MaritalStatusModel(
        statusCode,
        statusName
    )
}

fun EducationResponse.toEducationModel(): EducationModel {
    return EducationModel(
        degreeCode,
        degreeName
    )
}
