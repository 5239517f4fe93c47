package com.insidesecure.hce;

/**
 * Digitizing data handed to a card before it is digitized.
 */
public final class CardDigitizingInfo {
}
