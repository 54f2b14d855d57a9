// Stand-in for the app's REST backend (not the real server): pets in their three wire shapes
// (v6 Pet, v4 DogV2, legacy Dog), breeds, photos and uploaded media, and the pet questionnaire.
package standin.api;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import standin.api.ApiStandIn.*;
import static standin.api.ApiStandIn.*;

final class PetRoutes {
    static final String[][] BREEDS = {{"dog", "Beagle"}, {"dog", "Border Collie"}, {"dog", "Boxer"}, {"dog", "Bulldog"}, {"dog", "Chihuahua"}, {"dog", "Dachshund"},
            {"dog", "German Shepherd"}, {"dog", "Golden Retriever"}, {"dog", "Labrador Retriever"}, {"dog", "Mixed Breed"}, {"dog", "Poodle"}, {"dog", "Pug"},
            {"cat", "Domestic Shorthair"}, {"cat", "Maine Coon"}, {"cat", "Siamese"}};
    // questionnaire=walk|home: a "dmQuestion" header (identifier dmWalk or dmHome, :dog_name: in its title) leads the questions
    static final String[][] QUESTIONS = {{"walk", "dmWalk", "What does :dog_name: do on walks?"}, {"walk", "dmWalkEat", "Tries to eat things"},
            {"walk", "dmWalkDirt", "Digs or rolls in dirt"}, {"walk", "dmWalkScared", "Scared of cars or noises"}, {"walk", "dmWalkLeashTrained", "Leash trained"},
            {"walk", "dmWalkPullLeash", "Pulls on the leash"}, {"walk", "dmWalkChase", "Chases animals"}, {"walk", "dmWalkInteraction", "Friendly with other dogs"},
            {"walk", "dmWalkJump", "Jumps on people"}, {"home", "dmHome", "What does :dog_name: do at home?"}, {"home", "dmHomeRushOut", "Rushes out of the door"},
            {"home", "dmHomePees", "Has accidents indoors"}, {"home", "dmHomeProtect", "Protective of the home"}, {"home", "dmHomeShy", "Shy with strangers"}};

    static void register(ApiStandIn s) {
        // v6
        s.on("POST /api/v6/owners/{o}/pets", r -> petV6(create(s, r.me, fromV6(r))));
        s.on("GET /api/v6/owners/{o}/pets", r -> page(active(s, r.me).stream().map(PetRoutes::petV6).toList(), r.intOr("page", 1), r.intOr("perPage", 10)));
        s.on("GET /api/v6/pets/{pet}", r -> petV6(pet(s, r, "pet")));
        s.on("PATCH /api/v6/pets/{pet}", r -> { Map<String, Object> p = pet(s, r, "pet"); p.putAll(fromV6(r)); return petV6(p); });
        s.on("PUT /api/v6/pets/{pet}/image", r -> {
            Map<String, Object> p = pet(s, r, "pet"); JsonObject f = r.obj("file");
            String bucket = f.has("bucket") ? f.get("bucket").getAsString() : "media", key = f.has("key") ? f.get("key").getAsString() : null;
            if (key == null || !s.media.containsKey(bucket + "/" + key)) return fail(400, "_request.invalid", "Request Invalid: nothing uploaded at " + bucket + "/" + key);
            p.put("imageUrl", s.baseUrl() + bucket + "/" + key); return null;
        });
        s.on("GET /api/v6/breeds", r -> {
            String name = r.str("name", "").toLowerCase(), type = r.str("type"), how = r.str("nameSearchMethod", "contains");
            List<Object> l = new ArrayList<>();
            for (String[] b : BREEDS) if ((type == null || type.equals(b[0])) && (how.startsWith("start") ? b[1].toLowerCase().startsWith(name) : b[1].toLowerCase().contains(name)))
                l.add(m("type", b[0], "name", b[1]));
            return page(l, r.intOr("page", 1), r.intOr("perPage", 10));
        });
        s.on("GET /dog/common-breeds", r -> m("success", true, "breeds", Arrays.stream(BREEDS).filter(b -> b[0].equals("dog")).map(b -> b[1]).toList()));
        // v4
        s.on("POST /api/v4/dog", r -> m("data", dogV2(create(s, r.me, fromV4(r))), "message", "Dog created"));
        s.on("PUT /api/v4/dog/{dog}", r -> { Map<String, Object> p = pet(s, r, "dog"); p.putAll(fromV4(r)); return m("data", dogV2(p), "message", "Dog updated"); });
        s.on("GET /api/v4/dog/{dog}", r -> m("data", dogV2(pet(s, r, "dog"))));
        s.on("DELETE /api/v4/dog/{dog}", r -> { pet(s, r, "dog").put("active", false); return null; });
        s.on("GET /api/v4/owner/{o}/dogs", r -> m("data", active(s, r.me).stream().map(PetRoutes::dogV2).toList()));
        s.on("POST /api/v4/dog/{dog}/picture", r -> {
            Map<String, Object> p = pet(s, r, "dog");
            String key = "pet-" + p.get("id") + "-" + s.ids.incrementAndGet() + ".jpg";
            s.media.put("media/" + key, Multipart.file(r));
            p.put("imageUrl", s.baseUrl() + "media/" + key);
            return m("data", dogV2(p));
        });
        // legacy: /dog takes either {"dogs":[...]} or one dog
        s.on("POST /dog", r -> {
            JsonArray list = r.body.has("dogs") ? r.body.getAsJsonArray("dogs") : new JsonArray();
            if (list.isEmpty()) list.add(r.body);
            for (JsonElement e : list) {
                JsonObject d = e.getAsJsonObject(); Map<String, Object> f = new LinkedHashMap<>();
                for (String k : List.of("name", "breed", "birthday", "likes")) if (d.has(k) && !d.get(k).isJsonNull()) f.put(k, d.get(k).getAsString());
                if (d.has("sterile")) f.put("sterile", d.get("sterile").getAsInt() == 1 ? "yes" : "no");
                if (!f.containsKey("name")) throw new Req.Bad("name is required");
                create(s, r.me, f);
            }
            return null;
        });
        // photo uploads: the app asks for a key, PUTs the bytes there, then names the key on the pet
        s.on("POST /api/v6/_operations/create-media-upload-url", r -> {
            String key = r.str("refEntityType", "file") + "-" + UUID.randomUUID();
            return m("bucket", "media", "key", key, "uploadUrl", s.baseUrl() + "media/" + key);
        });
        s.open("PUT /media/{key}", r -> { s.media.put("media/" + r.p("key"), r.raw); return null; });
        s.open("GET /media/{key}", r -> s.media.containsKey("media/" + r.p("key")) ? new Out(200, s.media.get("media/" + r.p("key")), "image/jpeg") : fail(404, "_resource.not_found", "No such file"));
        // questionnaire about a pet
        s.on("GET /owner/dog_manager_questionnaire", r -> {
            Map<String, Object> p = r.integer("dog_id") == null ? null : pet(s, r, "dog_id");
            Map<?, ?> answers = p == null ? Map.of() : (Map<?, ?>) p.getOrDefault("answers", Map.of());
            String which = r.str("questionnaire", "walk");
            List<Object> qs = new ArrayList<>();
            for (String[] q : QUESTIONS) if (q[0].equals(which)) qs.add(m("identifier", q[1], "title", q[2], "type", "boolean", "category_id", which,
                    "object_type", q[1].equals("dmWalk") || q[1].equals("dmHome") ? "dmQuestion" : "radioButton", "value", Boolean.TRUE.equals(answers.get(q[1]))));
            return qs.isEmpty() ? fail(404, "_resource.not_found", "No questionnaire " + which) : m("success", true, "questions", qs);
        });
        s.on("POST /owner/dog_manager_questionnaire", r -> {
            Map<String, Object> p = pet(s, r, "dog_id");
            Map<String, Object> answers = new LinkedHashMap<>();
            flatten(r.obj("answers"), answers);
            ((Map<String, Object>) p.computeIfAbsent("answers", k -> new LinkedHashMap<>())).putAll(answers);
            return m("success", true);
        });
    }

    static void flatten(JsonObject o, Map<String, Object> into) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) flatten(e.getValue().getAsJsonObject(), into);
            else if (e.getValue().isJsonPrimitive()) into.put(e.getKey(), e.getValue().getAsJsonPrimitive().isBoolean() ? e.getValue().getAsBoolean() : e.getValue().getAsString().equals("1") || e.getValue().getAsString().equalsIgnoreCase("true"));
        }
    }
    static Map<String, Object> create(ApiStandIn s, Account a, Map<String, Object> f) {
        if (f.get("name") == null || String.valueOf(f.get("name")).isBlank()) throw new Req.Bad("name is required");
        Map<String, Object> p = m("id", s.ids.incrementAndGet(), "uuid", UUID.randomUUID().toString(), "owner", a, "active", true, "type", "dog", "created", s.now());
        p.putAll(f); s.pets.put((Integer) p.get("id"), p); return p;
    }
    static List<Map<String, Object>> active(ApiStandIn s, Account a) {
        return s.pets.values().stream().filter(p -> p.get("owner") == a && Boolean.TRUE.equals(p.get("active"))).toList();
    }
    static Map<String, Object> pet(ApiStandIn s, Req r, String key) {
        String id = r.params.containsKey(key) ? r.p(key) : r.str(key, "");       // an id, or the uuid (PATCH /api/v6/pets/{uuid})
        Map<String, Object> p = s.pets.values().stream().filter(x -> id.equals(String.valueOf(x.get("id"))) || id.equals(x.get("uuid"))).findFirst().orElse(null);
        if (p == null || p.get("owner") != r.me || !Boolean.TRUE.equals(p.get("active"))) throw new Req.Bad("no such pet");
        return p;
    }
    static Map<String, Object> fromV6(Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        String[][] keys = {{"name", "name"}, {"breed", "breed"}, {"birthday", "birthday"}, {"notes", "notes"}, {"imageUrl", "imageUrl"},
                {"petType", "type"}, {"type", "type"}, {"petGender", "gender"}, {"gender", "gender"}, {"petSterile", "sterile"}, {"sterile", "sterile"}, {"petSize", "size"}, {"size", "size"}};
        for (String[] k : keys) if (r.str(k[0]) != null) f.put(k[1], r.str(k[0]));
        return f;
    }
    static Map<String, Object> fromV4(Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String k : List.of("name", "breed", "birthday", "likes", "notes")) if (r.str(k) != null) f.put(k, r.str(k));
        if (r.str("image_url") != null) f.put("imageUrl", r.str("image_url"));
        if (r.integer("gender") != null) f.put("gender", switch (r.integer("gender")) { case 1 -> "male"; case 2 -> "female"; default -> "unspecified"; });
        if (r.integer("sterile") != null) f.put("sterile", r.integer("sterile") == 1 ? "yes" : "no");
        if (r.integer("weight") != null) { int w = r.integer("weight"); f.put("weight", w); f.put("size", w <= 21 ? "small" : w <= 51 ? "medium" : w <= 100 ? "large" : "extraLarge"); }
        if (r.str("breed_mixed") != null) f.put("breedMixed", r.bool("breed_mixed"));
        return f;
    }
    static Map<String, Object> petV6(Map<String, Object> p) {
        return m("id", p.get("id"), "uuid", p.get("uuid"), "name", p.get("name"), "imageUrl", p.get("imageUrl"), "breed", p.get("breed"), "petType", p.get("type"), "type", p.get("type"),
                "birthday", p.get("birthday"), "petGender", p.get("gender"), "gender", p.get("gender"), "petSterile", p.get("sterile"), "sterile", p.get("sterile"),
                "petSize", p.get("size"), "size", p.get("size"), "notes", p.get("notes"));
    }
    static Map<String, Object> dogV2(Map<String, Object> p) {
        Object g = p.get("gender"), size = p.get("size");
        Integer weight = p.get("weight") != null ? (Integer) p.get("weight") : size == null ? null : switch (String.valueOf(size)) { case "small" -> 20; case "medium" -> 50; case "large" -> 90; default -> 120; };
        return m("id", p.get("id"), "owner_id", ((Account) p.get("owner")).id, "name", p.get("name"), "breed", p.get("breed"), "breed_mixed", p.getOrDefault("breedMixed", false),
                "birthday", p.get("birthday"), "gender", "male".equals(g) ? 1 : "female".equals(g) ? 2 : 0, "sterile", p.get("sterile") == null ? null : "yes".equals(p.get("sterile")) ? 1 : 0,
                "weight", weight, "likes", p.get("likes"), "notes", p.get("notes"), "image_url", p.get("imageUrl"), "is_active", p.get("active"), "veterinarians", List.of());
    }
    static Map<String, Object> legacyDog(Map<String, Object> p) {
        String bd = (String) p.get("birthday");
        Integer age = null;
        try { if (bd != null) age = Period.between(parseDate(bd), LocalDate.now()).getYears(); } catch (RuntimeException ignored) { }
        return m("id", p.get("id"), "owner_id", ((Account) p.get("owner")).id, "name", p.get("name"), "age", age == null ? null : String.valueOf(age), "breed", p.get("breed"),
                "likes", p.get("likes"), "image_url", p.get("imageUrl"), "birthday", bd, "sterile", "yes".equals(p.get("sterile")) ? 1 : 0);
    }

    /** Reads the first file part of a multipart/form-data body. */
    static final class Multipart {
        static byte[] file(Req r) {
            String ct = r.contentType; int b = ct.indexOf("boundary=");
            if (b < 0) return r.raw;
            byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "")).getBytes();
            int start = indexOf(r.raw, sep, 0);
            if (start < 0) return r.raw;
            int head = indexOf(r.raw, "\r\n\r\n".getBytes(), start) + 4, end = indexOf(r.raw, sep, head) - 2;
            return head < 4 || end < head ? new byte[0] : Arrays.copyOfRange(r.raw, head, end);
        }
        static int indexOf(byte[] a, byte[] n, int from) {
            outer: for (int i = from; i <= a.length - n.length; i++) { for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer; return i; }
            return -1;
        }
    }
}
