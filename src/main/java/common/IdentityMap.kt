package common

/** The parcel identities of [shared.IdentityRegistry] under the name that the generated parcelables use. */
open class IdentityMap : shared.IdentityRegistry()
