package o;

/** What a ComposableProvider provides; its callers only pass it on. */
public interface ProviderOutput {
}
