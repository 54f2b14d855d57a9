/*
 * Holds the pre-session smart action record for serialization. The field is private, so
 * setPreSessionData is the only shown way to set it.
 */
package co.lorbemex.android

class PreSessionHolder {

  companion object {
    @JvmStatic
    fun setPreSessionData(holder: PreSessionHolder, preSessionData: SmartActionData?) {
      holder.preSessionData = preSessionData
    }
  }

  /**
   * Serialized under the "smart_action" key. Being an inner class, SmartActionData needs an
   * enclosing holder instance to be created.
   */
  @SerializedKey("smart_action")
  private var preSessionData: SmartActionData? = null

  /**
   * Each constructor property is serialized under its own key, and only endedAt may be null.
   */
  inner class SmartActionData(@SerializedKey("type") private var type: String,
                              @SerializedKey("notified_at") private var notifiedAt: String,
                              @SerializedKey("ended_at") private var endedAt: String?,
                              @SerializedKey("mandatory") private var mandatory: Boolean,
                              @SerializedKey("number_of_photos") private var photosCount: Int,
                              @SerializedKey("status") private var status: String)
}
