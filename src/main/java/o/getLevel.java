/*
 * Combines Closeable and handleNotify into one type with no added members.
 */
package o;

import java.io.Closeable;

public interface getLevel extends Closeable, handleNotify {
}
