/*
 * Declares one byte-array transform selected by an int mode that may throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface getMotionExperiment {
    byte[] write(byte[] data, int mode) throws GeneralSecurityException;
}
