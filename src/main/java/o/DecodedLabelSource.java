package o;

/** A label that one of the decode classes builds; {@link #getLabel()} gives it. */
public abstract class DecodedLabelSource {
    public abstract String getLabel();
}
