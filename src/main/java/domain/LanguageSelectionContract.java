/*
 * Language selection contract whose getViewData returns a new empty LanguageSelectionViewData
 * built by an overridable factory method.
 */
package domain;

public interface LanguageSelectionContract extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createLanguageSelectionViewData();
    }

    default LanguageSelectionViewData createLanguageSelectionViewData() {
        return new LanguageSelectionViewData();
    }
}
