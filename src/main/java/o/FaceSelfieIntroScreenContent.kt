package o

import androidx.compose.runtime.Composable

/**
 * Empty composable content for the face selfie intro screen.
 */
internal val FaceSelfieIntroEmptyContent: @Composable () -> Unit = {}
