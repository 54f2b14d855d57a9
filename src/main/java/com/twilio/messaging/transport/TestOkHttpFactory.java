/*
 * Keeps one process-wide OkHttp client factory, which must be set through init before getInstance
 * is called, since getInstance throws IllegalStateException until then.
 */
package com.twilio.messaging.transport;

import okhttp3.OkHttpClient;

/**
 * Holds the factory used to create OkHttp clients for tests.
 */
public class TestOkHttpFactory {
  public interface Factory {
    OkHttpClient createTestClient(OkHttpClient.Builder builder) throws Exception;
  }

  public static Factory sInstance;

  public static Factory getInstance() {
    if (sInstance == null) {
      throw new IllegalStateException("TestOkHttpFactory is not initialised");
    }
    return sInstance;
  }

  public static void init(Factory factory) {
    // A later call replaces any earlier factory, and passing null makes getInstance throw again.
    sInstance = factory;
  }
}
