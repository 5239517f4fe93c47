package support

/** The app's texts in the language the user chose. */
object Translations {

    /** The text of the string resource [id]. */
    @JvmStatic
    fun text(id: Int): String = AppResources.getString(id)
}
