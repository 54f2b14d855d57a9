/*
 * Mutable, serializable dog profile that serves PetImageInterface by returning its id, name and
 * image_url from the interface getters. It also turns gender and weight codes into list indices
 * and reports whether any required field is missing.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.services.PetImageInterface;

import java.io.Serializable;
import java.util.List;

public class DogV2 implements Serializable, PetImageInterface {
  public String breed;
  public Boolean breed_mixed;
  public Integer id;
  public String image_url;
  public String likes;
  public String notes;
  @Nullable public String imageUrl;
  public List<Veterinarian> veterinarians;
  @Nullable public String birthday;
  public String name;
  public Integer owner_id;
  public Integer gender;
  public Integer sterile;
  public Integer weight;
  public Boolean is_active;

  public DogV2() {
    this.imageUrl = getImageUrl();
  }

  /**
   * Gender 1 gives index 0 and 2 gives 1; any other value, including 0, gives -1. gender must not
   * be null, because the comparison unboxes it.
   */
  public int getGenderIndex() {
    int index = -1;
    if (gender == 1) {
      index = 0;
    } else if (gender == 2) {
      index = 1;
    }
    return index;
  }

  /**
   * Exactly 5 gives 0, any other value up to 21 gives 1, up to 51 gives 2, and anything larger
   * gives 3; e.g. 30 gives 2 and 3 gives 1. weight must not be null.
   */
  public int getWeightIndex() {
    int index;
    if (weight == 5) {
      index = 0;
    } else if (weight <= 21) {
      index = 1;
    } else if (weight <= 51) {
      index = 2;
    } else {
      index = 3;
    }
    return index;
  }

  @Nullable @Override public Integer getId() {
    return this.id;
  }

  @Override public String getImageUrl() {
    return this.image_url;
  }

  @Override public String getName() {
    return this.name;
  }

  /**
   * True if any of these is missing: name, breed, image_url or birthday null or empty, sterile
   * null, gender or weight null or 0. For example, weight 0 with everything else filled gives
   * true; likes, notes and veterinarians are not checked.
   */
  public boolean isDogProfileIncomplete() {
    boolean incompleteInfo =
        (name == null || name.isEmpty()) || (breed == null || breed.isEmpty()) || (image_url == null
            || image_url.isEmpty()) || (sterile == null) || (gender == null || gender == 0)
            || ((birthday == null || birthday.isEmpty()) || (weight == null || weight == 0));
    return incompleteInfo;
  }

  /**
   * Builds a log string of the main fields; gender and imageUrl are left out.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("DogV2{");
    sb.append(", breed='").append(breed).append('\'');
    sb.append(", breed_mixed=").append(breed_mixed);
    sb.append(", id=").append(id);
    sb.append(", image_url='").append(image_url).append('\'');
    sb.append(", likes='").append(likes).append('\'');
    sb.append(", notes='").append(notes).append('\'');
    sb.append(", birthday='").append(birthday).append('\'');
    sb.append(", name='").append(name).append('\'');
    sb.append(", owner_id=").append(owner_id);
    sb.append(", sterile=").append(sterile);
    sb.append(", weight=").append(weight);
    sb.append(", is_active=").append(is_active);
    sb.append(", veterinarians=").append(veterinarians);
    sb.append('}');
    return sb.toString();
  }
}
