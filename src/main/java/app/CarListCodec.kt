/*
 * Decodes DER-encoded bytes into elements. parse wraps the array in a slice, and applyRules reads
 * the tag and length header through evaluate, cuts out the content slice and passes it to a
 * decoder chosen by the tag. unwrap decodes repeatedly and steps into octet string content each
 * time, returning the innermost bytes. toText renders bytes through the default encoded-bytes
 * format.
 */
package app

object CarListCodec {

    @JvmStatic
    fun parse(bytes: ByteArray): DerElement {
        // Uses the shared default context; callers that need a different context use parseWith.
        return parseWith(bytes, DefaultDecodeContext.INSTANCE)
    }

    @JvmStatic
    fun parseWith(bytes: ByteArray, loader: DecodeContext): DerElement {
        val src = ByteSlices.of(bytes)
        return applyRules(src, loader)
    }

    @JvmStatic
    fun evaluate(source: ByteSlice, loader: DecodeContext): ElementHeader {
        val tag = TagReader.readTag(source)

        // The bounds give the content's offset and length within source, and applyRules slices the
        // content out with them.
        val bounds = LengthReader.readBounds(source, tag, loader)

        return ElementHeader(tag, bounds.offset(), bounds.length())
    }

    @JvmStatic
    fun applyRules(source: ByteSlice, loader: DecodeContext): DerElement {
        val header = evaluate(source, loader)

        // The content slice leaves out the header: with offset 2 and length 3 it covers bytes 2 to
        // 4 of source.
        val content = source.slice(header.contentOffset(), header.contentLength())

        val tag = header.tag()

        // Universal tag numbers pick the decoder; other tags fall back by tag class
        return when {

            // Tags are matched by number first, in this order, so a number match wins before
            // either class-based fallback below is tried.
            tag.hasNumber(1) ->
                BooleanDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(2) ->
                IntegerDecoder.INSTANCE.decode(tag, content, loader)
            tag.hasNumber(3) ->
                BitStringDecoder.INSTANCE.decode(tag, content, loader)
            tag.hasNumber(5) ->
                NullDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(6) ->
                ObjectIdentifierDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(12) ->
                Utf8StringDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(16) || tag.hasNumber(17) ->
                ConstructedDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(19) ->
                PrintableStringDecoder.INSTANCE
                    .decode(tag, content, loader)
            tag.hasNumber(23) ->
                UtcTimeDecoder.INSTANCE
                    .decode(tag, content, loader)
            // Universal-class tags with no branch above land here, including octet strings (number
            // 4). Private class 3 is handled next, and every other class ends in
            // ContextTagDecoder.
            DerTag.hasClass(tag, 0) ->
                UniversalTypeDecoder.INSTANCE
                    .decode(tag, content, loader)
            DerTag.hasClass(tag, 3) ->
                PrivateTagDecoder.INSTANCE
                    .decode(tag, content, loader)
            else ->
                ContextTagDecoder.INSTANCE
                    .decode(tag, content, loader)
        }
    }

    @JvmStatic
    fun unwrap(bytes: ByteArray): ByteArray {
        // Peels exactly two nested octet string layers using the default context.
        return unwrapWith(bytes, 2, DefaultDecodeContext.INSTANCE)
    }

    @JvmStatic
    fun unwrapWith(bytes: ByteArray, times: Int, loader: DecodeContext): ByteArray {
        var current = ByteSlices.of(bytes)

        // Strips the given number of nested octet string wrappers
        repeat (times) {
            // Each round decodes the current slice as one element. If a non-octet-string appears
            // at any depth, an IllegalStateException is thrown and no bytes are returned. With
            // times 0 the input comes back as it is.
            val element = applyRules(current, loader)

            if (!element.tag().hasNumber(4)) {
                throw IllegalStateException("Not an octet string")
            }
            current = element.content()
        }
        return current.copyRange(0, current.size())
    }

    @JvmStatic
    fun toText(bytes: ByteArray): String {
        return EncodedBytes.FACTORY
            .create(EncodedBytes.DEFAULT_FORMAT, bytes)
            .asString()
    }

    @JvmStatic
    fun toTextOf(value: ByteSlice): String {
        // The slice goes through a list into an array, so the text is the same as toText on those
        // bytes.
        return toText(value.toList().toByteArray())
    }
}
