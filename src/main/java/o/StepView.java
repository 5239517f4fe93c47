/*
 * ViewDataProvider whose default getViewData returns defaultParameters(), by default a new
 * SkeinParameters built with byte 0, so overriding defaultParameters changes the view data.
 * Implementers supply the three abstract methods, including the ten-argument sendInputData.
 */
package o;

public interface StepView extends ViewDataProvider {

    void checkShouldMoveToNextStep();

    void getWalletCnp();

    @Override // o.ViewDataProvider
    default Object getViewData() {
        return defaultParameters();
    }

    default SkeinParameters defaultParameters() {
        return new SkeinParameters((byte) 0);
    }

    void sendInputData(String str, String str2, String str3, String str4, boolean z, Integer num, String str5, String str6, String str7, boolean z2);
}
