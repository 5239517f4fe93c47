package o;

/**
 * The common base of the kinds of result that the proof-of-address screen tells apart
 * (PoaVerifyAddressFragmentspecialinlinedviewModelsdefault1, ...default3); the kinds carry their own data.
 */
public abstract class PoaVerifyAddressFragmentCompanion {
    PoaVerifyAddressFragmentCompanion(byte marker) {
    }
}
