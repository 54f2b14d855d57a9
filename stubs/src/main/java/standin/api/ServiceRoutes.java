// Stand-in for the app's REST backend (not the real server): service catalog and prices, bookings
// (walks now / scheduled / recurring, drop-ins, overnights, training, specialty), schedule lists, edits,
// cancellation, walks under way and done (location, summary, receipt, rating, tip), walkers.
package standin.api;

import com.google.gson.*;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.*;
import standin.api.ApiStandIn.*;
import static standin.api.ApiStandIn.*;

final class ServiceRoutes {
    /** id, slug, name, category, minutes (0 = per night), price, price per extra dog. */
    static final Object[][] TYPES = {
            {12, "walk_express", "20 min Walk", "walk", 20, 19.99, 5.0}, {1, "walk", "Walk", "walk", 30, 24.99, 5.0}, {4, "walk_deluxe", "Deluxe Walk", "walk", 60, 34.99, 7.0},
            {22, "drop_in", "Express Drop-in", "drop-in", 20, 22.99, 5.0}, {26, "drop_in_30_min", "Drop-in", "drop-in", 30, 27.99, 5.0},
            {25, "drop_in_deluxe", "Deluxe Drop-in", "drop-in", 60, 37.99, 7.0}, {10, "sitting", "Sitting", "sitting", 0, 64.99, 15.0},
            {11, "boarding", "Boarding", "sitting", 0, 54.99, 15.0}, {14, "training", "In-home Training", "training", 60, 49.99, 10.0},
            {24, "training_digital", "Digital Training", "training", 30, 29.99, 0.0}, {23, "vet_chat", "Vet Chat", "vet", 1440, 29.99, 0.0}, {37, "custom_service", "Specialty Services", "specialty services", 60, 40.0, 10.0}};
    static final String[][] CANCEL_REASONS = {{"plans_changed", "My plans changed", "0"}, {"booked_by_mistake", "I booked by mistake", "0"},
            {"found_other_care", "I found other care", "0"}, {"walker_issue", "Problem with the caregiver", "1"}, {"other", "Other", "1"}};
    static final int[][] WINDOWS = {{1, 7, 10}, {2, 10, 13}, {3, 13, 16}, {4, 16, 19}};
    static final String[] WEEKDAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    static final String[][] CUSTOM = {{"pet-grooming", "Grooming", "grooming", "Brushing and bath at home"}, {"pet-taxi", "Pet taxi", "transportation", "Rides to the vet or groomer"},
            {"medication", "Medication visit", "medical", "Gives prescribed medication"}};
    static final String[][] BADGES = {{"1", "compliment", "great_communication", "Great communication"}, {"2", "compliment", "on_time", "On time"},
            {"3", "compliment", "great_photos", "Great photos"}, {"4", "compliment", "dog_loved_them", "My dog loved them"}};

    static Object[] type(int id) { for (Object[] t : TYPES) if ((int) t[0] == id) return t; return null; }
    static Object[] type(Req r) {
        Object[] t = type(r.intOr("walk_type_id", r.intOr("serviceTypeId", -1)));
        if (t == null) throw new Req.Bad("unknown walk_type_id " + r.str("walk_type_id", r.str("serviceTypeId")));
        return t;
    }
    static String slug(int id) { Object[] t = type(id); return t == null ? "unknown" : (String) t[1]; }
    static String typeName(int id) { Object[] t = type(id); return t == null ? "Service" : (String) t[2]; }
    static boolean overnight(int id) { Object[] t = type(id); return t != null && (int) t[4] == 0; }
    static List<Map<String, Object>> catalog() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object[] t : TYPES) l.add(m("walk_type_id", t[0], "type", t[1], "name", t[2], "name_short", t[2], "category", t[3], "length", t[4], "minutes", t[4],
                "price", t[5], "min_price", t[5], "additional_dog_price", t[6], "price_per_dog", t[6], "recurring_discount", 0.1, "description", t[2] + (((int) t[4]) > 0 ? ", " + t[4] + " minutes" : ", per night"),
                "sort_order", l.size(), "add_ons", List.of(), "has_estimated_price_range", false));
        return l;
    }
    /** Price in dollars: base plus extra dogs, per night for overnights, 10% off recurring and 10% off with premium. */
    static double price(ApiStandIn s, Account a, int typeId, int dogs, boolean recurring, int units) {
        Object[] t = type(typeId);
        double p = ((double) t[5] + (double) t[6] * Math.max(0, dogs - 1)) * Math.max(1, units);
        if (recurring) p *= 0.9;
        if (PaymentRoutes.premiumActive(s, a)) p *= 0.9;
        return Math.round(p * 100) / 100.0;
    }
    static int cents(double d) { return (int) Math.round(d * 100); }
    static final String[][] RECOMMENDATIONS = {{"standard", "Recommend", "0"}, {"super", "Super recommend", "1000"}, {"ultimate", "Ultimate recommend", "2500"}, {"pro", "Wag! Pro recommend", "5000"}};
    /** An error the app reads from its X-Problem-Type header. */
    static Out problem(int status, String type, String title) { Out o = fail(status, type, title); return new Out(status, o.body(), null, Map.of("X-Problem-Type", type)); }
    /** Lockbox price and shipping, in dollars. */
    static final double[] LOCKBOX = {24.99, 5.0};
    static Map<String, Object> lockboxPrices() {
        return m("lockbox", String.format("$%.2f", LOCKBOX[0]), "fee", String.format("$%.2f", LOCKBOX[1]), "total", String.format("$%.2f", LOCKBOX[0] + LOCKBOX[1]), "fee_waived", false);
    }

    static void register(ApiStandIn s) {
        // ---- catalog and prices ---------------------------------------------------------------------
        s.on("GET /dog/walk_types_in_category", r -> m("success", true, "walk_types", catalog().stream().filter(t -> r.str("category") == null || r.str("category").equals(t.get("category"))).toList()));
        s.on("GET /dog/time_windows", r -> m("success", true, "precise_time_description", "Pick an exact start time",
                "time_windows", Arrays.stream(WINDOWS).map(w -> m("id", w[0], "start_hour", w[1], "start_minute", 0, "end_hour", w[2], "end_minute", 0, "end_time", w[2], "label", w[1] + ":00 - " + w[2] + ":00")).toList()));
        s.on("GET /api/v4/owner/schedule/estimate_price", r -> {
            if (r.str("walk_type_id") == null)
                return m("success", true, "services", Arrays.stream(TYPES).map(t -> estimate(s, r, (int) t[0])).toList());
            return estimate(s, r, (int) type(r)[0]);
        });
        s.on("GET /api/v4/pricing/walk/estimate", r -> {
            List<Integer> typesWanted = r.ints("walk_type_ids");
            Map<String, Object> est = new LinkedHashMap<>();
            for (Object[] t : TYPES) if ("walk".equals(t[3]) && (typesWanted.isEmpty() || typesWanted.contains((Integer) t[0]))) {
                List<Object> byDogs = new ArrayList<>();
                for (int d = 1; d <= 3; d++) byDogs.add(price(s, r.me, (int) t[0], d, false, 1));
                est.put(String.valueOf(t[0]), m("dog_count", byDogs));
            }
            return m("data", m("walk_type_estimates", est), "message", "ok");
        });
        s.on("GET /dog/calculate_dropin_price", r -> m("success", true, "base_price", (float) price(s, r.me, 26, 1, false, 1), "additional_dog", 5.0f));
        s.on("POST /dog/calculate_sitting_price", r -> {
            int t = (int) type(r)[0]; int dogs = Math.max(1, r.intOr("dog_count", r.strs("dogs").size()));
            LocalDate a = parseDate(r.need("start_date")), b = parseDate(r.need("end_date"));
            int nights = (int) Math.max(1, ChronoUnit.DAYS.between(a, b));
            double perNight = price(s, r.me, t, 1, false, 1), total = price(s, r.me, t, dogs, false, nights);
            return m("success", true, "total", String.format("%.2f", total), "price_per_day", String.format("%.2f", perNight), "additional_price_per_dog_per_day", String.valueOf(type(t)[6]),
                    "extra_day_charged", false, "lines", List.of(m("description", nights + " night(s) x " + dogs + " dog(s)", "amount", (float) total)));
        });
        s.on("GET /api/v4/owner/{o}/booking/training", r -> m("success", true, "status_code", 200, "data", m("trainings", Stream.of(14, 24).map(id -> {
            Object[] t = type(id);
            return m("id", id, "title", t[2], "subtitle", t[4] + " minute sessions", "price", String.valueOf(t[5]), "length", t[4], "additional_dog", String.valueOf(t[6]), "min_times", 1, "max_times", 6, "description", t[2]);
        }).toList())));
        // providers of a service near the owner: every other walker trains (odd ids), everyone walks and sits
        s.on("GET /api/v4/owner/{o}/providers/{kind}", r -> m("success", true, "data", m("profiles", s.walkers.values().stream()
                .filter(w -> !r.me.blocked.contains(w.id) && (!r.p("kind").equals("training") || w.id % 2 == 1))
                .map(w -> m("id", w.id, "name", w.first + " " + w.last.charAt(0) + ".", "bio", w.first + " works with rewards", "thumbnail", null, "rating", (float) s.avgRating(w),
                        "rating_count", s.ratingsOf(w).size(), "services_count", s.walkerJson(w, r.me).get("walk_completed_count"), "badges", List.of(),
                        "is_preferred", r.me.preferred.contains(w.id))).toList())));
        s.on("GET /api/v6/allowed-custom-services", r -> page(Arrays.stream(CUSTOM).map(c -> m("uuid", c[0], "name", c[1], "category", c[2], "description", c[3], "requiresPet", true)).toList(), r.intOr("page", 1), r.intOr("perPage", 10)));
        s.on("GET /api/v6/walkers/{walker}/offered-custom-services", r -> {
            Walker w = s.walker(r.p("walker")); List<Object> l = new ArrayList<>();
            for (int i = 0; i < CUSTOM.length; i++) if ((w.id + i) % 2 == 0) l.add(m("uuid", CUSTOM[i][0] + "-" + w.id, "allowedCustomService", CUSTOM[i][0], "description", CUSTOM[i][3], "walker", w.uuid, "price", 4000 + 500 * i, "payout", 3000 + 400 * i, "additionalDogPayout", 500));
            return page(l, r.intOr("page", 1), r.intOr("perPage", 10));
        });
        s.on("GET /api/v5/owner/{o}/walk_type/{type}/preferences", r -> m("title", "Overnight preferences", "questions_title", "About your home", "sitting_questionnaire_slug", "overnight-v1",
                "questions", IntStream.range(0, PetRoutes.QUESTIONS.length).filter(i -> PetRoutes.QUESTIONS[i][0].equals("home")).mapToObj(i -> {
                    String[] q = PetRoutes.QUESTIONS[i]; boolean header = q[1].equals("dmHome");   // the home questions, under their header
                    return m("category_id", 2, "id", i + 1, "identifier", q[1], "object_type", header ? "dmQuestion" : "radioButton", "parent_id", header ? 0 : 10,
                            "required", false, "title", q[2], "type", "boolean", "value", null);
                }).toList(),
                "dog_notes", m("identifier", "dog_notes", "placeholder", "Feeding, walks, habits", "title", "Notes for your sitter", "warning", "")));
        s.on("POST /api/v5/owner/{o}/walk_type/{type}/preferences/validate", r -> r.body.has("answers") || r.body.has("sitting_questionnaire_answers") || r.body.size() > 0
                ? m("success", true, "status_code", 200) : fail(400, "_request.invalid", "Request Invalid: no answers"));

        // ---- booking ----------------------------------------------------------------------------------
        H add = r -> {
            List<LocalDateTime> starts = starts(s, r, (int) type(r)[0]);
            if (r.bool("check_for_duplicates")) {
                Service dup = duplicate(s, r.me, starts);
                if (dup != null) return m("success", true, "status_code", 200, "is_duplicate", true, "data", m("possible_duplicate_schedule",
                        m("id", dup.b.id, "walk_type_id", dup.b.type, "first_walk", legacy(dup.start), "start_time", hms(dup.start), "on_demand", dup.b.onDemand ? "1" : "0", "request_submitted_4realz", dup.b.created.getEpochSecond())));
            }
            Booking b = book(s, r, starts);
            if (r.integer("reschedule_schedule_id") != null) cancel(s, s.booking(r, r.integer("reschedule_schedule_id")), "rescheduled", null, null);
            return m("success", true, "status_code", 200, "schedule_id", b.id, "first_walk_id", b.services.get(0).id, "is_recurring", b.recurring, "is_duplicate", false,
                    "can_skip_cc", !r.me.cards.isEmpty(), "eligible_for_fast_book_credit", false, "schedule", scheduleJson(s, b));
        };
        s.on("POST /dog/addschedule", add);
        s.on("POST /dog/addscheduledetail", add);
        s.on("POST /dog/add_dropin_schedule", add);
        s.on("POST /dog/add_sitting_schedule", r -> {
            Booking b = book(s, r, starts(s, r, (int) type(r)[0]));
            return m("success", true, "status_code", 200, "schedule_id", String.valueOf(b.id), "first_walk_id", String.valueOf(b.services.get(0).id));
        });
        s.on("POST /api/v4/owner/{o}/booking/training", r -> {
            r.body.addProperty("walk_type_id", r.intOr("training_type", 14) == 24 ? 24 : 14);
            Booking b = book(s, r, starts(s, r, r.intOr("walk_type_id", 14)));
            return m("success", true, "status_code", 200, "data", m("schedules", List.of(b.id), "first_walk_id", b.services.get(0).id));
        });
        s.on("POST /api/v4/owner/{o}/booking/digital", r -> {
            int t = (int) type(r)[0];   // a vet chat is bought up front and starts now; one open chat at a time
            if (t == 23 && s.servicesOf(r.me).stream().anyMatch(x -> x.b.type == 23 && x.cancelledAt == null && !s.state(x).equals("completed")))
                return m("success", false, "status_code", 400, "message", "A vet chat is already in progress");
            if (t == 23 && !s.charge(r.me, price(s, r.me, t, 1, false, 1))) return PaymentRoutes.declined(r.me);
            if (t == 23 && r.strs("scheduleTimes").isEmpty()) r.body.addProperty("on_demand", true);
            Booking b = book(s, r, starts(s, r, t));
            return m("success", true, "status_code", 200, "status", "created", "schedules", List.of(b.id));
        });
        s.on("POST /api/v4/owner/{o}/booking_request", r -> {
            Integer old = r.integer("reschedule_schedule_id");
            Booking b = book(s, r, starts(s, r, (int) type(r)[0]));
            if (old != null) cancel(s, s.booking(r, old), null, null, null);
            return m("booking_request_id", b.id, "data", m("booking_request_id", b.id), "message", "Booking request created", "status_code", 201);
        });
        s.on("POST /api/v4/schedules/duplicate/check", r -> {
            Service dup = duplicate(s, r.me, starts(s, r, r.intOr("walk_type_id", 1)));
            return dup == null ? m() : m("date_time", iso(dup.start), "dog_ids", dup.b.dogs);
        });
        s.on("POST /dog/addmeetandgreet", r -> {
            Booking b = s.booking(r, r.intOr("schedule_id", -1));
            LocalDate d = parseDate(r.need("date")); LocalTime t = parseTime(r.need("start_time"));
            b.access.put("meet_and_greet", iso(d.atTime(t).atZone(ZONE).toInstant()));
            return m("success", true, "meet_id", b.id);
        });

        // ---- schedule lists and details ------------------------------------------------------------------
        s.on("GET /api/v4/owner/{o}/requests", r -> {
            Instant from = r.str("startTimeAfter") == null ? s.now().minus(Duration.ofDays(1)) : offsetTime(r.str("startTimeAfter"));
            Instant to = r.str("startTimeBefore") == null ? s.now().plus(Duration.ofDays(60)) : offsetTime(r.str("startTimeBefore"));
            extendAll(s, r.me, LocalDate.ofInstant(to, ZONE));
            List<Object> items = s.servicesOf(r.me).stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed") && !x.end().isBefore(from) && x.start.isBefore(to))
                    .map(x -> myScheduleItem(s, x)).collect(Collectors.toList());
            return m("data", page(items, r.intOr("page", 1), r.intOr("perPage", 20)));
        });
        s.on("GET /api/v4/owner/{o}/upcoming_services", r -> {
            extendAll(s, r.me, LocalDate.ofInstant(s.now(), ZONE).plusDays(28));
            return m("message", "ok", "data", s.servicesOf(r.me).stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed")).map(x -> m("id", x.id, "schedule_id", x.b.id,
                    "walk_type_id", x.b.type, "date", day(x.start), "end_date", day(x.end()), "start_time", iso(x.start), "service_type", x.walkerId != null ? "walk" : "booking_request",
                    "is_recurring", x.b.recurring ? "1" : "0")).toList());
        });
        s.on("GET /api/v6/owners/{o}/services", r -> {
            String type = r.str("type"), state = r.str("state"), walker = r.str("walkerIdentifier"), fill = r.str("fillStrategy");
            List<Object> items = new ArrayList<>();
            for (Service x : s.servicesOf(r.me)) {
                Walker w = x.walkerId == null ? null : s.walkers.get(x.walkerId);
                if (type != null && !type.equals(slug(x.b.type))) continue;
                if (state != null && !state.equals(v6State(s, x))) continue;
                if (walker != null && (w == null || !(walker.equals(w.uuid) || walker.equals(String.valueOf(w.id))))) continue;
                if (fill != null && !fill.equals(fill(x.b))) continue;
                items.add(bookedItem(s, x));
            }
            if (String.valueOf(r.query.get("sortBy[0][dir]")).contains("desc")) Collections.reverse(items);
            return page(items, r.intOr("page", 1), r.intOr("perPage", 10));
        });
        s.on("GET /api/v6/services/{sid}", r -> serviceInfo(s, s.service(r, "sid")));
        s.on("GET /api/schedule", r -> {
            Booking b = s.booking(r, r.intOr("schedule_id", -1)); Map<String, Object> j = scheduleJson(s, b);
            j.putAll(m("success", true, "is_cancelled", b.state.equals("cancelled"), "recurring_days", b.weekdays, "walker", s.walkerJson(walkerOf(s, b), r.me), "gateCode", b.access.get("gate_code"),
                    "tip_amount", String.valueOf(b.tipAmount), "tip_type", String.valueOf(b.tipType), "on_demand", b.onDemand ? "1" : "0", "created_at", legacy(b.created), "updated_at", legacy(b.created)));
            return j;
        });
        s.on("GET /dog/getschedule", r -> {
            Booking b = s.booking(r, r.intOr("schedule_id", -1)); Service first = next(s, b);
            return m("is_confirmed", first != null && first.walkerId != null ? 1 : 0, "start_date", first == null ? null : day(first.start), "schedule", m("id", String.valueOf(b.id),
                    "start_time", first == null ? b.startTime : hms(first.start), "walk_type_id", String.valueOf(b.type), "walker", s.walkerJson(walkerOf(s, b), r.me),
                    "requested_walker", b.requestedWalker == null ? null : s.walkerJson(s.walkers.get(b.requestedWalker), r.me), "first_walk_id", b.services.get(0).id,
                    "is_recurring", b.recurring, "is_rebook_request", b.requestedWalker != null, "rebooked_requested_walker", b.requestedWalker != null && Objects.equals(b.requestedWalker, b.services.get(0).walkerId),
                    "sitting", overnight(b.type) ? sitting(b) : null));
        });
        s.on("GET /api/v4/owner/{o}/booking_request/{bid}", r -> m("data", bookingJson(s, s.booking(r, r.pi("bid")))));
        s.on("GET /walks", r -> m("success", true, "walks", s.servicesOf(r.me).stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed") && (r.bool("include_pending") || x.walkerId != null))
                .map(x -> currentWalk(s, x)).toList()));
        s.on("GET /v2/owner/walk-history-with-loc", r -> {
            List<Service> done = s.servicesOf(r.me).stream().filter(x -> s.state(x).equals("completed")).collect(Collectors.toList());
            Collections.reverse(done);
            int off = r.intOr("offset", 0), lim = r.intOr("limit", 20);
            return m("success", true, "offset", off, "limit", lim, "has_more", done.size() > off + lim, "walks", done.stream().skip(off).limit(lim).map(x -> walk(s, x)).toList());
        });
        s.on("GET /walk/nonreviewedwalks", r -> {
            List<Service> l = s.servicesOf(r.me).stream().filter(x -> s.state(x).equals("completed") && x.rating == null).toList();
            return m("success", true, "walk_ids", l.stream().map(x -> String.valueOf(x.id)).toList(), "walks", l.stream().map(x -> walk(s, x)).toList());
        });
        s.on("GET /walk/info", r -> {
            Service x = s.service(r, "walk_id");
            return m("walk", walk(s, x), "booking_request", m("id", x.b.id, "type", m("id", 1, "type", "booking"), "state", m("id", 1, "state", bookingState(s, x.b))));
        });
        s.on("PUT /api/v4/owner/walk/{wid}", r -> {
            Service x = services(s, r, r.pi("wid"));
            access(x.b, r.obj("access_details"));
            if (r.str("sitting_notes") != null) x.b.sittingNotes = r.str("sitting_notes");
            if (r.str("training_goals") != null) x.b.trainingGoals = r.str("training_goals");
            return m("success", true);
        });
        s.on("GET /api/owner/last-schedule", r -> htgi(s, r.me));
        s.on("GET /api/v6/owners/{o}/htgi", r -> htgi(s, r.me));
        s.on("GET /api/v4/owner/schedule/{sid}/predict_fill_time", r -> {
            Booking b = s.booking(r, r.pi("sid")); boolean unfilled = b.services.stream().anyMatch(x -> x.walkerId == null && x.cancelledAt == null);
            return m("is_high_risk_unfilled", unfilled ? 1 : 0, "should_show_popup", unfilled);
        });

        // ---- edits --------------------------------------------------------------------------------------
        s.on("PUT /api/v4/owner/{o}/booking_request", r -> {
            JsonObject ch = r.obj("booking_request_change");
            Integer bid = r.integer("booking_request_id");
            if (ch.size() == 0) {                                       // notes / access details only
                Booking b = bid != null ? s.booking(r, bid) : lastBooking(s, r.me);
                if (r.str("sitting_notes") != null) b.sittingNotes = r.str("sitting_notes");
                if (r.str("training_goals") != null) b.trainingGoals = r.str("training_goals");
                access(b, r.obj("access_details"));
                return m("data", m("booking_request_id", b.id, "sitting_notes", b.sittingNotes, "training_goals", b.trainingGoals), "message", "Booking request updated");
            }
            Integer wid = ch.has("walk_id") && !ch.get("walk_id").isJsonNull() ? ch.get("walk_id").getAsInt() : r.integer("source_walk_id");
            Service x = wid != null ? services(s, r, wid) : next(s, s.booking(r, bid != null ? bid : ch.get("booking_request_id").getAsInt()));
            if (x == null || !s.state(x).matches("requested|confirmed")) return fail(409, "_service.not_editable", "This service can no longer be changed");
            LocalDate d = ch.has("date") ? parseDate(ch.get("date").getAsString()) : LocalDate.ofInstant(x.start, ZONE);
            LocalTime t = ch.has("start_time") ? parseTime(ch.get("start_time").getAsString()) : LocalTime.ofInstant(x.start, ZONE);
            Instant start = d.atTime(t).atZone(ZONE).toInstant();
            if (start.isBefore(s.now())) return fail(400, "_request.invalid", "Request Invalid: start time is in the past");
            if (ch.has("walk_type_id") && type(ch.get("walk_type_id").getAsInt()) != null) { x.b.type = ch.get("walk_type_id").getAsInt(); x.minutes = (int) type(x.b.type)[4]; }
            x.start = start; x.price = price(s, r.me, x.b.type, x.b.dogs.size(), x.b.recurring, 1);
            if (x.walkerId != null && !free(s, s.walkers.get(x.walkerId), x)) x.walkerId = null;
            if (x.walkerId == null) assign(s, x);
            return m("booking_request_id", x.b.id, "data", m("booking_request_id", x.b.id), "message", "Service updated", "status_code", 200);
        });
        s.on("POST /dog/extend_walk", r -> {
            Service x = s.service(r, "walk_id");
            if (!s.state(x).equals("in-progress")) return fail(409, "_service.not_in_progress", "Only a walk under way can be extended");
            int extra = r.intOr("addon_id", 1) >= 2 ? 30 : 15; x.extraMinutes += extra;
            x.price = Math.round((x.price + (double) type(x.b.type)[5] * extra / Math.max(30, (int) type(x.b.type)[4])) * 100) / 100.0;
            return null;
        });
        s.on("GET /dog/walk_edit_banner", r -> {
            Service x = s.service(r, "walk_id"); long secs = Duration.between(s.now(), x.start.minus(Duration.ofHours(2))).getSeconds();
            return m("should_show_banner_now", secs <= 0, "seconds_until_banner_should_show", (int) Math.max(0, secs), "cancel_fee", fee(s, x),
                    "banner_text", secs <= 0 ? "Changes now carry a cancellation fee" : "Free changes until 2 hours before the start", "cancel_warning_text", "Cancelling within 2 hours costs half the price");
        });

        // ---- cancellation -------------------------------------------------------------------------------
        s.on("GET /configuration/owner", r -> m("success", true, "owner_cancellation_reasons_enabled", true,
                "cancellation_reasons", Arrays.stream(CANCEL_REASONS).map(c -> m("slug", c[0], "label", c[1], "is_cs_contact_point", Integer.valueOf(c[2]))).toList()));
        s.on("GET /api/v7/{kind}/{sid}/cancellation-reasons", r -> {
            int id = Integer.parseInt(r.p("sid"));
            Service x = s.services.containsKey(id) ? services(s, r, id) : next(s, s.booking(r, id));
            double f = x == null ? 0 : fee(s, x); List<Object> l = new ArrayList<>();
            for (int i = 0; i < CANCEL_REASONS.length; i++) l.add(m("id", i + 1, "slug", CANCEL_REASONS[i][0], "fullText", CANCEL_REASONS[i][1], "displayOrder", i, "isCsContactPoint", CANCEL_REASONS[i][2].equals("1"),
                    "serviceCancellationActor", "owner", "feeDetail", m("chargeAmount", cents(f), "creditAmount", 0), "confirmationText", f > 0 ? "A fee of $" + f + " applies" : "No fee applies"));
            return m("cancelReasons", l);
        });
        s.on("GET /api/v6/services/{sid}/cancellation-policy", r -> {
            Service x = s.service(r, "sid");
            return m("credits", cents(fee(s, x)), "currency", "USD", "slug", "two_hours", "policy", "Free cancellation until 2 hours before the start; after that half the price is charged.");
        });
        s.on("POST /dog/cancelschedule", r -> {
            int id = r.intOr("schedule_id", r.intOr("id", -1)); int mode = r.intOr("mode", 0);
            String reason = r.str("cancellation_reason_id", r.str("reason")), note = r.str("cancellation_reason_note");
            Booking b = s.booking(r, id);
            Service one = s.services.containsKey(id) ? s.services.get(id) : null;
            if (one == null && mode != 2 && r.str("date") != null) {
                LocalDate d = parseDate(r.str("date"));
                one = b.services.stream().filter(x -> x.cancelledAt == null && LocalDate.ofInstant(x.start, ZONE).equals(d)).findFirst().orElse(null);
            }
            if (one == null && mode != 2) one = next(s, b);
            double fee = mode == 2 ? cancel(s, b, reason, note, null) : one == null ? -1 : cancel(s, b, reason, note, one);
            if (fee < 0) return fail(409, "_service.not_cancellable", "Nothing left to cancel on this schedule");
            boolean cs = reason != null && Arrays.stream(CANCEL_REASONS).anyMatch(c -> (c[0].equals(reason) || String.valueOf(Arrays.asList(CANCEL_REASONS).indexOf(c) + 1).equals(reason)) && c[2].equals("1"));
            int event = s.ids.incrementAndGet(); b.access.put("cancel_event_" + event, reason);
            return m("success", true, "cancel_event_id", event, "is_cs_actionable", cs ? "1" : "0", "cancel_fee", (int) Math.round(fee), "has_cancel_fee", fee > 0 ? 1 : 0,
                    "is_eligible_for_waived_cancel_fee", false, "seconds_left_to_reschedule", 900);
        });
        s.on("POST /dog/cancelschedule/cscontact", r -> {
            int event = r.intOr("cancel_event_id", -1);
            for (Booking b : s.bookings.values()) if (b.owner == r.me && b.access.containsKey("cancel_event_" + event)) { b.access.put("cs_contact_" + event, r.need("contact_method")); return null; }
            return fail(404, "_resource.not_found", "No such cancellation");
        });
        s.on("DELETE /api/v4/owner/{o}/booking_request/{bid}", r -> {
            Booking b = s.booking(r, r.pi("bid"));
            if (cancel(s, b, r.intOr("reschedule_request", 0) == 1 ? "rescheduled" : null, null, null) < 0) return fail(409, "_service.not_cancellable", "Nothing left to cancel");
            return m("data", m("booking_request_id", b.id), "message", "Booking request cancelled");
        });

        // ---- walks under way and done ---------------------------------------------------------------------
        s.on("GET /dog/walkinprogress", r -> {
            Service x = inProgress(s, r.me);
            if (x == null) return m("walk_id", false);
            return m("walk_id", true, "walk", m("scheduleId", x.b.id, "walk_id", x.id, "date", day(x.start), "start_time", hms(x.start), "end_time", hms(x.end()), "walker", s.walkerJson(s.walkers.get(x.walkerId), r.me),
                    "walk_started", legacy(x.start), "is_extensible", true, "in_app_chat_capable", true, "dogs", dogsOf(s, x.b, true), "walk_type_id", x.b.type, "extension_duration", x.extraMinutes,
                    "allowedCustomService", x.b.customService, "serviceType", slug(x.b.type), "addOnTags", List.of()));
        });
        s.on("GET /owner/walk-in-progress", r -> {
            Service x = inProgress(s, r.me);
            return x == null ? m("walk_id", null, "walker", null) : m("walk_id", String.valueOf(x.id), "walker", s.walkerJson(s.walkers.get(x.walkerId), r.me));
        });
        s.on("GET /walk/location", r -> {
            Service x = s.service(r, "walk_id"); List<double[]> path = path(s, x); List<Object> pts = new ArrayList<>();
            long since = r.str("ts") == null || r.str("ts").isBlank() ? 0 : (long) r.dbl("ts", 0);
            for (int i = 0; i < path.size(); i++) {
                Instant at = x.start.plus(Duration.ofMinutes(i));
                if (at.getEpochSecond() > since) pts.add(m("id", i + 1, "walk_id", String.valueOf(x.id), "latitude", String.valueOf(path.get(i)[0]), "longitude", String.valueOf(path.get(i)[1]), "created_at", legacy(at), "updated_at", legacy(at)));
            }
            return m("distance", String.format("%.2f", miles(path)), "time", Math.max(0, path.size() - 1), "locationdata", pts, "annotationdata", List.of());
        });
        s.on("GET /dog/walksummary", r -> {
            Service x = s.service(r, "walk_id"); List<double[]> path = path(s, x); double before = x.price;
            return m("schedule_id", x.b.id, "walk_id", x.id, "is_completed", s.state(x).equals("completed"), "is_dog_rated", s.state(x).equals("completed"), "is_pee", false, "is_poo", false, "is_door_locked", true, "photo_url", "",
                    "time", (float) Math.max(0, path.size() - 1), "distance", (float) miles(path), "walker", s.walkerJson(x.walkerId == null ? null : s.walkers.get(x.walkerId), r.me),
                    "price", (float) x.price, "price_before_discount", (float) before, "price_is_discounted", false, "price_4realz", (float) x.price, "price_4realz_before_discount", (float) before,
                    "dog_count", x.b.dogs.size(), "walk_type", m("walk_type_id", x.b.type, "length", x.minutes, "name", typeName(x.b.type), "category", type(x.b.type)[3]),
                    "is_recurring", x.b.recurring, "tip_type", x.b.tipType, "tip_amount", (float) x.tip, "walk_started_local", legacy(x.start), "walk_completed_local", s.state(x).equals("completed") ? legacy(x.end()) : null,
                    "allowedCustomService", x.b.customService, "sitting", overnight(x.b.type) ? sitting(x.b) : null);
        });
        s.on("GET /dog/walker_contact_info", r -> {
            Service x = s.service(r, r.str("walk_id") != null ? "walk_id" : "schedule_id");
            if (x.walkerId == null || s.state(x).matches("completed|cancelled")) return fail(409, "_service.no_contact", "Walker contact is only available for an active service");
            String p = s.walkers.get(x.walkerId).phone; return m("contact", "(***) ***-" + p.substring(p.length() - 4));
        });
        s.on("GET /api/v4/services/{sid}/receipt", r -> {
            Service x = s.service(r, "sid");
            if (!s.state(x).equals("completed")) return fail(409, "_service.not_completed", "Walk not completed");
            List<Object> lines = new ArrayList<>(List.of(m("name", typeName(x.b.type), "category", "service", "subcategory", slug(x.b.type), "amount", cents(x.price))));
            if (x.tip > 0) lines.add(m("name", "Tip", "category", "tip", "subcategory", "tip", "amount", cents(x.tip)));
            List<Object> pays = new ArrayList<>();
            if (x.paidCredits > 0) pays.add(m("name", "Credits", "category", "credits", "type", "credits", "amount", cents(x.paidCredits)));
            Map<String, Object> card = PaymentRoutes.card(r.me, r.me.defaultCard);
            if (x.paidCard + x.tip > 0 && card != null) pays.add(m("name", card.get("brand"), "category", "card", "type", "card", "last4", card.get("last4"), "amount", cents(x.paidCard + x.tip)));
            return m("success", true, "status_code", 200, "data", m("summary", m("service", typeName(x.b.type), "startTime", iso(x.start), "endTime", iso(x.end()), "total", cents(x.price + x.tip)), "lineItems", lines, "payments", pays));
        });
        s.open("GET /invoice/{uuid}", r -> {
            Service x = s.services.values().stream().filter(y -> y.uuid.equals(r.p("uuid")) && s.state(y).equals("completed")).findFirst().orElse(null);
            if (x == null) return fail(404, "_resource.not_found", "No receipt");
            String rows = "<tr><td>" + typeName(x.b.type) + "</td><td>$" + String.format("%.2f", x.price) + "</td></tr>" + (x.tip > 0 ? "<tr><td>Tip</td><td>$" + String.format("%.2f", x.tip) + "</td></tr>" : "");
            return new Out(200, ("<html><body><h1>Receipt</h1><p>" + legacy(x.start) + "</p><table>" + rows + "<tr><th>Total</th><th>$" + String.format("%.2f", x.price + x.tip)
                    + "</th></tr></table></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        s.on("GET /api/v6/services/{sid}/extensions", r -> { s.service(r, "sid"); return m("items", List.of()); });   // only walkers propose extensions, and none does here
        s.on("POST /owner/send_walk_receipt", r -> {
            Service x = s.service(r, "walk_id");
            if (!s.state(x).equals("completed")) return fail(409, "_service.not_completed", "Walk not completed");
            s.outbox.put(r.me.s("email"), "receipt " + x.id); return m("success", true, "email", r.me.s("email"));
        });
        s.on("PUT /api/v6/services/{sid}/rating", r -> {
            Service x = done(s, r); int rating = r.intOr("rating", 0);
            if (rating < 1 || rating > 5) return fail(400, "_request.invalid", "Request Invalid: rating must be 1 to 5");
            x.rating = rating; x.comment = r.str("comment"); x.badReason = r.str("reason"); return null;
        });
        s.on("PUT /api/v6/services/{sid}/tip", r -> {
            Service x = done(s, r); int tip = r.intOr("tip", 0);
            if (tip < 0) return fail(400, "_request.invalid", "Request Invalid: negative tip");
            x.tipType = r.str("tipType"); x.tip = "percentage".equalsIgnoreCase(x.tipType) ? Math.round(x.price * tip) / 100.0 : tip / 100.0;
            if (r.me.defaultCard == null) r.me.pastDue += x.tip;
            return null;
        });
        s.on("PUT /api/v6/services/{sid}/compliments", r -> { Service x = done(s, r); x.compliments = r.strs("compliments"); return null; });
        s.on("POST /walker/rating", r -> {
            Service x = s.service(r, "walk_id");
            if (!s.state(x).equals("completed")) return fail(409, "_service.not_completed", "Walk not completed");
            x.rating = r.intOr("rating", 5); x.comment = r.str("comment"); x.badReason = r.str("reason_for_bad_review"); x.tip = r.dbl("tip", 0);
            x.compliments = r.strs("badge_id");
            if (r.intOr("block", 0) == 1) { r.me.blocked.add(x.walkerId); r.me.preferred.remove(x.walkerId); }
            if (r.intOr("preferred_walker", 0) == 1) r.me.preferred.add(x.walkerId);
            boolean tipFailed = x.tip > 0 && r.me.defaultCard == null;
            if (tipFailed) r.me.pastDue += x.tip;
            return m("success", true, "tip_payment_failure", tipFailed, "credit_amount", r.me.credits, "past_due_info", PaymentRoutes.pastDue(r.me));
        });
        s.on("GET /api/v6/services/{sid}/suggested-tips", r -> {
            Service x = s.service(r, "sid");
            return m("suggestedTips", IntStream.of(15, 20, 25).mapToObj(p -> m("percentage", p, "tipAmount", (int) Math.round(x.price * p))).toList());
        });
        s.on("GET /api/v6/services/{sid}/premium-savings", r -> {
            Service x = s.service(r, "sid");
            return m("value", PaymentRoutes.premiumActive(s, r.me) ? cents(x.price / 0.9 - x.price) : 0);
        });
        s.on("GET /api/v6/services/{sid}/pet-parent-match", r -> {
            Service x = s.service(r, "sid"); int n = candidates(s, x).size();
            return m("expiresAt", iso(x.start.minus(Duration.ofHours(2))), "minWalkerCount", 1, "maxWalkerCount", s.walkers.size(), "currentWalkerCount", n, "suggestedWalkerCount", Math.min(3, n));
        });
        s.on("GET /api/v6/services/{sid}/pet-parent-match/walkers", r -> {
            Service x = s.service(r, "sid"); List<Object> l = new ArrayList<>();
            for (Walker w : candidates(s, x)) {
                Map<String, Object> j = s.walkerJson(w, r.me);
                j.putAll(m("photo", null, "suggested", l.isEmpty(), "note", "", "distance", 1.0f + w.id % 5, "breedMatch", List.of(), "completedServices", m("all", j.get("walk_completed_count")),
                        "pricingDetails", m("isPriceFinal", false, "isPriceEstimated", true, "price", cents(x.price), "minExpectedPrice", cents(x.price), "maxExpectedPrice", cents(x.price), "breakdown", List.of())));
                l.add(j);
            }
            return page(l, 1, 50);
        });
        s.on("PUT /api/v6/services/{sid}/pet-parent-match/walker", r -> {
            Service x = s.service(r, "sid"); Walker w = s.walker(r.need("walkerIdentifier"));
            if (!candidates(s, x).contains(w)) return fail(409, "_walker.unavailable", "This walker is not available for the service");
            x.walkerId = w.id; return null;
        });
        s.on("GET /api/v4/owner-approve/opt-ins/schedule/{sid}", r -> {
            Service x = next(s, s.booking(r, r.pi("sid")));
            return m("walkers", x == null ? List.of() : candidates(s, x).stream().map(w -> { Map<String, Object> j = s.walkerJson(w, r.me); j.put("walkerId", String.valueOf(w.id)); j.put("id", String.valueOf(w.id)); j.put("price_amount", String.valueOf(x.price)); return j; }).toList());
        });
        s.on("POST /api/v4/owner-approve/opt-ins/schedule/{sid}", r -> {
            Booking b = s.booking(r, r.pi("sid")); Walker w = s.walker(r.need("walker_id"));
            for (Service x : b.services) if (x.cancelledAt == null && s.state(x).equals("requested") && free(s, w, x) && !r.me.blocked.contains(w.id)) x.walkerId = w.id;
            return m("success", true, "first_walk_id", b.services.get(0).id, "walk_type_id", b.type, "is_recurring", b.recurring);
        });

        // ---- walkers: past, preferred, blocked, profiles, reviews, availability ---------------------------
        s.on("GET /v2/dog/pastwalkers", r -> m("success", true, "walkers", s.pastWalkers(r.me).stream().filter(w -> !r.me.blocked.contains(w.id)).map(w -> s.walkerJson(w, r.me)).toList()));
        s.on("GET /dog/get_chosen_walkers", r -> m("display_format", r.str("screen_variant", "list"), "walkers", ranked(s, r.me).stream().map(w -> s.walkerJson(w, r.me)).toList()));
        s.on("GET /owner/requestable-walkers", r -> {
            Service x = next(s, s.booking(r, r.intOr("schedule_id", -1)));
            return m("success", true, "walkers", x == null ? List.of() : candidates(s, x).stream().map(w -> s.walkerJson(w, r.me)).toList());
        });
        s.on("POST /owner/add_preferred_walker", r -> prefer(s, r.me, s.walker(r.need("walker_id")), true) ? m("success", true) : fail(409, "_walker.blocked", "Walker is blocked"));
        s.on("POST /owner/remove_preferred_walker", r -> { r.me.preferred.remove(s.walker(r.need("walker_id")).id); return m("success", true); });
        s.on("POST /api/v4/owner/{o}/walker/{walker}/preferred", r -> { Walker w = s.walker(r.p("walker")); return prefer(s, r.me, w, true) ? m("data", m("walker", s.walkerJson(w, r.me)), "message", "Walker added to preferred") : fail(409, "_walker.blocked", "Walker is blocked"); });
        s.on("DELETE /api/v4/owner/{o}/walker/{walker}/preferred", r -> { Walker w = s.walker(r.p("walker")); r.me.preferred.remove(w.id); return m("data", m("walker", s.walkerJson(w, r.me)), "message", "Walker removed from preferred"); });
        s.on("GET /api/v4/owner/{o}/walker/{walker}/preferred", r -> m("data", m("preferred", r.me.preferred.contains(s.walker(r.p("walker")).id)), "message", "ok"));
        s.on("GET /api/v4/owner/{o}/walker/preferred", r -> {
            List<Object> l = r.me.preferred.stream().map(id -> (Object) s.walkerJson(s.walkers.get(id), r.me)).toList();
            int per = r.intOr("limit", 20), pg = r.intOr("page", 1);
            Map<String, Object> p = page(l, pg, per);
            return m("data", m("walkers", p.get("items"), "current_page", pg, "last_page", p.get("lastPage"), "per_page", per, "total", l.size(), "from", (pg - 1) * per + 1, "to", Math.min(pg * per, l.size())), "message", "ok");
        });
        s.on("POST /api/v4/owner/{o}/walker/preferred", r -> {
            String ref = r.str("walker_reference", r.str("reference", r.str("promo_code", r.str("walker_id"))));
            Walker w = s.walkers.values().stream().filter(x -> (x.first + x.id).equalsIgnoreCase(ref) || String.valueOf(x.id).equals(ref) || x.uuid.equals(ref)).findFirst().orElse(null);
            if (w == null) return fail(404, "_resource.not_found", "No walker for reference " + ref);
            return prefer(s, r.me, w, true) ? m("message", w.first + " is now a preferred walker") : fail(409, "_walker.blocked", "Walker is blocked");
        });
        s.on("PUT /api/v6/owners/{o}/preferred-walkers/{wid}", r -> prefer(s, r.me, s.walker(r.p("wid")), true) ? null : fail(409, "_walker.blocked", "Walker is blocked"));
        s.on("DELETE /api/v6/owners/{o}/preferred-walkers/{wid}", r -> r.me.preferred.remove(s.walker(r.p("wid")).id) ? null : fail(404, "_resource.not_found", "Not preferred"));
        H block = r -> { Walker w = s.walker(r.p("wid")); r.me.blocked.add(w.id); r.me.preferred.remove(w.id); unassign(s, r.me, w); return m("success", true, "status_code", 200); };
        s.on("PUT /api/v6/owners/{o}/blocked-walkers/{wid}", block);
        s.on("POST /api/v4/owner/{o}/walker/{wid}/blocked", block);
        s.on("DELETE /api/v6/owners/{o}/blocked-walkers/{wid}", r -> r.me.blocked.remove(s.walker(r.p("wid")).id) ? null : fail(404, "_resource.not_found", "Not blocked"));
        s.on("GET /api/v4/owner/{o}/preferred-referral-link", r -> { Walker w = s.walker(r.need("walker_id")); return m("referral_link", s.baseUrl() + "w/" + w.first.toLowerCase() + w.id, "message", "ok"); });
        H profile = r -> {
            Walker w = s.walker(r.p("walker")); Map<String, Object> j = s.walkerJson(w, r.me);
            List<Map<String, Object>> rv = reviews(s, w);
            return m("success", true, "status_code", 200, "data", m("success", true, "gallery", List.of(), "reviews", rv.stream().map(x -> m("rating", x.get("rating"), "comment", x.get("content"), "name", x.get("firstName"))).toList(),
                    "rates", m("description", "Rates", "services", Arrays.stream(TYPES).map(t -> m("label", t[2], "slug", t[1], "price", String.valueOf(t[5]))).toList()),
                    "profile", m("uuid", w.uuid, "walker_id", String.valueOf(w.id), "name", j.get("name"), "rating", avgRating(s, w), "rating_count", rv.size(), "isPreferred", j.get("isPreferred"), "is_promoted", false,
                            "services_count", j.get("walk_completed_count"), "repeat_bookings_count", 0, "is_trainer", false, "promo_code", (w.first + w.id).toUpperCase(), "bio", w.first + " has walked dogs in your area.",
                            "link", s.baseUrl() + "w/" + w.first.toLowerCase() + w.id, "catchphrase", w.catchphrase, "distance", w.miles(), "location", m("city", w.city, "state", w.state, "zip", w.zip), "services", List.of(), "tags", List.of(), "specialty_tags", List.of(), "badges", List.of(), "fields", List.of())));
        };
        s.on("GET /owner/pet-care-provider/{walker}/profile", profile);
        s.on("GET /api/v6/walkers/{walker}/reviews", r -> { Map<String, Object> p = page(reviews(s, s.walker(r.p("walker"))), 1, r.intOr("perPage", 100)); p.replaceAll((k, v) -> k.equals("items") ? v : String.valueOf(v)); return p; });
        s.on("GET /walker/{walker}/badges", r -> {
            Walker w = s.walker(r.p("walker")); List<Object> l = new ArrayList<>();
            for (String[] b : BADGES) {
                long n = s.services.values().stream().filter(x -> Objects.equals(x.walkerId, w.id) && (x.compliments.contains(b[0]) || x.compliments.contains(b[2]))).count();
                if (n > 0) l.add(m("id", Integer.valueOf(b[0]), "category", b[1], "asset", b[2], "label", b[3], "count", n, "weight", Integer.valueOf(b[0])));
            }
            return m("compliment", l, "achievement", List.of());
        });
        s.on("GET /badge/list", r -> m("success", true, "badges", Arrays.stream(BADGES).map(b -> m("id", Integer.valueOf(b[0]), "type", b[1].equals("compliment") ? "2" : "1", "category", b[1], "asset", b[2], "label", b[3])).toList()));
        s.on("GET /api/v6/walkers/{walker}/walker-recommendation-types", r -> {
            s.walker(r.p("walker"));
            return page(Arrays.stream(RECOMMENDATIONS).map(t -> m("name", t[1], "type", t[0], "price", Integer.valueOf(t[2]))).toList(), 1, 10);
        });
        s.on("GET /api/v6/walkers/{walker}/availability", r -> {
            Walker w = s.walker(r.p("walker")); List<Object> l = new ArrayList<>();
            for (LocalDate d = parseDate(r.need("startDate")); !d.isAfter(parseDate(r.need("endDate"))) && l.size() < 120; d = d.plusDays(1)) l.add(m("date", d.toString(), "available", !freeHours(s, w, d).isEmpty()));
            return m("availability", l);
        });
        s.on("GET /dog/walker-timeslots", r -> {
            Walker w = s.walker(r.need("walker_id")); LocalDate d = parseDate(r.need("date")); List<Integer> hours = freeHours(s, w, d);
            return m("success", true, "walker_id", w.id, "date", d.toString(), "available_specific_hours", hours, "available_range_hours", hours.stream().map(h -> List.of(h, h + 1)).toList());
        });
        s.on("GET /dog/check_walker_availability", r -> {
            Service x = s.service(r, "walk_id"); LocalDate d = parseDate(r.need("date"));
            List<String> times = r.strs("ideal_start_window"); if (times.isEmpty() && r.str("start_time") != null) times = List.of(r.str("start_time"));
            boolean ok = x.walkerId == null || times.stream().anyMatch(t -> freeAt(s, s.walkers.get(x.walkerId), d.atTime(parseTime(t)).atZone(ZONE).toInstant(), x.minutes, x));
            return m("success", true, "walker_is_available", ok);
        });
        s.on("POST /api/v4/owner/{o}/booking_request/conflicts", r -> {
            JsonObject ch = r.obj("booking_request_change");
            String date = ch.has("date") ? ch.get("date").getAsString() : r.need("date"), time = ch.has("start_time") ? ch.get("start_time").getAsString() : r.need("start_time");
            Instant at = parseDate(date).atTime(parseTime(time)).atZone(ZONE).toInstant();
            int minutes = (int) type(ch.has("walk_type_id") ? ch.get("walk_type_id").getAsInt() : r.intOr("walk_type_id", 1))[4];
            Integer wid = r.integer("walker_id");
            List<Service> clash = s.servicesOf(r.me).stream().filter(x -> x.cancelledAt == null && x.start.isBefore(at.plus(Duration.ofMinutes(minutes))) && at.isBefore(x.end())).toList();
            return m("message", "ok", "data", m("booking_request_ids", clash.stream().map(x -> x.b.id).distinct().toList(), "walker_is_available", wid == null || freeAt(s, s.walkers.get(wid), at, minutes, null),
                    "service_times", clash.stream().map(x -> m("date_time", iso(x.start), "dog_ids", x.b.dogs)).toList()));
        });
        s.on("GET /api/v6/owners/{o}/browse-and-book-walkers", r -> {
            List<Object> l = ranked(s, r.me).stream().map(w -> { Map<String, Object> j = s.walkerJson(w, r.me); j.put("distanceMiles", w.miles());
                j.put("latitude", 37.77 + w.id % 5 * 0.01); j.put("longitude", -122.42 - w.id % 3 * 0.01); j.put("isPromoted", false); return (Object) j; })
                    .filter(j -> (double) ((Map<?, ?>) j).get("distanceMiles") <= r.dbl("distanceMiles", 25)).toList();
            return page(l, r.intOr("page", 1), r.intOr("perPage", 10));
        });

        // ---- rebooking a past walker -------------------------------------------------------------------------
        s.on("POST /dog/rebook_past_walker", r -> {
            Walker w = s.walker(r.need("walker_id"));
            if (!s.pastWalkers(r.me).contains(w)) return fail(400, "_request.invalid", "Request Invalid: not a past walker");
            r.body.addProperty("walker_id", w.id);
            if (!r.body.has("start_time") && r.body.has("start_windows")) r.body.addProperty("start_time", r.body.getAsJsonArray("start_windows").get(0).getAsJsonObject().get("start_hour").getAsInt() + ":00");
            Booking b = book(s, r, starts(s, r, (int) type(r)[0]));
            return m("success", true, "rebook_request", rebookJson(s, b));
        });
        s.on("GET /dog/rebook_past_walker_status", r -> { Booking b = s.booking(r, r.intOr("request_id", -1)); Map<String, Object> j = rebookJson(s, b); return m("success", true, "rebook_request", j, "is_confirmed", j.get("is_confirmed")); });
        s.on("POST /dog/update_rebook_past_walker", r -> { for (String k : List.of("rebook_past_walks", "send_ratings", "removed_current_walker", "walker_id")) if (r.str(k) != null) r.me.settings.put("rebook." + k, r.str(k)); return null; });
        s.on("POST /owner/add_to_past_walk_rebook_cohorts", r -> { r.me.flags.put("rebook_past_walkers", true); return m("success", true); });

        // ---- recommendations and home access -------------------------------------------------------------------
        s.on("POST /api/v4/owner/{o}/walker/recommendation", r -> { s.walker(r.need("walker_id")); r.me.feedback.add(m("recommendation", GSON.fromJson(r.body, Map.class))); return m("success", true); });
        // a recommendation: one per owner and walker (409), a paid tier is charged (402 when declined); the owner gets a promo code
        s.on("PUT /api/v6/owners/{o}/walker-recommendations/{walker}", r -> {
            Walker w = s.walker(r.p("walker"));
            if (r.me.feedback.stream().anyMatch(f -> Objects.equals(f.get("endorsement"), w.id))) return problem(409, "_entity.already_exists", "Already recommended");
            int price = r.intOr("price", 0);
            if (!r.bool("skip") && !s.charge(r.me, price / 100.0)) return problem(402, "_user.payment_failure", "The payment was declined");
            r.me.feedback.add(m("endorsement", w.id, "name", r.me.s("first_name") + " " + Objects.toString(r.me.s("last_name"), "").replaceAll("^(.).*", "$1."), "comment", r.str("description"), "at", iso(s.now()),
                    "rating", r.intOr("rating", 5), "type", r.str("type")));
            return m("promoCode", r.me.promoCode, "promoCodeValue", 2000, "shareLink", s.baseUrl() + "r/" + r.me.promoCode);
        });
        s.on("GET /pet-care-provider/{promo}/recommendations", r -> {
            Walker w = s.walkers.values().stream().filter(x -> (x.first + x.id).equalsIgnoreCase(r.p("promo"))).findFirst().orElseThrow(() -> new Req.Bad("no walker " + r.p("promo")));
            List<Object> l = new ArrayList<>();
            for (Account a : s.accounts.values()) for (Map<String, Object> f : a.feedback) if (Objects.equals(f.get("endorsement"), w.id) && f.containsKey("comment"))
                l.add(m("name", f.get("name"), "comment", f.get("comment"), "timestamp", f.get("at")));
            int from = Math.min(r.intOr("offset", 0) * r.intOr("limit", 20), l.size()), to = Math.min(from + r.intOr("limit", 20), l.size());
            return m("success", true, "hasMore", to < l.size(), "recommendations", l.subList(from, to));
        });
        s.on("POST /api/v4/owner/{o}/endorsement", r -> { r.me.feedback.add(m("endorsement", GSON.fromJson(r.body, Map.class))); return m("success", true, "status_code", 200, "message", "Thanks!", "promo_code_value", "$20", "endorsement_branch_link", s.baseUrl() + "r/" + r.me.promoCode); });
        s.on("POST /owner/requestlockbox", r -> {   // paid up front; the box ships at once with its latch and door codes
            if (!s.charge(r.me, LOCKBOX[0] + LOCKBOX[1])) return PaymentRoutes.declined(r.me);
            r.me.rec.putAll(m("lockbox_request", GSON.fromJson(r.body, Map.class), "lockbox_address", r.str("lockbox_address"), "lockbox_status", 2, "lockbox_type", 1,
                    "lockbox_hatch_code", String.format("%04d", s.rnd.nextInt(10000)), "lockbox_compartment_code", String.format("%04d", s.rnd.nextInt(10000))));
            return null;
        });
        s.on("POST /api/v4/owner/{o}/home-access/lockbox-photo", r -> {
            if (r.str("file_key") != null) { r.me.lockboxPhoto = s.baseUrl() + Objects.toString(r.str("file_bucket"), "media") + "/" + r.str("file_key"); return null; }
            String key = "lockbox-" + r.me.id + "-" + s.ids.incrementAndGet() + ".jpg"; s.media.put("media/" + key, PetRoutes.Multipart.file(r)); r.me.lockboxPhoto = s.baseUrl() + "media/" + key;
            return m("message", "Photo saved", "data", m("url", r.me.lockboxPhoto));
        });
        s.on("GET /api/v4/owner/{o}/home-access/lockbox-photo", r -> r.me.lockboxPhoto == null ? m("message", "No image exists.", "data", null) : m("message", "ok", "data", m("photoUrl", r.me.lockboxPhoto)));
        s.on("DELETE /api/v4/owner/{o}/home-access/lockbox-photo", r -> { r.me.lockboxPhoto = null; return m("message", "Photo deleted"); });
    }

    /** An ISO date-time with its offset as +00:00 or Z (Android's ZZZZZ) or as +0000 (the JVM's). */
    static Instant offsetTime(String v) { return OffsetDateTime.parse(v.trim(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]")).toInstant(); }
    // ---- booking logic ------------------------------------------------------------------------------------
    static LocalDateTime dateTime(String v) {
        v = v.trim();
        if (v.contains("T")) return OffsetDateTime.parse(v.length() == 19 ? v + "Z" : v).atZoneSameInstant(ZONE).toLocalDateTime();
        String[] p = v.split(" ", 2);
        return parseDate(p[0]).atTime(p.length > 1 ? parseTime(p[1]) : LocalTime.of(9, 0));
    }
    /** Start times the request asks for: explicit date-times, or dates (or weekdays) at one time of day; "now" for on-demand. */
    static List<LocalDateTime> starts(ApiStandIn s, Req r, int type) {
        LocalDateTime now = LocalDateTime.ofInstant(s.now(), ZONE).withNano(0);
        List<LocalDateTime> out = new ArrayList<>();
        for (String k : List.of("training_times", "scheduleTimes")) for (String v : r.strs(k)) out.add(dateTime(v));
        if (!out.isEmpty()) return out;
        if (r.bool("on_demand")) return List.of(now.plusMinutes(1));
        LocalTime t = parseTime(r.str("start_time"));
        if (t == null && r.body.has("time_windows")) for (JsonElement e : r.body.getAsJsonArray("time_windows")) for (int[] w : WINDOWS) if (w[0] == e.getAsJsonObject().get("id").getAsInt()) t = LocalTime.of(w[1], 0);
        if (t == null && r.body.has("start_windows")) t = LocalTime.of(r.body.getAsJsonArray("start_windows").get(0).getAsJsonObject().get("start_hour").getAsInt(), 0);
        if (t == null) throw new Req.Bad("start_time is required");
        Set<LocalDate> dates = new TreeSet<>();
        for (String d : r.strs("scheduled_days")) dates.add(parseDate(d));
        for (String k : List.of("date", "start_date")) if (r.str(k) != null && !r.str(k).isBlank()) dates.add(parseDate(r.str(k)));
        if (dates.isEmpty() && !r.ints("days").isEmpty()) {
            LocalDate d = now.toLocalDate(); List<Integer> days = r.ints("days");
            for (int i = 0; i < 8 && dates.isEmpty(); i++, d = d.plusDays(1)) if (days.contains(d.getDayOfWeek().getValue() % 7) && d.atTime(t).isAfter(now)) dates.add(d);
        }
        if (dates.isEmpty()) throw new Req.Bad("no date given");
        for (LocalDate d : dates) out.add(d.atTime(t));
        return out;
    }
    static Booking book(ApiStandIn s, Req r, List<LocalDateTime> starts) {
        Account a = r.me; int type = (int) type(r)[0];
        LocalDateTime now = LocalDateTime.ofInstant(s.now(), ZONE);
        for (LocalDateTime st : starts) if (st.isBefore(now.minusMinutes(1))) throw new Req.Bad("start time " + st + " is in the past");
        List<Integer> dogs = new ArrayList<>();
        for (String k : List.of("dogs", "dog_ids")) dogs.addAll(r.ints(k));
        if (dogs.isEmpty()) for (Map<String, Object> p : PetRoutes.active(s, a)) dogs.add((Integer) p.get("id"));
        if (dogs.isEmpty()) throw new Req.Bad("add a pet before booking");
        for (int d : dogs) { Map<String, Object> p = s.pets.get(d); if (p == null || p.get("owner") != a || !Boolean.TRUE.equals(p.get("active"))) throw new Req.Bad("no such pet " + d); }
        Booking b = new Booking(); b.id = s.ids.incrementAndGet(); b.uuid = UUID.randomUUID().toString(); b.owner = a; b.type = type; b.dogs = dogs;
        b.created = s.now(); b.recurring = r.bool("is_recurring"); b.onDemand = r.bool("on_demand"); b.notes = r.str("notes"); b.source = r.str("schedule_source", r.str("booking_source", "app"));
        b.customService = r.str("allowedCustomService"); b.sittingNotes = r.str("sitting_notes", r.str("dog_notes")); b.trainingGoals = r.str("training_goals");
        b.tipType = r.integer("tip_type"); b.tipAmount = r.dbl("tip_amount", 0); b.pickup = r.intOr("has_pickup_and_dropoff", 0) == 1;
        Integer wid = r.integer("walker_id") != null && r.integer("walker_id") > 0 ? r.integer("walker_id") : r.integer("providerId");
        if (wid != null) b.requestedWalker = s.walker(String.valueOf(wid)).id;
        if (b.requestedWalker != null && a.blocked.contains(b.requestedWalker)) throw new Req.Bad("that walker is blocked");
        b.fill = r.bool("use_preferred") || r.bool("usePreferred") ? 2 : r.intOr("fill_strategy", 1) == 5 ? 5 : 1;   // 5: pet parent choice, the owner picks
        if (b.recurring) b.weekdays = r.ints("days").isEmpty() ? starts.stream().map(x -> x.getDayOfWeek().getValue() % 7).distinct().toList() : r.ints("days");
        b.startTime = starts.get(0).toLocalTime().withNano(0).toString();
        access(b, r.body);
        access(b, r.obj("access_details"));
        b.first = starts.get(0).toLocalDate();
        if (overnight(type)) {
            LocalDate end = parseDate(r.need("end_date")); LocalTime endT = r.str("end_time") == null ? starts.get(0).toLocalTime() : parseTime(r.str("end_time"));
            LocalDateTime e = end.atTime(endT);
            if (!e.isAfter(starts.get(0))) throw new Req.Bad("end must be after start");
            b.endDate = end; b.endTime = endT.toString();
            addService(s, b, starts.get(0), (int) Duration.between(starts.get(0), e).toMinutes(), (int) Math.max(1, ChronoUnit.DAYS.between(b.first, end)));
        } else {
            for (LocalDateTime st : starts) addService(s, b, st, (int) type(type)[4], 1);
            if (b.recurring) { b.horizon = starts.get(starts.size() - 1).toLocalDate(); extend(s, b, now.toLocalDate().plusDays(28)); }
        }
        b.state = b.services.stream().allMatch(x -> x.walkerId != null) ? "approved" : "requested";
        s.bookings.put(b.id, b);
        return b;
    }
    static void access(Booking b, JsonObject o) {
        for (String k : List.of("gate_code", "gate_notes", "lockbox_code", "lockbox_info", "key_mode", "apt", "apt_info", "notes", "dog_notes", "front_gate_code"))
            if (o.has(k) && !o.get(k).isJsonNull()) b.access.put(k, o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString());
    }
    static Service addService(ApiStandIn s, Booking b, LocalDateTime st, int minutes, int units) {
        Service x = new Service(); x.id = s.ids.incrementAndGet(); x.uuid = UUID.randomUUID().toString(); x.b = b;
        x.start = st.atZone(ZONE).toInstant(); x.minutes = minutes; x.price = price(s, b.owner, b.type, b.dogs.size(), b.recurring, units);
        b.services.add(x); s.services.put(x.id, x); if (b.fill != 5) assign(s, x); return x;
    }
    /** Recurring bookings keep generating weekly services up to the date asked for (at most 90 days ahead). */
    static void extend(ApiStandIn s, Booking b, LocalDate until) {
        if (!b.recurring || b.state.equals("cancelled") || b.horizon == null) return;
        LocalDate cap = LocalDate.ofInstant(s.now(), ZONE).plusDays(90);
        if (until.isAfter(cap)) until = cap;
        for (LocalDate d = b.horizon.plusDays(1); !d.isAfter(until); d = d.plusDays(1)) {
            if (b.weekdays.contains(d.getDayOfWeek().getValue() % 7)) addService(s, b, d.atTime(LocalTime.parse(b.startTime)), (int) type(b.type)[4], 1);
            b.horizon = d;
        }
    }
    static void extendAll(ApiStandIn s, Account a, LocalDate until) { for (Booking b : new ArrayList<>(s.bookings.values())) if (b.owner == a) extend(s, b, until); }
    static boolean freeAt(ApiStandIn s, Walker w, Instant start, int minutes, Service except) {
        Instant end = start.plus(Duration.ofMinutes(minutes));
        for (Service o : s.services.values()) if (o != except && o.cancelledAt == null && Objects.equals(o.walkerId, w.id) && o.start.isBefore(end) && start.isBefore(o.end())) return false;
        return true;
    }
    static boolean free(ApiStandIn s, Walker w, Service x) { return freeAt(s, w, x.start, x.minutes + x.extraMinutes, x); }
    static List<Walker> ranked(ApiStandIn s, Account a) {
        List<Walker> l = new ArrayList<>();
        for (int id : a.preferred) l.add(s.walkers.get(id));
        for (Walker w : s.walkers.values()) if (!l.contains(w) && !a.blocked.contains(w.id)) l.add(w);
        return l;
    }
    static List<Walker> candidates(ApiStandIn s, Service x) { return ranked(s, x.b.owner).stream().filter(w -> free(s, w, x)).toList(); }
    /** A requested walker gets the service only if free; otherwise preferred walkers first (when asked), then anyone free and not blocked. */
    static void assign(ApiStandIn s, Service x) {
        Booking b = x.b;
        if (b.requestedWalker != null) { Walker w = s.walkers.get(b.requestedWalker); if (w != null && free(s, w, x)) x.walkerId = w.id; return; }
        List<Walker> order = b.fill == 2 ? ranked(s, b.owner) : s.walkers.values().stream().filter(w -> !b.owner.blocked.contains(w.id)).toList();
        for (Walker w : order) if (free(s, w, x)) { x.walkerId = w.id; return; }
    }
    static void unassign(ApiStandIn s, Account a, Walker w) {
        for (Service x : s.servicesOf(a)) if (Objects.equals(x.walkerId, w.id) && s.state(x).matches("requested|confirmed")) { x.walkerId = null; x.b.requestedWalker = null; assign(s, x); }
    }
    static boolean prefer(ApiStandIn s, Account a, Walker w, boolean on) { if (a.blocked.contains(w.id)) return false; if (on) a.preferred.add(w.id); return true; }
    static Service duplicate(ApiStandIn s, Account a, List<LocalDateTime> starts) {
        for (Service x : s.servicesOf(a)) if (x.cancelledAt == null) for (LocalDateTime st : starts) if (LocalDateTime.ofInstant(x.start, ZONE).equals(st)) return x;
        return null;
    }
    /** Fee: half the price once the service is under way or less than 2 hours away. */
    static double fee(ApiStandIn s, Service x) {
        if (x.cancelledAt != null || s.state(x).equals("completed")) return 0;
        return s.now().isAfter(x.start.minus(Duration.ofHours(2))) ? Math.round(x.price * 50) / 100.0 : 0;
    }
    /** Cancels one service, or every service still ahead when one is null; returns the fee, or -1 when nothing was left. */
    static double cancel(ApiStandIn s, Booking b, String reason, String note, Service one) {
        List<Service> targets = one != null ? List.of(one) : b.services.stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed")).toList();
        if (targets.isEmpty() || targets.stream().anyMatch(x -> x.cancelledAt != null || s.state(x).equals("completed"))) return -1;
        double total = 0;
        for (Service x : targets) {
            x.cancelFee = fee(s, x); total += x.cancelFee; x.cancelledAt = s.now(); x.cancelReason = reason; x.cancelNote = note;
            if (x.cancelFee > 0) { double c = Math.min(b.owner.credits, x.cancelFee); b.owner.credits -= c; if (b.owner.defaultCard == null) b.owner.pastDue += x.cancelFee - c; }
        }
        if (one == null || b.services.stream().allMatch(x -> x.cancelledAt != null || s.state(x).equals("completed"))) { b.state = "cancelled"; b.recurring = b.recurring && one != null; }
        return total;
    }

    // ---- reading state back -------------------------------------------------------------------------------
    static Service services(ApiStandIn s, Req r, int id) { Service x = s.services.get(id); if (x == null || x.b.owner != r.me) throw new Req.Bad("no such service " + id); return x; }
    static Service done(ApiStandIn s, Req r) {
        Service x = s.service(r, "sid");
        if (!s.state(x).equals("completed")) throw new Req.Bad("Walk not completed");
        return x;
    }
    static Service next(ApiStandIn s, Booking b) { return b.services.stream().filter(x -> x.cancelledAt == null && !s.state(x).equals("completed")).min(Comparator.comparing(x -> x.start)).orElse(null); }
    static Service inProgress(ApiStandIn s, Account a) { return s.servicesOf(a).stream().filter(x -> s.state(x).equals("in-progress") && x.walkerId != null).findFirst().orElse(null); }
    static Walker walkerOf(ApiStandIn s, Booking b) { Service n = next(s, b); if (n == null && !b.services.isEmpty()) n = b.services.get(b.services.size() - 1); return n == null || n.walkerId == null ? null : s.walkers.get(n.walkerId); }
    static Booking lastBooking(ApiStandIn s, Account a) { Booking last = null; for (Booking b : s.bookings.values()) if (b.owner == a) last = b; if (last == null) throw new Req.Bad("no bookings"); return last; }
    static String fill(Booking b) { return b.requestedWalker != null ? "requested_walker" : b.fill == 2 ? "preferred" : b.fill == 5 ? "pet_parent_choice" : "fastest"; }
    static String v6State(ApiStandIn s, Service x) { return switch (s.state(x)) { case "requested" -> "pending"; case "in-progress" -> "started"; default -> s.state(x); }; }
    static String bookingState(ApiStandIn s, Booking b) { return b.state.equals("cancelled") ? "cancelled" : b.services.stream().allMatch(x -> x.walkerId != null || x.cancelledAt != null) ? "approved" : "requested"; }
    static int stateCode(ApiStandIn s, Service x) { return List.of("requested", "confirmed", "in-progress", "completed", "cancelled").indexOf(s.state(x)); }
    static List<String> days(Booking b) { return b.weekdays.stream().map(d -> WEEKDAYS[d % 7]).toList(); }
    static List<Map<String, Object>> dogsOf(ApiStandIn s, Booking b, boolean legacy) { return b.dogs.stream().map(s.pets::get).map(p -> legacy ? PetRoutes.legacyDog(p) : PetRoutes.dogV2(p)).toList(); }
    static Map<String, Object> walkerV6(ApiStandIn s, Service x) {
        if (x.walkerId == null) return null;
        Walker w = s.walkers.get(x.walkerId); Map<String, Object> j = s.walkerJson(w, x.b.owner);
        return m("id", w.id, "uuid", w.uuid, "firstName", w.first, "lastName", w.last, "imageUrl", null, "thumbUrl", null, "isPreferred", j.get("isPreferred"),
                "serviceCountForOwner", j.get("serviceCountForOwner"), "isChatCapable", true, "rating", (int) Math.round(avgRating(s, w)), "reviewCount", j.get("ratingCount"), "status", "active");
    }
    static double avgRating(ApiStandIn s, Walker w) { return s.avgRating(w); }
    static Map<String, Object> myScheduleItem(ApiStandIn s, Service x) {
        String st = s.state(x);
        return m("bookingRequestId", x.b.id, "serviceUuid", x.uuid, "serviceId", x.walkerId == null ? null : x.id, "scheduleId", x.b.id, "serviceType", slug(x.b.type),
                "status", st.equals("confirmed") ? "confirmed" : st, "fillStrategy", fill(x.b), "startTime", iso(x.start), "endTime", iso(x.end()),
                "startedTime", st.equals("in-progress") ? iso(x.start) : null, "createdTime", iso(x.b.created), "days", days(x.b), "isRecurring", x.b.recurring,
                "walker", walkerV6(s, x), "extensionDuration", x.extraMinutes, "allowedCustomService", x.b.customService);
    }
    static Map<String, Object> bookedItem(ApiStandIn s, Service x) {
        return m("id", x.id, "uuid", x.uuid, "scheduleId", x.b.id, "serviceType", slug(x.b.type), "type", slug(x.b.type), "status", v6State(s, x), "state", v6State(s, x), "fillStrategy", fill(x.b),
                "startTime", iso(x.start), "endTime", iso(x.end()), "startedTime", s.now().isAfter(x.start) && x.cancelledAt == null ? iso(x.start) : null,
                "endedTime", s.state(x).equals("completed") ? iso(x.end()) : null, "createdTime", iso(x.b.created), "days", days(x.b), "isRecurring", x.b.recurring,
                "walker", walkerV6(s, x), "pets", x.b.dogs.stream().map(d -> PetRoutes.petV6(s.pets.get(d))).toList(), "sittingNotes", Objects.toString(x.b.sittingNotes, ""),
                "trainingGoals", Objects.toString(x.b.trainingGoals, ""), "distanceWalker", 0);
    }
    static Map<String, Object> serviceInfo(ApiStandIn s, Service x) {
        Map<String, Object> j = bookedItem(s, x);
        j.putAll(m("ownerUuid", x.b.owner.uuid, "scheduleUuid", x.b.uuid, "pets", x.b.dogs.stream().map(d -> String.valueOf(s.pets.get(d).get("name"))).collect(Collectors.joining(", ")),
                "cancelFeeDetails", m("chargeAmount", cents(fee(s, x))), "distanceWalked", (int) Math.round(miles(path(s, x)) * 1609),
                "pricingDetails", m("price", cents(x.price), "minExpectedPrice", cents(x.price), "maxExpectedPrice", cents(x.price), "isPriceEstimated", false, "isPriceFinal", s.state(x).equals("completed"),
                        "breakdown", List.of(m("type", "service", "tag", slug(x.b.type), "description", typeName(x.b.type), "quantity", "1", "unitPriceInCents", cents(x.price), "canBeDiscounted", true)))));
        return j;
    }
    static Map<String, Object> scheduleJson(ApiStandIn s, Booking b) {
        Service first = b.services.get(0), nx = next(s, b);
        return m("id", b.id, "uuid", b.uuid, "owner_id", b.owner.id, "dog_id", b.dogs.get(0), "dog_count", b.dogs.size(), "walk_type_id", b.type, "service_type", b.type,
                "start_time", hms(first.start), "end_time", hms(first.end()), "first_walk", legacy(first.start), "is_recurring", b.recurring ? 1 : 0, "days", b.weekdays.stream().map(String::valueOf).toList(),
                "recurring_days_count", b.weekdays.size(), "notes", b.notes, "dog_notes", b.sittingNotes, "gate_code", b.access.get("gate_code"), "gate_notes", b.access.get("gate_notes"),
                "lockbox_info", b.access.get("lockbox_info"), "key_mode", b.access.get("key_mode"), "apt_info", b.access.get("apt"), "walker_id", nx == null ? null : nx.walkerId,
                "assigned_walker_id", nx == null ? null : nx.walkerId, "status", bookingState(s, b), "is_confirmed", nx != null && nx.walkerId != null ? 1 : 0,
                "is_completed", nx == null && !b.state.equals("cancelled") ? 1 : 0, "on_demand", b.onDemand ? 1 : 0, "tip_type", b.tipType, "tip_amount", (float) b.tipAmount,
                "fill_strategy", b.fill, "use_preferred", b.fill == 2 ? 1 : 0, "schedule_source", b.source, "request_submitted", legacy(b.created), "cancellation_reason",
                b.services.stream().map(x -> x.cancelReason).filter(Objects::nonNull).findFirst().orElse(null),
                "dogs_being_walked", b.dogs.stream().map(d -> String.valueOf(s.pets.get(d).get("name"))).collect(Collectors.joining(", ")));
    }
    static Map<String, Object> sitting(Booking b) {
        Service x = b.services.get(0);
        return m("schedule_id", String.valueOf(b.id), "start_date", day(x.start), "end_date", day(x.end()), "start_time", hms(x.start), "end_time", hms(x.end()), "has_pickup_and_dropoff", b.pickup ? 1 : 0, "dog_notes", b.sittingNotes);
    }
    static Map<String, Object> bookingJson(ApiStandIn s, Booking b) {
        Service x = next(s, b); if (x == null) x = b.services.get(b.services.size() - 1);
        return m("id", b.id, "date", day(x.start), "start_time", hms(x.start), "end_time", hms(x.end()), "end_date", b.endDate == null ? null : b.endDate.toString(), "walk_type_id", b.type,
                "dogs", dogsOf(s, b, false), "is_recurring", b.recurring, "scheduled_days", b.services.stream().filter(y -> y.cancelledAt == null).map(y -> day(y.start)).toList(), "days", b.weekdays,
                "state", Map.of("requested", "pending", "approved", "accepted", "cancelled", "voided").get(bookingState(s, b)), "type", "booking", "serviceType", slug(b.type),
                "walker", s.walkerJson(s.walkers.get(x.walkerId != null ? x.walkerId : Objects.requireNonNullElse(b.requestedWalker, -1)), b.owner),
                "access_details", m("success", true, "gate_code", b.access.get("gate_code"), "gate_notes", b.access.get("gate_notes"), "notes", b.notes, "apt_info", b.access.get("apt"),
                        "lockbox_info", b.access.get("lockbox_info"), "lockbox_code", b.access.get("lockbox_code"), "key_mode", keyMode(b.access.get("key_mode"))),
                "estimated_price", x.price, "sitting_notes", b.sittingNotes, "training_goals", b.trainingGoals, "allowedCustomService", b.customService, "addOnTags", List.of(), "start_windows", List.of());
    }
    static Map<String, Object> currentWalk(ApiStandIn s, Service x) {
        return m("walk_id", x.id, "walker_id", x.walkerId == null ? null : String.valueOf(x.walkerId), "schedule_id", x.b.id, "walk_type_id", x.b.type, "is_meet_and_greet", 0, "date", day(x.start),
                "start_time", hms(x.start), "end_time", hms(x.end()), "is_confirmed", x.walkerId != null ? 1 : 0, "is_cancelled", 0, "is_recurring", x.b.recurring ? 1 : 0, "on_demand", x.b.onDemand ? 1 : 0,
                "walker", x.walkerId == null ? null : s.walkerJson(s.walkers.get(x.walkerId), x.b.owner), "lockbox_info", x.b.access.get("lockbox_info"), "notes", x.b.notes, "dog_notes", x.b.sittingNotes,
                "dogs", dogsOf(s, x.b, true), "sitting", overnight(x.b.type) ? sitting(x.b) : null);
    }
    static Map<String, Object> walk(ApiStandIn s, Service x) {
        String st = s.state(x); List<double[]> path = path(s, x);
        Map<String, Object> j = currentWalk(s, x);
        j.putAll(m("id", x.id, "walk_id", String.valueOf(x.id), "dog_id", x.b.dogs.get(0), "owner_id", x.b.owner.id, "walker_id", x.walkerId, "state", stateCode(s, x),
                "is_started", st.matches("in-progress|completed") ? 1 : 0, "is_engaged", st.matches("in-progress|completed") ? 1 : 0, "is_completed", st.equals("completed") ? 1 : 0, "is_cancelled", x.cancelledAt != null ? 1 : 0,
                "is_aborted", 0, "is_walker_rated", x.rating != null ? 1 : 0, "is_dog_rated", st.equals("completed") ? 1 : 0, "distance", (float) miles(path), "time", (float) Math.max(0, path.size() - 1),
                "locations", path.stream().map(p -> List.of((float) p[0], (float) p[1])).toList(), "amount", (float) x.price, "tip", (float) x.tip, "total", (float) (x.price + x.tip),
                "card_payment", (float) x.paidCard, "ledger_payment", (float) x.paidCredits, "cancel_fee", String.valueOf(x.cancelFee), "walk_start", hms(x.start), "walk_end", hms(x.end()),
                "walk_started", st.matches("in-progress|completed") ? legacy(x.start) : null, "walk_completed", st.equals("completed") ? legacy(x.end()) : null,
                "walk_started_local", legacy(x.start), "walk_completed_local", st.equals("completed") ? legacy(x.end()) : null, "has_past_due_balance", x.b.owner.pastDue > 0,
                "estimated_price", x.price, "price_4realz", String.valueOf(x.price), "in_app_chat_capable", true, "invoice_webview", st.equals("completed") ? s.baseUrl() + "invoice/" + x.uuid : null, "extension_duration", x.extraMinutes, "serviceType", slug(x.b.type),
                "allowedCustomService", x.b.customService, "addOnTags", List.of(), "gate_code", x.b.access.get("gate_code"), "gate_notes", x.b.access.get("gate_notes"),
                "key_mode", x.b.access.get("key_mode"), "dogs", dogsOf(s, x.b, false), "created_at", legacy(x.b.created), "updated_at", legacy(x.b.created)));
        return j;
    }
    static Map<String, Object> rebookJson(ApiStandIn s, Booking b) {
        Service x = b.services.get(0); boolean ok = x.walkerId != null && x.walkerId.equals(b.requestedWalker);
        return m("id", b.id, "owner_id", b.owner.id, "walker_id", b.requestedWalker, "date", day(x.start), "walk_type_id", b.type, "accepted_by_walker", ok, "declined_by_walker", !ok,
                "cancelled_by_owner", b.state.equals("cancelled"), "is_confirmed", ok, "status", ok ? 1 : 2, "expires_at", legacy(x.start), "is_expired", !ok, "created_at", legacy(b.created),
                "walker", s.walkerJson(s.walkers.get(b.requestedWalker), b.owner), "schedule", m("id", String.valueOf(b.id), "start_time", hms(x.start), "walk_type_id", String.valueOf(b.type), "first_walk_id", x.id, "is_recurring", b.recurring));
    }
    static Map<String, Object> htgi(ApiStandIn s, Account a) {
        Map<String, Object> acc = new LinkedHashMap<>();
        for (Booking b : s.bookings.values()) if (b.owner == a) { acc.putAll(b.access); if (b.notes != null) acc.put("notes", b.notes); }
        for (String k : List.of("gate_code", "gate_notes", "lockbox_code", "lockbox_info", "notes")) acc.putIfAbsent(k, a.s(k));
        return m("success", true, "gate_code", acc.get("gate_code"), "gate_notes", acc.get("gate_notes"), "notes", acc.get("notes"), "apt_info", acc.getOrDefault("apt", a.s("apt")),
                "lockbox_info", acc.get("lockbox_info"), "lockbox_code", acc.get("lockbox_code"), "key_mode", keyMode(acc.get("key_mode")));
    }
    /** key_mode arrives as 2, "2" or [2], and as -1 where the app has none; the first digit, with its sign, is the mode. */
    static Integer keyMode(Object km) {
        java.util.regex.Matcher d = java.util.regex.Pattern.compile("-?\\d").matcher(km == null ? "" : String.valueOf(km));
        return d.find() ? Integer.valueOf(d.group()) : null;
    }
    static List<Map<String, Object>> reviews(ApiStandIn s, Walker w) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : s.ratingsOf(w)) {
            Service sv = (Service) x.get("service");
            l.add(m("serviceType", slug(sv.b.type), "type", "owner", "firstName", sv.b.owner.s("first_name"), "createdAt", iso(sv.end()), "rating", x.get("rating"), "content", x.get("comment"), "serviceUuid", sv.uuid));
        }
        return l;
    }
    static List<Integer> freeHours(ApiStandIn s, Walker w, LocalDate d) {
        List<Integer> l = new ArrayList<>();
        for (int h = 7; h < 20; h++) { Instant at = d.atTime(h, 0).atZone(ZONE).toInstant(); if (at.isAfter(s.now()) && freeAt(s, w, at, 60, null)) l.add(h); }
        return l;
    }
    static Map<String, Object> estimate(ApiStandIn s, Req r, int typeId) {
        Object[] t = type(typeId); int dogs = Math.max(1, r.intOr("dog_count", 1));
        int units = (int) t[4] == 0 ? Math.max(1, r.intOr("day_count", r.str("start_date") != null && r.str("end_date") != null ? (int) ChronoUnit.DAYS.between(parseDate(r.str("start_date")), parseDate(r.str("end_date"))) : 1)) : 1;
        boolean recurring = r.intOr("schedule_recurring_type_id", 0) > 0;
        double p = price(s, r.me, typeId, dogs, recurring, units), base = (double) t[5] * units;
        List<Object> lines = new ArrayList<>(List.of(m("type", "service", "tag", t[1], "description", t[2], "unit_price_in_cents", cents((double) t[5]), "original_unit_price_in_cents", cents((double) t[5]), "quantity", units, "can_be_discounted", true)));
        if (dogs > 1) lines.add(m("type", "additional_dog", "tag", "additional_dog", "description", "Additional dogs", "unit_price_in_cents", cents((double) t[6]), "quantity", (dogs - 1) * units, "can_be_discounted", true));
        double discount = Math.round(((double) t[5] + (double) t[6] * (dogs - 1)) * units * 100) / 100.0 - p;
        if (discount > 0.005) lines.add(m("type", "discount", "tag", recurring ? "recurring" : "premium", "description", "Discount", "unit_price_in_cents", -cents(discount), "quantity", 1, "can_be_discounted", false));
        double credit = r.intOr("include_promo_codes", 0) == 1 ? Math.min(r.me.credits, p) : 0;
        if (credit > 0) lines.add(m("type", "credit", "tag", "credits", "description", "Credits", "unit_price_in_cents", -cents(credit), "quantity", 1, "can_be_discounted", false));
        int rangeId = s.ids.incrementAndGet();
        return m("walk_type_id", typeId, "name", t[2], "description", t[2], "price", String.format("%.2f", p - credit), "price_in_cents", cents(p - credit), "has_estimated_price_range", false,
                "estimated_price_range_id", rangeId, "min_expected_price_before_discount_in_cents", cents(base), "max_expected_price_before_discount_in_cents", cents(base),
                "recurring_upcharge", "0.00", "line_items", lines, "suggested_tips", IntStream.of(15, 20, 25).mapToObj(q -> m("percentage", q, "tipAmount", (int) Math.round(p * q))).toList(),
                "cancellation_policy", m("credits", 0, "currency", "USD", "slug", "two_hours", "policy", "Free cancellation until 2 hours before the start"));
    }
    /** The walker's track so far: one point a minute on a loop around the owner's address. */
    static List<double[]> path(ApiStandIn s, Service x) {
        List<double[]> l = new ArrayList<>();
        if (x.walkerId == null || x.cancelledAt != null || s.now().isBefore(x.start)) return l;
        double lat = Objects.requireNonNullElse(AccountRoutes.num(x.b.owner.s("latitude")), 0.0), lng = Objects.requireNonNullElse(AccountRoutes.num(x.b.owner.s("longitude")), 0.0);
        long mins = Math.min(Duration.between(x.start, s.now()).toMinutes(), x.minutes + x.extraMinutes);
        for (long i = 0; i <= mins; i++) { double a = 2 * Math.PI * i / Math.max(1, x.minutes); l.add(new double[]{lat + 0.004 * Math.sin(a), lng + 0.004 * (1 - Math.cos(a))}); }
        return l;
    }
    static double miles(List<double[]> p) {
        double d = 0;
        for (int i = 1; i < p.size(); i++) { double dl = Math.toRadians(p.get(i)[0] - p.get(i - 1)[0]), dn = Math.toRadians(p.get(i)[1] - p.get(i - 1)[1]) * Math.cos(Math.toRadians(p.get(i)[0])); d += 3958.8 * Math.sqrt(dl * dl + dn * dn); }
        return Math.round(d * 100) / 100.0;
    }
}
