/*
 * Two targets, PERSON and CAR, that permission handling is keyed on.
 */
package app.pago.rca.permissionHandlers;

public enum PermissionFor {
   PERSON,
   CAR;
}
