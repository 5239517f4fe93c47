/*
 * Empty final class; it adds no members to the interface it implements.
 */
package o;

public final class ResolutionTarget implements OnfidoCameraFactory_Factory.IconCompatParcelizer {}
