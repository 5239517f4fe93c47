package o;

/** The padding that AssociatedText reads; its callers only pass it on. */
public interface TextPadding {
}
