package domain;

/**
 * Aggregated Hilt module of DesignatedOwnerDashboardViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_designated_owner_viewmodel_ownerflow_DesignatedOwnerDashboardViewModel_HiltModules_BindsModule {
}
