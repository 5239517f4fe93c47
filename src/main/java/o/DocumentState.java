package o;

import domain.ViewDataProvider;

/**
 * Default view data is a new DocumentConfirmation, made by a factory method that implementers may
 * override.
 */
public interface DocumentState extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createDocumentConfirmation();
    }

    default DocumentConfirmation createDocumentConfirmation() {
        return new DocumentConfirmation();
    }
}
