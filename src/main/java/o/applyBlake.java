/*
 * Interface whose default getViewData returns a new copyBlock from createCopyBlock. Implementers
 * supply the two tooltip methods.
 */
package o;

public interface applyBlake extends passwordToByteArray {
    @Override
    default Object getViewData() {
        return createCopyBlock();
    }

    default copyBlock createCopyBlock() {
        return new copyBlock();
    }

    void checkForGoogleFitTooltip();

    void markGoogleFitTooltipAsShown();
}
