package support;

import o.AccessMarker;

/** A link of {@link ToStringFormatter}'s list whose value the formatter has already turned into a string. */
final class ConvertedFieldEntry extends FieldEntry {
    ConvertedFieldEntry(AccessMarker marker) {
    }
}
