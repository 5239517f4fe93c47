package o;

/** The owner of a view whose long clicks LongClickForwarder passes on; its answer tells whether the click was used. */
public interface LongClickHandler {
    boolean onLongClick();

    static boolean handleLongClick(LongClickHandler handler) {
        return handler.onLongClick();
    }
}
