/*
 * Subclass that binds the type argument of GenericTypeHolder to Map<String, String>, keeping that
 * type in the class's generic superclass.
 */
package app;

import domain.GenericTypeHolder;
import java.util.Map;

public final class StringMapType extends GenericTypeHolder<Map<String, String>> {
}
