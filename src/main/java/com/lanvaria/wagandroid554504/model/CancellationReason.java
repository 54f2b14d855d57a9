package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.WagCancellationReason;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class CancellationReason implements Parcelable {
  @Nullable
  public abstract Integer isCsContactPoint();

  @Nullable
  public abstract String label();

  @Nullable
  public abstract String slug();

  /** One reason per entry of the response; a null list gives an empty one. */
  public static ArrayList<CancellationReason> listOf(@Nullable List<WagCancellationReason> reasons) {
    ArrayList<CancellationReason> list = new ArrayList<>();
    if (reasons == null) return list;
    for (WagCancellationReason r : reasons) {
      // Null entries are skipped, so the result can be shorter than the response list.
      if (r != null) list.add(new AutoValue_CancellationReason(r.is_cs_contact_point, r.label, r.slug));
    }
    return list;
  }
}
