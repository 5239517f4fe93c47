package o;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that may hold an element more than once; {@link #write()} gives its distinct elements, which is what
 * ToFaceAlignmentFeedbackAccessibilityMapper.removeAllImpl removes by.
 */
public interface getHeadTurnProgress<E> extends Collection<E> {
    Set<E> write();
}
