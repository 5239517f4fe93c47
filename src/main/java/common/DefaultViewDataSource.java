package common;

public interface DefaultViewDataSource extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createDefaultParameters();
    }

    /**
     * Each call builds a new parameters object, and implementations may override it.
     */
    default NaccacheSternKeyParameters createDefaultParameters() {
        return new NaccacheSternKeyParameters((byte) 0);
    }

    void getOverdraftInfoModel();
}
