package common

/** The model parcel provider that its callers hand on; they read none of its members. */
class ModelParcelProvider
