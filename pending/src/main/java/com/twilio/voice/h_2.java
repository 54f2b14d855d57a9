/*
 * Event publisher listener that forwards each reported error to the static CallInviteProxy.a
 * method.
 */
package com.twilio.voice;

public final class h_2 implements EventPublisher.EventPublisherListener {
   @Override
   public final void onError(VoiceException ve) {
      CallInviteProxy.a(ve);
   }
}
