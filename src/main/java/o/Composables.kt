package o

/** Compose's node helpers under another name the screens use: see [ComposeNodes]. */
typealias Composables = ComposeNodes
