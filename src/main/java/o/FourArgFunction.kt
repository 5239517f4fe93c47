package o

/** A function of four arguments, as the Compose lambdas of package o implement it: Kotlin's own Function4. */
typealias FourArgFunction<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
