package com.lanvaria.wagandroid554504.util

import java.util.Locale

object StringUtil {
    private val STATES = ("Alabama:AL,Alaska:AK,Arizona:AZ,Arkansas:AR,California:CA,Colorado:CO,Connecticut:CT,Delaware:DE," +
        "District of Columbia:DC,Florida:FL,Georgia:GA,Hawaii:HI,Idaho:ID,Illinois:IL,Indiana:IN,Iowa:IA,Kansas:KS," +
        "Kentucky:KY,Louisiana:LA,Maine:ME,Maryland:MD,Massachusetts:MA,Michigan:MI,Minnesota:MN,Mississippi:MS," +
        "Missouri:MO,Montana:MT,Nebraska:NE,Nevada:NV,New Hampshire:NH,New Jersey:NJ,New Mexico:NM,New York:NY," +
        "North Carolina:NC,North Dakota:ND,Ohio:OH,Oklahoma:OK,Oregon:OR,Pennsylvania:PA,Rhode Island:RI," +
        "South Carolina:SC,South Dakota:SD,Tennessee:TN,Texas:TX,Utah:UT,Vermont:VT,Virginia:VA,Washington:WA," +
        "West Virginia:WV,Wisconsin:WI,Wyoming:WY,Puerto Rico:PR")
        .split(",").associate { it.substringBefore(":").lowercase(Locale.US) to it.substringAfter(":") }

    /** US state name (any case) to its two-letter code; a code passes through; null when unknown. */
    @JvmStatic
    fun getStateAbbreviation(state: String?): String? {
        val key = state?.trim() ?: return null
        return STATES[key.lowercase(Locale.US)] ?: key.uppercase(Locale.US).takeIf { it in STATES.values }
    }
}
