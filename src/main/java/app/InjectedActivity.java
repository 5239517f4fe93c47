package app;

/**
 * The activity that ActivityInjector fills; the Hilt activity bases cast themselves to it before
 * injecting. Callers read no member of it.
 */
public interface InjectedActivity {
}
