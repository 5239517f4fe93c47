package app;

/**
 * The activity that BaseComponentActivity hands to its injector: BaseComponentActivity casts itself to it before injecting.
 */
public interface InjectedComponentActivity {
}
