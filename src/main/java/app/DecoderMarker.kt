package app

/** The kind that the decoders of [CreditInsuranceTypes] stand for; it declares no members of its own. */
interface DecoderMarker
