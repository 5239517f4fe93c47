package core;

/** A text that one of the decode classes builds; {@link #getText()} gives it. */
public abstract class TextSource {
    public abstract String getText();

    /** The text as it stands now. */
    public String currentText() {
        return getText();
    }
}
