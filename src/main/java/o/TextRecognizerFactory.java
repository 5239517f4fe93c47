/*
 * Builds text recognizer clients from options by combining a task from the task factory, an
 * executor chosen through the options' executor setting, and a logger looked up by the options'
 * logger key.
 */
package o;

public final class TextRecognizerFactory {

    private final RecognitionTaskFactory priorityFactory;
    private final ExecutorSelector executorProvider;

    public final com.google.mlkit.vision.text.TextRecognizer create(RecognizerOptions companion) {
        return new TextRecognizerClient((RecognitionTask) priorityFactory.create(companion), executorProvider.getExecutor(companion.getExecutor()), LoggerRegistry.get(companion.getLoggerKey()), companion);
    }

    TextRecognizerFactory(RecognitionTaskFactory taskFactory, ExecutorSelector executorSelector) {
        this.priorityFactory = taskFactory;
        this.executorProvider = executorSelector;
    }

}
