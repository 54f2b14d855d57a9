package com.lanvaria.wagandroid554504.adapters;

/** Height of a dog list that shows every row without scrolling. */
public final class DogListHeightCalculator {
    private DogListHeightCalculator() { }

    /**
     * Example: padding 16, 3 rows of 100, spacing 8 gives 16+300+16=332. Zero rows gives padding
     * alone.
     */
    public static int calculateHeight(int itemHeight, int verticalPadding, int itemCount, int itemSpacing) {
        return verticalPadding + itemCount * itemHeight + Math.max(0, itemCount - 1) * itemSpacing;
    }
}
