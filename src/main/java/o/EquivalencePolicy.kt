package o

import androidx.compose.runtime.SnapshotMutationPolicy

/** The policy that tells whether a new state value counts as a change: Compose's [SnapshotMutationPolicy]. */
typealias EquivalencePolicy<T> = SnapshotMutationPolicy<T>
