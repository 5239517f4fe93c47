package o;

public interface DSAKeyGenerationParameters {
    void configure(DHValidationParameters parameters);
}
