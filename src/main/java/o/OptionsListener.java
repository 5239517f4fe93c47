package o;

/** The listener that OptionsBuilder stores and Options hands back; it declares no members of its own. */
public interface OptionsListener {
}
