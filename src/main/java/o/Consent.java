package o;

public final class Consent {
}
