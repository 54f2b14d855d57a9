/*
 * Holds the fields of a call or chat as read from the keys named in SerializedKey; subclasses
 * supply the session and transport types. Every setter except id's is private, so outside code
 * only reads what was deserialized. The getters derive their values without storing them, except
 * csatSettings, which fills in a default and keeps it.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.enduser.EndUser

abstract class Communication {

    @SerializedKey("id")
    var id: Int = 0

    @SerializedKey("lang")
    var language: String? = null
        private set

    @SerializedKey("features")
    private var rawFeatures: List<String>? = null

    abstract val sessionType: String

    abstract val transportType: String

    @SerializedKey("virtual_agent")
    var virtualAgent: ChatAgent? = null
        private set

    @SerializedKey("agent")
    var agent: Agent? = null
        private set

    @SerializedKey("device")
    private var device: DeviceRegistration? = null

    @SerializedKey("end_user")
    var endUser: EndUser? = null
        private set

    @SerializedKey("menus")
    private var menus: Array<CommunicationMenu>? = null

    @SerializedKey("csat_settings")
    private var csatSetting: CsatSettings? = null

    /**
     * A missing csat_settings block is replaced on first read by CsatSettings(true) and cached, so
     * this getter never returns null despite its nullable type.
     */
    val csatSettings: CsatSettings?
        get() {
            if (csatSetting == null) {
                csatSetting = CsatSettings(true)
            }

            return csatSetting
        }

    @SerializedKey("survey_enabled")
    var surveyEnabled: Boolean? = null
        private set

    /**
     * Only the last menu in the path counts; with no menus the id is 0 and the name is empty.
     */
    val lastMenuId: Int
        get() = menus?.lastOrNull()?.id ?: 0

    /**
     * Gives an empty string rather than null when no menus came, matching lastMenuId's 0.
     */
    val lastMenuName: String
        get() = menus?.lastOrNull()?.name ?: ""

    val menuPath: String
        get() {
            // Copied to a local because the property is a mutable var, so the null check below can
            // smart-cast it.
            val menus = menus
            if (menus.isNullOrEmpty()) {
                return ""
            }

            // Menus are joined in array order, e.g. names A and B give "A / B".
            return menus.joinToString(" / ", transform = { it.name })
        }

    /**
     * Feature strings with no matching CobrowseType value are dropped; a null feature list gives
     * false.
     */
    fun hasCobrowseFeature(): Boolean {
        // The trailing == true turns a null chain into false, and repeated features make no
        // difference because only membership is tested.
        return rawFeatures
            ?.mapNotNull { value ->
                CobrowseType.values().firstOrNull { it.value == value }
            }
            ?.contains(CobrowseType.COBROWSE) == true
    }

    companion object
}
