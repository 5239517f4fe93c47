package domain;

public interface CaptureInstructionsAboveView extends ViewDataProvider
{
    default CaptureActivityLayoutAdjusterStateLiveCaptureFaceLiveCapture getLayoutAdjuster() {
        return new CaptureActivityLayoutAdjusterStateLiveCaptureFaceLiveCapture((byte)0);
    }
    
    void getAliases(final String value);
    
    void getPaymentCard(final String value);
    
    void getUrls();
    
    @Override
    default Object getViewData() {
        return this.getLayoutAdjuster();
    }
}
