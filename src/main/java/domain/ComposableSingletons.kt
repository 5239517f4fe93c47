/*
 * Holds seven composable lambda fields, each forwarding its argument, if any, unchanged to one
 * content composable, so callers can pass a ready slot rather than writing the lambda inline.
 */
package domain

import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException

// Composable lambdas kept as singletons so they are not re-created on each recomposition.
object ComposableSingletons{
val lambda1: @Composable () -> Unit= { DefaultContent()}

val lambda2: @Composable (ItemData) -> Unit= { name -> ItemContent(name) }

val lambda3: @Composable (SectionData) -> Unit= { title -> SectionHeader(title) }

/**
 * Same input type as lambda3, but this one renders through SectionBody instead of SectionHeader.
 */
val lambda4: @Composable (SectionData) -> Unit= { title -> SectionBody(title) }

val lambda5: @Composable (Boolean) -> Unit= { it -> LoadingContent(it) }

val lambda6: @Composable (ErrorException) -> Unit= { error -> ErrorContent(error) }

val lambda7: @Composable () -> Unit= { EmptyContent() }
}
