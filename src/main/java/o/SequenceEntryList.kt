/*
 * Wraps an encoded sequence of entries under a tag and decodes it only when entries is first read.
 * create takes existing bytes as they are. fromEntries encodes each entry, joins the results into
 * a universal constructed tag-16 sequence, and wraps that under context-specific constructed tag
 * 3.
 */
package o

class SequenceEntryList private constructor(
    override val tag: Asn1Tag,
    override val content: ContentBytes,
    val context: Asn1Context,
) : Asn1Element() {

    /**
     * Decoding runs on first access, so malformed content or a non-sequence element throws at that
     * point, not at construction.
     */
    private val lazyEntries: List<SequenceEntry> by lazy {
        (Asn1Decoder.decode(content, context) as Asn1Sequence)
            .elements()
            .map { element ->
                SequenceEntry.fromSequence(element as Asn1Sequence)
            }
    }

    val entries: List<SequenceEntry> get() = lazyEntries

    /**
     * Entries are separated by one blank line.
     */
    override fun toString(): String = this.entries.joinToString(separator = "\n\n") { event ->
        event.toString()
    }


    companion object {
        fun create(tag: Asn1Tag, content: ContentBytes, context: Asn1Context): SequenceEntryList =
            SequenceEntryList(
                tag = tag,
                content = content,
                context = context,
            )

        fun fromEntries(
            entries: List<SequenceEntry>,
            context: Asn1Context = DefaultAsn1Context.instance
        ): SequenceEntryList {
            return SequenceEntryList(
                tag = Asn1Tag(
                    TagClass.ContextSpecific,
                    TagForm.Constructed,
                    3,
                ),
                content = Asn1Sequence(
                    Asn1Tag(
                        TagClass.Universal,
                        TagForm.Constructed,
                        16,
                    ),
                    Contents.concat(entries.map {
                        it.encode()
                    }),
                    context
                ).encode(),
                context = context
            )
        }
    }
}
