package ui

/** The parameter that ui/ContentWrapper.kt hands to its content; no caller reads a member of it. */
interface EmptyLambdaParam
