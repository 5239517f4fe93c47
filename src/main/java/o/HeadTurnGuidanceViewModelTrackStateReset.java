/*
 * Adapts a List<A> into a sequential List<B>. Reads go through list iterators that wrap the
 * backing list's own iterators and run each element through the stored function. Size and clear
 * act directly on the backing list, so the view always matches its current contents.
 */
package o;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

// Live view of a list in which every element is passed through a function when read.
final class HeadTurnGuidanceViewModelTrackStateReset<A, B> extends AbstractSequentialList<B> implements Serializable {
    final List<A> list;
    final MediaResultLivenessResult<? super A, ? extends B> result;

    /**
     * Both arguments are checked with Objects.requireNonNull, so a null list or function fails
     * here with a NullPointerException.
     */
    HeadTurnGuidanceViewModelTrackStateReset(List<A> list, MediaResultLivenessResult<? super A, ? extends B> mediaResultLivenessResult) {
        this.list = Objects.requireNonNull(list);
        this.result = Objects.requireNonNull(mediaResultLivenessResult);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final ListIterator<B> listIterator(int i) {
        // The returned iterator is given this list so its map step can reach the stored function,
        // and it starts at the same index i in the backing list.
        return new HeadTurnGuidanceViewModelViewState<>(this, this.list.listIterator(i));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
