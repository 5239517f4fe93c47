package domain;

/**
 * Aggregated Hilt module of ConfirmP2pMoneyViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule {
}
