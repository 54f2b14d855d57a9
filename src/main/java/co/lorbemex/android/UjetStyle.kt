package co.lorbemex.android

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.graphics.ColorUtils

/**
 * Colors, shapes and fonts of the SDK screens, read from the configured theme (UjetConfig.styleRes)
 * with light/dark defaults where the theme sets none.
 */
class UjetStyle(@JvmField val context: Context, @JvmField val config: UjetConfig) {
    class Settings { @JvmField var transparentBackground = false }

    @JvmField val settings = Settings()
    /**
     * Reads from the configured style; R.styleable.UjetAttrs picks which attributes are read.
     */
    val styledAttributes: TypedArray = context.obtainStyledAttributes(config.styleRes, R.styleable.UjetAttrs)
    /**
     * Dark only when the config enables it and the system is in night mode; either off gives the
     * light values.
     */
    val isDarkMode: Boolean = config.isDarkModeEnabled &&
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private fun themeColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        // Builds a fresh Theme on every call, layering the configured style over the context's
        // theme without changing either.
        val theme = context.resources.newTheme().apply { setTo(context.theme); applyStyle(config.styleRes, true) }
        // Only a resolved color int is used; any other type, such as a resource reference or a
        // color state list, takes the fallback.
        return if (theme.resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT) value.data else fallback
    }

    private fun pick(light: Int, dark: Int) = if (isDarkMode) dark else light

    /**
     * Kotlin initializes these in declaration order: isDarkMode and primaryColor must come before
     * the values that use them, or those would read false and 0.
     */
    val primaryColor: Int = themeColor(android.R.attr.colorPrimary, Color.rgb(0x3F, 0x51, 0xB5))
    /**
     * Blends 20% toward black: each channel is multiplied by 0.8, so 0x3F (63) becomes 50.
     */
    val primaryDarkColor: Int = themeColor(android.R.attr.colorPrimaryDark, ColorUtils.blendARGB(primaryColor, Color.BLACK, 0.2f))
    val accentColor: Int = themeColor(android.R.attr.colorAccent, primaryColor)
    val backgroundColor: Int = pick(Color.WHITE, Color.rgb(0x12, 0x12, 0x12))
    /**
     * Alpha 26 of 255 is about 10% opacity.
     */
    val backgroundAccentColor: Int = ColorUtils.setAlphaComponent(primaryColor, 26)
    val secondaryBackgroundColor: Int = pick(Color.WHITE, Color.rgb(0x1E, 0x1E, 0x1E))
    val inputBackgroundColor: Int = pick(Color.rgb(0xF5, 0xF5, 0xF5), Color.rgb(0x2C, 0x2C, 0x2C))
    val primaryTextColor: Int = pick(Color.rgb(0x21, 0x21, 0x21), Color.WHITE)
    val secondaryTextColor: Int = pick(Color.rgb(0x75, 0x75, 0x75), Color.rgb(0xBD, 0xBD, 0xBD))
    val hintTextColor: Int = pick(Color.rgb(0x9E, 0x9E, 0x9E), Color.rgb(0x75, 0x75, 0x75))
    /**
     * Alpha 97 of 255 is about 38% opacity.
     */
    val disabledTextColor: Int = ColorUtils.setAlphaComponent(primaryTextColor, 97)
    val warningTextColor: Int = Color.rgb(0xD3, 0x2F, 0x2F)
    val dividerColor: Int = pick(Color.rgb(0xE0, 0xE0, 0xE0), Color.rgb(0x42, 0x42, 0x42))
    val strokeColor: Int = dividerColor
    val trackColor: Int = dividerColor
    val iconColor: Int = primaryColor
    val iconBackgroundColor: Int = Color.TRANSPARENT
    val timestampColor: Int = hintTextColor
    val localBubbleColor: Int = primaryColor
    val remoteBubbleColor: Int = pick(Color.rgb(0xF5, 0xF5, 0xF5), Color.rgb(0x2C, 0x2C, 0x2C))
    val greetingBubbleColor: Int = remoteBubbleColor
    val virtualAgentBubbleColor: Int = remoteBubbleColor
    val virtualAgentContainerColor: Int = backgroundColor
    val agentAvatarBorderColor: Int = if (config.isRemoveAgentIconBorderEnabled) Color.TRANSPARENT else primaryColor
    /**
     * 8dp scales with density: 16 px at density 2.0, 12 px at 1.5.
     */
    val cornerRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
    /**
     * toInt truncates: 1dp gives 1 px at density 1.5 and 0 px at 0.75.
     */
    val strokeWidth: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
    val typeface: Typeface = Typeface.DEFAULT
    /**
     * A getter, so the theme is read again on every access.
     */
    val logo: Drawable? get() = styledAttributes.getDrawable(R.styleable.UjetAttrs_ujet_companyLogo)
    val agentAvatar: Drawable? get() = logo

    fun getPrimaryColorWithAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(primaryColor, alpha)

    companion object {
        @JvmStatic
        operator fun get(context: Context, config: UjetConfig): UjetStyle = UjetStyle(context, config)
    }
}
