package app;

/**
 * The authenticator's attestation response that a {@link FidoRegisterRequest} carries under "response"; nothing in the
 * app reads its members, so it declares none.
 */
public final class AttestationResponse {
}
