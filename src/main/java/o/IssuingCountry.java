package o;

/** The issuing country that DocumentMetadata takes; its callers only pass it on. */
public interface IssuingCountry {
}
