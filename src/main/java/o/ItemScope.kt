package o

/** The receiver of a lazy list item's content, as the item lambdas name it. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
