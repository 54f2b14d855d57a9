package com.galtara.chatlibrary;

/**
 * id 0 tells the client's login listener that login started, 1 that login finished, and any other
 * value that logout finished.
 */
public final class BasicChatClientRunnable implements Runnable {
   public final int id;
   public final BasicChatClient instance;

   public BasicChatClientRunnable(BasicChatClient instance, int id) {
      this.id = id;
      this.instance = instance;
   }

   @Override
   public final void run() {
      switch(this.id) {
         case 0:
            BasicChatClient.dispatchLoginStarted(this.instance);
            break;
         case 1:
            BasicChatClient.dispatchLoginFinished(this.instance);
            break;
         default:
            BasicChatClient.dispatchLogoutFinished(this.instance);
      }
   }
}
