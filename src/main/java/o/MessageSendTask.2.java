package o;

import android.os.RemoteException;

final class MessageSendTask extends HttpException {
   final setMessage message;

   MessageSendTask(setMessage message) {
      super(message, true);
      this.message = message;
   }

   @Override
   final void execute() throws RemoteException {
      setImeAction.asInterface(setMessage.getBinder(this.message)).send(this.payload);
   }
}
