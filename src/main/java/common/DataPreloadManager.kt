package common

/** Loads data ahead for the Pago SDK: [domain.DataPreloadManager] under this name. */
typealias DataPreloadManager = domain.DataPreloadManager
