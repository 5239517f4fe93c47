package app;

/**
 * The fragment that FragmentInjector fills; the Hilt fragment bases cast themselves to it before
 * injecting. Callers read no member of it.
 */
public interface InjectedFragment {
}
