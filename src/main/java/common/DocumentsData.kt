package common

/** The identity documents (KC1) of the customer, as the accounts tab loads them. */
data class DocumentsData(private val documents: List<Any> = emptyList()) {
    fun documents(): List<Any> = documents
}
