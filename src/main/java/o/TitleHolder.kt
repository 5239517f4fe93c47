package o

/** Holds an optional content that carries an optional title. */
class TitleHolder(private val content: Content?) {

    fun content(): Content? = content

    class Content(private val title: String?) {
        fun title(): String? = title
    }
}
