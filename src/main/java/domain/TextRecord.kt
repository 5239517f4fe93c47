package domain

class TextRecord(
    val id: Long,
    val family: String,
    val style: String,
    val path: String,
) {
    constructor(family: String, style: String, path: String) : this(
        id = 0,
        family = family,
        style = style,
        path = path,
    )

    companion object
}
