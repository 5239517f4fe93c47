package common

import androidx.compose.runtime.Composable

// Holds an empty composable lambda.
object ContentHolder {
    val content: @Composable () -> Unit = {
    }
}
