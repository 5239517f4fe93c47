/*
 * Abstract builder: sets a resource ID and an enabled flag, then builds a ViewStateFactory.
 */
package o;

public abstract class ViewStateBinder
{
    public abstract ViewStateBinder withResId(int resId);
    public abstract ViewStateBinder withEnabled(boolean enabled);
    public abstract ViewStateFactory build();
}
