/*
 * Singleton with no state: the private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class TruePolicyEndDate {

    public static final TruePolicyEndDate INSTANCE = new TruePolicyEndDate();

    private TruePolicyEndDate() {
    }

}
