package core;

import o.AccessMarker;

/** A link of {@link KeyValueBuilder}'s list whose value the builder has already turned into a string. */
final class PrimitiveEntry extends ValueEntry {
    PrimitiveEntry(AccessMarker marker) {
    }
}
