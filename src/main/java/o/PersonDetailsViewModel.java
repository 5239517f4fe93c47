package o;

/**
 * The item that ItemOverlayRenderer.bindItem attaches to its holder; the renderer reads no member of it.
 */
public interface PersonDetailsViewModel {
}
