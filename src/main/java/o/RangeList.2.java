package o;

import java.util.List;
import java.util.RandomAccess;

/**
 * Because it extends RandomAccess, implementations mark indexed get as fast, so callers may
 * iterate by index.
 */
public interface RangeList extends List, RandomAccess {
    void seal();

    boolean isSealed();

    RangeList subRange(int i);
}
