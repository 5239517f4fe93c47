/*
 * Final class that declares no fields, constructors or methods.
 */
package o;

public final class MenuItemHolder {
}
