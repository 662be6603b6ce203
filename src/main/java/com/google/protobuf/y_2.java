package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class y_2 {
  static final Charset a = Charset.forName("US-ASCII");
  static final Charset b = Charset.forName("UTF-8");
  static final Charset c = Charset.forName("ISO-8859-1");

  public static final byte[] d = new byte[0];
  public static final ByteBuffer e = ByteBuffer.wrap(d);
  public static final CodedInputStream f = CodedInputStream.newInstance(d);

  /** Enum value that exposes an integer number. */
  public interface c_2 {
    int e();
  }

  /** Looks up an enum value by its number. */
  public interface d_2<T extends c_2> {
    T a(int number);
  }

  /** List of primitive values that may be copied, frozen and checked for mutability. */
  public interface i_2<E> extends List<E>, RandomAccess {
    i_2<E> j(int capacity);
    void m();
    boolean p();
  }

  public interface g_2 extends i_2<Integer> {
    int getInt(int index);
    void I(int element);
    g_2 j(int capacity);
  }

  public interface h_2 extends i_2<Long> {}

  public interface a_2 extends i_2<Boolean> {}

  public interface f_2 extends i_2<Float> {}

  public interface b_2 extends i_2<Double> {}

  /** Predicate over an int value. */
  public interface e_2 {
    boolean a(int value);
  }

  /**
   * Throws a NullPointerException with no message; b attaches one.
   */
  static <T> T a(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  static <T> T b(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  /** Hash code of a boolean value. */
  public static int c(boolean value) {
    // Same constants as Boolean.hashCode, so the results agree with boxed values.
    return value ? 1231 : 1237;
  }

  /** Hash code of a whole byte array. */
  public static int d(byte[] data) {
    return e(data, 0, data.length);
  }

  /** Hash code of a byte range; never returns 0. */
  static int e(byte[] data, int from, int length) {
    // The length seeds the hash, so for {1, 2} it runs 2, then 2*31+1 = 63, then 63*31+2 = 1955.
    int h = i(length, data, from, length);
    // A result of 0 is reported as 1, so an empty range hashes to 1 and no range ever hashes to 0.
    return h == 0 ? 1 : h;
  }

  /** Hash code of a long value. */
  public static int f(long value) {
    // Folds the high 32 bits into the low ones, as Long.hashCode does; 1L << 32 hashes to 1.
    return (int) (value ^ (value >>> 32));
  }

  /** Decodes the bytes as UTF-8. */
  public static String j(byte[] data) {
    // Malformed sequences become replacement characters instead of throwing.
    return new String(data, b);
  }

  /** Whether the bytes are valid UTF-8. */
  public static boolean g(byte[] data) {
    return Utf8.isValidUtf8(data);
  }

  /** Merges the second message into a builder of the first and builds the result. */
  @SuppressWarnings("unchecked")
  static Object h(Object left, Object right) {
    // Both arguments must be MessageLite instances, or a ClassCastException is thrown.
    return ((MessageLite) left).toBuilder().mergeFrom((MessageLite) right).buildPartial();
  }

  /** Continues a hash over the given byte range. */
  static int i(int h, byte[] data, int from, int length) {
    for (int i = from; i < from + length; i++) {
      // Bytes are signed, so values of 0x80 and above add negative amounts, and overflow wraps
      // silently.
      h = h * 31 + data[i];
    }
    return h;
  }
}
