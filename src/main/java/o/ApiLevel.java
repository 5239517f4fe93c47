/*
 * A TransactionRange subclass whose package-visible constructor always passes
 * AndroidVersion1.DEFAULT and does not use its argument.
 */
package o;

public final class ApiLevel extends TransactionRange {

    ApiLevel(ApiLevel1 level) {
        super(AndroidVersion1.DEFAULT);
    }

    private ApiLevel() {
        super(null);
        throw null;
    }
}
