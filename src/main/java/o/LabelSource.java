package o;

/** A label that one of the decode classes builds; {@link #write()} gives it. */
public abstract class LabelSource {
    public abstract String write();
}
