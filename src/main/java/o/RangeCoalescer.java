/*
 * Buffers list-update events and merges neighbouring ones of the same kind into a single range
 * before passing them to the wrapped callback. The state field says what is pending: 0 nothing, 1
 * an insert, 2 a remove, 3 a change. Moves are never merged, and a caller must call flush after
 * the last event, or the final pending range is never delivered.
 */
package o;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class RangeCoalescer implements ListUpdateCallback {
    final ListUpdateCallback delegate;
    int length = -1;

    int start = -1;
    int state = 0;
    Object tag = null;

    public RangeCoalescer(ListUpdateCallback callback) {
        this.delegate = callback;
    }


    /**
     * Emits the pending range, if there is one, then clears the payload and the state; start and
     * length are kept but are ignored while the state is 0.
     */
    public void flush() {
        switch (this.state) {
            case 1:
                this.delegate.onInserted(this.start, this.length);
                break;
            case 2:
                this.delegate.onRemoved(this.start, this.length);
                break;
            case 3:
                this.delegate.onChanged(this.start, this.length, this.tag);
                break;
        }
        this.tag = null;
        this.state = 0;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert merges only when it falls inside the pending insert or at either end of it:
        // with start 5 and length 3, an insert of 2 at 8 gives start 5 and length 5.
        if (this.state != 1 || position < this.start || position > this.start + this.length) {
            flush();
            this.start = position;
            this.length = count;
            this.state = 1;
            return;
        }
        this.length += count;
        this.start = Math.min(position, this.start);
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove merges when its own range covers the pending start, as with repeated removals
        // at one index: removing 3 at 4 and then 2 at 4 gives start 4 and length 5.
        if (this.state != 2 || this.start < position || this.start > position + count) {
            flush();
            this.start = position;
            this.length = count;
            this.state = 2;
            return;
        }
        this.length += count;
        this.start = position;
    }

    @Override
    public void onMoved(int position, int count) {
        // The pending range is emitted first, so the delegate receives events in their original
        // order.
        flush();
        this.delegate.onMoved(position, count);
    }

    @Override
    public void onChanged(int position, int itemCount, Object payload) {
        if (this.state == 3) {
            int curEnd = this.start + this.length;
            // Ranges must overlap or touch, and the payloads must be the same object, compared by
            // reference. With start 2 and length 3, a change of 2 at 5 gives start 2 and length 5.
            if (position <= curEnd && itemCount + position >= this.start && this.tag == payload) {
                this.start = Math.min(position, this.start);
                this.length = Math.max(curEnd, itemCount + position) - this.start;
                return;
            }
        }
        flush();
        this.start = position;
        this.length = itemCount;
        this.tag = payload;
        this.state = 3;
    }
}
