package domain;

/**
 * Aggregated Hilt module of DesignatedHolderCNPOwnerDetailsViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_designated_owner_viewmodel_holderflow_DesignatedHolderCNPOwnerDetailsViewModel_HiltModules_BindsModule {
}
