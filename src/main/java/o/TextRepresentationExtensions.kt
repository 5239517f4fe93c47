package o

/**
 * Converts a [TextPayload] to a [TextRepresentation].
 */
fun TextPayload.toStringRepresentation(): TextRepresentation {
    // Text and value are passed through unchanged, with 2 as the third argument.
    return TextRepresentation(text, value, 2)
}
