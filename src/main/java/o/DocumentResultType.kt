package o

/** How a captured document result was produced. */
enum class DocumentResultType {
    BOTTOM_UP
}
