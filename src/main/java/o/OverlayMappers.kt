/*
 * Converts nullable image-resource and overlay fields into non-null text groups. Any missing list,
 * text, title, subtitle or ad becomes an empty list or empty string.
 */
package o

public fun ImageResource.toTextGroup(): TextGroup {
    return TextGroup(lines ?: emptyList(), text ?: "")
}

public fun Overlay.toOverlayTexts(): OverlayTexts {
    return OverlayTexts(
        originalTitle?.toTextGroup() ?: TextGroup(emptyList(), ""),
        translatedTitle?.toTextGroup() ?: TextGroup(
            emptyList(),
            ""
        ),
        subtitle?.toTextGroup() ?: TextGroup(emptyList(), ""),
        ad ?: "",
    )
}
