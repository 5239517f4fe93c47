package o;

/**
 * Raw List with no element type, so elements come back as Object and need casts.
 */
public interface ItemList extends java.util.List {
}
