package co.lorbemex.android

/**
 * Describes a phone region with its dial code
 */
class PhoneRegion(countryCode: String, val regionCode: String, val name: String) {
    // e.g. "+44" for Great Britain
    val dialCode: String = "+$countryCode"

    var phoneNumber: String? = null
}
