package co.lorbemex.android;

/**
 * Returns the first count digits; copyPrefix(3) gives {1,2,3}, and count over 9 throws.
 */
public final class Digits {
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static int[] copyPrefix(int count) {
        int[] iArr = new int[count];
        System.arraycopy(DIGITS, 0, iArr, 0, count);
        return iArr;
    }
}
