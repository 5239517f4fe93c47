package o;

/**
 * The holder that ItemOverlayRenderer.bindItem attaches an item to; the renderer reads no member of it.
 */
public interface ItemHolder {
}
