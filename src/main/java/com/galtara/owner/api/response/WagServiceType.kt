/*
 * Maps the numeric service ids and string slugs found in API responses to one enum constant each,
 * which carries a display name, a category, a duration string and an optional slug and branded
 * label. The companion lookups scan values() linearly and return UNKNOWN (value -1, name "Oops")
 * when nothing matches, so callers never receive null. The instance predicates classify a
 * constant: most compare value against fixed constants, and three compare category instead.
 */
package com.galtara.owner.api.response

import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems

/**
 * Every value and every non-null slug is distinct across the constants, so each lookup has at most
 * one match; entries given only four arguments keep a null slug and brandedDisplayData, and an
 * empty string marks an unset category or duration.
 */
enum class WagServiceType(val value: Int, val displayName: String, val category: String,
                          val duration: String, val slug: String? = null, val brandedDisplayData: String? = null) {
    WALK(1, "Walk", "walk", "30", "walk", "Wag! Walk"),
    MEET_AND_GREET(2, "Meet and Greet", "", ""),
    POTTY_BREAK(3, "Potty Break", "" , "10"),
    DELUXE_WALK(4, "Deluxe Walk", "walk", "60", "walk_deluxe", "Deluxe Walk"),
    TEST_WALK(5, "TEST WALK", "", ""),
    BATH(7, "Bath", "grooming", ""),
    BATH_AND_GROOMING(8, "Bath and Grooming", "grooming", ""),
    PUPPY_PLAYTIME(9, "Puppy Playtime", "", ""),
    SITTING(10, "Sitting", "sitting", "", "sitting", "Sitting"),
    BOARDING(11, "Boarding", "sitting", "", "boarding", "Boarding"),
    WALK_20_MIN(12, "20 min Walk", "walk", "20", "walk_express", "Express Walk"),
    /**
     * UNKNOWN is the fallback result of every companion lookup, and getWagServiceType(-1) also
     * matches it directly.
     */
    UNKNOWN(-1, "Oops", "", ""),
    IN_HOME_TRAINING(14, "In-home Training", "training", "60", "training", "Training"),
    DIGITAL_TRAINING(24, "Digital Training", "training", "30", "training_digital", "Digital Training"),
    TRAINING_GUIDES(-26, "Training Guides", "training", "30"),
    RECURRING_TILE(-3, "Weekly Walks", "", ""),
    DAYCARE(21, "Daycare", "", ""),
    MEET_AND_GREET_WALK(20, "Meet and Greet + Walk", "", ""),
    EXPRESS_DROP_IN_VISIT(22, "Express Drop-in", "drop-in", "20", "drop_in", "Express Drop-In"),
    DELUXE_DROP_IN_VISIT(25, "Deluxe Drop-in", "drop-in", "60", "drop_in_deluxe", "Deluxe Drop-In"),
    WAG_DROP_IN_VISIT(26, "Wag! Drop-in", "drop-in", "30", "drop_in_30_min", "Wag! Drop-In"),
    VET_CHAT(23, "Vet Chat", "vet", "1440", "vet_chat", "Vet Chat"),
    SPECIALITY_SERVICES(37, "Specialty Services", "specialty services", "", "custom_service", "Specialty Services"),
    GROOMING(38, "Grooming", "grooming", "", "grooming"),
    EXCURSION(39, "Excursion", "excursion", "", "excursion"),
    MISC(40, "Miscellaneous", "misc", "", "misc"),
    HOME_CARE(41, "Home Care", "home-care", "", "home-care"),
    MEDICAL(42, "Medical", "medical", "", "medical"),
    TRANSPORTATION(43, "Transportation", "transportation", "", "transportation");

    companion object {
        @JvmStatic
        fun getWagServiceType(walkTypeId: Int): WagServiceType {
            // Linear scan on value: 12 returns WALK_20_MIN, while 6 or 13, which no constant uses,
            // return UNKNOWN.
            WagServiceType.values().forEach { wagServiceType ->
                if (wagServiceType.value == walkTypeId) {
                    return wagServiceType
                }
            }

            return WagServiceType.UNKNOWN
        }

        @JvmStatic
        fun getWagServiceTypeViaSlug(slug: String?): WagServiceType {
            WagServiceType.values().forEach { wagServiceType ->
                if (slug != null && wagServiceType.slug.equals(other = slug, ignoreCase = true)) {
                    return wagServiceType
                }
            }

            return WagServiceType.UNKNOWN
        }

        // Falls back to the secondary string when the slug matches no type
        @JvmStatic
        fun getWagServiceTypeViaSlugOrOtherString(slug: String?, secondaryString: String?): WagServiceType {
            val wagServiceType = getWagServiceTypeViaSlug(slug)
            // When neither string matches, including when both are null, the UNKNOWN from the
            // second lookup is returned.
            if (wagServiceType == WagServiceType.UNKNOWN) {
                return getWagServiceTypeViaSlug(secondaryString)
            } else {
                return wagServiceType
            }
        }

        @JvmStatic
        fun getDisplayNameForWalkType(walkTypeId: Int): String {
            // Uses the same scan as getWagServiceType but returns displayName, so an unknown id
            // gives "Oops".
            WagServiceType.values().forEach { wagServiceType ->
                if (wagServiceType.value == walkTypeId) {
                    return wagServiceType.displayName
                }
            }
            return WagServiceType.UNKNOWN.displayName
        }

        @JvmStatic
        fun getDisplayNameForSpecialtyCustomServiceType(walkTypeId: Int, customServiceId: String, customServiceItems : List<SpecialtyCustomServiceItems>): String {
            // walkTypeId only has to equal the value of some constant, not SPECIALITY_SERVICES in
            // particular; the label then comes from the first item whose uuid equals
            // customServiceId, and "Oops" is returned when the id matches no constant or no item
            // has that uuid.
            WagServiceType.values().forEach { wagServiceType ->
                if (wagServiceType.value == walkTypeId) {
                    val customService = customServiceItems.firstOrNull { it.uuid == customServiceId }
                    customService?.let {
                        return customService.name.toString()
                    }
                }
            }
            return WagServiceType.UNKNOWN.displayName
        }
    }

    fun isWalk(): Boolean {
        // True for exactly WALK_20_MIN, WALK and DELUXE_WALK, which are also the only constants
        // whose category is "walk".
        return value == WALK_20_MIN.value || value == WALK.value || value == DELUXE_WALK.value
    }

    fun isDefaultThrityMinWalk(): Boolean {
        return value == WALK.value
    }

    fun isTwentyMinWalk(): Boolean {
        return value == WALK_20_MIN.value
    }

    fun isSitting(): Boolean {
        return value == SITTING.value
    }

    fun isBoarding(): Boolean {
        return value == BOARDING.value
    }

    fun isDropIn(): Boolean {
        return value == EXPRESS_DROP_IN_VISIT.value || value == DELUXE_DROP_IN_VISIT.value || value == WAG_DROP_IN_VISIT.value
    }

    fun is20MinDropIn(): Boolean {
        // Only EXPRESS_DROP_IN_VISIT, whose duration string is "20", passes.
        return value == EXPRESS_DROP_IN_VISIT.value
    }

    fun isInHomeTraining(): Boolean {
        return value == IN_HOME_TRAINING.value
    }

    fun isHealth(): Boolean {
        return value == VET_CHAT.value
    }

    fun isTraining(): Boolean {
        // Delegates to isInHomeTraining, so DIGITAL_TRAINING and TRAINING_GUIDES return false even
        // though their category is "training".
        return isInHomeTraining()
    }

    fun isOvernight(): Boolean {
        // True for SITTING and BOARDING, the same two constants that isSittingCategory accepts by
        // category.
        return isSitting() || isBoarding()
    }

    fun isWalkOrDropIn(): Boolean {
        return isWalk() || isDropIn()
    }

    fun isDropInCategory(): Boolean {
        // Matches the three drop-in constants, the same set that isDropIn tests by value.
        return category == "drop-in"
    }

    fun isSpecialtyServices(): Boolean {
        return value == SPECIALITY_SERVICES.value
    }

    fun isWalkCategory(): Boolean {
        return category == "walk"
    }

    fun isSittingCategory(): Boolean {
        return category == "sitting"
    }
}
