package o;

public interface DSAPublicKeyParameters {
    void accept(DSAParameterGenerationParameters parameters);
}
