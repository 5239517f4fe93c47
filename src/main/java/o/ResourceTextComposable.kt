package o

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Shows the string resource [id] as text. */
@Composable
fun ResourceText(@StringRes id: Int) {
    Text(text = stringResource(id))
}
