/*
 * Builds two strings from stringBytes through decodeString. The two getters pass the same pair of
 * table-derived values with their roles swapped, then intern the result.
 */
package app.ui;

public final class HostProvider {
  public static final String getPrimaryString() {
    byte firstByte = (byte) stringBytes[22];
    // stringBytes[22] sets both the start byte and the length, and -stringBytes[2] sets where
    // reading starts.
    String decoded = decodeString((short) firstByte, (byte) firstByte, (byte) -stringBytes[2]);
    return decoded.intern();
  }

  public static final String getSecondaryString() {
    byte val = (byte) -stringBytes[2];
    byte negVal = (byte) val;
    byte pos = (byte) stringBytes[22];
    String decoded = decodeString(val, negVal, pos);
    return decoded.intern();
  }

  // Builds a string from the encoded bytes in stringBytes.
  private static String decodeString(short value, byte data, short counter) {
    int length = data * 8 + 12;
    byte[] source = stringBytes;
    int pos = 116 - value * 19;
    int i = 0;
    int key = 15 - counter * 11;
    byte[] decoded = new byte[length];

    decoded[i] = (byte) pos;
    i++;
    while (i != length) {
      pos = source[key] + pos - 6;
      key++;
      decoded[i] = (byte) pos;
      i++;
    }

    return new String(decoded, 0);
  }

  private static int flipState = 1;

  private static final byte[] stringBytes =
      new byte[] {
        116, -122, -1, 86, 9, -67, 17, -2, 66, -6, 14, -53, 59, 18, 4, 21, 6, 9, -8, 19, 10, -7, 0,
        8, -49, 17, -2, 54, 21, 6, -60, 59, 18, 4
      };
}
