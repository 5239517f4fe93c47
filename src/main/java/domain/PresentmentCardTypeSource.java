/*
 * Single-method contract for anything that can report a PresentmentCardType.
 */
package domain;

public interface PresentmentCardTypeSource {
    PresentmentCardType presentmentCardType();
}
