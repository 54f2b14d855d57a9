// Stand-in for the Twilio Voice SDK (not served here): only the members the app calls.
package com.twilio.voice;

import java.util.HashMap;
import java.util.Map;

public class ConnectOptions {
    final String accessToken;
    final Map<String, String> params;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        params = new HashMap<>(builder.params);
    }

    public static class Builder {
        private final String accessToken;
        private final Map<String, String> params = new HashMap<>();

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
