/*
 * Holds one server-described UI module as a single mutable bag of optional fields. Each module
 * kind fills only what it uses: credit and challenge counters and dates, an upcoming-service
 * header, body and footer, or images, colors and call-to-action links. Nested classes group
 * related values, and UiColor is shared by several of them.
 */
package com.galtara.owner.api.response

import kotlin.jvm.JvmField

class SmartModuleData {
    var credits: Float? = null
    var text: String? = null
    var discount_percent: Double? = null
    @JvmField
    var type : String? = null
    var image: Image? = null
    var assets: AssetsChallenge? = null
    /**
     * Int fields default to 0, so a missing value looks the same as a real zero; nullable fields
     * use null for absent instead.
     */
    var num_days: Int = 0
    var remaining_days : Int = 0
    @JvmField
    var cta: Cta? = null
    var schedules: List<Walk>? = null

    @JvmField
    var background_color: UiColor? = null
    /**
     * Each channel may be null on its own, so readers must handle a partly set color.
     */
    class UiColor {
        var r: Float? = null
        var g: Float? = null
        var b: Float? = null
    }

    @JvmField
    var title_left: String? = null

    @JvmField
    var title_right: String? = null

    @JvmField
    var min_rating = 0

    @JvmField
    var weight = 0

    @JvmField
    var head: UpcomingServiceHeader? = null

    class UpcomingServiceHeader{
        @JvmField
        var title : String? = null
        @JvmField
        var background : String? = null
    }

    @JvmField
    var body: UpcomingServiceBody? = null
    class UpcomingServiceBody {
        @JvmField
        var icon: String? = null
        @JvmField
        var title: String? = null
        @JvmField
        var subtitle: String? = null
        @JvmField
        var walk_is_recurring: Boolean = false
        @JvmField
        var walk_type_id: Int = 0
        @JvmField
        var first_walk_id: Int = 0
        @JvmField
        var booking_request_id: Int = 0
        @JvmField
        var walker_id: Int = 0
        @JvmField
        var walker_is_preferred: Boolean = false
        @JvmField
        var cta: CTA? = null
        /**
         * This differs from the outer Cta, which holds text, dlwag and page_title instead of title
         * and deeplink.
         */
        class CTA{
            @JvmField
            var title: String? = null
            @JvmField
            var deeplink: String? = null
        }
    }

    @JvmField
    var footer: Footer? = null
    class Footer {
        @JvmField
        var text: String? = null
        @JvmField
        var text_color: UiColor? = null
        @JvmField
        var background_color: UiColor? = null
        /**
         * This uses the outer Cta type, not UpcomingServiceBody.CTA.
         */
        @JvmField
        var cta: Cta?= null
    }

    var cohorts: List<String>? = null
    var num_actions: Int = 0
    var max_actions: Int = 0
    var days: Int = 0
    var start_date: DateInfo? = null
    var end_date: DateInfo? = null
    var content: ContentChallenge? = null
    var actions: ActionsChallenge? = null
    var credit_balance: Float? = null

    class Cta {
        @JvmField
        var text: String? = null

        @JvmField
        var dlwag: String? = null // DeepLink for Wag app
        @JvmField
        var page_title: String? = null
    }

    /**
     * Holds one string per size variant: small, large, each Android density bucket and a vector
     * form. Any of them may be null.
     */
    class Image {
        var small: String? = null
        var large: String? = null
        var android_ldpi: String? = null
        var android_mdpi: String? = null
        var android_hdpi: String? = null
        var android_xhdpi: String? = null
        var android_xxhdpi: String? = null
        var android_xxxhdpi: String? = null
        var vector: String? = null
    }
}
