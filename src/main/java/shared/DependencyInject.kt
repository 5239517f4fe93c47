package shared

/** Marks the constructor that the injector calls (the role of javax.inject.Inject). */
@Target(AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DependencyInject
