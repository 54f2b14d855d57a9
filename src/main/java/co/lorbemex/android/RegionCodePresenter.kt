package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** Region code screen: lists the dialing regions (named in the user's language), filters them, returns the pick. */
class RegionCodePresenter(private val localRepository: LocalRepository, private val view: RegionCodeView) {
    private var query = ""

    /**
     * Built once on first use; a language changed afterwards does not rename the regions.
     */
    private val regions: List<PhoneRegion> by lazy {
        val util = PhoneNumberUtil.getInstance()
        val language = localRepository.userPreferredLanguage
        // With "es" as the language, DE is listed as "Alemania".
        val locale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(language)
        // Sorted by plain string order, so accented names can land after Z.
        util.supportedRegions
            .map { PhoneRegion(util.getCountryCodeForRegion(it).toString(), it, Locale("", it).getDisplayCountry(locale)) }
            .sortedBy { it.name }
    }

    fun onResume() = showRegions()

    /** Matches the region name, its code or its dial code. */
    fun onSearchTextChanged(query: String) {
        this.query = query.trim()
        showRegions()
    }

    fun onCountrySelected(region: PhoneRegion) {
        if (!view.isAttached()) return
        view.deliverResult(region.regionCode)
        view.closeScreen()
    }

    private fun showRegions() {
        if (!view.isAttached()) return
        val q = query
        view.setCountries(if (q.isEmpty()) regions else regions.filter {
            // Names match anywhere ignoring case, region codes only whole ("us"), dial codes
            // anywhere: "4" matches 44 and 49.
            it.name.contains(q, true) || it.regionCode.equals(q, true) || it.dialCode.contains(q)
        })
    }
}
