package core

/**
 * The constructor is private, so instances come only from create.
 */
class PrintableString private constructor(
    private val conditions: Asn1Tag,
    private val fragment: Asn1Content,
    private val cars: Asn1Context,
) : Asn1Value() {
    /**
     * Reads from offset 0 for content().length(), so the whole content is decoded once on first
     * access and then cached.
     */
    private val text: String by lazy {
        String(
            content().read(0, content().length()),
            TextEncoding.CHARSET,
        )
    }

    companion object {
        fun create(
            conditions: Asn1Tag,
            fragment: Asn1Content,
            cars: Asn1Context,
        ) = PrintableString(
            conditions = conditions,
            fragment = fragment,
            cars = cars,
        )
    }

    /**
     * Returns the text from a printable string.
     */
    fun description(): String = text

    override fun toString(): String {
        return "PRINTABLE STRING ${description()}"
    }

    override fun tag(): Asn1Tag {
        return conditions
    }

    override fun content(): Asn1Content {
        return fragment
    }
}
