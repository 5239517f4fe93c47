package o;

/** The supertype that NavigationManager names; it declares no members of its own. */
public interface BaseNavigation {
}
