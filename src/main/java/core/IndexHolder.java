package core;

/**
 * Loop state of the decode functions that create it: a plain holder of the positions they advance (the files
 * name the position index, position, read or value).
 */
public final class IndexHolder {
    public int index;
    public int position;
    public int read;
    public int value;
}
