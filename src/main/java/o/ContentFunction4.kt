package o

/** A composable content lambda of four arguments (scope, value, composer, changed flags), as the compiled lambdas implement it. */
interface ContentFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>
