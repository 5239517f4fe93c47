/*
 * A LifecycleComponent that adds a single dispose method for implementers to supply.
 */
package o;

public interface ContextMenuHandler extends LifecycleComponent {
   void dispose();
}
