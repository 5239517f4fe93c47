package support

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name that some generated parcelables use. */
open class ParcelInstanceRegistry : IdentityRegistry()
