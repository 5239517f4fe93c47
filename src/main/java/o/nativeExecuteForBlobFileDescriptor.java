package o;

public interface nativeExecuteForBlobFileDescriptor extends moveToSydeVioOrPermissions {

   default nativeExecuteForCursorWindow createCursorWindow() {
      return new nativeExecuteForCursorWindow();
   }

   @Override
   default Object getViewData() {
      return this.createCursorWindow();
   }
}
