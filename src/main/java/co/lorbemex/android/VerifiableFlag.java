/*
 * Serializable holder of a single verifiable flag, which is false when built without arguments.
 */
package co.lorbemex.android;

public final class VerifiableFlag {
  @SerializedKey("verifiable")
  private boolean verifiable;

  public VerifiableFlag(boolean verifiable) {
    this.verifiable = verifiable;
  }

  public VerifiableFlag() {
  }
}
