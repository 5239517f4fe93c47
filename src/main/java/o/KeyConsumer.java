package o;

public interface KeyConsumer {
    void consume(DHKeyGenerationParameters dHKeyGenerationParameters);
}
