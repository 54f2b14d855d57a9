/*
 * Adapts the static Voice.a to java.util.function.Consumer, so code that holds a raw Consumer can
 * pass it Call objects.
 */
package com.twilio.voice;

import java.util.function.Consumer;

/**
 * Consumer that casts each element to Call and hands it to Voice.a; a non-Call element throws
 * ClassCastException.
 */
public final class CallDisconnectConsumer implements Consumer {
   @Override
   public final void accept(Object call) {
      Voice.a((Call)call);
   }
}
