package common

/** [shared.ParcelableUnwrapper] under the name that these callers import. */
typealias ParcelableUnwrapper = shared.ParcelableUnwrapper
