package o;

/** The supertype that PublicationInfo names; it declares no members of its own. */
public interface PublicationElement {
}
