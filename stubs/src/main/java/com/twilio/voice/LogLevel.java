// Stand-in for the Twilio Voice SDK (not served here): only the members the app calls.
package com.twilio.voice;

public enum LogLevel { WARNING }
