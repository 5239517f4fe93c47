package o;

/** The type that ContextMenuHandler extends; it declares no members. */
public interface LifecycleComponent {
}
