/*
 * Binds GenericTypeHolder to Map<String, String[]>, adding no members of its own.
 */
package o;

import domain.GenericTypeHolder;
import java.util.Map;

final public class UpdateLeasingEvent extends GenericTypeHolder<Map<String, String[]>> {
}
