/*
 * Defines an empty final class that carries no state or behaviour.
 */
package o;

public final class MapTypeAdapterFactoryAdapter {

}
