package o;

/** Decides the direction of a text run (DataKt holds the checks): write answers whether chars [start, start+count) read right to left. */
public interface TextDirectionCheck {
    boolean write(CharSequence text, int start, int count);
}
