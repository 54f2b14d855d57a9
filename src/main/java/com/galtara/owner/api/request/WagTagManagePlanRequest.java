/*
 * Plan change request holding one plan type; Lombok generates its accessors.
 */
package com.galtara.owner.api.request;

import lombok.Data;

@Data
public class WagTagManagePlanRequest {

    private int plan_type;
}
