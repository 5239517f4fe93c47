package o

/** Compose's BoxScope, under the name that the box content lambdas use (o.BoxScopeHolder holds its instance). */
typealias SnapshotContextElementDefaultImpls = androidx.compose.foundation.layout.BoxScope
