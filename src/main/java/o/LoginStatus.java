package o;

/** The login status that o/CountryCodeExtensionsKt.java keeps. No caller reads a member of it. */
public interface LoginStatus {
}
