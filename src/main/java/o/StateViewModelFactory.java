package o;

import core.ItemState;

import java.util.List;

/**
 * Exposes per-index geometry (left, right, width, bottom, height), lookups by index, id or
 * position, overall width and scale metrics, item and state access, and bulk reads and writes. The
 * static helpers readDefault and writeDefault forward to readAll and writeAll, so callers need not
 * supply a mode.
 */
public interface StateViewModelFactory {

    int apply(int index);

    void fill(long range, float[] values, int offset);

    Item findItem(int index);

    float getAlpha(int index, boolean flag);

    float getBaseline();

    float getBottom(int index);

    int getCount(int index, boolean flag);

    int getHeight(int index);

    long getId(int index);

    Item getItem(int index);

    List<Item> getItems();

    float getLeft(int index);

    float getMaxWidth();

    float getMinWidth();

    float getOffset();

    float getRight(int index);

    float getScale();

    Segment getSegment(int start, int end);

    ItemState getState(int index);

    ItemState getStateAt(int index);

    float getWidth();

    float getWidth(int index);

    int indexAt(float position);

    int indexOf(long value);

    boolean isReady();

    /**
     * readAll and writeAll take the same request, annotation, position and receiver arguments;
     * where readAll takes a long value, writeAll takes a key and a float weight.
     */
    void readAll(Request request, long value, Annotation annotation, Position position, ResultReceiver resultReceiver, int mode);

    // Calls readAll with the default mode.
    static void readDefault(StateViewModelFactory stateViewModelFactory, Request request, long value, Annotation annotation, Position position, ResultReceiver resultReceiver) {
        // The mode comes from a fresh PlaybackController.Defaults.create() call each time, so the
        // helper keeps no state between calls.
        stateViewModelFactory.readAll(request, value, annotation, position, resultReceiver, PlaybackController.Defaults.create());
    }

    int size();

    // Calls writeAll with the default mode.
    static void writeDefault(StateViewModelFactory stateViewModelFactory, Request request, Key key, float weight, Annotation annotation, Position position, ResultReceiver resultReceiver) {
        stateViewModelFactory.writeAll(request, key, weight, annotation, position, resultReceiver, PlaybackController.Defaults.create());
    }

    void writeAll(Request request, Key key, float weight, Annotation annotation, Position position, ResultReceiver resultReceiver, int mode);
}
