/*
 * Supplies view data by default as a new ExcludedDn, built afresh through getExcludedDn on every
 * call.
 */
package o;

public interface ExcludedEmail extends ViewDataSource {
    @Override
    default Object getViewData() {
        return getExcludedDn();
    }

    default ExcludedDn getExcludedDn() {
        return new ExcludedDn();
    }

}
