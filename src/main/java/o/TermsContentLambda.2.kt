package o

import androidx.compose.runtime.Composable

internal class TermsContentLambda(
    private val data: TermsData,
) {

    @Composable
    operator fun invoke(scope: ContentScope) {
        Content(scope)
    }

    @Composable
    fun Content(scope: ContentScope) {
        val heading = data.heading()
        val enabled: Boolean = data.isEnabled()
        val body = data.body()
        val target: TermsData = data
        // Resolved through the class's keyed dispatcher.
        val label: String = TermsData.dispatch(
            arrayOf<Any?>(target),
            -218112395,
            218112395,
            System.identityHashCode(target),
        ) as String
        val iconId: Int = data.iconId()
        val secondaryId: Int? = data.secondaryId()
        val footer = data.footer()

        TermsViews.Content(
            TermsUiState(
                heading,
                enabled,
                body,
                label,
                iconId = iconId,
                secondaryId = secondaryId,
                footer = footer,
            ),
        )
    }
}
