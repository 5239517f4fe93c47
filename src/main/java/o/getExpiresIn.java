/*
 * This is a fixed one-element collection. A membership test is a lookup in the saveStringData,
 * while iteration, read and copying into an array all go to the getMatch reader starting at
 * position 0.
 */
package o;

import java.util.Iterator;

final class getExpiresIn extends searchInResources {
    private final transient saveStringData data;
    private final transient getMatch reader;

    getExpiresIn(saveStringData data, getMatch reader) {
        this.data = data;
        this.reader = reader;
    }

    @Override
    final int IconCompatParcelizer(Object[] array, int offset) {
        return this.reader.IconCompatParcelizer(array, offset);
    }

    public final boolean contains(Object obj) {
        // An object counts as contained only when data maps it to a non-null value.
        return this.data.get(obj) != null;
    }

    public final Iterator iterator() {
        return this.reader.write(0);
    }

    public final getThreeLettersCode read() {
        return this.reader.write(0);
    }

    public final int size() {
        // The size is a constant and does not depend on the data or the reader.
        return 1;
    }
}
