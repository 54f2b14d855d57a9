/*
 * Serialized smart action holding an id, a request type and an agent flag, each read through a
 * getter.
 */
package co.lorbemex.android;

public final class SmartAction {
  @SerializedKey("smart_action_id")
  private int smartActionId;

  @SerializedKey("type")
  private RequestType type;

  @SerializedKey("agent")
  private boolean isAgentRequest;

  public SmartAction(int smartActionId, RequestType type, boolean isAgentRequest) {
    this.smartActionId = smartActionId;
    this.type = type;
    this.isAgentRequest = isAgentRequest;
  }

  /**
   * Leaves the fields at 0, null and false.
   */
  public SmartAction() {
  }

  public final int getSmartActionId() {
    return smartActionId;
  }

  public final RequestType getType() {
    return type;
  }

  public final boolean isAgentRequest() {
    return isAgentRequest;
  }
}
