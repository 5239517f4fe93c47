package domain;

/**
 * Aggregated Hilt module of CreditInsurancePolicyDetailsViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_credit_insurance_viewmodel_CreditInsurancePolicyDetailsViewModel_HiltModules_BindsModule {
}
