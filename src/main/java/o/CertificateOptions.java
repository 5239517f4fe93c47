package o;

/** The owner of the certificate option switch that CertificateCheckListener reports to. */
public interface CertificateOptions {
    void onOptionChecked(boolean checked);

    static void onOptionChecked(CertificateOptions options, boolean checked) {
        options.onOptionChecked(checked);
    }
}
