/*
 * Hands out one shared zero-capacity object-to-int map, cast to whichever key type each caller
 * requests.
 */
@file:JvmName("EmptyIntMaps")

package o

import androidx.collection.MutableObjectIntMap as IntValueMap
import androidx.collection.ObjectIntMap

private val markHolder: IntValueMap<Any?> = IntValueMap(0)

@Suppress("UNCHECKED_CAST")
fun <K> markAsObjectIntMap(): ObjectIntMap<K> = markHolder as ObjectIntMap<K>
