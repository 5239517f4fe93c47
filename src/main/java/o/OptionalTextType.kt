package o

/**
 * Marker of the optional text groups of [SymmRecipientInfo], as [OnDeviceValidationTransformer] is of its
 * required ones; it declares no member.
 */
interface OptionalTextType
