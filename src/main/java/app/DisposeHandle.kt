package app

/** What a disposable effect gives back: [dispose] runs when the effect leaves the composition or its keys change. */
typealias DisposeHandle = androidx.compose.runtime.DisposableEffectResult
