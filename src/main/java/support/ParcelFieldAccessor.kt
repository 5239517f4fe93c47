package support

/** The reflective field reads of the generated parcelables ([shared.FieldAccess]) under the name that some of them use. */
typealias ParcelFieldAccessor = shared.FieldAccess
