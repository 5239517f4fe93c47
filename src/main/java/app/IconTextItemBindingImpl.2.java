package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;

public final class IconTextItemBindingImpl extends IconTextItemBinding {
  // 0x1: icon, 0x2: title, 0x4: subtitle, 0x8: rebind everything
  private long dirtyFlags;

  private final LinearLayout containerLayout;

  private final ImageView iconView;

  public IconTextItemBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, adH_(paramBindingComponent, paramView, 4, null, null));
  }

  private IconTextItemBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    // Starts with every bit set; the call below then narrows it to the rebind-everything bit 0x8.
    this.dirtyFlags = -1L;
    this.containerLayout = (LinearLayout)paramArrayOfObject[0];
    this.containerLayout.setTag(null);
    this.iconView = (ImageView)paramArrayOfObject[1];
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    RemoteActionCompatParcelizer(paramView);
    ActivityViewModelLazyKtviewModels2();
  }

  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public boolean viewModelsdefault() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void write() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
      // again and gets bound on the next pass.
      this.dirtyFlags = 0L;
    }
    Drawable drawable = this.icon;
    String str1 = this.title;
    String str2 = this.subtitle;
    // Each mask pairs one field's bit with 0x8, so a full rebind updates every view: 0x9 is the
    // icon, 0xA the title, 0xC the subtitle.
    if ((l & 0x9L) != 0L)
      ImageBindingAdapters.tintAndSetDrawable(this.iconView, drawable, 0); 
    if ((0xAL & l) != 0L)
      dependencies.adR_(this.titleText, str1); 
    if ((l & 0xCL) != 0L)
      dependencies.adR_(this.subtitleText, str2); 
  }

  @Override
  public void setIcon(Drawable paramDrawable) {
    // The field is written before its bit is set under the lock, so any pass that sees the bit
    // also reads this value.
    this.icon = paramDrawable;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(194);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void setSubtitle(String paramString) {
    this.subtitle = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(605);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void setTitle(String paramString) {
    this.title = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(599);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public boolean write(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
