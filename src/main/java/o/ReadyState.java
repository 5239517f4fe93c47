/*
 * State component that also reports whether it is dirty and whether it is ready.
 */
package o;

public interface ReadyState extends StateComponent {
    boolean isDirty();

    boolean isReady();
}
