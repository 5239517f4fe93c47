/*
 * Makes getViewData return a new StandardViewData on each call, built with a zero byte by
 * createKeyModule.
 */
package common;

import domain.ViewDataProvider;

public interface StandardViewDataProvider extends ViewDataProvider {

    default StandardViewData createKeyModule() {
        return new StandardViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createKeyModule();
    }
}
