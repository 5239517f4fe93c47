package o;

/** The credit-card limit step that o/NfcScanTimeout.java reads from JSON ("creditCardStep"). No file reads a field of it, so it has none. */
public class IncreaseCreditCardLimitStep {
}
