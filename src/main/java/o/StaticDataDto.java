package o;

/**
 * Extends ContextElement with bounds, dimensions, MIME type, metadata, rotation, thumbnail and a
 * validity check.
 */
public interface StaticDataDto extends ContextElement {
    CredentialProviderCreatePasswordController getBounds();

    Dimensions getDimensions();

    String getMimeType();

    Metadata getMetadata();

    float getRotation();

    Thumbnail getThumbnail();

    boolean isValid();
}
