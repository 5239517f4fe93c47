/*
 * Loads a LoadResult for a string key; a load may fail with IOException.
 */
package o;

import java.io.IOException;

public interface validateFields {
   LoadResult load(String key) throws IOException;
}
