package o

/** How a document signing session ended, as the signing status requests report it (with a reason on failure). */
enum class SigningResult {
    SUCCESS,
    FAILURE,
}
