// Stand-in for the support SDK's REST API (not served here): auth/token, company and menus, kept in memory and
// served by ApiStandIn under support/api/v2/ (the SDK's endpoint_url setting points there).
package standin.api;

import java.nio.charset.StandardCharsets;
import java.util.*;

final class SupportRoutes {
    static final String PREFIX = "support/api/v2/";
    final ApiStandIn s;
    final Map<String, Integer> sdkTokens = new HashMap<>();            // SDK auth token -> end user (owner) id
    final List<Map<String, Object>> menus = new ArrayList<>();

    SupportRoutes(ApiStandIn s) {
        this.s = s;
        menu("owner_solvvy_chat", "Chat with support", "chat");
        menu("owner_solvvy_voice", "Call support", "voice_call");
        menu("owner_solvvy_schedule_call", "Schedule a call", "voice_call");
    }

    private void menu(String key, String name, String channel) {
        menus.add(ApiStandIn.m("id", s.ids.incrementAndGet(), "key", key, "name", name, "parent_id", 0,
                "position", menus.size(), "hidden", false, "settings", List.of(), "children", List.of(),
                "channels", ApiStandIn.m(channel, ApiStandIn.m("enabled", true))));
    }

    static void register(ApiStandIn s) {
        SupportRoutes r = new SupportRoutes(s);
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
                ApiStandIn.m("display_name", "Support", "support_email", "support@example.org", "pstn_fallback_enabled", false,
                        "languages", List.of(ApiStandIn.m("lang", "en", "enabled", true))));
        // A direct access key (the menu key the app starts the SDK with) answers with that menu alone.
        s.open("GET /" + PREFIX + "menus", q -> {
            if (r.authed(q) != null) return r.authed(q);
            for (Map<String, Object> m : r.menus)
                if (m.get("key").equals(q.str("direct_access_key"))) return new ApiStandIn.Out(200, List.of(m), null, Map.of("Ujet-Direct-Access", "true"));
            return r.menus;
        });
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

    static String b64(String v) { return Base64.getUrlEncoder().withoutPadding().encodeToString(v.getBytes(StandardCharsets.UTF_8)); }
}
