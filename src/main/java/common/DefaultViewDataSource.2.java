package common;

public interface DefaultViewDataSource extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createDefaultValue();
    }

    /**
     * getViewData calls this each time, so every call returns a new instance.
     */
    default ViewData createDefaultValue() {
        return new ViewData((byte) 0);
    }
}
