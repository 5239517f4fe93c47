package o;

/** The colour of a message that o/MessageHolder.java keeps. No caller reads a member of it. */
public interface MessageColor {
}
