/*
 * Deprecated enum of two service modes, with APP_MON also deprecated itself.
 */
package common;

@Deprecated
public enum ServiceMode {

    @Deprecated
    APP_MON,
    SAAS
}
