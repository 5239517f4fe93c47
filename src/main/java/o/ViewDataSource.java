/*
 * Extends ViewDataProvider with default factories. getViewData returns a fresh DefaultViewData
 * from createDefaultData, and createData and defaultAlgorithmHash build a new instance on each
 * call. Implementers supply setListener and checkTermsAndConditions.
 */
package o;

import domain.ViewDataProvider;

public interface ViewDataSource extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createDefaultData();
    }

    default DefaultViewData createDefaultData() {
        return new DefaultViewData((byte) 0);
    }

    void setListener(ViewDataListener listener);

    default ViewDataModel createData() {
        return new ViewDataModel((byte) 0);
    }

    void checkTermsAndConditions();

    default DefaultViewData defaultAlgorithmHash() {
        return new DefaultViewData((byte) 0);
    }
}
