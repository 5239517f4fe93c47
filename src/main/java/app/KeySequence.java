package app;

import domain.ScreenViewDataBase;

/** The view data that {@link KeySequenceViewDataProvider} makes by default; it holds no fields of its own. */
public final class KeySequence extends ScreenViewDataBase {
    public KeySequence() {
        super((byte) 0);
    }
}
