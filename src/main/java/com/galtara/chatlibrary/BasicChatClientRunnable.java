package com.galtara.chatlibrary;

/**
 * id 0 runs the scheduled task, 1 the queued task, and any other value the pending task on the
 * given client.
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
            BasicChatClient.runScheduledTask(this.instance);
            break;
         case 1:
            BasicChatClient.runQueuedTask(this.instance);
            break;
         default:
            BasicChatClient.runPendingTask(this.instance);
      }
   }
}
