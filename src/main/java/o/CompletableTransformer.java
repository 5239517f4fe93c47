/*
 * Implements Maybe over Single items by routing accept to reset and size to count, while the list
 * operations and those two methods each read the config field first; emptyClasses returns an
 * immutable empty list.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class CompletableTransformer implements Maybe {

    private WorkSpecDaoKtdedupinlinedmap121 config;


    @Override
    public void accept(Object value) {
        // The cast makes a non-Single argument fail with ClassCastException before reset runs.
        Single single = (Single) value;
        reset();
    }

    @Override
    public long size(Object value) {
        Single single = (Single) value;
        return count();
    }

    public long count() {
        WorkSpecDaoKtdedupinlinedmap121 database = config;
        throw new NullPointerException();
    }


    @Override
    public List<Long> mapAll(List<? extends Single> items) {
        WorkSpecDaoKtdedupinlinedmap121 database = config;
        throw new NullPointerException();
    }

    @Override
    public void clearAll(List<? extends Single> items) {
        WorkSpecDaoKtdedupinlinedmap121 database = config;
        throw new NullPointerException();
    }

    public void reset() {
        WorkSpecDaoKtdedupinlinedmap121 database = config;
        throw new NullPointerException();
    }

    @Override
    public void addAll(List<? extends Single> value) {
        WorkSpecDaoKtdedupinlinedmap121 database = config;
        throw new NullPointerException();
    }


    /**
     * Collections.emptyList returns a shared immutable list, so callers must not add to it.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }
}
