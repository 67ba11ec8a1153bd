package per.wsj;

public final class R {
  public static final class attr {
  }

  public static final class drawable {
  }

  public static final class styleable {
    public static final int[] attributeIds = {2130968708, 2130968709, 2130969300, 2130969680, 2130969689, 2130969808, 2130969809, 2130969810, 2130969836};
  }
}
