package shared

/** The parcel identities of [IdentityRegistry] under the name that some parcelables use (Java callers included). */
class IdentityTable : IdentityRegistry()
