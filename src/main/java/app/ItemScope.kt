package app

/** The receiver of a lazy list item's content, as the app's item lambdas name it. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
