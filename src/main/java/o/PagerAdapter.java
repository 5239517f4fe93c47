/*
 * Base adapter for a pager: subclasses supply the page count, create and destroy page objects, and
 * tell whether a view belongs to a page object. The three-argument instantiateItem and destroyItem
 * fall back to no-argument forms that throw, so a subclass must override one form of each. Data
 * changes reach two audiences: the single pager observer set through setViewPagerObserver, then
 * every observer registered with the observable.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /**
     * Holds externally registered observers, kept apart from the single pager observer.
     */
    private final DataSetObservable observable = new DataSetObservable();
    /**
     * Guarded by this object's lock, both when set and when read in notifyDataSetChanged.
     */
    private DataSetObserver viewPagerObserver;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public void atW_(ViewGroup container) {
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem();
    }

    @Deprecated
    public Object instantiateItem() {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem();
    }

    @Deprecated
    public void destroyItem() {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void write(Object object) {
    }

    public void read() {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.viewPagerObserver = observer;
        }
    }

    public int getItemPosition(Object object) {
        // Returns -1 for every object unless a subclass overrides it.
        return -1;
    }

    public float getPageWidth() {
        return 1.0f;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        synchronized (this) {
            // The pager observer is read and called while holding the lock, so a concurrent
            // setViewPagerObserver waits until the call ends; the observable is notified only
            // after the lock is released.
            DataSetObserver dataSetObserver = this.viewPagerObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }
}
