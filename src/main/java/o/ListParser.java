/*
 * Walks the fields of an already opened JSON object and returns one ValueEntry taken from an array
 * of objects, skipping every other field. readList finds the array and passes each element to
 * readObject, which consumes exactly one object and returns a parsed entry or null.
 */
package o;

import java.io.IOException;

final class ListParser {
    private static final JsonTokenReader.NameOptions SINGLE_TAG = JsonTokenReader.NameOptions.of("");
    private static final JsonTokenReader.NameOptions PAIR_TAG = JsonTokenReader.NameOptions.of("", "");

    /**
     * Returns null when the array is absent or no element yields an entry; a later entry replaces
     * an earlier one, so entries from elements 1 and 3 leave element 3's.
     */
    static ValueEntry readList(JsonTokenReader reader, ParseContext resultsInfo) throws IOException {
        ValueEntry entry = null;
        while (reader.hasNext()) {
            // Any index other than 0 is an unknown field, so both its name and its value are
            // skipped.
            if (reader.selectName(SINGLE_TAG) != 0) {
                reader.skipName();
                reader.skipValue();
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    ValueEntry candidate = readObject(reader, resultsInfo);
                    if (candidate != null) {
                        entry = candidate;
                    }
                }
                reader.endArray();
            }
        }
        return entry;
    }

    private static ValueEntry readObject(JsonTokenReader reader, ParseContext resultsInfo) throws IOException {
        reader.beginObject();
        // The value is only parsed while the last int field read was 0; otherwise it is skipped.
        boolean valuesFound = false;
        ValueEntry entry = null;
        while (reader.hasNext()) {
            switch (reader.selectName(PAIR_TAG)) {
                case 0:
                    // Field order matters: a value field seen before this int field is skipped
                    // even if the int later reads 0.
                    valuesFound = reader.nextInt() == 0;
                    break;
                case 1:
                    if (valuesFound) {
                        entry = new ValueEntry(ValueParser.parse(reader, resultsInfo));
                        break;
                    } else {
                        reader.skipValue();
                        break;
                    }
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Null when no value field was accepted.
        return entry;
    }
}
