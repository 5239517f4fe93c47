package o;

/** What a ComposableProvider is given; its callers only pass it on. */
public interface ProviderInput {
}
