package o;

/**
 * Declares getOpacity as a boxed Float, so implementations may return null.
 */
public abstract class OpacityLayer extends BaseLayer {

    public abstract Float getOpacity();

}
