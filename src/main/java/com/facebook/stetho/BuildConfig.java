package com.facebook.stetho;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.facebook.stetho";
	public static final String BUILD_TYPE = null;
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0";

	private static int stepCount = 0;
	private static int stepSeed = 1;

	// Rebuilds a string from ENCODED_BYTES; the step counters only steer the control flow.
	private static String decode(byte valueSeed, byte lengthSeed, int indexSeed) {
		int index = 3 - indexSeed * 3;
		int length = lengthSeed * 4 + 7;
		byte[] source = ENCODED_BYTES;
		int current = valueSeed * 3 + 114;
		int outPos = 0;
		byte[] out = new byte[length];
		int previous = 0;
		int delta = 0;
		int writeNext;
		if (source == null) {
			previous = current;
			delta = index;
			int counter = stepSeed + 87;
			stepCount = counter % 128;
			if (counter % 2 != 0) {
				writeNext = 0;
			} else {
				writeNext = 0;
			}
		} else {
			writeNext = 1;
		}
		decodeLoop: while (true) {
			if (writeNext != 0) {
				out[outPos++] = (byte) current;
				index++;
				if (outPos == length) {
					return new String(out, 0);
				}
				previous = current;
				delta = source[index];
				int counter = stepCount + 93;
				stepSeed = counter % 128;
				int branch = 0;
				int active;
				if (counter % 2 == 0) {
					branch = 0;
					active = 1;
				} else {
					active = 0;
				}
				while (true) {
					if (active != 0) {
						switch (branch) {
							case 0:
								current = previous - delta + 2;
								break;
							case 1:
								writeNext = 0;
								continue decodeLoop;
							default:
								active = 0;
								continue;
						}
						break;
					}
					branch = 1;
					active = 1;
				}
			} else {
				current = previous - delta + 2;
			}
			int counter;
			try {
				counter = stepCount;
			} catch (Exception e) {
				throw e;
			}
			int nextCounter = counter + 19;
			int wrapped = nextCounter % 128;
			try {
				stepSeed = wrapped;
				int parity = nextCounter % 2;
			} catch (Exception e) {
				throw e;
			}
			writeNext = 1;
		}
	}

	private static final byte[] ENCODED_BYTES = {15, -3, -83, 10, 15, -5, 9, 6, -16, 16};
	private static int decodeKey = 233;
}
