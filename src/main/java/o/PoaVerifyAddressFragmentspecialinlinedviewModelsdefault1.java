/*
 * Subclass of PoaVerifyAddressFragmentCompanion with no state of its own; its only constructor
 * hands the parent a zero byte.
 */
package o;

public final class PoaVerifyAddressFragmentspecialinlinedviewModelsdefault1 extends PoaVerifyAddressFragmentCompanion {
    public static final int $stable = 0;

    public PoaVerifyAddressFragmentspecialinlinedviewModelsdefault1() {
        super((byte) 0);
    }
}
