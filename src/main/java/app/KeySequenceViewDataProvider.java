package app;

import domain.ViewDataProvider;

/**
 * Supplies view data by default as a new KeySequence; implementers can override createSequence.
 */
public interface KeySequenceViewDataProvider extends ViewDataProvider {
    @Override
    public default Object getViewData() {
        return createSequence();
    }

    public default KeySequence createSequence() {
        return new KeySequence();
    }
}
