package common

/** What a [ViewDecoration] is applied for: the item bound to the decorated view. */
interface BindTarget
