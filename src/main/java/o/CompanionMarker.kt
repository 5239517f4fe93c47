package o

/**
 * Marks the nested class of a companion object whose static field holds the companion; the field
 * has the simple name of the marked class.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CompanionMarker
