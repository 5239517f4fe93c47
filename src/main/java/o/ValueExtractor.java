/*
 * Reads the first or second element from a holder's value when that value is a ValuePair; any
 * other value yields null.
 */
package o;

public final class ValueExtractor {
    public static final Object getFirst(ValueHolder holder) {
        ValuePair pair;
        Object value = holder.getValue();
        // instanceof is false for null, so a null holder value also leads to the null result.
        if (value instanceof ValuePair) {
            pair = (ValuePair) value;
        } else {
            pair = null;
        }
        ValuePair found = pair;
        if (found != null) {
            return found.getFirst();
        }
        return null;
    }

    public static final Object getSecond(ValueHolder holder) {
        ValuePair pair;
        Object value = holder.getValue();
        if (value instanceof ValuePair) {
            pair = (ValuePair) value;
        } else {
            pair = null;
        }
        ValuePair found = pair;
        if (found != null) {
            return found.getSecond();
        }
        return null;
    }
}
