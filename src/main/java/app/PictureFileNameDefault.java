/*
 * Stateless singleton whose private constructor leaves INSTANCE the only instance.
 */
package app;

public final class PictureFileNameDefault {
  public static final PictureFileNameDefault INSTANCE = new PictureFileNameDefault();

  private PictureFileNameDefault() {
  }
}
