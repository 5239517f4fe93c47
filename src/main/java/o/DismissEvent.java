package o;

/** The dismiss event that DismissCallback accepts; its callers only pass it on. */
public interface DismissEvent {
}
