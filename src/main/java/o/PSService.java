/*
 * Chooses one Comparator when the class is initialised and keeps it in a static field. It looks up
 * a nested class by name and takes its first enum constant, falling back to
 * LibContentProvider.INSTANCE on any failure.
 */
package o;

import java.util.Comparator;
import java.util.Objects;

final class PSService {
    static final Comparator UNSAFE_COMPARATOR;
    /**
     * Builds the binary nested-class name, for example "o.PSService$UnsafeComparator".
     */
    static final String COMPARATOR_CLASS_NAME = String.valueOf(PSService.class.getName()).concat("$UnsafeComparator");

    static {
        Comparator comparator;
        try {
            // A missing class, a non-enum class (getEnumConstants returns null, so requireNonNull
            // throws), an empty enum or a constant that is not a Comparator all throw here and
            // lead to the fallback.
            comparator = (Comparator) ((Object[]) Objects.requireNonNull(Class.forName(COMPARATOR_CLASS_NAME).getEnumConstants()))[0];
        } catch (Throwable unused) {
            comparator = LibContentProvider.INSTANCE;
        }
        UNSAFE_COMPARATOR = comparator;
    }

}
