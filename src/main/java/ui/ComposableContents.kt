package ui

import androidx.compose.runtime.Composable

object ComposableContents {

    /**
     * Shows the sections one after another.
     */
    val sectionsContent: @Composable (ContentScope) -> Unit =
        {
            SectionComposables.Header()
            SharedComposables.Separator()
            SectionComposables.Section()
            SharedComposables.Spacer()
            SectionComposables.Content()
            SharedComposables.Separator()
            SectionComposables.Section()
            SharedComposables.Spacer()
            SectionComposables.Section()
        }

    /**
     * Content that draws nothing.
     */
    val emptyContent = @Composable {}

    /**
     * Shows the value of the given item.
     */
    val itemContent = @Composable { reassembleGraph: ContentItem ->
        CommonComposables.Label(reassembleGraph.details().value())
    }
}
