package o

/** The confidential data as the service sends it; every field may be missing. */
object ConfidentialDataModels {
    data class ConfidentialData(
        val card: String?,
        val cardPassword: String?,
        val password: String?,
        val bankPassword: String?,
    )
}
