/*
 * Exposes initials, a display name and a full name as strings.
 */
package app.pago.rca.domain.models.person;

public interface PersonFormatter {
   String getInitials();

   String getDisplayName();

   String getFullName();
}
