// Stand-in for the support SDK's REST API (not served here): auth/token, company, menus, chats, calls, emails, ratings,
// surveys, events and audible messages, kept in memory and served by ApiStandIn under support/api/v2/ (the SDK's
// endpoint_url setting points there). PATCH arrives as POST with X-HTTP-Method-Override, as the SDK sends it.
package standin.api;

import java.nio.charset.StandardCharsets;
import java.util.*;

final class SupportRoutes {
    static final String PREFIX = "support/api/v2/";
    final ApiStandIn s;
    final Map<String, Integer> sdkTokens = new HashMap<>();            // SDK auth token -> end user (owner) id
    final List<Map<String, Object>> menus = new ArrayList<>();
    final Map<Integer, Map<String, Object>> chats = new LinkedHashMap<>(), calls = new LinkedHashMap<>();   // records as the SDK reads them
    final List<Map<String, Object>> emails = new ArrayList<>(), events = new ArrayList<>();
    static final Set<String> ENDED = Set.of("finished", "canceled", "failed");
    static final List<String> CHAT_STATES = List.of("queued", "assigned", "va_assigned", "finished", "canceled", "failed"),
            CALL_STATES = List.of("scheduled", "initiated", "queued", "assigned", "va_assigned", "connecting", "ringing", "connected",
                    "va_connected", "connected_to_virtual_agent", "switching", "recovered", "voicemail", "recorded", "recording_finished", "finished", "failed");
    static final List<Map<String, Object>> QUESTIONS = List.of(
            ApiStandIn.m("id", 1, "name", "csat", "display_text", "How satisfied are you with the support you got?", "position", 0, "type", "csat"),
            ApiStandIn.m("id", 2, "name", "resolved", "display_text", "Was your issue resolved?", "position", 1, "type", "enumeration",
                    "valid_answers", List.of(ApiStandIn.m("key", "yes", "value", "Yes"), ApiStandIn.m("key", "no", "value", "No"))),
            ApiStandIn.m("id", 3, "name", "comment", "display_text", "Anything else you want to tell us?", "position", 2, "type", "free-form"));
    /**
     * Only these two fixed agents ever take a chat or call in this stub, and each holds one open
     * conversation at a time, so a third open queued session stays queued until one of the first
     * two ends; the live service hands sessions to whichever agents are actually staffed.
     */
    static final List<Map<String, Object>> AGENTS = List.of(ApiStandIn.m("id", 71, "name", "Alex Rivera", "display_name", "Alex"),
            ApiStandIn.m("id", 72, "name", "Sam Ito", "display_name", "Sam"));
    static final java.time.format.DateTimeFormatter SLOT = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    SupportRoutes(ApiStandIn s) {
        this.s = s;
        menu("owner_solvvy_chat", "Chat with support", ApiStandIn.m("chat", ApiStandIn.m("enabled", true)));
        menu("owner_solvvy_voice", "Call support", ApiStandIn.m("voice_call", ApiStandIn.m("enabled", true, "instant_enabled", true)));
        menu("owner_solvvy_schedule_call", "Schedule a call", ApiStandIn.m("voice_call", ApiStandIn.m("enabled", true, "schedule_enabled", true)));
        menu("pp_emergency_in_app_menu", "Trust and safety", ApiStandIn.m("email", ApiStandIn.m("enabled", true, "email_address", "safety@example.org"),
                "chat", ApiStandIn.m("enabled", true), "voice_call", ApiStandIn.m("enabled", true, "instant_enabled", true, "schedule_enabled", true)));
    }

    private void menu(String key, String name, Map<String, Object> channels) {
        menus.add(ApiStandIn.m("id", s.ids.incrementAndGet(), "key", key, "name", name, "parent_id", 0,
                "position", menus.size(), "hidden", false, "settings", List.of(), "children", List.of(), "channels", channels));
    }

    static void register(ApiStandIn s) {
        SupportRoutes r = s.support = new SupportRoutes(s);
        // The end user's payload is a JWT naming the owner ("identifier"), signed (HS256) with one of its live session tokens.
        s.open("POST /" + PREFIX + "auth/token", q -> {
            com.google.gson.JsonElement t = q.obj("end_user").get("token");
            ApiStandIn.Account a = t == null || t.isJsonNull() ? null : r.signer(t.getAsString());
            if (a == null) return ApiStandIn.fail(401, "_auth.invalid", "token is invalid");
            String claims = ApiStandIn.GSON.toJson(ApiStandIn.m("end_user_id", a.id, "subdomain", "support"));
            String jwt = b64("{\"alg\":\"none\"}") + "." + b64(claims) + "." + b64(s.token());
            r.sdkTokens.put(jwt, a.id);
            return ApiStandIn.m("auth_token", jwt);
        });
        s.open("GET /" + PREFIX + "company", q -> r.authed(q) != null ? r.authed(q) :
                ApiStandIn.m("display_name", "Support", "support_email", "support@example.org", "pstn_fallback_enabled", false, "email_enhancement_enabled", true,
                        "languages", List.of(ApiStandIn.m("lang", "en", "enabled", true))));
        // A direct access key (the menu key the app starts the SDK with) answers with that menu alone.
        s.open("GET /" + PREFIX + "menus", q -> {
            if (r.authed(q) != null) return r.authed(q);
            for (Map<String, Object> m : r.menus)
                if (m.get("key").equals(q.str("direct_access_key"))) return new ApiStandIn.Out(200, List.of(m), null, Map.of("Ujet-Direct-Access", "true"));
            return r.menus;
        });
        r.routes();
    }

    /** Chats, calls and the rest: every route answers 401 without an SDK token, 404 for another end user's chat or call. */
    private void routes() {
        on("POST chats", q -> {
            com.google.gson.JsonObject c = q.obj("chat");
            Map<String, Object> menu = menu(num(str(c, "menu_id")));
            if (menu == null || !channels(menu).containsKey("chat")) return err(422, "This menu offers no chat");
            Map<String, Object> chat = session(q, chats, menu, str(c, "lang"));
            chat.put("status", "queued"); chat.put("features", q.bool("cobrowsable") ? List.of("cobrowse") : List.of());
            return chat;
        });
        on("GET chats/{id}", q -> found(assign(comm(q, "chats"))));
        on("POST|PATCH chats/{id}", q -> {
            Map<String, Object> chat = comm(q, "chats");
            String to = str(q.obj("chat"), "status");
            if (!patch(q)) return err(405, "Method not allowed");
            if (chat == null) return err(404, "Chat not found");
            if (!CHAT_STATES.contains(to)) return err(422, "Unknown status " + to);
            if (ENDED.contains((String) chat.get("status"))) return err(422, "The chat is already " + chat.get("status"));
            chat.put("status", to);
            return chat;
        });
        on("POST chats/{id}/tokens", q -> {
            Map<String, Object> chat = comm(q, "chats");
            if (chat == null) return err(404, "Chat not found");
            if (ENDED.contains((String) chat.get("status"))) return err(422, "The chat is " + chat.get("status"));
            chat.put("device", ApiStandIn.m("device_id", q.str("device_id"), "provider_type", q.str("provider_type")));
            String identity = "end_user_" + user(q);      // a token of the chat provider: its grants name the identity
            return ApiStandIn.m("identity", identity, "token", b64("{\"alg\":\"none\"}") + "." + b64(ApiStandIn.GSON.toJson(
                    ApiStandIn.m("grants", ApiStandIn.m("identity", identity, "chat", ApiStandIn.m("channel", chat.get("channel_sid")))))) + "." + b64(s.token()));
        });
        on("GET calls/voip_providers", q -> List.of("voip_provider_twilio", "default_call"));
        on("POST calls", q -> {
            com.google.gson.JsonObject c = q.obj("call");
            Map<String, Object> menu = menu(num(str(c, "menu_id")));
            String type = str(c, "type");
            if (menu == null || !channels(menu).containsKey("voice_call")) return err(422, "This menu offers no call");
            if (!List.of("app_instant_call", "app_scheduled_call").contains(type)) return err(422, "Unknown call type " + type);
            boolean later = type.equals("app_scheduled_call");
            if (!Boolean.TRUE.equals(((Map<?, ?>) channels(menu).get("voice_call")).get(later ? "schedule_enabled" : "instant_enabled"))) return err(422, "This menu offers no such call");
            String at = later ? slot(str(c, "scheduled_at")) : null;
            if (later && (at == null || !slots((Integer) menu.get("id")).contains(at))) return err(422, "That time slot is not available");
            Map<String, Object> call = session(q, calls, menu, str(c, "lang"));
            call.put("status", later ? "scheduled" : "queued"); call.put("call_type", later ? 2 : 1); call.put("scheduled_at", at);
            call.put("voicemail", str(c, "voicemail_reason") != null); call.put("phone_number", q.str("phone_number"));
            call.put("voip_provider", str(c, "voip_provider")); call.put("verifiable", q.bool("verifiable"));
            call.put("wait_timer_enabled", !later); call.put("wait_time_seconds", later ? 0 : waitSeconds(calls, (Integer) menu.get("id")) - 120);
            return call;
        });
        on("GET calls/{id}", q -> found(assign(comm(q, "calls"))));
        on("GET calls/{id}/voip_token", q -> {
            Map<String, Object> call = comm(q, "calls");
            if (call == null) return err(404, "Call not found");
            if (!List.of("connecting", "connected").contains(call.get("status"))) return err(422, "The call is " + call.get("status"));
            call.put("voip_device", true);
            return ApiStandIn.m("token", b64("{\"alg\":\"none\"}") + "." + b64(ApiStandIn.GSON.toJson(ApiStandIn.m("grants",
                    ApiStandIn.m("identity", "end_user_" + user(q), "voice", ApiStandIn.m("call_id", call.get("id")))))) + "." + b64(s.token()));
        });
        on("POST|PATCH calls/{id}", q -> {
            Map<String, Object> call = comm(q, "calls");
            String to = q.str("status");
            if (!patch(q)) return err(405, "Method not allowed");
            if (call == null) return err(404, "Call not found");
            if (q.body.has("verifiable")) call.put("verifiable", q.bool("verifiable"));
            if (to == null) return call;
            if (!CALL_STATES.contains(to)) return err(422, "Unknown status " + to);
            if (ENDED.contains((String) call.get("status"))) return err(422, "The call is already " + call.get("status"));
            call.put("status", to);
            if (to.equals("failed")) { call.put("end_reason", q.str("fail_reason")); call.put("fail_details", q.str("fail_details")); }
            return call;
        });
        on("POST calls/{id}/escalations", q -> {
            Map<String, Object> call = comm(q, "calls");
            if (call == null) return err(404, "Call not found");
            if (ENDED.contains((String) call.get("status")) || "scheduled".equals(call.get("status"))) return err(422, "The call is " + call.get("status"));
            call.put("status", "queued");
            return ApiStandIn.m("id", s.ids.incrementAndGet());
        });
        on("GET menus/{id}/wait_times", q -> {
            Map<String, Object> menu = menu(num(q.p("id")));
            return menu == null ? err(404, "Menu not found") : ApiStandIn.m("menu_id", menu.get("id"),
                    "voice_call", waitSeconds(calls, (Integer) menu.get("id")), "chat", waitSeconds(chats, (Integer) menu.get("id")));
        });
        on("GET menus/{id}/time_slots", q -> menu(num(q.p("id"))) == null ? err(404, "Menu not found") : slots(num(q.p("id"))));
        on("GET menus/{id}/audible_messages", q -> {
            Map<String, Object> menu = menu(num(q.p("id")));
            long ahead = menu == null ? 0 : calls.values().stream().filter(c -> live(c, (Integer) menu.get("id"))).count();
            return menu == null ? err(404, "Menu not found") : ApiStandIn.m("call.waiting",
                    ApiStandIn.m("text", ahead == 0 ? "An agent will be with you shortly." : "There are " + ahead + " calls waiting for " + menu.get("name") + "."));
        });
        // the waiting sounds a call plays (intro, hold, closing), served below as short silent clips
        on("GET audible_messages", q -> !"en".equals(q.str("lang", "en")) ? err(404, "No messages in " + q.str("lang")) : ApiStandIn.m(
                "title", ApiStandIn.m("text", "Thanks for waiting"), "body", ApiStandIn.m("text", "Your call matters to us. Please stay on the line."),
                "video", ApiStandIn.m("url", s.supportBaseUrl() + "media/intro.wav"), "audio", ApiStandIn.m("url", s.supportBaseUrl() + "media/hold.wav"),
                "default_image", ApiStandIn.m("url", s.supportBaseUrl() + "media/closing.wav")));
        s.open("GET /" + PREFIX + "media/{name}", q -> List.of("intro.wav", "hold.wav", "closing.wav").contains(q.p("name"))
                ? new ApiStandIn.Out(200, silence(), "audio/wav") : err(404, "No such media"));
        on("POST emails", q -> {
            Map<String, String> f = new HashMap<>(); int files = multipart(q, f);
            String from = f.get("email");
            if (f.get("content") == null || f.get("content").isBlank()) return err(422, "content is required");
            Map<String, Object> mail = ApiStandIn.m("id", s.ids.incrementAndGet(), "type", f.get("deflection_type"), "attachment_count", String.valueOf(files),
                    "status", from != null && from.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "delivered" : "failed");
            mail.put("fail_reason", mail.get("status").equals("failed") ? "invalid_email" : null);
            emails.add(ApiStandIn.m("status", mail, "fields", f, "user", user(q)));
            return mail;
        });
        on("PUT {type}/{id}/rating", q -> {
            Map<String, Object> c = comm(q, q.p("type"));
            int rating = q.intOr("rating", 0);
            if (c == null) return err(404, "Not found");
            if (!ENDED.contains((String) c.get("status"))) return err(422, "Only an ended chat or call can be rated");
            if (rating < 1 || rating > 5) return err(422, "rating must be 1 to 5");
            c.put("rating", rating); c.put("feedback", q.str("feedback"));
            return ApiStandIn.m("rating", rating);
        });
        on("GET {type}/{id}/survey", q -> {
            Map<String, Object> c = comm(q, q.p("type"));
            return c == null ? err(404, "Not found") : ApiStandIn.m("id", 1, "lang", c.get("lang"), "questions", QUESTIONS,
                    "sign_off_display_text", "Thank you for your feedback.");
        });
        on("POST {type}/{id}/survey", q -> {
            Map<String, Object> c = comm(q, q.p("type"));
            com.google.gson.JsonObject a = q.obj("answers");
            if (c == null) return err(404, "Not found");
            if (c.containsKey("survey_answers")) return err(409, "The survey was already answered");
            for (String k : a.keySet()) {
                Map<String, Object> qn = QUESTIONS.stream().filter(x -> String.valueOf(x.get("id")).equals(k)).findFirst().orElse(null);
                String v = a.get(k).isJsonNull() ? "" : a.get(k).getAsString();
                if (qn == null) return err(422, "No question " + k);
                if (qn.get("type").equals("csat") && !v.matches("[1-5]")) return err(422, "Answer " + k + " must be 1 to 5");
                if (qn.containsKey("valid_answers") && ((List<?>) qn.get("valid_answers")).stream().noneMatch(x -> ((Map<?, ?>) x).get("key").equals(v)))
                    return err(422, "Answer " + k + " is not one of its choices");
            }
            c.put("survey_answers", ApiStandIn.GSON.fromJson(a, Map.class));
            return ApiStandIn.m("id", c.get("id"), "answers", c.get("survey_answers"));
        });
        on("POST events", q -> {
            if (q.str("name") == null) return err(422, "name is required");
            events.add(ApiStandIn.m("id", s.ids.incrementAndGet(), "name", q.str("name"), "payload", ApiStandIn.GSON.fromJson(q.obj("payload"), Map.class), "user", user(q)));
            return events.get(events.size() - 1);
        });
    }

    private void on(String spec, ApiStandIn.H h) {
        String[] mp = spec.split(" ", 2);
        s.open(mp[0] + " /" + PREFIX + mp[1], q -> authed(q) != null ? authed(q) : h.h(q));
    }

    Integer user(ApiStandIn.Req q) { return sdkTokens.get(ApiStandIn.bare(q.header("Authorization"))); }
    static ApiStandIn.Out err(int status, String message) { return new ApiStandIn.Out(status, ApiStandIn.m("message", message), null); }
    static Object found(Map<String, Object> c) { return c != null ? c : err(404, "Not found"); }
    static boolean patch(ApiStandIn.Req q) { return q.method.equals("PATCH") || "PATCH".equalsIgnoreCase(q.header("X-HTTP-Method-Override")); }
    static int num(String v) { try { return v == null ? -1 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return -1; } }
    static String str(com.google.gson.JsonObject o, String k) { com.google.gson.JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    @SuppressWarnings("unchecked") static Map<String, Object> channels(Map<String, Object> menu) { return (Map<String, Object>) menu.get("channels"); }
    Map<String, Object> menu(int id) { return menus.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null); }

    /** The caller's chat or call named by the path's id, or null when there is none. */
    Map<String, Object> comm(ApiStandIn.Req q, String type) {
        Map<String, Object> c = type.equals("chats") ? chats.get(num(q.p("id"))) : type.equals("calls") ? calls.get(num(q.p("id"))) : null;
        return c != null && ((Map<?, ?>) c.get("end_user")).get("id").equals(user(q)) ? c : null;
    }

    /** A new chat or call of the caller on that menu, kept in [into] under a fresh id. */
    Map<String, Object> session(ApiStandIn.Req q, Map<Integer, Map<String, Object>> into, Map<String, Object> menu, String lang) {
        int id = s.ids.incrementAndGet(); ApiStandIn.Account a = s.accounts.get(user(q));
        Map<String, Object> c = ApiStandIn.m("id", id, "lang", lang == null ? "en" : lang,
                "menus", List.of(ApiStandIn.m("id", menu.get("id"), "name", menu.get("name"))),
                "end_user", ApiStandIn.m("id", user(q), "identifier", String.valueOf(user(q)), "name", a == null ? null : a.name()),
                "csat_settings", ApiStandIn.m("enabled", true), "survey_enabled", into == chats);    // chats end with the survey, calls with the rating
        into.put(id, c);
        return c;
    }

    /**
     * A queued chat or instant call is taken, when the SDK next reads it, by the first agent with no other one open: a chat
     * is then assigned to it (its agent) and has its conversation; a call (as Call reads one: its active agent and its
     * agent participant) rings the agent, connecting, and is connected once its device has fetched its VoIP token.
     */
    Map<String, Object> assign(Map<String, Object> c) {
        if (c == null) return null;
        if ("connecting".equals(c.get("status")) && c.containsKey("voip_device")) {
            c.put("status", "connected"); c.put("participants", participants(c));
        }
        // In this stub a queued session moves on only when the SDK reads it through GET chats/{id}
        // or GET calls/{id}, never on a timer or through an agent's own action as on the live
        // service, so a client that stops polling leaves its chat or call queued indefinitely.
        if (!"queued".equals(c.get("status"))) return c;
        for (Map<String, Object> agent : AGENTS) {
            if (java.util.stream.Stream.concat(chats.values().stream(), calls.values().stream())
                    .anyMatch(o -> (agent.equals(o.get("agent")) || agent.equals(o.get("active_agent"))) && !ENDED.contains((String) o.get("status")))) continue;
            if (chats.containsValue(c)) {
                c.put("agent", agent); c.put("status", "assigned");
                c.put("channel_sid", "CH" + UUID.randomUUID().toString().replace("-", "")); c.put("provider_type", "twilio");
            } else {
                c.put("active_agent", agent); c.put("status", "connecting"); c.put("participants", participants(c));
            }
            break;
        }
        return c;
    }

    /** The call's agent as its participant, in the call's status. */
    static List<Object> participants(Map<String, Object> c) {
        return List.of(ApiStandIn.m("type", "agent", "status", c.get("status"), "user", c.get("active_agent")));
    }

    static boolean live(Map<String, Object> c, int menuId) {
        return !ENDED.contains((String) c.get("status")) && !"scheduled".equals(c.get("status")) && ((Map<?, ?>) ((List<?>) c.get("menus")).get(0)).get("id").equals(menuId);
    }
    /** Two minutes for each open chat or call ahead in that menu's queue, plus the caller's own turn. */
    static int waitSeconds(Map<Integer, Map<String, Object>> queue, int menuId) {
        return 120 * (1 + (int) queue.values().stream().filter(c -> live(c, menuId)).count());
    }

    /** The menu's free half-hour slots of the next four hours (UTC, as the SDK sends scheduled_at); booked ones are left out. */
    List<String> slots(int menuId) {
        java.time.ZonedDateTime t = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).withSecond(0).withNano(0);
        t = t.plusMinutes(60 - t.getMinute() % 30);
        List<String> free = new ArrayList<>();
        for (int i = 0; i < 8; i++, t = t.plusMinutes(30)) {
            String at = t.format(SLOT);
            if (calls.values().stream().noneMatch(c -> at.equals(c.get("scheduled_at")) && "scheduled".equals(c.get("status"))
                    && ((Map<?, ?>) ((List<?>) c.get("menus")).get(0)).get("id").equals(menuId))) free.add(at);
        }
        return free;
    }
    static String slot(String v) {
        try { return v == null ? null : java.time.OffsetDateTime.parse(v).atZoneSameInstant(java.time.ZoneOffset.UTC).format(SLOT); } catch (java.time.DateTimeException e) { return null; }
    }

    /** Reads a multipart body's text parts into [fields]; answers how many file parts it carried. */
    static int multipart(ApiStandIn.Req q, Map<String, String> fields) {
        java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(q.contentType);
        if (!b.find()) return 0;
        int files = 0;
        for (String part : new String(q.raw, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!n.find()) continue;
            if (part.substring(0, end).contains("filename=")) { files++; continue; }
            String v = part.substring(end + 4).replaceFirst("\r\n$", "");
            fields.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return files;
    }

    /** Null when the request carries an SDK token that auth/token issued, else the 401 answer. */
    ApiStandIn.Out authed(ApiStandIn.Req q) {
        String t = ApiStandIn.bare(q.header("Authorization"));
        return t != null && sdkTokens.containsKey(t) ? null : ApiStandIn.fail(401, "_auth.unauthenticated", "Unauthenticated");
    }

    /** The account that signed this payload, or null when the signature matches none of its live sessions. */
    ApiStandIn.Account signer(String jwt) throws Exception {
        String[] p = jwt.split("\\.");
        if (p.length != 3) return null;
        com.google.gson.JsonElement id = com.google.gson.JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject().get("identifier");
        if (id == null || id.isJsonNull()) return null;
        for (Map.Entry<String, ApiStandIn.Account> e : s.tokens.entrySet()) {
            if (!String.valueOf(e.getValue().id).equals(id.getAsString()) || s.tokenExpiry.get(e.getKey()).isBefore(java.time.Instant.now())) continue;
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(("Bearer " + e.getKey()).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            if (Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((p[0] + "." + p[1]).getBytes(StandardCharsets.UTF_8))).equals(p[2])) return e.getValue();
        }
        return null;
    }

    /** Half a second of 8 kHz, 8-bit mono silence as a WAV file. */
    static byte[] silence() {
        int n = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    static String b64(String v) { return Base64.getUrlEncoder().withoutPadding().encodeToString(v.getBytes(StandardCharsets.UTF_8)); }
}
