// Stand-in for the app's REST backend (not the real server): accounts, sessions, the owner record,
// contact methods, vet, trusted contacts, settings, terms, feature flags, app versions, home modules, FAQ and chat.
package standin.api;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import standin.api.ApiStandIn.*;
import static standin.api.ApiStandIn.*;

final class AccountRoutes {
    static final List<String> OWNER_FIELDS = List.of("first_name", "last_name", "email", "phone", "address", "apt", "city", "state", "zipcode", "country",
            "latitude", "longitude", "notes", "lockbox_code", "lockbox_info", "gate_code", "gate_notes", "key_mode", "image_url");
    static final String TOS_REVISION = "2024-01";
    static final String[][] FAQ = {
            {"1", "Booking", "How do I book a walk?", "Open Book, pick the service, the dogs, the day and time, then submit."},
            {"1", "Booking", "Can I book a recurring walk?", "Yes: choose the weekdays in the booking form and the walks repeat every week."},
            {"2", "Payments", "When am I charged?", "After the service ends. Credits are used first, then your default card."},
            {"2", "Payments", "How do promo codes work?", "Enter the code under Credits; its value is added to your credit balance once."},
            {"3", "Account", "How do I change my email or phone?", "Edit Profile sends a code to the new address; enter it to confirm the change."}};

    static void register(ApiStandIn s) {
        // ---- sign-up and sign-in --------------------------------------------------------------------
        s.open("POST /api/v6/owners", r -> signUp(s, r));
        s.open("POST /owner/register", r -> { Object res = signUp(s, r); return res instanceof Out ? res : withSuccess((Map<String, Object>) res); });
        s.open("GET /api/v5/authentication/session", r -> m("allowedMethods", List.of("email", "phone")));
        s.open("POST /api/v5/authentication/session", r -> {
            String ident = r.need("userRoleIdentifier"), how = r.str("userRoleIdentificationMethod", "email");
            Account a = find(s, how.equals("phone") ? "phone" : "email", ident);
            if (a == null || !"owner".equals(r.str("userRoleType", "owner"))) return fail(400, "_request.invalid", "Request Invalid: no owner account for " + ident);
            String tok = s.token();
            s.signInSessions.put(tok, m("account", a, "failures", 0));
            List<String> methods = a.password != null ? List.of("password", "code-email") : List.of("code-email");
            return m("allowedMethods", methods, "preferredMethod", methods.get(0), "sessionToken", tok);
        });
        H sendCode = r -> {
            Map<String, Object> ss = s.signInSessions.get(r.need("sessionToken"));
            if (ss == null) return fail(400, "_request.invalid", "Request Invalid: unknown session");
            Account a = (Account) ss.get("account");
            String method = r.str("authenticationMethod", "code-email");
            ss.put("code", s.code(method.contains("phone") || method.contains("sms") ? a.s("phone") : a.s("email")));
            ss.put("codeExpires", s.now().plusSeconds(600));
            return m("expiresAt", iso((Instant) ss.get("codeExpires")), "authenticationMethod", method);
        };
        s.open("POST /api/v5/authentication/code", sendCode);
        s.open("POST /api/v6/authentication/code", sendCode);
        s.open("POST /api/v6/authentication/password", r -> validate(s, r, "password"));
        s.open("POST /api/v6/authentication/verify", r -> validate(s, r, "code"));
        s.open("GET /api/v5/authentication/exchange", r -> {
            String t = bare(r.header("Authorization"));
            Account a = t == null ? null : s.refreshTokens.get(t);
            if (a == null || s.tokenExpiry.get(t).isBefore(Instant.now()) || a.deletedAt != null) return fail(401, "_auth.unauthenticated", "Refresh token is not valid");
            return s.session(a, t);
        });
        s.open("DELETE /api/v5/auth", r -> signOut(s, bare(r.header("Authorization"))) ? null : fail(401, "_auth.unauthenticated", "Unknown token"));
        s.on("POST /api/v6/authentication/logout", r -> { signOut(s, bare(r.header("Authorization"))); return null; });
        s.on("POST /api/v6/authentication/logout-everywhere", r -> { signOutAll(s, r.me); return null; });
        for (String p : List.of("google", "facebook")) {
            s.open("POST /api/v6/authentication/social/" + p, r -> {
                String t = r.str("accessToken", r.str("token"));
                for (Account a : s.accounts.values()) if (t != null && t.equals(a.social.get(p)) && a.deletedAt == null) return s.login(a, false);
                return fail(400, "_auth.social_account_not_linked", "No account is linked to this " + p + " sign-in");
            });
            s.on("PUT /api/v6/authentication/social/" + p, r -> { r.me.social.put(p, r.need("accessToken")); return null; });
        }
        s.on("GET /api/v6/authentication/social/{provider}", r -> r.me.social.containsKey(r.p("provider")) ? m("provider", r.p("provider")) : fail(404, "_resource.not_found", "Not linked"));
        s.on("DELETE /api/v6/authentication/social/{provider}", r -> r.me.social.remove(r.p("provider")) != null ? null : fail(404, "_resource.not_found", "Not linked"));

        // ---- owner record -----------------------------------------------------------------------------
        s.on("GET /api/owner/full", r -> owner(s, r.me));
        s.on("POST /owner/details", r -> {
            for (String k : OWNER_FIELDS) if (r.str(k) != null) {
                if (k.equals("email") && !r.str(k).equalsIgnoreCase(r.me.s("email")) && find(s, "email", r.str(k)) != null) return fail(402, "_user.already_exists", "Email already registered");
                r.me.rec.put(k, r.str(k));
            }
            r.me.rec.put("updated_at", legacy(s.now())); return null;
        });
        s.on("PATCH /api/v6/owners/{o}", r -> {
            if (r.str("firstName") != null) r.me.rec.put("first_name", r.str("firstName"));
            if (r.str("lastName") != null) r.me.rec.put("last_name", r.str("lastName"));
            return m("id", r.me.id, "uuid", r.me.uuid, "firstName", r.me.s("first_name"), "lastName", r.me.s("last_name"), "phone", r.me.s("phone"));
        });
        s.on("GET /api/v6/owners/{o}/address", r -> address(r.me));
        s.on("PUT /api/v6/owners/{o}/address", r -> {
            String[][] map = {{"addressLine1", "address"}, {"addressLine2", "apt"}, {"city", "city"}, {"postalCode", "zipcode"}, {"administrativeAreaLevel1", "state"}, {"country", "country"}};
            r.need("addressLine1");
            for (String[] k : map) r.me.rec.put(k[1], r.str(k[0], k[0].equals("addressLine2") ? "" : r.me.s(k[1])));
            return address(r.me);
        });
        s.on("PUT /api/v6/owners/{o}/status", r -> { r.me.status = r.need("status"); r.me.rec.put("status_category", r.str("category")); return m("status", r.me.status, "category", r.str("category")); });
        // deletion: refused (400 with a reason type) while a service is open, a balance is due or premium runs; else an identity
        // session starts, and confirming on its page deletes the account and ends its sessions
        s.on("DELETE /api/v6/owners/{o}", r -> {
            List<Service> open = s.servicesOf(r.me).stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed")).toList();
            if (!open.isEmpty()) return fail(400, open.stream().anyMatch(x -> s.state(x).equals("in-progress")) ? "_user.has_in_progress_service" : "_user.has_upcoming_service", "Services are booked");
            if (r.me.pastDue > 0) return fail(400, "_user.has_past_due_balance", "A balance is due");
            if (r.me.premium != null) return fail(400, "_owner.has_active_premium_subscription", "Premium is active");
            String tok = s.token(); r.me.status = "initiated"; s.verifySessions.put(tok, m("delete", r.me));
            return m("uuid", r.me.uuid, "status", r.me.status, "identitySession", m("uuid", tok, "status", "initiated", "url", s.baseUrl() + "identity/" + tok));
        });
        s.open("GET|POST /identity/{tok}", r -> {
            Map<String, Object> v = s.verifySessions.get(r.p("tok"));
            if (v == null || !(v.get("delete") instanceof Account a)) return fail(404, "_resource.not_found", "No such identity session");
            String page = "<html><body><form method='post'><p>Delete the account of " + a.s("email") + "?</p><button>Confirm</button></form></body></html>";
            if (r.method.equals("POST")) {
                s.verifySessions.remove(r.p("tok")); a.deletedAt = iso(s.now()); a.status = "deleted"; signOutAll(s, a);
                page = "<html><body><p>Your account is deleted.</p></body></html>";
            }
            return new Out(200, page.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        s.on("GET /api/v6/owners/{o}/contact-methods/{type}", r -> contact(r.me, r.p("type")));
        s.on("POST /api/v6/contact-method-verification/session", r -> {
            String type = r.need("contactMethodType"), data = r.need("contactMethodData");
            boolean ok = type.equals("phone") ? data.replaceAll("\\D", "").matches("1?\\d{10}") : type.equals("email") && data.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            if (!ok) return fail(400, "_request.invalid", "Request Invalid: " + type + " " + data);
            String tok = s.token();
            s.verifySessions.put(tok, m("type", type, "data", data, "code", s.code(data)));
            return m("token", tok);
        });
        s.on("POST /api/v6/contact-method-verification/verify", r -> {
            Map<String, Object> v = s.verifySessions.get(r.need("sessionToken"));
            if (v == null || !r.need("oneTimeCode").equals(v.get("code"))) return fail(412, "_auth.invalid_code", "The code is not valid");
            String tok = s.token(); v.put("verified", tok); s.verifySessions.put(tok, v);
            return m("token", tok);
        });
        s.on("PUT /api/v6/owners/{o}/contact-methods/{type}", r -> {
            Map<String, Object> v = s.verifySessions.remove(r.need("token"));
            if (v == null || v.get("verified") == null || !v.get("type").equals(r.p("type"))) return fail(400, "_request.invalid", "Request Invalid: token not verified for " + r.p("type"));
            String data = (String) v.get("data");
            if (find(s, r.p("type"), data) != null && find(s, r.p("type"), data) != r.me) return fail(409, "_user.already_exists", "Already used by another account");
            r.me.rec.put(r.p("type"), data); r.me.verifiedAt.put(r.p("type"), iso(s.now()));
            return contact(r.me, r.p("type"));
        });

        // ---- vet, trusted contacts, settings, terms ---------------------------------------------------
        s.on("GET /api/v6/owners/{o}/veterinarian", r -> r.me.vetIds.isEmpty() ? fail(404, "_resource.not_found", "No veterinarian") : vetV6(s.vets.get(r.me.vetIds.get(0))));
        s.on("PUT /api/v6/owners/{o}/veterinarian", r -> {
            Map<String, Object> v = r.me.vetIds.isEmpty() ? newVet(s, r.me) : s.vets.get(r.me.vetIds.get(0));
            v.put("name", r.need("name")); v.put("phone", r.str("phone")); return vetV6(v);
        });
        s.on("GET /api/v4/owner/{o}/veterinarians", r -> vets(s, r.me));
        H postVet = r -> {
            Map<String, Object> v = newVet(s, null);
            v.put("name", r.need("name")); v.put("phone", r.str("phone")); v.put("address", GSON.fromJson(r.obj("address"), Map.class));
            return m("success", true, "data", v, "veterinarian", v);
        };
        s.on("POST /api/v4/veterinarian", postVet);
        s.on("POST /api/v4/owner/{o}/veterinarian/{vet}", r -> {
            Map<String, Object> v = s.vets.get(r.pi("vet"));
            if (v == null) return fail(404, "_resource.not_found", "No such veterinarian");
            for (String k : List.of("name", "phone")) if (r.str(k) != null) v.put(k, r.str(k));
            if (!r.me.vetIds.contains(r.pi("vet"))) r.me.vetIds.add(r.pi("vet"));
            return vets(s, r.me);
        });
        s.on("DELETE /api/v4/owner/{o}/veterinarian/{vet}", r -> r.me.vetIds.remove((Integer) r.pi("vet")) ? vets(s, r.me) : fail(404, "_resource.not_found", "No such veterinarian"));
        s.on("GET /rest/v1/owner/{o}/contacts/trusted", r -> m("success", true, "contacts", r.me.trusted));
        s.on("PUT /rest/v1/owner/{o}/contacts/trusted", r -> {
            // the request holds the whole trusted set: a contact left out is removed; one kept (same phone numbers) keeps its id
            JsonArray in = r.body.has("contacts") ? r.body.getAsJsonArray("contacts") : new JsonArray();
            List<Map<String, Object>> kept = new ArrayList<>();
            for (JsonElement e : in) {
                JsonObject c = e.getAsJsonObject();
                Object phones = c.has("phone_numbers") ? GSON.fromJson(c.get("phone_numbers"), Object.class) : List.of();
                Map<String, Object> t = r.me.trusted.stream().filter(x -> phones.equals(x.get("phone_numbers"))).findFirst().orElse(null);
                if (t == null) t = m("id", s.ids.incrementAndGet(), "is_trusted_contact", true, "is_self", false, "is_invited", false);
                for (String k : List.of("first_name", "last_name", "phone_numbers", "email_addresses", "source_contact_id", "company"))
                    if (c.has(k)) t.put(k, GSON.fromJson(c.get(k), Object.class));
                boolean customer = false;
                for (Object em : (List<?>) t.getOrDefault("email_addresses", List.of())) customer |= find(s, "email", String.valueOf(em)) != null;
                List<?> ph = (List<?>) t.getOrDefault("phone_numbers", List.of());
                t.put("is_customer", customer); t.put("invite_method", "sms"); t.put("invite_phone", ph.isEmpty() ? "" : String.valueOf(ph.get(0)));
                if (!kept.contains(t)) kept.add(t);
            }
            r.me.trusted.clear(); r.me.trusted.addAll(kept);
            return m("success", true, "contacts", r.me.trusted);
        });
        s.on("GET /api/v6/owners/{o}/settings/{key}", r -> m("value", r.me.settings.getOrDefault(r.p("key"), true)));
        s.on("PUT /api/v6/owners/{o}/settings/{key}", r -> { r.me.settings.put(r.p("key"), r.bool("value")); return m("value", r.bool("value")); });
        s.on("GET /api/v4/owner/terms-of-service", r -> tos(r.me));
        s.on("POST /api/v4/owner/terms-of-service", r -> { r.me.tos.put("revision", r.str("revision", TOS_REVISION)); r.me.tos.put("accepted_at", iso(s.now())); return tos(r.me); });

        // ---- flags, versions, modules, devices, feedback -----------------------------------------------
        s.open("GET /rest/v1/owner/{userId}/features", r -> {
            Account a = s.accounts.get(Integer.valueOf(r.p("userId")));
            if (a == null) return fail(404, "_resource.not_found", "No such owner");
            // the owners offered premium (is_premium_enabled in the owner answer) sign up here: premium's new users treatment
            Map<String, Object> f = m("premium_new_users_treatment", ((Map<?, ?>) owner(s, a).get("feature_flags")).get("is_premium_enabled"));
            f.putAll(a.flags); f.put("success", true); return f;
        });
        s.open("GET /api/v6/_operations/supported_app_versions/android/owner", r -> m("deviceType", "android", "applicationType", "owner", "minimumVersion", s.minimumAppVersion));
        H modules = r -> modules(s, r.me);
        s.on("GET /rest/v2/owner/{o}/modules", modules);
        s.on("POST /owner/add-device", r -> { r.me.devices.removeIf(d -> Objects.equals(d.get("token"), r.str("token"))); r.me.devices.add(GSON.fromJson(r.body, Map.class)); return m("success", true); });
        s.on("POST /owner/test-push", r -> r.me.devices.isEmpty() ? new Out(200, m("success", false, "error", "No device registered"), null) : m("success", true));
        s.on("POST /owner/submit_tips", r -> { r.me.feedback.add(m("feedback", r.need("feedback"), "at", iso(s.now()))); return null; });
        s.on("GET /owner/survey_questions", r -> m("success", true, "data", List.of(
                m("id", "1", "title", "Why are you leaving?", "question", "Tell us why you are leaving", "children", List.of(m("id", "11", "title", "Moving away"), m("id", "12", "title", "Too expensive"), m("id", "13", "title", "Other"))))));
        s.on("POST /owner/exit_survey", r -> { r.me.feedback.add(m("survey_question_id", r.str("survey_question_id"), "reason", r.str("reason"), "reason_extra", r.str("reason_extra"))); return m("success", true); });
        s.on("POST /owner/sent-week-of-walks-invite", r -> { r.me.feedback.add(m("invite", GSON.fromJson(r.body, Map.class))); return m("success", true); });

        // ---- FAQ ----------------------------------------------------------------------------------------
        s.open("GET /owner/faq_categories", r -> {
            Map<String, Object> cats = new LinkedHashMap<>();
            for (String[] f : FAQ) cats.putIfAbsent(f[0], m("id", Integer.valueOf(f[0]), "description", f[1]));
            return m("success", true, "categories", new ArrayList<>(cats.values()));
        });
        s.open("GET /owner/faq_questions", r -> {
            String cat = r.need("category_id"); List<Object> qs = new ArrayList<>(); String name = null; int i = 0;
            for (String[] f : FAQ) { i++; if (f[0].equals(cat)) { name = f[1]; qs.add(m("id", i, "question", f[2], "answer", f[3])); } }
            return name == null ? fail(404, "_resource.not_found", "No such category") : m("success", true, "category", name, "questions", qs);
        });

        // ---- chat -----------------------------------------------------------------------------------------
        s.on("GET /api/v4/chat/auth-token/owner/{o}", r -> m("identity", "owner-" + r.me.uuid, "token", s.token()));
        s.on("GET /api/v4/chat/channel/owner/{o}/walker/{walker}", r -> {
            Walker w = s.walker(r.p("walker"));
            return m("chat_channel", channelJson(s, r.me, channel(s, r.me, w)), "message", "ok");
        });
        s.on("GET /api/v4/chat/inbox/owner/{o}", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.channels.values()) if (c.get("owner") == r.me) l.add(channelJson(s, r.me, c));
            return m("chat_channels", l);
        });
        s.on("GET /api/v4/chat/available_channels/owner/{o}", r -> {
            Set<Integer> seen = new LinkedHashSet<>();
            for (Service sv : s.servicesOf(r.me)) if (sv.walkerId != null && sv.cancelledAt == null) seen.add(sv.walkerId);
            List<Object> l = new ArrayList<>();
            for (int id : seen) l.add(channelJson(s, r.me, channel(s, r.me, s.walkers.get(id))));
            return m("chat_channels", l);
        });
        s.on("GET /api/v6/owners/{o}/conversations", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.channels.values()) if (c.get("owner") == r.me) {
                boolean unread = c.get("lastReadTime") == null;
                if (r.str("unread") != null && (r.integer("unread") == 1) != unread) continue;
                l.add(conversation(s, c));
            }
            return page(l, r.intOr("page", 1), r.intOr("perPage", 20));
        });
        s.on("GET /api/v6/owners/{o}/conversations/{cid}", r -> conversation(s, convo(s, r)));
        s.on("PATCH /api/v6/owners/{o}/conversations/{cid}", r -> { Map<String, Object> c = convo(s, r); c.put("lastReadTime", r.need("lastReadTime")); return m("lastReadTime", c.get("lastReadTime")); });
    }

    // ---- account helpers ----------------------------------------------------------------------------
    static Object signUp(ApiStandIn s, Req r) {
        String email = r.str("email"), phone = r.str("phone");
        if (email == null || !email.contains("@")) return fail(400, "_request.invalid", "Request Invalid: email is required");
        if (find(s, "email", email) != null) return fail(402, "_user.already_exists", "Email already registered");
        Account a = new Account(); a.id = s.ids.incrementAndGet(); a.uuid = UUID.randomUUID().toString();
        a.rec.put("email", email.trim()); a.rec.put("phone", phone == null ? null : phone.replaceAll("\\D", ""));
        a.rec.put("first_name", r.str("firstName", r.str("first_name", ""))); a.rec.put("last_name", r.str("lastName", r.str("last_name", "")));
        a.rec.put("created_at", legacy(s.now())); a.rec.put("updated_at", legacy(s.now()));
        a.password = r.str("password");
        a.promoCode = (a.s("first_name") + a.id).toUpperCase().replaceAll("[^A-Z0-9]", "");
        s.accounts.put(a.id, a);
        String promo = r.str("promoCode");
        if (promo != null && !promo.isBlank()) PaymentRoutes.redeem(s, a, promo);
        return s.login(a, true);
    }
    static Map<String, Object> withSuccess(Map<String, Object> m) { m.put("success", true); return m; }
    static Account find(ApiStandIn s, String field, String value) {
        if (value == null) return null;
        String v = field.equals("phone") ? value.replaceAll("\\D", "").replaceFirst("^1(\\d{10})$", "$1") : value.trim();
        for (Account a : s.accounts.values()) if (a.deletedAt == null && v.equalsIgnoreCase(Objects.toString(a.s(field), "").replaceFirst("^1(\\d{10})$", "$1"))) return a;
        return null;
    }
    static Object validate(ApiStandIn s, Req r, String how) {
        Map<String, Object> ss = s.signInSessions.get(r.need("sessionToken"));
        if (ss == null) return fail(400, "_request.invalid", "Request Invalid: unknown session");
        if ((Integer) ss.get("failures") >= 5) return fail(429, "_request.throttled", "Too many attempts");
        Account a = (Account) ss.get("account");
        boolean ok = how.equals("password") ? a.password != null && a.password.equals(r.need("password"))
                : r.need("code").equals(ss.get("code")) && s.now().isBefore((Instant) ss.get("codeExpires"));
        if (!ok) { ss.put("failures", (Integer) ss.get("failures") + 1); return fail(400, how.equals("password") ? "_auth.invalid_password" : "_auth.invalid_one_time_code", "Incorrect " + how); }
        if (!"active".equals(a.status)) return fail(403, "_auth.user_role_not_allowed_to_sign_in", "Account is " + a.status);
        s.signInSessions.remove(r.str("sessionToken"));
        return s.login(a, false);
    }
    static boolean signOut(ApiStandIn s, String t) {
        if (t == null || s.tokens.remove(t) == null) return false;
        String rt = s.refreshOf.remove(t);                 // the whole session goes: its refresh token and every access token from it
        if (rt != null) { s.refreshTokens.remove(rt); s.refreshOf.entrySet().removeIf(e -> rt.equals(e.getValue()) && s.tokens.remove(e.getKey()) != null | true); }
        return true;
    }
    static void signOutAll(ApiStandIn s, Account a) { s.tokens.values().removeIf(x -> x == a); s.refreshTokens.values().removeIf(x -> x == a); }

    static Map<String, Object> owner(ApiStandIn s, Account a) {
        Map<String, Object> o = new LinkedHashMap<>(a.rec);
        List<Map<String, Object>> dogs = new ArrayList<>();
        for (Map<String, Object> p : s.pets.values()) if (p.get("owner") == a && Boolean.TRUE.equals(p.get("active"))) dogs.add(PetRoutes.legacyDog(p));
        List<Service> all = s.servicesOf(a);
        List<Service> done = all.stream().filter(x -> s.state(x).equals("completed")).toList();
        Map<String, Object> card = PaymentRoutes.card(a, a.defaultCard);
        o.putAll(m("id", a.id, "uuid", a.uuid, "dogs", dogs, "dog", dogs.isEmpty() ? null : dogs.get(0), "dog_id", dogs.isEmpty() ? null : String.valueOf(dogs.get(0).get("id")),
                "dog_count", dogs.size(), "is_dog_valid", !dogs.isEmpty(), "promo_code", a.promoCode, "walk_completed_count", done.size(),
                "last_walk_completed", done.isEmpty() ? null : legacy(done.get(done.size() - 1).end()),
                "has_approved_schedule", all.stream().anyMatch(x -> x.walkerId != null && x.cancelledAt == null) ? 1 : 0,
                "has_recurring_schedule", s.bookings.values().stream().anyMatch(b -> b.owner == a && b.recurring && !b.state.equals("cancelled")),
                "stripe_card", card, "is_card_invalid", card == null ? "1" : "0", "has_purchased_credits", a.lastPackage != null, "is_credit_refill_active", a.autoRefill,
                "preferred_walkers", a.preferred.stream().map(id -> s.walkerJson(s.walkers.get(id), a)).toList(),
                "available_services", ServiceRoutes.catalog(), "cohorts", List.copyOf(s.cohorts), "is_temp_password", false, "enable_smart_modules", true,
                "owner_choice_wait_walk_type_minutes", m("walk", 30, "drop-in", 30, "recurring", 180, "sitting", 180, "training", 180, "default", 30),
                "feature_flags", m("is_premium_enabled", true, "is_trusted_contacts_enabled", true, "custom_tip_eligible", true, "custom_tip_multiplier", 1),
                "share_links", m("give_walk_get_walk", s.baseUrl() + "r/" + a.promoCode, "trusted_contacts", s.baseUrl() + "t/" + a.uuid)));
        o.put("latitude", num(a.s("latitude"))); o.put("longitude", num(a.s("longitude")));
        o.putIfAbsent("lockbox_status", 0); o.put("lockbox_prices", ServiceRoutes.lockboxPrices());
        return o;
    }
    static Double num(String v) { try { return v == null ? null : Double.valueOf(v); } catch (NumberFormatException e) { return null; } }
    static Map<String, Object> address(Account a) {
        return m("addressLine1", Objects.toString(a.s("address"), ""), "addressLine2", a.s("apt"), "city", Objects.toString(a.s("city"), ""), "postalCode", Objects.toString(a.s("zipcode"), ""),
                "administrativeAreaLevel1", Objects.toString(a.s("state"), ""), "country", Objects.toString(a.s("country"), "US"));
    }
    static Object contact(Account a, String type) {
        if (!type.equals("email") && !type.equals("phone")) return fail(404, "_resource.not_found", "Unknown contact method " + type);
        return m("contactMethodType", type, "contactMethodData", a.s(type), "verifiedAt", a.verifiedAt.get(type));
    }
    static Map<String, Object> newVet(ApiStandIn s, Account a) {
        Map<String, Object> v = m("id", s.ids.incrementAndGet()); s.vets.put((Integer) v.get("id"), v);
        if (a != null) a.vetIds.add((Integer) v.get("id"));
        return v;
    }
    static Map<String, Object> vetV6(Map<String, Object> v) { return m("name", v.get("name"), "phone", v.get("phone")); }
    static Map<String, Object> vets(ApiStandIn s, Account a) { return m("success", true, "data", a.vetIds.stream().map(s.vets::get).toList()); }
    static Map<String, Object> tos(Account a) {
        boolean ok = TOS_REVISION.equals(a.tos.get("revision"));
        return m("success", true, "status_code", 200, "data", m("accepted", ok, "accepted_at", ok ? a.tos.get("accepted_at") : null, "revision", TOS_REVISION));
    }
    /** Home-screen modules follow the account's state: what is missing or due comes first. */
    static Map<String, Object> modules(ApiStandIn s, Account a) {
        List<Object> home = new ArrayList<>();
        boolean hasPet = s.pets.values().stream().anyMatch(p -> p.get("owner") == a && Boolean.TRUE.equals(p.get("active")));
        List<Service> all = s.servicesOf(a);
        if (!hasPet) home.add(module(home.size(), "add_pet", "Add your pet"));
        if (all.stream().anyMatch(x -> s.state(x).equals("in-progress"))) home.add(0, module(home.size(), "walk_in_progress", "Walk in progress"));
        if (all.stream().anyMatch(x -> s.state(x).equals("completed") && x.rating == null)) home.add(module(home.size(), "rate_service", "Rate your last service"));
        if (!s.pastWalkers(a).isEmpty()) home.add(module(home.size(), "rebook_past_walker", "Book a past caregiver again"));
        if (a.premium == null) home.add(module(home.size(), "premium_upsell", "Premium membership"));
        return m("success", true, "modules", m("homepage", home, "homepage_lower", List.of(upcoming(s, all), module(99, "give_walk_get_walk", "Invite friends"))));
    }
    /** The home's upcoming-services card: the next service not yet begun, and how many there are (its link opens the schedule). */
    static Map<String, Object> upcoming(ApiStandIn s, List<Service> all) {
        List<Service> next = all.stream().filter(x -> s.state(x).equals("confirmed") || s.state(x).equals("requested")).toList();
        Map<String, Object> mod = module(0, next.isEmpty() ? "UpcomingServicesNoneModule" : "UpcomingServicesModule", "Upcoming services");
        mod.put("group", "homepage_lower");
        if (next.isEmpty()) {
            mod.put("data", m("title_left", "Upcoming services", "body", m("title", "No upcoming services", "subtitle", ServiceRoutes.typeName(1), "walk_type_id", 1, "cta", m("title", "Book now"))));
            return mod;
        }
        Service x = next.get(0); Walker w = x.walkerId == null ? null : s.walkers.get(x.walkerId); String state = s.state(x);
        String when = LocalDateTime.ofInstant(x.start, ZONE).format(java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US));
        mod.put("data", m("title_left", "Upcoming services", "title_right", "See all (" + next.size() + ")",
                "head", m("title", Character.toUpperCase(state.charAt(0)) + state.substring(1), "background", state.equals("confirmed") ? "2E7D32" : "F9A825"),
                "body", m("title", ServiceRoutes.typeName(x.b.type) + (w == null ? "" : " with " + w.first), "subtitle", when, "walk_type_id", x.b.type,
                        "walk_is_recurring", x.b.recurring, "first_walk_id", w == null ? 0 : x.id, "booking_request_id", x.b.id,
                        "walker_id", w == null ? 0 : w.id, "walker_is_preferred", w != null && x.b.owner.preferred.contains(w.id))));
        return mod;
    }
    static Map<String, Object> module(int weight, String type, String name) {
        return m("id", Math.abs(type.hashCode() % 10000), "name", name, "type", type, "weight", weight, "group", "homepage", "enabled", true, "sticky", false, "data", m());
    }
    static Map<String, Object> channel(ApiStandIn s, Account a, Walker w) {
        for (Map<String, Object> c : s.channels.values()) if (c.get("owner") == a && c.get("walker") == w) return c;
        Map<String, Object> c = m("id", s.ids.incrementAndGet(), "sid", "CH" + UUID.randomUUID().toString().replace("-", ""), "owner", a, "walker", w, "created", s.now());
        s.channels.put((Integer) c.get("id"), c); return c;
    }
    static Service lastWith(ApiStandIn s, Account a, Walker w) {
        Service last = null;
        for (Service sv : s.servicesOf(a)) if (Objects.equals(sv.walkerId, w.id) && sv.cancelledAt == null) last = sv;
        return last;
    }
    static Map<String, Object> channelJson(ApiStandIn s, Account a, Map<String, Object> c) {
        Walker w = (Walker) c.get("walker"); Service sv = lastWith(s, a, w);
        return m("walker_id", String.valueOf(w.id), "walker_name", w.first + " " + w.last, "walker_is_chat_capable", true, "walker_image", null, "channel_id", c.get("sid"), "last_message_sent", null,
                "active_chat", sv != null && !s.state(sv).equals("completed"), "walk_id", sv == null ? null : String.valueOf(sv.id),
                "walk_type_id", sv == null ? null : sv.b.type, "walk_type_description", sv == null ? null : ServiceRoutes.typeName(sv.b.type),
                "walk_status", sv == null ? null : s.state(sv), "walk_start_date", sv == null ? null : LocalDate.ofInstant(sv.start, ZONE).format(java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));   // shown as it comes (ChatInboxViewHolder)
    }
    static Map<String, Object> conversation(ApiStandIn s, Map<String, Object> c) {
        Account a = (Account) c.get("owner"); Walker w = (Walker) c.get("walker"); Service sv = lastWith(s, a, w);
        return m("sid", c.get("sid"), "active", sv != null && !s.state(sv).equals("completed"), "lastMessage", "", "lastMessageTime", iso((Instant) c.get("created")),
                "hasUnreadMessages", c.get("lastReadTime") == null, "lastReadTime", c.get("lastReadTime"),
                "participants", List.of(m("sid", "owner-" + a.uuid, "imageUrl", a.s("image_url"), "userRole", m("id", a.id, "uuid", a.uuid, "type", "owner", "name", a.name())),
                        m("sid", "walker-" + w.uuid, "imageUrl", null, "userRole", m("id", w.id, "uuid", w.uuid, "type", "walker", "name", w.first + " " + w.last))),
                "service", sv == null ? null : m("id", sv.id, "uuid", sv.uuid, "type", ServiceRoutes.slug(sv.b.type), "state", s.state(sv), "startTime", iso(sv.start)));
    }
    static Map<String, Object> convo(ApiStandIn s, Req r) {
        for (Map<String, Object> c : s.channels.values()) if (c.get("owner") == r.me && c.get("sid").equals(r.p("cid"))) return c;
        throw new Req.Bad("no such conversation");
    }
}
