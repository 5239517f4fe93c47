package domain;

/**
 * Aggregated Hilt module of InterCardsTransferDetailsViewModel1 (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule {
}
