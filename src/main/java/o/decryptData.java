/*
 * Supplies view data by default as a fresh extractCreationDate, so implementers can override
 * creationDate to change it.
 */
package o;

import domain.ViewDataProvider;

public interface decryptData extends ViewDataProvider {
    default extractCreationDate creationDate() {
        return new extractCreationDate();
    }

    @Override // domain.ViewDataProvider
    default Object getViewData() {
        return creationDate();
    }
}
