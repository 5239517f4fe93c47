package o

/** Compose's scope of a disposable effect, under the name that the effect lambdas of this package use. */
typealias NestedScrollViewOnScrollChangeListener = androidx.compose.runtime.DisposableEffectScope
