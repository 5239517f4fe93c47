package o

import kotlinx.serialization.Polymorphic

/**
 * The library's @Polymorphic annotation: the class is serialized through InterfaceSerializer.
 */
typealias UseInterfaceSerializer = Polymorphic
