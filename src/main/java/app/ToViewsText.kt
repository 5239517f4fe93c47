/*
 * Turns a Metadatum into text by dispatching it to a MetadatumValue and decoding its content with
 * TextDecoder.Default.
 */
package app

internal object ToViewsText {
    fun convert(metadatum: Metadatum?): String {
        if (metadatum != null) {
            val obj = metadatum as Any
            val data = Metadatum.dispatch(
                arrayOf(obj),
                -575586808,
                575586808,
                System.identityHashCode(obj),
            ) as MetadatumValue?
            if (data != null) {
                val bin = data.content()
                if (bin != null) {
                    val extensionMetadata = TextDecoder.Default.decode(bin)
                    if (extensionMetadata != null) {
                        return extensionMetadata
                    }
                }
            }
        }
        // Reached when the metadatum, its dispatched value, the content or the decoded text is
        // null.
        return ""
    }
}
