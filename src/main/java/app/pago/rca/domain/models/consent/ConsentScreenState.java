/*
 * Two consent screen modes, accepting or revoking consent.
 */
package app.pago.rca.domain.models.consent;

public enum ConsentScreenState {
   ACCEPT_CONSENT,
   REVOKE_CONSENT;
}
