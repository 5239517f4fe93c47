/*
 * Extension functions convert foreign-country category data into business models: categories map
 * each contract type in list order, and each contract type maps its contract documents the same
 * way.
 */
package app

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryCategoriesModel
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryContractDocumentsModel
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryContractTypeModel

fun ForeignCountryCategoriesData.toCategoriesModel(): ForeignCountryCategoriesModel = ForeignCountryCategoriesModel(contractTypes.map { it.toContractTypeModel() })

/**
 * Fields are passed by position, so the model constructor must take contractName, columnText,
 * isOpenState and contracts in this order.
 */
fun ForeignCountryContractTypeData.toContractTypeModel(): ForeignCountryContractTypeModel = ForeignCountryContractTypeModel(contractName, columnText, isOpenState, contracts.map { it.toContractDocumentsModel() })

fun ForeignCountryContractDocumentData.toContractDocumentsModel(): ForeignCountryContractDocumentsModel = ForeignCountryContractDocumentsModel(fileName, downloadUrl, size)
