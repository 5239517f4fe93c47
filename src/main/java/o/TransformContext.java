package o;

/** The context of ValueTransform.apply. */
public final class TransformContext {
}
