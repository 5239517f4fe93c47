/*
 * Contract for a mutable pair: an integer index and a MediaCallback of any type.
 */
package o;

public interface MediaCallbackHolder {

    int getIndex();

    void setIndex(int index);

    MediaCallback<?> getCallback();

    void setCallback(MediaCallback<?> callback);
}
