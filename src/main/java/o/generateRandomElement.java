/*
 * View-data provider whose default getViewData returns a new convertInput built through its byte
 * constructor.
 */
package o;

import domain.ViewDataProvider;

public interface generateRandomElement extends ViewDataProvider {
    default convertInput createDefaultInput() {
        return new convertInput((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createDefaultInput();
    }
}
