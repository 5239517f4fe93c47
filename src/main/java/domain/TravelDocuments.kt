package domain

/** The terms and conditions document of the travel insurance, as the server sends it: its [title] and its PDF [content] (base64 text). */
data class TravelDocuments(
    val title: String,
    val content: String,
)
