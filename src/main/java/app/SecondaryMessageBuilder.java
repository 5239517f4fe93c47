/*
 * Builder wrapping SecondaryMessage's default instance; its switch map argument is ignored.
 */
package app;

public final class SecondaryMessageBuilder extends MessageBuilder {
    SecondaryMessageBuilder(SecondaryMessageSwitchMap switchMap) {
        super(SecondaryMessage.DEFAULT_INSTANCE);
    }
}
