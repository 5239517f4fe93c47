/*
 * Forwards each boolean callback to the host's handler as message code 1, carrying the boxed flag
 * as the message object.
 */
package o;

final class BooleanMessageListener implements BooleanNotifier.BooleanListener {
    final MessageHandlerHost handler;

    @Override
    public final void accept(boolean isOpen) {
        MessageHandlerHost.getHandler(this.handler).sendMessage(MessageHandlerHost.getHandler(this.handler).obtainMessage(1, Boolean.valueOf(isOpen)));
    }

    BooleanMessageListener(MessageHandlerHost handler) {
        this.handler = handler;
    }
}
