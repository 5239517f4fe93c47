@file:JvmName("PinnedSnapshots")

package app

// Holds an optional callback; it has no callback unless one is provided.
val pinnedSnapshots: DefaultedValue<((CallbackEvent) -> Unit)?> = defaultedValueOf { null }
