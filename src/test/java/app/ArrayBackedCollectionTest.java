/*
 * Checks equals on ArrayBackedCollection, which must compare the size field and the first size
 * slots of iconData while ignoring spare slots past size.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ArrayBackedCollectionTest {

    /**
     * Writes the fields of an anonymous subclass directly. The elements fill the front of an array
     * two slots longer, and size counts only those elements.
     */
    private static ArrayBackedCollection<String> collectionOf(String... elements) {
        ArrayBackedCollection<String> collection = new ArrayBackedCollection<String>() { };
        // the backing array may be longer than the collection
        Object[] data = new Object[elements.length + 2];
        System.arraycopy(elements, 0, data, 0, elements.length);
        collection.iconData = data;
        collection.size = elements.length;
        return collection;
    }

    @Test
    public void equalsComparesSizeAndElements() {
        ArrayBackedCollection<String> collection = collectionOf("a", "b");

        assertEquals(collection, collection);
        assertEquals(collection, collectionOf("a", "b"));
        assertEquals(collectionOf(), collectionOf());
        // A different element at the same size, or a shorter or longer collection, must each be
        // unequal.
        assertNotEquals(collection, collectionOf("a", "c"));
        assertNotEquals(collection, collectionOf("a"));
        assertNotEquals(collection, collectionOf("a", "b", "c"));
    }
}
