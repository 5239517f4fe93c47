/*
 * Gives ViewDataProvider a default getViewData returning a new PBEPBKDF2PBKDF2withUTF8 built with
 * byte 0.
 */
package o;

import domain.ViewDataProvider;

public interface UtfKeyProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default PBEPBKDF2PBKDF2withUTF8 createViewData() {
        return new PBEPBKDF2PBKDF2withUTF8((byte) 0);
    }
}
