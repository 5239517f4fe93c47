/*
 * Callback interface with a single method that receives an ActivityThread and a boolean.
 */
package o;

public interface RcaSummaryBackStackListener
{
    void onSummaryChanged(ActivityThread thread, boolean value);
}
