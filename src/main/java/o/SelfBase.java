/*
 * Empty concrete class with only a public no-argument constructor and no state.
 */
package o;

public class SelfBase
{
    public SelfBase() {
    }
}
