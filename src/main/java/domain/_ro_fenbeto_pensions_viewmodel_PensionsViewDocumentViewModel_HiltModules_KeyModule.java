package domain;

/**
 * Aggregated Hilt module of PensionsViewDocumentViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule {
}
