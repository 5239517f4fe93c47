package o

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string of resource [id] in the current composition's configuration. */
@Composable
internal fun loadString(@StringRes id: Int): String = stringResource(id)
