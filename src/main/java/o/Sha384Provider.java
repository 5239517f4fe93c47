/*
 * Gives ViewDataProvider a default getViewData returning a new PBEPBKDF2PBKDF2withSHA384 built
 * with byte 0.
 */
package o;

import domain.ViewDataProvider;

public interface Sha384Provider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default PBEPBKDF2PBKDF2withSHA384 createViewData() {
        return new PBEPBKDF2PBKDF2withSHA384((byte) 0);
    }
}
