package common

/** [shared.ParcelUtils] under the name that these callers import. */
typealias ParcelUtils = shared.ParcelUtils
