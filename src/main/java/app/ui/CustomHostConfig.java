/*
 * Static lookups into FeatureFlags.enabledModules for a fixed set of keys. Each has method tests
 * presence, and each get method returns the stored value or an empty string. The key strings come
 * from the shared decodeString over keyBytes.
 */
package app.ui;

import java.util.Map;

/**
 * Answers presence and string lookups against FeatureFlags.enabledModules. Each key is rebuilt from
 * keyBytes at call time, so a has/get pair must pass identical decodeString arguments or they test
 * different keys.
 */
public final class CustomHostConfig {
  public static final boolean hasRewardPoint() {
    return FeatureFlags.enabledModules.containsKey("RewardPoint");
  }

  public static final boolean hasKeyA() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[22], (byte) -keyBytes[96], (byte) (keyBytes[26] + 1)));
  }

  public static final String getKeyA() {
    // A null value maps to 1 and falls to the default branch, which returns "". A present value
    // hits case 0 and is cast to String. A non-String value throws ClassCastException.
    Object result = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[22], (byte) -keyBytes[96], (byte) (keyBytes[26] + 1)));
    boolean isNull = result == null;
    switch (isNull ? 1 : 0) {
      default:
        return "";
      case 0:
        return (String) result;
    }
  }

  public static final boolean hasKeyB() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[6], (byte) -keyBytes[96], 'A'));
  }

  public static final String getKeyB() {
    Object keyBValue = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[6], (byte) -keyBytes[96], 'A'));
    // The same null switch as getKeyA, with other codes. A null value gives '1', which falls to
    // "". Otherwise 26 selects the cast.
    int isNull = keyBValue == null ? '1' : 26;
    switch (isNull) {
      default:
        return "";
      case 26:
        return (String) keyBValue;
    }
  }

  public static final boolean hasKeyC() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[22], (byte) keyBytes[32], (byte) -keyBytes[4]));
  }

  public static final String getKeyC() {
    Object keyCData = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[22], (byte) keyBytes[32], (byte) -keyBytes[4]));
    // A null value gives 63, which falls to ""; otherwise 77 returns the cast value.
    int typeCode = keyCData == null ? 63 : 77;
    switch (typeCode) {
      default:
        return "";
      case 77:
        return (String) keyCData;
    }
  }

  public static final boolean hasKeyD() {
    byte kbWord3 = keyBytes[6];
    // One table entry supplies all three arguments, so the start index depends on that byte OR 75.
    return FeatureFlags.enabledModules.containsKey(decodeString(kbWord3, kbWord3, (byte) (kbWord3 | 75)));
  }

  public static final boolean hasKeyE() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[58], (byte) keyBytes[1], (byte) keyBytes[0]));
  }

  public static final boolean hasKeyF() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[36], (byte) keyBytes[16], (byte) 44));
  }

  public static final String getKeyF() {
    Object keyFValue = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[36], (byte) keyBytes[16], (byte) 44));
    // A null value gives 'S' and the default returns "". Otherwise 'L' returns the value as a
    // String.
    char openPos = keyFValue == null ? 'S' : 'L';
    switch (openPos) {
      default:
        return "";
      case 'L':
        return (String) keyFValue;
    }
  }

  public static final boolean hasKeyG() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[6], (byte) -keyBytes[7], (byte) keyBytes[58]));
  }

  public static final boolean hasKeyH() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[32], (byte) keyBytes[51], (byte) keyBytes[59]));
  }

  public static final boolean hasKeyI() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[46], (byte) keyBytes[51], (byte) keyBytes[14]));
  }

  public static final boolean hasKeyJ() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[46], (byte) keyBytes[51], '\\'));
  }

  public static final boolean hasKeyK() {
    Map processor = FeatureFlags.enabledModules;
    byte[] dataArray = keyBytes;
    byte index36 = (byte) dataArray[36];
    byte indexNeg36 = (byte) (byte) index36;
    return processor.containsKey(decodeString(index36, indexNeg36, (byte) (indexNeg36 | 50)));
  }

  public static final boolean hasKeyL() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[49], (byte) keyBytes[64], (byte) keyBytes[32]));
  }

  /**
   * Always false here; nothing in enabledModules changes it.
   */
  public static final boolean isDisabled() {
    return false;
  }

  public static final String getKeyL() {
    Object keyLValue = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[49], (byte) keyBytes[64], (byte) keyBytes[32]));
    // A null value gives 17, which is not a case, so the result is "". Otherwise the value is
    // returned through case 21.
    char flag = keyLValue == null ? '\u0011' : 21;
    switch (flag) {
      default:
        return "";
      case 21:
        return (String) keyLValue;
    }
  }

  public static final boolean hasKeyM() {
    return FeatureFlags.enabledModules.containsKey(decodeString((byte) keyBytes[58], (byte) -keyBytes[96], (byte) 73));
  }

  public static final String getKeyM() {
    Object keyMValue = FeatureFlags.enabledModules.get(decodeString((byte) keyBytes[58], (byte) -keyBytes[96], (byte) 73));
    // A null value gives the char '9' (57), which falls to ""; otherwise case 14 returns the
    // String.
    char state = keyMValue == null ? '9' : 14;
    switch (state) {
      default:
        return "";
      case 14:
        return (String) keyMValue;
    }
  }

  // Builds an interned key string from the encoded bytes in keyBytes.
  private static String decodeString(short seed, short offset, int startOffset) {
    int length = seed + 3;
    int endIndex = 96 - startOffset;
    byte[] data = keyBytes;
    int currentIndex = 0;
    int decoded = 86 - offset;
    byte[] output = new byte[length];
    int end = length - 1;
    for (;;) {
      output[currentIndex] = (byte) decoded;
      if (currentIndex == end) {
        break;
      }
      byte nextByte = data[endIndex];
      ++currentIndex;
      ++endIndex;
      decoded = decoded - nextByte + 2;
    }
    // Interning returns one shared instance per key text; map lookups still compare with equals.
    return new String(output, 0).intern();
  }

  /**
   * Every key's bytes come from a slice of this table chosen by the callers' arguments, so
   * changing an entry changes every key whose slice covers it.
   */
  private static final byte[] keyBytes = {14, 3, -71, -128, -33, 14, 4, -17, 13, -4, 3, 25, -16, -15, 27, -15, 16, -17, 1, 3, -11, 15, 2, -45, 2, -1, 47, -36, -11, 22, -11, -47, 0, 13, 8, -7, 9, -22, -6, 13, -1, -11, 39, -32, 13, -15, 11, 9, -41, 12, -17, 10, -25, 0, 0, 5, -11, 2, 6, 29, -15, -4, 4, -17, 7, 1, -8, 12, -15, -33, 14, 4, -17, 13, -4, 3, 35, -22, -6, 13, -1, -11, -24, 14, -15, 0, 31, -16, 5, -1, 4, -42, -4, 7, 3, 3, -21, 2, -1, 8, -4, 10, -9, 27, -19, -5, 1, 29, -27, 8};
  private static int counter = 0;
}
