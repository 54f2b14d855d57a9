package com.galtara.owner.api.request;

/**
 * Declares no fields, so an instance serializes to an empty JSON object.
 */
public class BackupContactCreateRequest {
}
