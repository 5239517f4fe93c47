package o

import androidx.compose.runtime.saveable.SaverScope

/** The scope a saver's save function runs in: Compose's [SaverScope]. */
typealias SaveScope = SaverScope
