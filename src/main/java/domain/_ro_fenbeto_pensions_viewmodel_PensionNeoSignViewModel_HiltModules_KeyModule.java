package domain;

/**
 * Aggregated Hilt module of PensionNeoSignViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule {
}
