package o;

public interface ViewDataSource extends ViewDataProvider {
    void checkTermsAndConditions();

    default DefaultViewData defaultAlgorithmHash() {
        return new DefaultViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return defaultAlgorithmHash();
    }
}
