package o

/** What a disposable effect hands back: it is disposed when the effect leaves the composition. */
typealias DisposeHandle = androidx.compose.runtime.DisposableEffectResult
