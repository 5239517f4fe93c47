/*
 * Stores elements in a chain of fixed-size arrays, each four elements long, so appending never
 * copies earlier data. The last slot of each block holds a reference to the next block. The add
 * method fills the tail block and grows the chain when it is full. The anyMatch methods walk the
 * chain from the head and stop at the first element that Notifications.deliver accepts.
 */
package o;

public final class BlockList<T> {
    final int blockSize;
    final Object[] head;
    Object[] tail;
    int index;

    public BlockList() {
        this.blockSize = 4;
        // the extra last slot of each block links to the next block
        this.head = new Object[this.blockSize + 1];
        this.tail = this.head;
    }

    public void add(final T t) {
        final int blockSize = this.blockSize;
        final int index = this.index;
        Object[] tail;
        int slot;
        // The tail block is full, so a new one is allocated and linked from the old tail's last
        // slot. For example, the fifth add lands at slot 0 of the second block and sets index to
        // 1.
        if (index == blockSize) {
            tail = new Object[blockSize + 1];
            this.tail[blockSize] = tail;
            this.tail = tail;
            slot = 0;
        } else {
            final int current = index;
            tail = this.tail;
            slot = current;
        }
        tail[slot] = t;
        this.index = slot + 1;
    }

    public void setHead(final T t) {
        // Overwrites the first slot of the head block in place; it does not move index.
        this.head[0] = t;
    }

    public <U> boolean anyMatch(ValueObserver<? super U> observer) {
        int i = 0;
        Object[] array = this.head;
        final int blockSize = this.blockSize;
        // Inside a block, the scan stops at the first null slot and then follows the link. A null
        // passed to add therefore hides the rest of its block from the scan.
        while (array != null) {
            while (i < blockSize) {
                final Object o = array[i];
                if (o == null) {
                    break;
                }
                if (Notifications.deliver(o, observer)) {
                    return true;
                }
                ++i;
            }
            array = (Object[])array[blockSize];
            i = 0;
        }
        return false;
    }

    public <U> boolean anyMatch(ValueSubscriber<? super U> subscriber) {
        int i = 0;
        Object[] array = this.head;
        final int blockSize = this.blockSize;
        while (array != null) {
            while (i < blockSize) {
                final Object o = array[i];
                if (o == null) {
                    break;
                }
                if (Notifications.deliver(o, subscriber)) {
                    return true;
                }
                ++i;
            }
            array = (Object[])array[blockSize];
            i = 0;
        }
        return false;
    }
}
