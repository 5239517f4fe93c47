/*
 * Keeps objects in a growing list addressed by integer index, with placeholder reservation and
 * identity search.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ObjectSlotTable {

    private static final Object PLACEHOLDER = new Object();
    private final List<Object> slots;

    public ObjectSlotTable() {
        slots = new ArrayList<>();
        // Slot 0 is filled with null, so the first add or reserveSlot returns index 1.
        add(null);
    }

    public boolean hasSlot(int index) {
        return index < slots.size();
    }

    public int reserveSlot() {
        return add(PLACEHOLDER);
    }

    public boolean isPlaceholder(int index) {
        return slots.get(index) == PLACEHOLDER;
    }

    public void set(int index, Object value) {
        // Replaces an existing slot; when index equals the size it appends, and a larger index
        // makes ArrayList.add throw.
        if (slots.size() > index) {
            slots.remove(index);
        }
        slots.add(index, value);
    }

    public int add(Object value) {
        slots.add(value);
        return slots.size() - 1;
    }

    public <T> T get(int index) {
        return (T) slots.get(index);
    }

    public int indexOf(Object search) {
        for (int i = 0; i < slots.size(); i++) {
            // Compares with ==, so equal but distinct objects are not found.
            if (slots.get(i) == search) {
                return i;
            }
        }
        return -1;
    }

}
