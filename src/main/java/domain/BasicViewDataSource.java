/*
 * Routes getViewData through read, which by default yields a BasicViewData built from byte zero,
 * so implementers change the view data by overriding read.
 */
package domain;

import o.ViewDataSource;

public interface BasicViewDataSource extends ViewDataSource {
    @Override
    default Object getViewData() {
        return read();
    }

    default BasicViewData read() {
        return new BasicViewData((byte) 0);
    }
}
