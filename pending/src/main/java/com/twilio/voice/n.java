/*
 * Runnable keeping a registrar listener, a registration exception and a selector id; running it
 * hands both to HttpsRegistrar.i when the id is 0 and to HttpsRegistrar.d for any other id.
 */
package com.twilio.voice;

public final class n implements Runnable {
   public final int b;
   public final RegistrarListener c;
   public final RegistrationException d;

   public n(RegistrarListener listener, RegistrationException registrationException, int id) {
      this.b = id;
      this.c = listener;
      this.d = registrationException;
   }

   @Override
   public final void run() {
      switch(this.b) {
         case 0:
            HttpsRegistrar.i(this.c, this.d);
            break;
         default:
            HttpsRegistrar.d(this.c, this.d);
      }
   }
}
