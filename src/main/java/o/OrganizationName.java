/*
 * Single boolean query; LocaleHolder casts its delegate's value to this type.
 */
package o;

public interface OrganizationName {
    boolean read();
}
