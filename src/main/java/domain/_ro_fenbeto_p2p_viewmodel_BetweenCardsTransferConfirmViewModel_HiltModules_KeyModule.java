package domain;

/**
 * Aggregated Hilt module of BetweenCardsTransferConfirmViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule {
}
