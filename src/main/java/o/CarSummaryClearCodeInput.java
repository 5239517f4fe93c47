/*
 * Implements getClearCodeInput by forwarding each of its two methods to a different static method
 * on CarSummaryViewModel3.
 */
package o;

public final class CarSummaryClearCodeInput implements getClearCodeInput
{
    @Override
    public final void IconCompatParcelizer() {
            CarSummaryViewModel3.IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
            CarSummaryViewModel3.ActivityViewModelLazyKt();
    }
}
