/*
 * Builds analytics events, each made of a name plus a payload whose fields are keyed for
 * serialization by SerializedKey. Every static factory creates a fresh event, sets its name, then
 * fills the payload through EventPayload's static setters. Most factories pass the deflection type
 * through normalizeDeflectionType, which shortens some long type strings. Several factories share
 * the name "deflected" and differ only in the target field they set (phone, email, URL or menu)
 * and in their mode. Any field a factory leaves unset stays null in the payload.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AnalyticsEvent {
  /**
   * Every factory assigns this name before it returns the event.
   */
  @SerializedKey("name") @NonNull private String eventName;
  /**
   * Created together with the event, so the payload setters are never handed a null payload.
   */
  @SerializedKey("payload") @NonNull private EventPayload eventData = new EventPayload();

  /**
   * The type is normalized, so "after_hour_deflection" is stored as "after_hours". A null type or
   * a null mode leaves that field null.
   */
  public static AnalyticsEvent createDeflected(@NonNull String language, int menuId,
      @Nullable String deflectionType, @Nullable String deflectionMode) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "deflected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    EventPayload.setDeflectionMode(event.eventData, deflectionMode);
    return event;
  }

  /**
   * Same payload as createDeflected, plus the target phone number, which may be null.
   */
  public static AnalyticsEvent createDeflectedDetailed(@NonNull String language, int menuId,
      @Nullable String deflectionType, @Nullable String deflectionMode,
      @Nullable String toPhoneNumber) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "deflected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    EventPayload.setDeflectionMode(event.eventData, deflectionMode);
    EventPayload.setToPhoneNumber(event.eventData, toPhoneNumber);
    return event;
  }

  /**
   * Records the call id with the normalized type and sets no deflection mode.
   */
  public static AnalyticsEvent createCallScheduled(@NonNull String language, int menuId, int callId,
      @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "call_scheduled";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setCallId(event.eventData, callId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    return event;
  }

  /**
   * The mode is fixed to "email". The parameter order differs from the other factories: the type
   * comes before the email, and menuId comes last.
   */
  public static AnalyticsEvent createEmailDeflected(@NonNull String language,
      @Nullable String deflectionType, @NonNull String toEmail, int menuId) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "deflected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    EventPayload.setDeflectionMode(event.eventData, "email");
    EventPayload.setToEmail(event.eventData, toEmail);
    return event;
  }

  /**
   * The type is set only when it is non-empty, so null or "" leaves the field null. That is the
   * same value normalizing would produce. The enhancement flag is always recorded.
   */
  public static AnalyticsEvent createEmailSelected(@NonNull String language, int menuId,
      @NonNull String toEmail, @Nullable String deflectionType, boolean isEmailEnhancementEnabled) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "email_selected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToEmail(event.eventData, toEmail);
    EventPayload.setEmailEnhancementEnabled(event.eventData, isEmailEnhancementEnabled);
    if (!TextUtils.isEmpty(deflectionType)) {
      EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    }
    return event;
  }

  /**
   * Builds the same payload as createEmailSelected but names the event email_sent.
   */
  public static AnalyticsEvent createEmailSent(@NonNull String language, int menuId,
      @NonNull String toEmail, @Nullable String deflectionType, boolean isEmailEnhancementEnabled) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "email_sent";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToEmail(event.eventData, toEmail);
    EventPayload.setEmailEnhancementEnabled(event.eventData, isEmailEnhancementEnabled);
    if (!TextUtils.isEmpty(deflectionType)) {
      EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    }
    return event;
  }

  /**
   * Records the chosen URL. The type is optional here, as in the email factories.
   */
  public static AnalyticsEvent createExternalLinkSelected(@NonNull String language, int menuId,
      @NonNull String toUrl, @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "external_deflection_link_selected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToUrl(event.eventData, toUrl);
    if (!TextUtils.isEmpty(deflectionType)) {
      EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    }
    return event;
  }

  /**
   * The type is always passed through normalization, so a null or empty type simply stores null.
   */
  public static AnalyticsEvent createPhoneDialed(@NonNull String language, int menuId,
      @NonNull String toPhoneNumber, @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "phone_dialed";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToPhoneNumber(event.eventData, toPhoneNumber);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    return event;
  }

  /**
   * A link click event whose mode is fixed to "message".
   */
  public static AnalyticsEvent createLinkClicked(@NonNull String language, int menuId,
      @NonNull String toUrl, @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "link_clicked";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToUrl(event.eventData, toUrl);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    EventPayload.setDeflectionMode(event.eventData, "message");
    return event;
  }

  /**
   * A voicemail event keyed by call id, shaped like createCallScheduled.
   */
  public static AnalyticsEvent createVoicemailLeft(@NonNull String language, int menuId,
      int callId, @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "voicemail_left";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setCallId(event.eventData, callId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    return event;
  }

  /**
   * A deflection to another menu: the mode is "queue" and the destination menu id is stored.
   */
  public static AnalyticsEvent createQueueDeflection(@NonNull String language, int menuId,
      int toMenuId, @Nullable String deflectionType) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "deflected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setToMenuId(event.eventData, toMenuId);
    EventPayload.setDeflectionType(event.eventData, normalizeDeflectionType(deflectionType));
    EventPayload.setDeflectionMode(event.eventData, "queue");
    return event;
  }

  /**
   * menuId comes first here, unlike the other factories. The type is always "manual_redirection",
   * which normalization returns unchanged.
   */
  public static AnalyticsEvent createManualRedirect(int menuId, @NonNull String language,
      @Nullable String deflectionMode, @NonNull String toUrl) {
    AnalyticsEvent event = new AnalyticsEvent();
    event.eventName = "deflected";
    EventPayload.setLanguage(event.eventData, language);
    EventPayload.setMenuId(event.eventData, menuId);
    EventPayload.setDeflectionType(event.eventData,
        normalizeDeflectionType("manual_redirection"));
    EventPayload.setDeflectionMode(event.eventData, deflectionMode);
    EventPayload.setToUrl(event.eventData, toUrl);
    return event;
  }

  /**
   * Null or empty input gives null. Three long names map to short ones, and anything else passes
   * through as given. For example, "temporary_redirection" becomes "manual_redirection", while
   * "over_capacity" stays "over_capacity".
   */
  public static String normalizeDeflectionType(@Nullable String deflectionType) {
    if (TextUtils.isEmpty(deflectionType)) {
      return null;
    }

    if (deflectionType.equals("temporary_redirection")) {
      return "manual_redirection";
    }
    if (deflectionType.equals("over_capacity_deflection")) {
      return "over_capacity";
    }
    if (deflectionType.equals("after_hour_deflection")) {
      return "after_hours";
    }
    return deflectionType;
  }

  /**
   * The ids and the enhancement flag use boxed types, so they stay null until a factory sets them.
   * The non-null annotations on the target fields are not enforced: a factory that never sets a
   * field leaves it null.
   */
  public static final class EventPayload {
    @SerializedKey("call_id") private Integer callId;
    @SerializedKey("deflection_mode") @Nullable private String deflectionMode;
    @SerializedKey("deflection_type") @Nullable private String deflectionType;
    @SerializedKey("lang") @NonNull private String language;
    @SerializedKey("menu_id") private Integer menuId;
    @SerializedKey("to_phone_number") @Nullable private String toPhoneNumber;
    @SerializedKey("to_email") @NonNull private String toEmail;
    @SerializedKey("to_url") @NonNull private String toUrl;
    @SerializedKey("to_menu_id") private Integer toMenuId;
    @SerializedKey("enhanced") private Boolean isEmailEnhancementEnabled;

    /**
     * Each setter is static, writes a single field and returns the value it wrote. The factories
     * ignore that return value.
     */
    public static Boolean setEmailEnhancementEnabled(EventPayload payload,
        Boolean isEmailEnhancementEnabled) {
      payload.isEmailEnhancementEnabled = isEmailEnhancementEnabled;
      return isEmailEnhancementEnabled;
    }

    public static Integer setToMenuId(EventPayload payload, Integer toMenuId) {
      payload.toMenuId = toMenuId;
      return toMenuId;
    }

    public static Integer setCallId(EventPayload payload, Integer callId) {
      payload.callId = callId;
      return callId;
    }

    public static Integer setMenuId(EventPayload payload, Integer menuId) {
      payload.menuId = menuId;
      return menuId;
    }

    public static String setDeflectionType(EventPayload payload, String deflectionType) {
      payload.deflectionType = deflectionType;
      return deflectionType;
    }

    public static String setDeflectionMode(EventPayload payload, String deflectionMode) {
      payload.deflectionMode = deflectionMode;
      return deflectionMode;
    }

    public static String setLanguage(EventPayload payload, String language) {
      payload.language = language;
      return language;
    }

    public static String setToPhoneNumber(EventPayload payload, String toPhoneNumber) {
      payload.toPhoneNumber = toPhoneNumber;
      return toPhoneNumber;
    }

    public static String setToEmail(EventPayload payload, String toEmail) {
      payload.toEmail = toEmail;
      return toEmail;
    }

    public static String setToUrl(EventPayload payload, String toUrl) {
      payload.toUrl = toUrl;
      return toUrl;
    }
  }
}
