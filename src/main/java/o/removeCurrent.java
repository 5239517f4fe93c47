package o;

/** The state that takeMutableSnapshot observes and StateMapper maps, by its kind. */
public interface removeCurrent {
}
