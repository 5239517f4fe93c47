/*
 * By default, getViewData returns a fresh NameOrPseudonymViewData from createPlaceOfBirth on every
 * call, unless an implementer overrides either method.
 */
package o;

public interface NameOrPseudonym extends ViewDataProvider<NameOrPseudonymViewData> {
    default NameOrPseudonymViewData createPlaceOfBirth() {
        return new NameOrPseudonymViewData();
    }

    @Override
    default Object getViewData() {
        return createPlaceOfBirth();
    }
}
