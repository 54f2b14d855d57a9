/*
 * Concrete value class behind AddEditDogViewState. It holds four nullable fields set once in the
 * constructor. Accessors return them unchanged. equals and hashCode treat two states as equal when
 * each field is equal, with two nulls counting as equal. toString lists all four fields by name.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.DogV2;

 final class AutoValue_AddEditDogViewState extends AddEditDogViewState {

  private final @Nullable Boolean isLoading;
  private final @Nullable Throwable getError;
  private final @Nullable Boolean isSuccessful;
  private final @Nullable DogV2 getDogServerInfo;

  /**
   * No null checks: every argument may be null, and the abstract factories decide the values.
   */
  public AutoValue_AddEditDogViewState(
      @Nullable Boolean isLoading,
      @Nullable Throwable getError,
      @Nullable Boolean isSuccessful,
      @Nullable DogV2 getDogServerInfo) {
    this.isLoading = isLoading;
    this.getError = getError;
    this.isSuccessful = isSuccessful;
    this.getDogServerInfo = getDogServerInfo;
  }

  @Override
  @Nullable
  public Boolean isLoading() {
    return isLoading;
  }

  @Override
  @Nullable
  public Throwable getError() {
    return getError;
  }

  @Override
  @Nullable
  public Boolean isSuccessful() {
    return isSuccessful;
  }

  @Override
  @Nullable
  public DogV2 getDogServerInfo() {
    return getDogServerInfo;
  }

  @Override
  public String toString() {
    return "AddEditDogViewState{"
        + "isLoading=" + isLoading + ", "
        + "getError=" + getError + ", "
        + "isSuccessful=" + isSuccessful + ", "
        + "getDogServerInfo=" + getDogServerInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any AddEditDogViewState subclass can
    // match, not only this class.
    if (o instanceof AddEditDogViewState) {
      AddEditDogViewState that = (AddEditDogViewState) o;
      // Each field compares null-safely. A null field equals only a null field, and otherwise
      // Object.equals decides.
      return (this.isLoading == null ? that.isLoading() == null : this.isLoading.equals(that.isLoading()))
           && (this.getError == null ? that.getError() == null : this.getError.equals(that.getError()))
           && (this.isSuccessful == null ? that.isSuccessful() == null : this.isSuccessful.equals(that.isSuccessful()))
           && (this.getDogServerInfo == null ? that.getDogServerInfo() == null : this.getDogServerInfo.equals(that.getDogServerInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null. Overflow wraps silently. Field order affects the result, and the result stays
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (isLoading == null) ? 0 : this.isLoading.hashCode();
    h$ *= 1000003;
    h$ ^= (getError == null) ? 0 : this.getError.hashCode();
    h$ *= 1000003;
    h$ ^= (isSuccessful == null) ? 0 : this.isSuccessful.hashCode();
    h$ *= 1000003;
    h$ ^= (getDogServerInfo == null) ? 0 : this.getDogServerInfo.hashCode();
    return h$;
  }

}
