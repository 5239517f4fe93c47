/*
 * Presents a contiguous window of another list of this type, starting offset elements into the
 * delegate and holding length elements. Bounds, reads and nested sub-ranges are all shifted into
 * the delegate's index space, and the delegate's array from read() is shared rather than copied.
 */
package o;

import java.util.List;

final class getLeftTrackState extends MotionCaptureViewModelImpl_Factory_Impl {
    final MotionCaptureViewModelImpl_Factory_Impl delegate;
    final transient int length;
    final transient int offset;

    getLeftTrackState(MotionCaptureViewModelImpl_Factory_Impl delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    final int ActivityViewModelLazyKt() {
        // The start in the backing array is the delegate's own start plus this offset, so offsets
        // add up across nested windows.
        return this.delegate.ActivityViewModelLazyKt() + this.offset;
    }

    @Override
    final int IconCompatParcelizer() {
        // The end is exclusive: for a delegate start of 2, offset 3 and length 4, the window
        // covers 5 up to but not including 9.
        return this.delegate.ActivityViewModelLazyKt() + this.offset + this.length;
    }

    @Override
    final Object[] read() {
        return this.delegate.read();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final MotionCaptureViewModelImpl_Factory_Impl RemoteActionCompatParcelizer(int fromIndex, int toIndex) {
        // The range is checked against this window's length first, then both ends are shifted by
        // offset and the delegate is asked for the range instead of this window wrapping itself.
        observeFaceDetected.ActivityViewModelLazyKt(fromIndex, toIndex, this.length);
        MotionCaptureViewModelImpl_Factory_Impl parent = this.delegate;
        int start = this.offset;
        return parent.RemoteActionCompatParcelizer(fromIndex + start, start + toIndex);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the delegate's size, so elements outside the
        // window cannot be reached.
        observeFaceDetected.ActivityViewModelLazyKt(index, this.length, "index");
        return this.delegate.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return RemoteActionCompatParcelizer(fromIndex, toIndex);
    }
}
