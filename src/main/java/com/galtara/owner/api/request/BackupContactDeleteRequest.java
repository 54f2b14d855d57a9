/*
 * Names one backup contact to delete by its id.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class BackupContactDeleteRequest {

    @Json(name = "id")
    public Integer id;
}
