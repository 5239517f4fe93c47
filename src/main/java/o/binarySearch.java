/*
 * An interface of four float getters; two of them take an onOpen argument.
 */
package o;

public interface binarySearch {
    float RemoteActionCompatParcelizer();

    float read();

    float read(onOpen open);

    float write(onOpen open);
}
