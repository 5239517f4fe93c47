/*
 * Serial descriptor for HashMap that names the type and passes on the key and value descriptors.
 */
package common

import kotlinx.serialization.descriptors.SerialDescriptor

class HashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
    MapTypeDescriptor(
        "kotlin.collections.HashMap",
        keyDesc,
        valueDesc
    )
