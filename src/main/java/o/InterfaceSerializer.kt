package o

import kotlinx.serialization.PolymorphicSerializer

/**
 * The serializer of interfaces and other polymorphic classes: the library's PolymorphicSerializer.
 */
typealias InterfaceSerializer<T> = PolymorphicSerializer<T>
