package o;

import java.util.List;

/**
 * Subclassing keeps the element type, which erasure would otherwise drop for Gson.
 */
public final class NoWhenBranchMatchedListTypeToken extends TypeCapture<List<? extends NoWhenBranchMatchedException>> {
}
