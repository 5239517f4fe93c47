package app

/** A label as the API sends it; [toLabelModel] maps it. */
class LabelDto(private val text: String?) {
    fun text(): String? = text
}
