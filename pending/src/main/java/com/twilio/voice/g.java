/*
 * Runnable that stores a target, two arguments and a selector id, and when run casts them to the
 * parameter types of one of three static proxy methods and calls it.
 */
package com.twilio.voice;

import java.io.Serializable;

public final class g implements Runnable {
   public final int b;
   public final Object c;
   public final Serializable d;
   public final Object e;

   public g(Object instance, Serializable firstParam, Object secondParam, int id) {
      this.b = id;
      this.c = instance;
      this.d = firstParam;
      this.e = secondParam;
   }

   @Override
   public final void run() {
      // Ids 0 and 1 each pick their own method; every other id, not only 2, takes the default
      // branch.
      switch(this.b) {
         case 0:
            CallInviteProxy.c((CallInviteProxy)this.c, (CallException)this.d, (CancelledCallInvite)this.e);
            break;
         case 1:
            CallMessageListenerProxy.a((CallMessageListenerProxy)this.c, (String)this.d, (String)this.e);
            break;
         default:
            CallMessageListenerProxy.c((CallMessageListenerProxy)this.c, (String)this.d, (CallMessage)this.e);
      }
   }
}
