package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun BackButtonContent(
    source: LabelSource,
    onClick: () -> Unit
) {
    val titleId = source.titleResId()
    val title = StringResources.text(source.title())
    val backAction = remember(onClick) { BackButtonClickAction(onClick) }

    ToolbarBackButton.show(
        titleId,
        title,
        ro.fenbeto.pay.R.drawable.ic_chevron_small_down,
        backAction
    )
}
