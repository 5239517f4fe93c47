package domain;

/**
 * Aggregated Hilt module of DesignatedOwnerCardBenefitsViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerCardBenefitsViewModel_HiltModules_KeyModule {
}
