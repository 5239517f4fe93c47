package core

/** Marks the transforms of [ValidationTransforms] that are told apart by their kind. */
interface TransformMarker
