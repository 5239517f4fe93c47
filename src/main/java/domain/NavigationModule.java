package domain;

/**
 * The builder of the {@link Navigation} message (its dispatch makes one for the NEW_BUILDER call).
 * The argument only marks the package-private constructor.
 */
public final class NavigationModule extends RangeBase {
    NavigationModule(Object marker) {
        super(Navigation.INSTANCE);
    }
}
