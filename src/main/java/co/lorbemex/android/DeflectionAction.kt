package co.lorbemex.android

/** The options a virtual agent deflection offers besides continuing with the agent. */
data class DeflectionAction(
    @SerializedKey("email_available") val emailAvailable: Boolean? = null,
)
