/*
 * View model whose type argument is PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3; it
 * only passes a zero byte to its parent.
 */
package o;

public final class PoaVerifyAddressViewModel extends PoaVerifyAddressFragmentspecialinlinedviewModelsdefault4<PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3> {
    public static final int $stable = 0;

    public PoaVerifyAddressViewModel() {
        super((byte) 0);
    }
}
