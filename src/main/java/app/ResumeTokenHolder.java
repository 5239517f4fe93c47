package app;

public final class ResumeTokenHolder {
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN");
}
