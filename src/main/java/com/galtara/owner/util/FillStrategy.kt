/*
 * Lists the fill strategies, each with a numeric value, an API slug and a display label. Callers
 * look a strategy up by value through EnumCompanion or by slug.
 */
package com.galtara.owner.util

import com.galtara.commons.util.EnumCompanion

enum class FillStrategy(val value: Int, val slug: String, val brandedUserDisplay: String) {
    NONE(0, "none", "none"),
    USE_FASTEST_AVAILABLE(1, "use_fastest_available", "Quick Match"),
    USE_BEST_AVAILABLE(2, "use_best_available", "Use Best Available"),
    ON_DEMAND(3, "on_demand", "ASAP"),
    USE_PREFERRED(4, "use_preferred", "Use Preferred"),
    PET_PARENT_CHOICE(5, "pet_parent_choice", "Pet Parent Match");

    companion object : EnumCompanion<Int, FillStrategy>(FillStrategy.values().associateBy(FillStrategy::value)) {
        /**
         * The slug match ignores case, and a null or unknown slug returns NONE.
         */
        fun getFillStrategyBySlug(slug: String?): FillStrategy {
            FillStrategy.values().forEach { fillStrategy ->
                if (fillStrategy.slug.equals(slug, ignoreCase = true)) return fillStrategy
            }
            return NONE
        }
    }
}
