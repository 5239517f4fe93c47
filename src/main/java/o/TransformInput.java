package o;

/** The input of ValueTransform.apply. */
public final class TransformInput {
}
