/*
 * Declares one write callback that takes a WhirlpoolMappings argument.
 */
package o;

public interface DRBG {
    void write(WhirlpoolMappings whirlpoolMappings);
}
