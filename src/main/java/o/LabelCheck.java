package o;

/** The supertype that ReadabilityCheckLabel names; it declares no members of its own. */
public interface LabelCheck {
}
