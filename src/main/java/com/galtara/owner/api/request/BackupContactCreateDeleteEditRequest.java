/*
 * Groups backup contact changes into created, edited and deleted lists under matching JSON keys;
 * each list is null until assigned.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

@Data
public class BackupContactCreateDeleteEditRequest {

    @Json(name = "created")
    public List<BackupContactCreateRequest> created = null;

    @Json(name = "edited")
    public List<BackupContactEditRequest> edited = null;

    @Json(name = "deleted")
    public List<BackupContactDeleteRequest> deleted = null;
}
