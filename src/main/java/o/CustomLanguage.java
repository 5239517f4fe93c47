package o;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

abstract class CustomLanguage<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> collection) {
        return ToFaceAlignmentFeedbackAccessibilityMapper.removeAllImpl(this, collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        // Fails on a null collection even when this set is empty.
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
    }
}
