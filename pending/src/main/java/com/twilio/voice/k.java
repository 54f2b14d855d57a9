/*
 * Runnable keeping a registrar listener, a string, an exception and a selector id, and on run
 * passing all three values to HttpsRegistrar.b when the id is 0 and to HttpsRegistrar.h otherwise.
 */
package com.twilio.voice;

public final class k implements Runnable {
   public final int b;
   public final RegistrarListener c;
   public final String d;
   public final Exception e;

   public k(RegistrarListener listener, String accessToken, Exception ex, int id) {
      this.b = id;
      this.c = listener;
      this.d = accessToken;
      this.e = ex;
   }

   @Override
   public final void run() {
      switch(this.b) {
         case 0:
            HttpsRegistrar.b(this.c, this.d, this.e);
            break;
         default:
            HttpsRegistrar.h(this.c, this.d, this.e);
      }
   }
}
