/*
 * Gives implementers a default getViewData that builds a new NaccacheSternKeyParameters from byte
 * 0 on every call; createDefaultValue builds a new ViewData the same way.
 */
package common;

public interface DefaultViewDataSource extends ViewDataSource {
    @Override
    default Object getViewData() {
        return createDefaultParameters();
    }

    default NaccacheSternKeyParameters createDefaultParameters() {
        return new NaccacheSternKeyParameters((byte) 0);
    }

    void getOverdraftInfoModel();

    default ViewData createDefaultValue() {
        return new ViewData((byte) 0);
    }
}
