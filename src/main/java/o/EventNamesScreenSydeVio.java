/*
 * Empty class with no members. EventNamesScreenFinal accepts one in a constructor.
 */
package o;

public final class EventNamesScreenSydeVio {
}
