/*
 * Builds an iteration count by handing a zero byte to the base constructor.
 */
package o;

public final class IterationCountDefault extends IterationCountBase
{
    public IterationCountDefault() {
        super((byte)0);
    }
}
