package o

import androidx.compose.ui.platform.AbstractComposeView

/** A view that hosts Compose content and takes its parent composition from outside. */
typealias ComposeContentView = AbstractComposeView
