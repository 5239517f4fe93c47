/*
 * Adapts an android.os.LocaleList to the LocaleSet interface, passing lookup, size, emptiness,
 * hashing, string forms and language tags straight to the wrapped list.
 */
package app;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSet {
    private final LocaleList localeList;

    /**
     * The argument must be a LocaleList, or the cast throws ClassCastException.
     */
    public LocaleListWrapper(Object locales) {
        this.localeList = (LocaleList) locales;
    }

    @Override
    public Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public int size() {
        return this.localeList.size();
    }

    @Override
    public boolean equals(Object other) {
        // Compares with the other set's unwrapped list; null or a non-LocaleSet is never equal.
        if (!(other instanceof LocaleSet)) {
            return false;
        }
        // Equality depends on the other set's unwrap returning a list; two wrappers over equal
        // lists are equal and have the same hash code.
        return this.localeList.equals(((LocaleSet) other).unwrap());
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }

    @Override
    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    /**
     * Returns the wrapped list itself, which equals reads from the other side.
     */
    @Override
    public Object unwrap() {
        return this.localeList;
    }
}
