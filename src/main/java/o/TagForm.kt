package o

/** Whether an ASN.1 value is primitive or built of other values: bit 6 of the identifier byte. */
enum class TagForm {
    Primitive,
    Constructed,
}
