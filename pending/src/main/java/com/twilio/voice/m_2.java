/*
 * Runnable keeping a registrar listener, a string and a selector id; running it passes both values
 * to HttpsRegistrar.c for id 0 and to HttpsRegistrar.g for any other id.
 */
package com.twilio.voice;

public final class m_2 implements Runnable {
   public final int b;
   public final RegistrarListener c;
   public final String d;

   public m_2(RegistrarListener listener, String accessToken, int id) {
      this.b = id;
      this.c = listener;
      this.d = accessToken;
   }

   @Override
   public final void run() {
      switch(this.b) {
         case 0:
            HttpsRegistrar.c(this.c, this.d);
            break;
         default:
            HttpsRegistrar.g(this.c, this.d);
      }
   }
}
