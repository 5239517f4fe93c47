/*
 * Builds composable content that gets a body callback from
 * BiometricTokenEncryptionResponse.dispatch, casts it to (Any?) -> Unit, and renders
 * CertificateItemsContent with it, the body's action handler, the items and the screen settings.
 */
package o

import androidx.compose.runtime.Composable

/**
 * Nothing in content is remembered, so the dispatch and the unchecked cast run again each time the
 * content is composed.
 */
internal class CertificateBodyContentLambda(
    private val body: CertificateBody,
    private val list: List<DisplayItem>,
    private val background: ScreenSettings,
) {
    // The scope argument is not used by the content.
    val content: @Composable (ContentScope) -> Unit = { _ ->
        @Suppress("UNCHECKED_CAST")
        val bodyContent = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(body),
            1598841046,
            -1598841035,
            System.identityHashCode(body),
        ) as (Any?) -> Unit

        CertificateItemsContent(
            bodyContent,
            body.actionHandler(),
            list,
            background,
        )
    }
}
