package domain;

/**
 * Aggregated Hilt module of OpenBankingConsentViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_open_banking_contract_viewmodel_OpenBankingConsentViewModel_HiltModules_KeyModule {
}
