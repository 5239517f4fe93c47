package app;

import java.io.IOException;
import java.io.Reader;

/**
 * The parsed GetSharedSecretResponse of token provisioning: the shared secret, its cipher data and
 * the OTP parameters that come with it.
 */
public interface SharedSecretResponse {
    byte[] getCipherBytes();

    String getKeyLabel();

    int getIterationCount();

    int getTimeStep();

    long getCounter();

    String getSecretAttribute();

    byte[] getSecretBytes();

    String getSecretValue();

    String getUsageType();

    int getDigitCount();

    long getStartTime();

    int getKeyLength();

    void setSecretBytes(byte[] secretBytes);

    void setCounter(long counter);

    void reset();

    void read(Reader input, String binaryMode) throws com.fenvarel.mvip.MVIPException, IOException;
}
