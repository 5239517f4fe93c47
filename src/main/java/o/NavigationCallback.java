package o;

/** The type that ConfigProvider gives its own name to; it declares no members. */
public interface NavigationCallback {
}
