package shared

/** Keeps of a typed phone number only its digits and a leading plus sign. */
object PhoneInputCleaner {
    private val notDialable = Regex("[^0-9+]")

    @JvmStatic
    fun clean(text: CharSequence): String {
        val kept = notDialable.replace(text, "")
        return if (kept.isEmpty()) kept else kept.take(1) + kept.drop(1).replace("+", "")
    }
}
