package com.crowdin.platform;

public final class R {

  private R() {
  }

  public static final class color {
    public static final int green;

    static {
      green = 0x7f0600c5;
    }

    private color() {
    }
  }

  public static final class id {
    public static final int auth_dialog_root = 0x7f0a010e;

    public static final int cancelBtn = 0x7f0a01a9;

    public static final int okBtn = 0x7f0a069e;

    public static final int progressView = 0x7f0a079e;

    public static final int webView = 0x7f0a0a7d;

    static {
      descriptionTv = 0x7f0a0340;
      statusTextView = 0x7f0a08fe;
      titleTv = 0x7f0a098d;
    }

    public static final int descriptionTv;
    public static final int statusTextView;
    public static final int titleTv;

    private id() {
    }
  }

  public static final class layout {
    public static final int auth_dialog = 0x7f0d00bc;
    public static final int auth_layout;

    static {
      auth_layout = 0x7f0d00bd;
    }

    private layout() {
    }
  }

  public static final class string {
    public static final int auth_dialog_cancel = 0x7f14026e;

    public static final int auth_dialog_desc = 0x7f14026f;

    public static final int auth_dialog_ok = 0x7f140270;

    public static final int auth_dialog_title = 0x7f140271;

    public static final int loading = 0x7f140920;

    public static final int required_permission_read_storage = 0x7f141795;

    private string() {
    }
  }

  public static final class style {
    public static final int AuthTheme = 0x7f150013;

    private style() {
    }
  }
}
