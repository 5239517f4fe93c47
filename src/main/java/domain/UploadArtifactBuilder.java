/*
 * Gathers the eleven values of an UploadArtifact through chained setters, then passes the whole
 * builder to the artifact's constructor in build. The package-private static getters read the
 * values back out of a given builder, so a value reaches them only if its setter ran before they
 * are called.
 */
package domain;

/** Collects the values of an {@link UploadArtifact}; each is copied once when it is built. */
public final class UploadArtifactBuilder {
    private String artifactId;
    private String name;
    private String type;
    private String path;
    private ArtifactFactory factory;
    private String url;
    /**
     * Boxed, so a flag that was never set stays null and differs from one set to false; the same
     * holds for size and retries below.
     */
    private Boolean required;
    private Boolean optional;
    private Boolean cached;
    private Integer size;
    private Integer retries;

    /**
     * Each setter overwrites any earlier value, so the last call wins, and returns this builder so
     * calls can be chained.
     */
    public UploadArtifactBuilder setArtifactId(String artifactId) {
        this.artifactId = artifactId;
        return this;
    }

    public UploadArtifactBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public UploadArtifactBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public UploadArtifactBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public UploadArtifactBuilder setFactory(ArtifactFactory factory) {
        this.factory = factory;
        return this;
    }

    public UploadArtifactBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UploadArtifactBuilder setRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public UploadArtifactBuilder setOptional(Boolean optional) {
        this.optional = optional;
        return this;
    }

    public UploadArtifactBuilder setCached(Boolean cached) {
        this.cached = cached;
        return this;
    }

    public UploadArtifactBuilder setSize(Integer size) {
        this.size = size;
        return this;
    }

    public UploadArtifactBuilder setRetries(Integer retries) {
        this.retries = retries;
        return this;
    }

    /**
     * The builder is not reset, so a second build sees the same values plus any set in between.
     * The second argument is null; UploadArtifactMarker has only a private constructor, so no
     * instance of it exists to pass instead.
     */
    public UploadArtifact build() {
        return new UploadArtifact(this, null);
    }

    /**
     * These getters are static and package-private: each returns the field of the given builder as
     * last set, or null if its setter never ran.
     */
    static String getArtifactId(UploadArtifactBuilder builder) {
        return builder.artifactId;
    }

    static String getName(UploadArtifactBuilder builder) {
        return builder.name;
    }

    static String getType(UploadArtifactBuilder builder) {
        return builder.type;
    }

    static String getPath(UploadArtifactBuilder builder) {
        return builder.path;
    }

    static ArtifactFactory getFactory(UploadArtifactBuilder builder) {
        return builder.factory;
    }

    static String getUrl(UploadArtifactBuilder builder) {
        return builder.url;
    }

    static Boolean getRequired(UploadArtifactBuilder builder) {
        return builder.required;
    }

    static Boolean getOptional(UploadArtifactBuilder builder) {
        return builder.optional;
    }

    static Boolean getCached(UploadArtifactBuilder builder) {
        return builder.cached;
    }

    static Integer getSize(UploadArtifactBuilder builder) {
        return builder.size;
    }

    static Integer getRetries(UploadArtifactBuilder builder) {
        return builder.retries;
    }
}
