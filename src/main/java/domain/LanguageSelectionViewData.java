/*
 * Final view data type for language selection that holds no fields or state.
 */
package domain;

public final class LanguageSelectionViewData {
}
