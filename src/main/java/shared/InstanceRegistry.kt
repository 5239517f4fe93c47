package shared

/** The parcel identities of [IdentityRegistry] under the name that some parcelables use. */
typealias InstanceRegistry = IdentityRegistry
