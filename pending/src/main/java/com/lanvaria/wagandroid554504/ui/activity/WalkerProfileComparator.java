package com.lanvaria.wagandroid554504.ui.activity;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator for review lists; classId picks short or complete reviews, and the function passed in
 * does the actual comparison.
 */
public final class WalkerProfileComparator implements Comparator {
    public final int classId;
    public final Function2 function;

    public WalkerProfileComparator(Function2 function2, int i) {
        this.classId = i;
        this.function = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.classId;
        Function2 function2 = this.function;
        switch (i) {
            case 0:
                return BaseWalkerProfileActivity.compareShortReviews(function2, obj, obj2);
            default:
                return BaseWalkerProfileActivity.compareCompleteReviews(function2, obj, obj2);
        }
    }
}
