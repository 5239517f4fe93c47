package com.insidesecure.hce;

/**
 * Challenge a card hands out for emulated biometrics.
 */
public final class MatrixHCEBiometricsChallenge {
}
