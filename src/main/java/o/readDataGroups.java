/*
 * Builds a getNfcPassportExtraction bound to this instance and passes it to the held
 * processImagelambda1 through write. It keeps the given Callback, which other code reads through
 * the static accessor.
 */
package o;

public final class readDataGroups {

    private final processImagelambda1 imageLambda;
    private final JMRTDPassportNfcReaderWhenMappings.Callback parcelizer;
    private final getNfcPassportExtraction passportExtraction;

    public readDataGroups(processImagelambda1 imagelambda, JMRTDPassportNfcReaderWhenMappings.Callback parcelizer) {
        this.parcelizer = parcelizer;
        this.imageLambda = imagelambda;
        this.passportExtraction = new getNfcPassportExtraction(this);
        this.imageLambda.write(this.passportExtraction);
    }

    /**
     * Static accessor, so code holding only a readDataGroups can reach the stored callback without
     * a getter on the instance.
     */
    static JMRTDPassportNfcReaderWhenMappings.Callback parcelizerOf(readDataGroups groups) {
        return groups.parcelizer;
    }
}
