package shared

/** Writes an account number (IBAN) in groups of four characters for display. */
object AccountIdFormatter {
    @JvmStatic
    fun format(accountId: String?): String? {
        val compact = accountId?.replace(" ", "")?.takeIf { it.isNotEmpty() } ?: return null
        return compact.chunked(4).joinToString(" ")
    }
}
