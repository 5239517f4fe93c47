/*
 * Holds a popup's title, two content strings, button name and hyperlink name, each nullable and
 * tied to a JSON key through JsonName.
 */
package o

data class PopupContent(
    @field:JsonName(value = "buttonName")
    val buttonName: String?,
    @field:JsonName(value = "content1")
    val content1: String?,
    @field:JsonName(value = "content2")
    val content2: String?,
    @field:JsonName(value = "hyperlinkName")
    val hyperlinkName: String?,
    @field:JsonName(value = "title")
    val title: String?,
)
