/*
 * Stores per-company session state for the SDK in one private SharedPreferences file, shared by a
 * single weakly held instance. Simple values are read straight from preferences on every call, and
 * objects are written as JSON through JsonManager and parsed back on each read. Call and chat are
 * the exception: they are also held in memory. The rating, chat and call sub-stores are handed the
 * same preferences and JsonManager, so they write into the same file.
 */
package co.lorbemex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.room.PreferenceWriter;

import co.lorbemex.android.Call;
import co.lorbemex.android.CallPrefsStore;
import co.lorbemex.android.ChatPreferences;
import co.lorbemex.android.CompanySettings;
import co.lorbemex.android.DeviceRegistration;
import co.lorbemex.android.IncomingCallCanceledEvent;
import co.lorbemex.android.JsonManager;
import co.lorbemex.android.SdkLogger;
import co.lorbemex.android.RatingPreferences;
import co.lorbemex.android.RequestType;
import co.lorbemex.android.Communication;
import co.lorbemex.android.SmartAction;
import co.lorbemex.android.StringBuilders;
import co.lorbemex.android.TypeToken;
import co.lorbemex.android.UjetConfig;
import co.lorbemex.android.VideoAttachmentType;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.internal.UjetInternal;

import java.lang.ref.WeakReference;

/**
 * Holds session state in SharedPreferences under keys prefixed with "co.lorbemex.android". Call and
 * chat are also cached in memory, so reads after setCall or setChat skip JSON parsing.
 */
public class LocalRepository {
  /**
   * Every key below and the file name itself start with this prefix, so all entries stay in one
   * namespace.
   */
  private static final String PREFIX = "co.lorbemex.android";
  private static final String ONGOING_SMART_ACTION = PREFIX + ".ongoing_smart_action";
  private static final String ONGOING_PSA = PREFIX + ".ongoing_psa";
  private static final String PENDING_PSA_RESULTS_SENT = PREFIX + ".pending_psa_results_sent";
  private static final String EMAIL_SENT = PREFIX + ".email_sent";
  private static final String LANGUAGE = PREFIX + ".language";
  private static final String SUBDOMAIN = PREFIX + ".subdomain";
  private static final String COMPANY = PREFIX + ".company";
  private static final String CALL = PREFIX + ".call";
  private static final String VIDEO = PREFIX + ".video";
  private static final String DEVICE = PREFIX + ".device";
  private static final String KVS = PREFIX + ".kvs";
  private static final String CHAT = PREFIX + ".chat";

  /**
   * Weak reference, so the repository may be garbage collected when no caller holds it; the next
   * getInstance then builds a fresh one, with empty call and chat caches but the same stored data.
   */
  private static WeakReference<LocalRepository> reference;

  private final SharedPreferences preferences;
  private final JsonManager uson;
  @Nullable
  private Call cachedCall;
  @Nullable
  private Chat cachedChat;
  private final RatingPreferences rateRepository;
  private final ChatPreferences chatRepository;
  private final CallPrefsStore callRepository;

  private LocalRepository(UjetConfig config, Context context) {
    // One preferences file per company key, e.g. "co.lorbemex.android.preferences." followed by
    // the key, so different companies never share state.
    preferences = context.getSharedPreferences(
        PREFIX + ".preferences." + config.getCompanyKey(),
        Context.MODE_PRIVATE
    );
    uson = new JsonManager();
    rateRepository = new RatingPreferences(preferences, uson);
    chatRepository = new ChatPreferences(preferences, uson);
    callRepository = new CallPrefsStore(preferences, uson);
  }

  /**
   * The config is only used when a new instance is created; while an earlier instance is still
   * reachable it is returned even if a different config is passed.
   */
  public static LocalRepository getInstance(Context context, UjetConfig config) {
    LocalRepository localRepository = null;
    if (reference != null) {
      localRepository = reference.get();
    }
    if (localRepository == null) {
      localRepository = new LocalRepository(config, context);
      reference = new WeakReference<>(localRepository);
    }
    return localRepository;
  }

  public void clearOngoingSmartAction() {
    preferences.edit()
        .remove(ONGOING_SMART_ACTION)
        .apply();
  }

  public void clearSessionData() {
    // Passing a null type routes to clearOngoingSmartAction; the null call and chat clear both the
    // in-memory caches and the stored keys. Video, email and PSA flags are left untouched.
    setOngoingSmartAction(0, null, false);
    setCall(null);
    setChat(null);
  }

  @Nullable
  public Call getCall() {
    // A cached null is not remembered, so while no call is stored every call re-reads and
    // re-parses preferences.
    if (cachedCall != null) {
      return cachedCall;
    }
    String json = preferences.getString(CALL, null);
    cachedCall = uson.fromJsonAs(json, Call.class);
    return cachedCall;
  }

  public CallPrefsStore getCallRepository() {
    return callRepository;
  }

  @Nullable
  public Chat getChat() {
    if (cachedChat != null) {
      return cachedChat;
    }
    String json = preferences.getString(CHAT, null);
    cachedChat = uson.fromJsonAs(json, Chat.class);
    return cachedChat;
  }

  public ChatPreferences getChatRepository() {
    return chatRepository;
  }

  /**
   * Returns the stored CompanySettings.
   */
  public CompanySettings getCompany() {
    String json = preferences.getString(COMPANY, null);
    return uson.fromJsonAs(json, CompanySettings.class);
  }

  /**
   * Returns the previous device registration information.
   * For the first installation, creates an initial object based on the given device token.
   */
  public DeviceRegistration getDevice() {
    String json = preferences.getString(DEVICE, null);
    DeviceRegistration device = uson.fromJsonAs(json, DeviceRegistration.class);

    // The push token is requested on every read. A stored registration only has its token replaced
    // when the listener returns a non-null one, and the result is not saved here; callers persist
    // it with setDevice.
    String token = UjetInternal.getUjetRequestListener().onRequestPushToken();
    if (device == null) {
      device = new DeviceRegistration(token);
    } else if (token != null) {
      device.setDeviceToken(token);
    }
    return device;
  }

  /**
   * Each canceled-call event value gets its own key, "co.lorbemex.android.kvs.<value>".
   */
  public String getKVS(IncomingCallCanceledEvent callCanceledEvent) {
    // Key is the KVS prefix plus the event's value, e.g. value v gives
    // "co.lorbemex.android.kvs.v"; getKVS, setKVS and removeKVS build it the same way.
    StringBuilder builder = StringBuilders.createBuilder(KVS + ".")
        .append(callCanceledEvent.value);
    String key = builder.toString();
    return preferences.getString(key, null);
  }

  public Communication getOngoingCommunication() {
    // Priority order is call, then chat, then video call; the first non-null one wins.
    Communication session = getCall();
    if (session == null) {
      session = getChat();
    }
    if (session == null) {
      session = getVideoCall();
    }
    return session;
  }

  public RequestType getOngoingSmartAction() {
    // Each smart-action getter parses the stored JSON separately; with nothing stored the type is
    // null, the id is 0 and the agent-request flag is false.
    String json = preferences.getString(ONGOING_SMART_ACTION, null);
    SmartAction smartAction = uson.fromJsonAs(json, SmartAction.class);
    return smartAction != null ? smartAction.getType() : null;
  }

  public int getOngoingSmartActionId() {
    String json = preferences.getString(ONGOING_SMART_ACTION, null);
    SmartAction smartAction = uson.fromJsonAs(json, SmartAction.class);
    return smartAction != null ? smartAction.getSmartActionId() : 0;
  }

  public RatingPreferences getRateRepository() {
    return rateRepository;
  }

  public String getSubdomain() {
    return preferences.getString(SUBDOMAIN, null);
  }

  /**
   * Returns the language that the user selected.
   * <p>This language is not reset when app is restarted.</p>
   */
  public String getUserPreferredLanguage() {
    return preferences.getString(LANGUAGE, null);
  }

  public VideoAttachmentType getVideoCall() {
    String json = preferences.getString(VIDEO, null);
    return uson.fromJsonAs(json, VideoAttachmentType.class);
  }

  public boolean isEmailSent() {
    return preferences.getBoolean(EMAIL_SENT, false);
  }

  public boolean isOngoingPsa() {
    return preferences.getBoolean(ONGOING_PSA, false);
  }

  public boolean isOngoingSmartActionAgentRequest() {
    String json = preferences.getString(ONGOING_SMART_ACTION, null);
    SmartAction smartAction = uson.fromJsonAs(json, SmartAction.class);
    return smartAction != null && smartAction.isAgentRequest();
  }

  public boolean isPendingPsaResultsSent() {
    return preferences.getBoolean(PENDING_PSA_RESULTS_SENT, false);
  }

  public void removeKVS(IncomingCallCanceledEvent callCanceledEvent) {
    StringBuilder builder = StringBuilders.createBuilder(KVS + ".")
        .append(callCanceledEvent.value);
    String key = builder.toString();
    preferences.edit()
        .remove(key)
        .apply();
  }

  public void setCall(@Nullable Call call) {
    // The cache is updated first, so getCall reflects the new value even before the asynchronous
    // apply reaches disk.
    cachedCall = call;
    if (call == null) {
      // Removal and the log only happen when the key exists, so repeated null calls do nothing.
      if (preferences.contains(CALL)) {
        preferences.edit().remove(CALL).apply();
        SdkLogger.logAssert("Remove the cached call");
      }
    } else {
      String json = uson.toJsonAs(call, Call.class);
      PreferenceWriter.putString(preferences, CALL, json);
    }
  }

  public void setChat(@Nullable Chat chat) {
    // Same pattern as setCall: cache first, then remove the key only if present, or store the chat
    // as JSON.
    cachedChat = chat;
    if (chat == null) {
      if (preferences.contains(CHAT)) {
        preferences.edit().remove(CHAT).apply();
        SdkLogger.logAssert("Remove the cached chat");
      }
    } else {
      String json = uson.toJsonAs(chat, Chat.class);
      PreferenceWriter.putString(preferences, CHAT, json);
    }
  }

  public void setCompany(CompanySettings settings) {
    String json = uson.toJsonAs(settings, CompanySettings.class);
    PreferenceWriter.putString(preferences, COMPANY, json);
  }

  public void setDevice(DeviceRegistration device) {
    String json = uson.toJsonAs(device, DeviceRegistration.class);
    PreferenceWriter.putString(preferences, DEVICE, json);
  }

  public void setEmailSent(boolean emailSent) {
    preferences.edit()
        .putBoolean(EMAIL_SENT, emailSent)
        .apply();
  }

  public void setKVS(IncomingCallCanceledEvent callCanceledEvent, String value) {
    StringBuilder builder = StringBuilders.createBuilder(KVS + ".")
        .append(callCanceledEvent.value);
    String key = builder.toString();
    if (value == null) {
      preferences.edit()
          .remove(key)
          .apply();
    } else {
      PreferenceWriter.putString(preferences, key, value);
    }
  }

  public void setOngoingPsa(boolean ongoingPsa) {
    preferences.edit()
        .putBoolean(ONGOING_PSA, ongoingPsa)
        .apply();
  }

  public void setOngoingSmartAction(int id, RequestType type, boolean isAgentRequest) {
    // A null type means no action, so the stored entry is removed rather than a SmartAction with a
    // null type being written.
    if (type != null) {
      SmartAction smartAction = new SmartAction(id, type, isAgentRequest);
      String json = uson.toJson(smartAction, new TypeToken(SmartAction.class));
      PreferenceWriter.putString(preferences, ONGOING_SMART_ACTION, json);
    } else {
      clearOngoingSmartAction();
    }
  }

  public void setPendingPsaResultsSent(boolean pendingPsaResultsSent) {
    preferences.edit()
        .putBoolean(PENDING_PSA_RESULTS_SENT, pendingPsaResultsSent)
        .apply();
  }

  public void setSubdomain(String subdomain) {
    PreferenceWriter.putString(preferences, SUBDOMAIN, subdomain);
  }

  public void setUserPreferredLanguage(String language) {
    // Null removes the key, so getUserPreferredLanguage returns null again afterwards.
    if (language == null) {
      preferences.edit()
          .remove(LANGUAGE)
          .apply();
    } else {
      PreferenceWriter.putString(preferences, LANGUAGE, language);
    }
  }

  public void setVideoCall(VideoAttachmentType videoCall) {
    // Null removes the stored video call, which also drops it from getOngoingCommunication.
    if (videoCall == null) {
      preferences.edit()
          .remove(VIDEO)
          .apply();
    } else {
      String json = uson.toJsonAs(videoCall, VideoAttachmentType.class);
      PreferenceWriter.putString(preferences, VIDEO, json);
    }
  }

}
