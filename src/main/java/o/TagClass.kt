package o

/** The class of an ASN.1 tag: the top two bits of the identifier byte. */
enum class TagClass {
    Universal,
    Application,
    ContextSpecific,
    Private,
}
