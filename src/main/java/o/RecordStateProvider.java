/*
 * Gives ViewDataProvider a default getViewData returning a new PBEPBKDF2PBKDF2withSM3 built with
 * byte 0.
 */
package o;

import domain.ViewDataProvider;

public interface RecordStateProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default PBEPBKDF2PBKDF2withSM3 createViewData() {
        return new PBEPBKDF2PBKDF2withSM3((byte) 0);
    }
}
