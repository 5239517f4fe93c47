/*
 * Wraps an InputStream and forwards reads, skip and close to it, while available() reports a fixed
 * 1073741824 until any read hits end of stream, and 0 after that.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

final class BoundedInputStream extends InputStream {
  private final InputStream in;

  private int remaining;

  public BoundedInputStream(InputStream in) {
    this.in = in;
    this.remaining = 1073741824;
  }


  public int read() throws IOException {
    return track(in.read());
  }


  public int read(byte[] b) throws IOException {
    return track(in.read(b));
  }


  public int read(byte[] b, int off, int len) throws IOException {
    return track(in.read(b, off, len));
  }


  public long skip(long n) throws IOException {
    return in.skip(n);
  }


  public void close() throws IOException {
    in.close();
  }


  public int available() {
    return remaining;
  }


  /**
   * All three read variants pass their result through here; only -1 changes state, and any other
   * count leaves remaining as it was.
   */
  private int track(int bytesRead) {
    if (bytesRead == -1) {
      // reached end of underlying stream, nothing is available any more
      remaining = 0;
    } 
    return bytesRead;
  }
}
