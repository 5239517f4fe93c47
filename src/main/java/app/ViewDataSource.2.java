package app;

public interface ViewDataSource extends ViewDataHolder {
    default DefaultViewData createViewData() {
        return new DefaultViewData();
    }

    @Override
    default Object getViewData() {
        return createViewData();
    }
}
