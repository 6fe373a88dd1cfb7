package com.timmy.tdialog;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f100043;

    private string() {}
  }

  public static final class layout {
    public static final int dialog_recycler = 0x7f0c0086;

    private layout() {}
  }

  public static final class id {
    public static final int recycler_view = 0x7f0904b3;

    private id() {}
  }
}
