package o;

/** The base of TemporalIntervalCompanion, which overrides only the identity methods of Object; it adds no members. */
public abstract class verifyCertificateTransparency {
}
