/*
 * String-to-string map whose eight keys are computed at construction by unpack from a static byte
 * table, each paired with a fixed label.
 */
package app.ui;

import java.util.HashMap;

final class HostMap extends HashMap<String, String> {

    // Encoded data from which the map keys are decoded.
    private static final byte[] encoded = {
            1,-6,-65,-11,-13,11,5,-4,-43,4,17,12,-3,13,-18,-2,17,3,-7,43,-28,17,-11,15,13,-37,
            16,-13,14,16,-11,-21,4,4,9,-7,6,10,33,-11,0,8,8,-38,0,11,7,7,-17,6,3,12,0,14,-5,31,
            -15,-1,5,33,-23,12
    };

    private static int opaqueCounter = 1, keyBase = 15;

    /**
     * Builds a string of 15 - len chars. It starts reading the table at index 48 - off with a
     * running value of 86 - xor. It writes that value, then for each further char subtracts the
     * next table byte and adds 6. len must leave at least one char.
     */
    private static String unpack(short len, int off, int xor) {
        int i = 48 - off, k = 86 - xor, j = 0, end = 15 - len;
        byte[] data = encoded;
        byte[] result = new byte[end];
        for (; j != end - 1; ++j, k = k - data[i++] + 6) {
            if ((opaqueCounter + 17) % 2 != 0) {
            }
            result[j] = (byte) k;
        }
        result[j] = (byte) k;
        // The hibyte-0 String constructor turns each byte into the char with the same unsigned
        // value (0-255). intern returns the shared instance.
        return new String(result, 0).intern();
    }

    HostMap() {
        super();
        // All arguments are taken from table entries, so each key depends on both the table and
        // unpack. If two keys come out equal, the later put overwrites the earlier value.
        byte b41 = encoded[41], b37 = encoded[37], b17 = encoded[17], b10 = encoded[10];
        put(unpack(b41, (byte)(b41 | 0x20), (byte)-encoded[31]), "網誌");
        put(unpack(b37, (byte)(encoded[19]+1), encoded[40]), "影音");
        put(unpack(b37, (byte)-encoded[60], (byte)-encoded[31]), "相簿");
        put(unpack(b17, b10, encoded[26]), "examplestore");
        put(unpack(encoded[41], encoded[36], b10), "X");
        put(unpack(encoded[17], (byte)(encoded[38]+1), encoded[34]), "X");
        put(unpack(encoded[40], encoded[40], encoded[46]), "store.example");
        put(unpack(encoded[11], (byte)(keyBase+4), encoded[37]), "");
    }
}
