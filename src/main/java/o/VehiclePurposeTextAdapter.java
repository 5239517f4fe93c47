/*
 * Captures the generic type Map<String, String> through a subclass of GenericTypeHolder.
 */
package o;

import domain.GenericTypeHolder;
import java.util.Map;

public final class VehiclePurposeTextAdapter extends GenericTypeHolder<Map<String, String>> {
}
