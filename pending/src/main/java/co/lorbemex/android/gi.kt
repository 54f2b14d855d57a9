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
  @JsonKey("smart_action")
  private var preSessionData: SmartActionData? = null

  inner class SmartActionData(@JsonKey("type") private var type: String,
                              @JsonKey("notified_at") private var notifiedAt: String,
                              @JsonKey("ended_at") private var endedAt: String?,
                              @JsonKey("mandatory") private var mandatory: Boolean,
                              @JsonKey("number_of_photos") private var photosCount: Int,
                              @JsonKey("status") private var status: String)
}
