/*
 * A GroupedCollectionBase built on BackingStore(12), where each new group collection is an
 * ArrayList with initial capacity 3.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public final class FaceAlignmentFeedbackAccessibility extends GroupedCollectionBase {


    private FaceAlignmentFeedbackAccessibility() {
        super(new BackingStore(12));
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static FaceAlignmentFeedbackAccessibility create() {
        return new FaceAlignmentFeedbackAccessibility();
    }

    @Override
    final Collection createCollection() {
        return new ArrayList(3);
    }
}
