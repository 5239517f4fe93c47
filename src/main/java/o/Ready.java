/*
 * Reports whether an implementer has reached a ready state.
 */
package o;

public interface Ready {

    boolean isReady();

}
