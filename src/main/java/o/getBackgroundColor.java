/*
 * Forwards each RemoteActionCompatParcelizer callback to the held view model. It wraps itself and
 * the received value in a getColorGradientStartHexui_release and passes that to
 * ActivityViewModelLazyKt.
 */
package o;

final class getBackgroundColor extends getValueTextStyle {
    private final RcaSummaryViewModelsaveFileAndShowPDF21 viewModel;

    public getBackgroundColor(RcaSummaryViewModelsaveFileAndShowPDF21 rcaSummaryViewModelsaveFileAndShowPDF21) {
        this.viewModel = rcaSummaryViewModelsaveFileAndShowPDF21;
    }

    @Override
    public final void RemoteActionCompatParcelizer(getColorSolidHexui_release getcolorsolidhexui_release) {
        this.viewModel.ActivityViewModelLazyKt(new getColorGradientStartHexui_release(this, getcolorsolidhexui_release));
    }
}
