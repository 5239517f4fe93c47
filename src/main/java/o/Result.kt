/*
 * Converts backend error responses into ErrorDetails, each carrying the locale it was built for.
 */
package o

import app.ErrorResponse

fun ErrorResponse.toErrorDetails(locale: String): ErrorDetails {
    // Only the title is combined with the locale; detail keeps the raw write() value.
    val title = BackendDocumentValidationsManager_Factory.combine(write(), locale)
    val detail = write()
    val instance = instance()
    val status = status()
    val retryUri = read()

    return ErrorDetails(
        title,
        detail,
        instance,
        status,
        retryUri,
        locale
    )
}

fun WebViewDirectoryProvider.read(locale: String): List<ErrorDetails> {
    return errors().map { errorResponse -> errorResponse.toErrorDetails(locale) }
}
