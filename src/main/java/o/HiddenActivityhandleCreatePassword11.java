/*
 * Iterates depth-first over a tree of nodes, keeping one cursor per depth level in the nodes array
 * and tracking the active level in currentIndex. The constructor points level 0 at the root and
 * moves to the first pending key. findIndex walks downward, opening child nodes until it finds a
 * level with a key to return. advanceToNext climbs back up when a branch runs out. next returns
 * the active cursor's element and then advances at once, so hasNext is always ready ahead of time.
 * The array needs a slot for each level the tree reaches, up to index 7. Removal is not supported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HiddenActivityhandleCreatePassword11<K, V, T> implements Iterator<T>, accessgetOverlayViewPositionHelperp {
    private final accessmaybeReportErrorFromResultReceiver<K, V, T>[] nodes;
    private boolean hasMore;
    private int currentIndex;

    public HiddenActivityhandleCreatePassword11(accessgetCancellationSignalp<K, V> accessgetcancellationsignalp, accessmaybeReportErrorFromResultReceiver<K, V, T>[] accessmaybereporterrorfromresultreceiverArr) {
        this.nodes = accessmaybereporterrorfromresultreceiverArr;
        this.hasMore = true;
        // The root cursor covers entryCount * 2 slots of the root's buffer.
        accessmaybereporterrorfromresultreceiverArr[0].reset(accessgetcancellationsignalp.getBuffer(), accessgetcancellationsignalp.entryCount() * 2);
        this.currentIndex = 0;
        advanceToNext();
    }

    // Descends from level i until a node with a pending key is found; -1 if there is none.
    private final int findIndex(int i) {
        if (this.nodes[i].hasNextKey()) {
            return i;
        }
        if (!this.nodes[i].hasNextNode()) {
            return -1;
        }
        accessgetCancellationSignalp<? extends K, ? extends V> node = this.nodes[i].currentNode();
        // At level 6 the child at level 7 gets its whole buffer length. Every shallower child gets
        // only entryCount * 2 slots.
        if (i == 6) {
            this.nodes[i + 1].reset(node.getBuffer(), node.getBuffer().length);
        } else {
            this.nodes[i + 1].reset(node.getBuffer(), node.entryCount() * 2);
        }
        return findIndex(i + 1);
    }

    /**
     * Searches from the current level upward. At each level it first tries to go down. If that
     * fails while the level still has a node pending, it calls invoke on that cursor and tries
     * once more. Otherwise it calls invoke on the parent cursor and resets this level to an empty
     * buffer, so the level is not visited again. If every level up to 0 is used up, hasMore
     * becomes false.
     */
    private final void advanceToNext() {
        int i = this.currentIndex;
        for (int i2 = i; i2 >= 0; i2--) {
            int findIndex = findIndex(i2);
            if (findIndex == -1 && this.nodes[i2].hasNextNode()) {
                this.nodes[i2].invoke();
                findIndex = findIndex(i2);
            }
            if (findIndex != -1) {
                this.currentIndex = findIndex;
                return;
            }
            if (i2 > 0) {
                this.nodes[i2 - 1].invoke();
            }
            this.nodes[i2].reset(accessgetCancellationSignalp.Companion.getEmpty().getBuffer(), 0);
        }
        this.hasMore = false;
    }

    protected final K currentKey() {
        // Throws NoSuchElementException once the iterator is used up, as next does.
        checkHasNext();
        return this.nodes[this.currentIndex].currentKey();
    }

    @Override
    public T next() {
        checkHasNext();
        // The element is read before advancing, because advanceToNext may reset the cursor it came
        // from.
        T next = this.nodes[this.currentIndex].next();
        advanceToNext();
        return next;
    }

    private final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    /**
     * Lets subclasses move the active level directly. The value must be a valid index into nodes.
     */
    protected final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    protected final accessmaybeReportErrorFromResultReceiver<K, V, T>[] getNodes() {
        return this.nodes;
    }
}
