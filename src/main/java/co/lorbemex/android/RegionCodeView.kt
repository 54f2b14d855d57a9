package co.lorbemex.android

/** Contract of the RegionCode screen, written from what its implementers override. */
interface RegionCodeView {
    /**
     * Presenters read this before calling the other members.
     */
    fun isAttached(): Boolean
    fun setCountries(countries: List<PhoneRegion>)
    fun closeScreen()
    /**
     * Implementers must accept null for the selected country.
     */
    fun deliverResult(selectedCountry: String?)
}
