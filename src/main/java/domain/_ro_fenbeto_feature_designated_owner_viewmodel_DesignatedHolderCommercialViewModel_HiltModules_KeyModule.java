package domain;

/**
 * Aggregated Hilt module of DesignatedHolderCommercialViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_designated_owner_viewmodel_DesignatedHolderCommercialViewModel_HiltModules_KeyModule {
}
