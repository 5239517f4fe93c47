package core;

/** A source of the app's version name: the decode classes that build it extend this. */
public abstract class VersionNameSource {
    public abstract String getVersionName();
}
