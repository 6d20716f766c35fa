package app.util;

public abstract class NumberUtils {
  /**
   * Boxes an int value, returning null when it is {@link Integer#MIN_VALUE}.
   */
  public static final Integer toNullableInt(int value) {
    return value != Integer.MIN_VALUE ? value : null;
  }

  /**
   * Returns the value negated when {@code hasSign} is true, otherwise unchanged.
   */
  public static final int applySign(int value, boolean hasSign) {
    // Negating Integer.MIN_VALUE overflows and yields Integer.MIN_VALUE again.
    return hasSign ? -value : value;
  }
}
