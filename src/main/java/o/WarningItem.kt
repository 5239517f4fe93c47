package o

/** An item of the warnings list that the list lambdas observe (o/ListSizeLambda.kt, o/ListItemObserverLambda.kt). No caller reads a member of it. */
interface WarningItem
