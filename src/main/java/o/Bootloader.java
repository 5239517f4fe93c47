/*
 * Message type with five fields whose default instance is created and registered when the class
 * loads. The constructor sets flags to zero and the three named strings to empty values, and
 * leaves value null.
 */
package o;

public final class Bootloader extends VisaTransactionCallback {
  static final Bootloader INSTANCE = new Bootloader();

  private Object value;

  private String comment;

  private int flags;

  private String label;

  private String name;

  static {
    VisaTransactionCallback.registerDefault(Bootloader.class, INSTANCE);
  }

  private Bootloader() {
    flags = 0;
    name = "";
    label = "";
    comment = "";
  }

  // Handles the numbered operations requested by the base message class.
  @Override
  protected final Object dispatch(int operation, Object receiver, Object args) {
    // Operation 5 maps to case 4 and returns a new AndroidVersion builder; operation 2 and any
    // unknown operation return null.
    switch(operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return VisaTransactionCallback.buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", ""});
      }
      case 3: {
        return new Bootloader();
      }
      case 4: {
        return new AndroidVersion(null);
      }
      case 5: {
        return INSTANCE;
      }
    }
    return null;
  }
}
