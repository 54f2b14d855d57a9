package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;

import java.io.Serializable;

@Data
public class WagTagForOwnerResponse implements Serializable {
    @q(name = "wag_tag")
    private WagTag wagTag;
    @q(name = "success")
    private boolean success;
}
