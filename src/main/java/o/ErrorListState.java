/*
 * Immutable holder of two ints and a ClearErrorList of ErrorEntry items, set once in the
 * constructor and read back through final getters.
 */
package o;

public final class ErrorListState {

    private final ClearErrorList<ErrorEntry> errors;

    private final int first;

    private final int second;

    static {
        // reading the field triggers ClearErrorList's class initialization
        int stability = ClearErrorList.stability;
    }

    public ErrorListState(int first, int second, ClearErrorList<ErrorEntry> errors) {
        this.first = first;
        this.second = second;
        // The list reference is stored as given, with no copy or null check.
        this.errors = errors;
    }

    public final int getFirst() {
        return this.first;
    }

    public final ClearErrorList<ErrorEntry> getErrors() {
        return this.errors;
    }

    public final int getSecond() {
        return this.second;
    }
}
