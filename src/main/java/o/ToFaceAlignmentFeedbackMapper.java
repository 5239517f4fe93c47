/*
 * Base for read-only iterators: subclasses supply hasNext and next, and remove is final and always
 * throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class ToFaceAlignmentFeedbackMapper implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ToFaceAlignmentFeedbackMapper() {
    }
}
