package app

/** Marks the inline value classes of this package, as the build put it; it carries no behaviour. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class InlineMarker
