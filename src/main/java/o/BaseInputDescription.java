package o;

/** The type that InputDescription gives its own name to; it declares no members. */
public interface BaseInputDescription {
}
