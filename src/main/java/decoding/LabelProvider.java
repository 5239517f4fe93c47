package decoding;

/** A label that a decode class of this package builds; {@link #getLabel()} gives it. */
public abstract class LabelProvider {
    public abstract String getLabel();
}
