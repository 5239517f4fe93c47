package app;

import java.util.Locale;

/** An ordered list of locales over the platform's list, which unwrap() returns (LocaleListWrapper wraps LocaleList). */
public interface LocaleSet {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
