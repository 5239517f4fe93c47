/*
 * Immutable description of an artifact to upload: its id, name, type, path and URL, a factory,
 * required, optional and cached flags, a size and a retry count. Instances come only from the
 * package-private constructor, which copies each field from an UploadArtifactBuilder through its
 * static accessors; there are no setters.
 */
package domain;

public final class UploadArtifact {
   private final String artifactId;
   private final String name;
   private final String type;
   private final String path;
   private final ArtifactFactory factory;
   private final String url;
   /**
    * The flags and counts are boxed types, so their getters return null if the builder held null;
    * unboxing that value would throw.
    */
   private final Boolean required;
   private final Boolean optional;
   private final Boolean cached;
   private final Integer size;
   private final Integer retries;

   public Integer getRetries() {
      return this.retries;
   }

   public Integer getSize() {
      return this.size;
   }

   public Boolean getOptional() {
      return this.optional;
   }

   public Boolean getCached() {
      return this.cached;
   }

   public String getArtifactId() {
      return this.artifactId;
   }

   public Boolean getRequired() {
      return this.required;
   }

   public String getUrl() {
      return this.url;
   }

   public ArtifactFactory getFactory() {
      return this.factory;
   }

   public String getName() {
      return this.name;
   }

   public String getType() {
      return this.type;
   }

   public String getPath() {
      return this.path;
   }

   /**
    * Each value is read from the builder once, here, so reassigning a builder value afterwards
    * does not change this object.
    */
   UploadArtifact(UploadArtifactBuilder builder, UploadArtifactMarker result) {
      super();
      this.artifactId = UploadArtifactBuilder.getArtifactId(builder);
      this.name = UploadArtifactBuilder.getName(builder);
      this.type = UploadArtifactBuilder.getType(builder);
      this.path = UploadArtifactBuilder.getPath(builder);
      this.factory = UploadArtifactBuilder.getFactory(builder);
      this.url = UploadArtifactBuilder.getUrl(builder);
      this.required = UploadArtifactBuilder.getRequired(builder);
      this.optional = UploadArtifactBuilder.getOptional(builder);
      this.cached = UploadArtifactBuilder.getCached(builder);
      this.size = UploadArtifactBuilder.getSize(builder);
      this.retries = UploadArtifactBuilder.getRetries(builder);
   }
}
