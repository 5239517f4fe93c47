package o;

import kotlin.jvm.internal.markers.KMutableList;

/** Kotlin's marker of a mutable list, under the name that IndexedList implements. */
public interface MutableListMarker extends KMutableList {
}
