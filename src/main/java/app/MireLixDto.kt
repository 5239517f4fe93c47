package app

/** The mire-lix part of [ChildCardOrderData], as that class names it; nothing in the tree reads its fields yet. */
class MireLixDto
