package app;

/** The buffer of a file that a BufferCallback reads. Declares no members: {@link BufferCallback} calls none. */
public interface FileBuffer {
}
