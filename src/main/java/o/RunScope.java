package o;

/** The scope that CoroutineRunner runs a block in; its callers only pass it on. */
public interface RunScope {
}
