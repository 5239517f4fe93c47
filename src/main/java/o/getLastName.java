package o;

import android.view.View;

public final class getLastName implements tryDelegateConstrainedWorkSpec {
  private final accessrestartCameraPreview preview;
  
  public final accessrestartCameraPreview getPreview() {
    return this.preview;
  }
  
  @Override
  public View getRoot() {
    return getPreview();
  }
  
  private getLastName(accessrestartCameraPreview preview) {
    this.preview = preview;
  }
  
  public static getLastName bind(View view) {
    return new getLastName((accessrestartCameraPreview)view);
  }
}
