/*
 * Plain mutable question record with public fields, plus hints for drawing part of its title in a
 * color resource and in bold.
 */
package com.galtara.owner.api.response;

import androidx.annotation.ColorRes;

public class WagQuestion {
    public String title;
    public String identifier;
    public String object_type;
    public String category_id;
    public String type;
    public String subtitle;
    public Boolean value;

    /**
     * A color resource id, not a color value, so it must be resolved through resources before use.
     */
    @ColorRes
    public int titleExtraColor;
    /**
     * Start and end bound the colored span of title, and both default to 0.
     */
    public int titleExtraColorStartIndex;
    public int titleExtraColorEndIndex;
    public boolean titleShouldBold;

    @Override
    public String toString() {
        // Quotes every listed field, numbers and booleans too, and leaves value out.
        return "WagQuestion{" +
                "title='" + title + '\'' +
                ", identifier='" + identifier + '\'' +
                ", object_type='" + object_type + '\'' +
                ", category_id='" + category_id + '\'' +
                ", type='" + type + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", titleExtraColor='" + titleExtraColor + '\'' +
                ", titleExtraColorStartIndex='" + titleExtraColorStartIndex + '\'' +
                ", titleExtraColorEndIndex='" + titleExtraColorEndIndex + '\'' +
                ", titleShouldBold='" + titleShouldBold + '\'' +
                '}';
    }
}
