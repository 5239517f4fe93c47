package o

/** The scope a disposable effect runs in; the effect hands back a [DisposeHandle]. */
typealias DisposeScope = androidx.compose.runtime.DisposableEffectScope
