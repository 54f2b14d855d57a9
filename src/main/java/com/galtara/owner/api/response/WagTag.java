package com.galtara.owner.api.response;

import java.io.Serializable;

/**
 * Has no fields. It implements Serializable so it can sit inside serializable objects.
 */
public class WagTag implements Serializable {
}
