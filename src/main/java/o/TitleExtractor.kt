package o

/**
 * A null holder, content or title all yield the same empty string.
 */
internal object TitleExtractor : (TitleHolder?) -> String {

    override fun invoke(got: TitleHolder?): String = extract(got)

    // Falls back to an empty string when no title is available.
    fun extract(got: TitleHolder?): String =
        got?.content()?.title() ?: ""
}
