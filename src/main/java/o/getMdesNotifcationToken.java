/*
 * An Iterator that also offers write(), which returns a single byte.
 */
package o;

import java.util.Iterator;

public interface getMdesNotifcationToken extends Iterator {
    byte write();
}
