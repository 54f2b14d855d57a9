/*
 * Immutable walker record with a required name, an optional photo, and int and boolean fields,
 * plus a builder for creating and copying it. The nested Builder collects values through chained
 * setters, tracks in a bit mask which primitive fields were given, and build() constructs
 * AutoValue_Walker only when all six primitives and the name are present; otherwise it throws,
 * listing what is missing. toBuilder() seeds a Builder from an existing Walker so some fields can
 * be changed and a new instance built.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_Walker extends Walker {

  private final int id;
  private final String name;
  @Nullable
  private final String photo;
  private final int walksCompleted;
  private final boolean isPreferred;
  private final boolean isTrainer;
  private final boolean canRebookForInHomeTraining;
  private final int numOfCompletedTraining;

  public $AutoValue_Walker(
      int id,
      String name,
      @Nullable String photo,
      int walksCompleted,
      boolean isPreferred,
      boolean isTrainer,
      boolean canRebookForInHomeTraining,
      int numOfCompletedTraining) {
    this.id = id;
    // Name is the only required reference; photo may be null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.photo = photo;
    this.walksCompleted = walksCompleted;
    this.isPreferred = isPreferred;
    this.isTrainer = isTrainer;
    this.canRebookForInHomeTraining = canRebookForInHomeTraining;
    this.numOfCompletedTraining = numOfCompletedTraining;
  }

  @Override
  public boolean canRebookForInHomeTraining() {
    return canRebookForInHomeTraining;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Walker) {
      Walker that = (Walker) o;
      // Accepts any Walker through its accessors; name is compared without a null check because
      // the constructor forbids null.
      return (this.id == that.id())
          && this.name.equals(that.name())
          && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
          && (this.walksCompleted == that.walksCompleted())
          && (this.isPreferred == that.isPreferred())
          && (this.isTrainer == that.isTrainer())
          && (this.canRebookForInHomeTraining == that.canRebookForInHomeTraining())
          && (this.numOfCompletedTraining == that.numOfCompletedTraining());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same order as equals: multiply by 1000003 then XOR each field, ints as is, booleans as 1231
    // or 1237, and a null photo as 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : this.photo.hashCode();
    h$ *= 1000003;
    h$ ^= this.walksCompleted;
    h$ *= 1000003;
    h$ ^= this.isPreferred ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isTrainer ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.canRebookForInHomeTraining ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.numOfCompletedTraining;
    return h$;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public boolean isPreferred() {
    return isPreferred;
  }

  @Override
  public boolean isTrainer() {
    return isTrainer;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int numOfCompletedTraining() {
    return numOfCompletedTraining;
  }

  @Nullable
  @Override
  public String photo() {
    return photo;
  }

  @Override
  public Walker.Builder toBuilder() {
    // Copies every field into a new Builder and marks all of them set, so calling build() on it
    // without changes succeeds.
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "Walker{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "photo=" + photo + ", "
        + "walksCompleted=" + walksCompleted + ", "
        + "isPreferred=" + isPreferred + ", "
        + "isTrainer=" + isTrainer + ", "
        + "canRebookForInHomeTraining=" + canRebookForInHomeTraining + ", "
        + "numOfCompletedTraining=" + numOfCompletedTraining
        + "}";
  }

  @Override
  public int walksCompleted() {
    return walksCompleted;
  }

  public static class Builder extends Walker.Builder {
    private int id;
    private String name;
    private String photo;
    private int walksCompleted;
    private boolean isPreferred;
    private boolean isTrainer;
    private boolean canRebookForInHomeTraining;
    private int numOfCompletedTraining;
    /**
     * Bit mask of which primitive setters have run: id 1, walksCompleted 2, isPreferred 4,
     * isTrainer 8, canRebookForInHomeTraining 16, numOfCompletedTraining 32; all six together give
     * 63. Name is tracked by being non-null, and photo is optional, so it has no bit.
     */
    private byte set$0;
    /**
     * Starts with nothing set, so every primitive and the name must be supplied before build().
     */
    public Builder() {
    }
    private Builder(Walker source) {
      id = source.id();
      name = source.name();
      photo = source.photo();
      walksCompleted = source.walksCompleted();
      isPreferred = source.isPreferred();
      isTrainer = source.isTrainer();
      canRebookForInHomeTraining = source.canRebookForInHomeTraining();
      numOfCompletedTraining = source.numOfCompletedTraining();
      // 63 marks all six primitive fields as present, since they were copied from the source.
      set$0 = (byte) 63;
    }

    @Override
    public Walker build() {
      // Example: after setting only id, name, walksCompleted and isPreferred, set$0 is 1|2|4 = 7,
      // not 63, so build falls through to the error path.
      if (set$0 == 63
          && name != null) {
        return new AutoValue_Walker(
            id,
            name,
            photo,
            walksCompleted,
            isPreferred,
            isTrainer,
            canRebookForInHomeTraining,
            numOfCompletedTraining);
      }
      // Lists every missing property, not just the first; for the case above the message is
      // "Missing required properties: isTrainer canRebookForInHomeTraining
      // numOfCompletedTraining".
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" id");
      }
      if (name == null) {
        missing.append(" name");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" walksCompleted");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" isPreferred");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" isTrainer");
      }
      if ((set$0 & 16) == 0) {
        missing.append(" canRebookForInHomeTraining");
      }
      if ((set$0 & 32) == 0) {
        missing.append(" numOfCompletedTraining");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public Walker.Builder canRebookForInHomeTraining(boolean canRebookForInHomeTraining) {
      this.canRebookForInHomeTraining = canRebookForInHomeTraining;
      set$0 |= (byte) 16;
      return this;
    }

    @Override
    public Walker.Builder id(int id) {
      this.id = id;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public Walker.Builder isPreferred(boolean isPreferred) {
      this.isPreferred = isPreferred;
      set$0 |= (byte) 4;
      return this;
    }

    @Override
    public Walker.Builder isTrainer(boolean isTrainer) {
      this.isTrainer = isTrainer;
      set$0 |= (byte) 8;
      return this;
    }

    @Override
    public Walker.Builder name(String name) {
      // Rejects null at once, so a null name fails here rather than at build().
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Walker.Builder numOfCompletedTraining(int numOfCompletedTraining) {
      this.numOfCompletedTraining = numOfCompletedTraining;
      set$0 |= (byte) 32;
      return this;
    }

    @Override
    public Walker.Builder photo(@Nullable String photo) {
      // Photo needs no bit; leaving it unset builds a Walker with a null photo.
      this.photo = photo;
      return this;
    }

    @Override
    public Walker.Builder walksCompleted(int walksCompleted) {
      this.walksCompleted = walksCompleted;
      set$0 |= (byte) 2;
      return this;
    }
  }

}
