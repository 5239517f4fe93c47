/*
 * Callback that receives a FileBuffer through its single read method.
 */
package app;

public interface BufferCallback {
    void read(FileBuffer buffer);
}
