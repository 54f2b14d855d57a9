/*
 * Runnable holding a CallInviteProxy$1 instance, a map and a selector id; on run it passes the
 * instance and map to static method b for id 0 and to a for any other id.
 */
package com.twilio.voice;

import java.util.Map;

public final class i_2 implements Runnable {
   public final int b;
   public final CallInviteProxy$1 c;
   public final Map d;

   public i_2(CallInviteProxy$1 instance, Map parameter, int id) {
      this.b = id;
      this.c = instance;
      this.d = parameter;
   }

   @Override
   public final void run() {
      switch(this.b) {
         case 0:
            CallInviteProxy$1.b(this.c, this.d);
            break;
         default:
            CallInviteProxy$1.a(this.c, this.d);
      }
   }
}
