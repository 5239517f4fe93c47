package o;

/** The kind that an ArrayCollection is built with; its callers only keep it. */
public interface CollectionKind {
}
