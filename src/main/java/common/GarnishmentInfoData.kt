package common

/** The information about garnishments that the garnishment screen shows: its text and description. */
data class GarnishmentInfoData(private val text: String, private val description: String) {
    /** The text of the information, in the form of a call. */
    fun read(): String = text

    fun description(): String = description
}
