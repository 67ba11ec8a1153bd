package androidx.cardview;

public final class R {
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] a = {0x0101013f, 0x01010140, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f04017f, 0x7f040180, 0x7f040182, 0x7f040183, 0x7f040185};
  }
}
