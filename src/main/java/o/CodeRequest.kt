package o

/**
 * The code that [DataSupplierRepository.submitCode] sends.
 */
data class CodeRequest(
    val code: String
)
