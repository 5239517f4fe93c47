package common

/** The currency of a vignette carried to the reissue flow: [domain.CurrencyType] under the name that its parcel uses. */
typealias CarrierModelType = domain.CurrencyType
