package domain;

/**
 * Aggregated Hilt module of CreditInsuranceTermsAndConditionsDocsViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsuranceTermsAndConditionsDocsViewModel_HiltModules_KeyModule {
}
