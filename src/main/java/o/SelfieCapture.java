package o;

/**
 * Declares nothing beyond SydeVio. It only narrows the type.
 */
public interface SelfieCapture
    extends SydeVio
{
}
