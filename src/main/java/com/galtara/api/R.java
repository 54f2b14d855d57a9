package com.galtara.api;

public final class R {
   private R() {
   }
}
