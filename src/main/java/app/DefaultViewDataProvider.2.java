package app;

public interface DefaultViewDataProvider extends ViewDataProvider<ScreenViewData> {

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default ScreenViewData createViewData() {
        return new ScreenViewData();
    }
}
