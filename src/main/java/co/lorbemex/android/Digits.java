package co.lorbemex.android;

/**
 * Returns the first i digits; copyPrefix(3) gives {1,2,3}, and i over 9 throws.
 */
public final class Digits {
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(DIGITS, 0, iArr, 0, i);
        return iArr;
    }
}
