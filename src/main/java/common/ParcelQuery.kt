package common

/** The parcel identities of [shared.IdentityRegistry] under the name that some parcelables use. */
typealias ParcelQuery = shared.IdentityRegistry
