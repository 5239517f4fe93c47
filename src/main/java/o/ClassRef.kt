package o

import kotlin.reflect.KClass

/**
 * A class reference: the Kotlin class, as ClassRefMapping and SerializersModuleRegistry take it.
 */
typealias ClassRef<T> = KClass<T>
