package domain;

/**
 * Aggregated Hilt module of TransferAliasPayViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule {
}
