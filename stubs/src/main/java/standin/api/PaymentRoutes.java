// Stand-in for the app's REST backend (not the real server): cards and payment methods, credits and
// promo codes, credit packages, past-due balance, and premium plans. Purchases are declined (unpaid,
// not subscribed) unless a test calls ApiStandIn.approveCharges(true).
package standin.api;

import java.time.*;
import java.util.*;
import standin.api.ApiStandIn.*;
import static standin.api.ApiStandIn.*;

final class PaymentRoutes {
    /** id, credits, price */
    static final Object[][] PACKAGES = {{"pkg-50", 50, 45.0}, {"pkg-100", 100, 85.0}, {"pkg-200", 200, 160.0}};
    /** uuid, term, price in cents, title */
    static final Object[][] PLANS = {{"premium-month", "month", 999, "Monthly"}, {"premium-year", "year", 9900, "Yearly"}, {"premium-lifetime", "lifetime", 19900, "Lifetime"}};
    static final int REFERRAL_CREDITS = 20;

    static void register(ApiStandIn s) {
        // ---- cards ----------------------------------------------------------------------------------
        s.on("POST /owner/paymentmethod", r -> {
            String tok = r.need("stripe_token");
            java.util.regex.Matcher exp = java.util.regex.Pattern.compile("_exp(\\d{2})(\\d{2})_").matcher(tok);   // the Stripe stand-in's tokens carry the expiry
            boolean e = exp.find();
            Map<String, Object> c = m("id", "card_" + s.ids.incrementAndGet(), "brand", brand(tok), "last4", last4(tok), "exp_month", e ? Integer.parseInt(exp.group(1)) : 12,
                    "exp_year", e ? 2000 + Integer.parseInt(exp.group(2)) : Year.now().getValue() + 3,
                    "tokenization_method", r.str("tokenization_method"), "is_default", false, "object", "card", "funding", "credit", "country", "US", "customer", "cus_" + r.me.uuid);
            r.me.cards.add(c);
            if (r.me.defaultCard == null || r.bool("is_default")) r.me.defaultCard = (String) c.get("id");
            return methods(r.me);
        });
        s.on("GET /owner/paymentmethods", r -> methods(r.me));
        s.on("GET /owner/get_cards", r -> m("success", true, "all_cards", r.me.cards.stream().map(c -> card(r.me, (String) c.get("id"))).toList()));
        H makeDefault = r -> {
            String id = r.need("stripe_card_id");
            if (card(r.me, id) == null) return fail(404, "_resource.not_found", "No such card");
            r.me.defaultCard = id;
            if (r.me.pastDue > 0 && s.charge(r.me, r.me.pastDue)) r.me.pastDue = 0;   // the past due is charged to the new default card
            if (r.str("tokenization_method") != null) return m("success", true, "card", card(r.me, id), "past_due_info", pastDue(r.me), "past_due", (int) Math.round(r.me.pastDue));
            return m("success", true, "past_due_info", pastDue(r.me));
        };
        s.on("POST /owner/set_default_card", makeDefault);
        s.on("POST /owner/defaultpaymentmethod", makeDefault);
        s.on("POST /owner/delete_card", r -> {
            String id = r.need("stripe_card_id");
            if (!r.me.cards.removeIf(c -> c.get("id").equals(id))) return fail(404, "_resource.not_found", "No such card");
            if (id.equals(r.me.defaultCard)) r.me.defaultCard = r.me.cards.isEmpty() ? null : (String) r.me.cards.get(0).get("id");
            return null;
        });
        s.on("POST /owner/update_card_expiration", r -> {
            Map<String, Object> c = r.me.cards.stream().filter(x -> x.get("id").equals(r.need("stripe_card_id"))).findFirst().orElse(null);
            if (c == null) return fail(404, "_resource.not_found", "No such card");
            String[] d = r.need("date").split("[/-]");
            if (d.length != 2) return fail(400, "_request.invalid", "Request Invalid: date must be MM/YY");
            int a = Integer.parseInt(d[0].trim()), b = Integer.parseInt(d[1].trim());
            int month = a > 12 ? b : a, year = a > 12 ? a : b;
            if (month < 1 || month > 12) return fail(400, "_request.invalid", "Request Invalid: month");
            c.put("exp_month", month); c.put("exp_year", year < 100 ? 2000 + year : year); return null;
        });

        // ---- credits, promo codes, packages, refill, past due --------------------------------------------
        s.on("GET /owner/checkcredit", r -> m("success", true, "balance", r.me.credits, "temporary_credit_balance", 0.0, "temp_credit_balance", 0.0, "temp_credit_expirations", List.of(),
                "wag_promo_display_infos", r.me.promos, "past_due_info", pastDue(r.me)));
        s.on("POST /owner/addcredit", r -> {
            String err = redeem(s, r.me, r.need("coupon"));
            if (err != null) return m("success", false, "balance", r.me.credits, "success_title", "Promo code not applied", "success_message", err);   // the app shows these two fields
            Map<String, Object> p = r.me.promos.get(r.me.promos.size() - 1);
            return m("success", true, "balance", r.me.credits, "success_title", p.get("title"), "success_message", p.get("subtitle"));
        });
        s.on("GET /owner/packages", r -> m("success", true, "packages", Arrays.stream(PACKAGES).map(p -> m("id", p[0], "credits", p[1], "cost", p[2], "is_promoted", p[0].equals("pkg-100") ? "1" : "0", "refill_bonus", "0")).toList()));
        s.on("POST /owner/packages/buy", r -> {
            Object[] p = Arrays.stream(PACKAGES).filter(x -> x[0].equals(r.need("package_id"))).findFirst().orElse(null);
            if (p == null) return fail(404, "_resource.not_found", "No such package");
            if (!s.charge(r.me, (double) p[2])) return declined(r.me);
            r.me.credits += (int) p[1]; r.me.lastPackage = (String) p[0];
            return m("success", true, "balance", r.me.credits, "is_card_invalid", false, "card", card(r.me, r.me.defaultCard));
        });
        H refill = r -> m("success", true, "is_active", r.me.autoRefill, "is_allowed", r.me.lastPackage != null, "package_id", r.me.lastPackage, "last_purchased_package_id", r.me.lastPackage);
        s.on("GET /owner/credit-refill-settings", refill);
        s.on("POST /owner/turn-on-credit-auto-refill", r -> { if (r.me.lastPackage == null) return fail(409, "_refill.not_allowed", "Buy a package first"); r.me.autoRefill = true; return null; });
        s.on("POST /owner/turn-off-credit-auto-refill", r -> { r.me.autoRefill = false; return null; });
        s.on("POST /owner/pay_past_due_balance", r -> {
            String cardId = r.str("card_id");
            if (cardId != null && card(r.me, cardId) == null) return fail(404, "_resource.not_found", "No such card");
            boolean paid = r.me.pastDue > 0 && s.charge(r.me, r.me.pastDue);
            if (paid) r.me.pastDue = 0;
            return m("success", true, "payment_succeeded", paid, "past_due_info", pastDue(r.me));
        });
        s.on("GET /api/v6/owners/{o}/give-walk-get-walk", r -> m("referredCredits", REFERRAL_CREDITS * 100, "referringCredits", REFERRAL_CREDITS * 100, "link", r.bool("includeLink") ? s.baseUrl() + "r/" + r.me.promoCode : null));

        // ---- pet wellness plan quotes: a quote per provider, opened on the stand-in's own page ---------------
        s.on("POST /api/v6/owners/{o}/quotes", r -> {
            String provider = r.need("provider"), id = "quote-" + s.ids.incrementAndGet();
            Map<String, Object> q = m("id", id, "provider", provider, "externalUrl", s.baseUrl() + "quotes/" + id);
            r.me.quotes.add(q); return q;
        });
        s.on("GET /api/v6/owners/{o}/quotes", r -> page(r.me.quotes.stream().filter(q -> q.get("provider").equals(r.str("provider"))).toList(), r.intOr("page", 1), r.intOr("perPage", 10)));
        s.open("GET /quotes/{id}", r -> {
            for (Account a : s.accounts.values()) for (Map<String, Object> q : a.quotes) if (q.get("id").equals(r.p("id")))
                return new Out(200, ("<html><body><h1>Wellness plan quote</h1><p>" + q.get("provider") + " quote for " + a.name() + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html");
            return fail(404, "_resource.not_found", "No such quote");
        });

        // ---- premium --------------------------------------------------------------------------------------
        s.on("GET /api/v7/owners/{o}/premium-subscription-plans", r -> page(Arrays.stream(PLANS).map(p -> m("id", Arrays.asList(PLANS).indexOf(p) + 1, "uuid", p[0], "term", p[1], "price", p[2], "title", p[3],
                "subtitle", String.format("$%.2f / %s", (int) p[2] / 100.0, p[1]), "billingTitle", p[3] + " billing", "oneTimeOffer", false, "percentDiscount", 10, "disclaimer", "Renews until cancelled")).toList(), 1, 10));
        s.on("GET /api/v7/owners/{o}/premium-subscription", r -> subscription(s, r.me));
        s.on("PUT /api/v7/owners/{o}/premium-subscription", r -> {
            Object[] plan = Arrays.stream(PLANS).filter(p -> p[0].equals(r.str("planIdentifier"))).findFirst().orElse(null);
            if (plan == null) return fail(400, "_request.invalid", "Request Invalid: unknown plan");
            if (!s.charge(r.me, (int) plan[2] / 100.0)) return declined(r.me);
            Instant start = s.now();
            r.me.premium = m("plan", plan, "start", start, "end", plan[1].equals("lifetime") ? null : start.plus(Duration.ofDays(plan[1].equals("year") ? 365 : 30)), "renewing", true);
            return subscription(s, r.me);
        });
        s.on("DELETE /api/v7/owners/{o}/premium-subscription", r -> {
            if (!premiumActive(s, r.me)) return fail(404, "_resource.not_found", "Not subscribed");
            r.me.premium.put("renewing", false); r.me.premium.put("promoAccepted", r.bool("promoAccepted"));
            return subscription(s, r.me);
        });
        s.on("GET /api/v6/premium-benefits", r -> page(List.of(
                m("uuid", "benefit-discount", "priority", 1, "title", "10% off", "subtitle", "Every service", "description", "Members pay 10% less on every booking", "benefitTitle", "Savings", "benefitValue", "10%", "benefitType", "discount", "imageUrl", image(s, "benefit-discount")),
                m("uuid", "benefit-fees", "priority", 2, "title", "No booking fees", "subtitle", "On all services", "description", "Members book without a booking fee", "benefitTitle", "Fees", "benefitValue", "$0", "benefitType", "fee", "imageUrl", image(s, "benefit-fees"))), 1, 10));
        s.on("GET /api/v6/owners/{o}/premium-savings", r -> {
            double saved = 0;
            if (premiumActive(s, r.me)) for (Service x : s.servicesOf(r.me)) if (x.charged && !x.start.isBefore((Instant) r.me.premium.get("start"))) saved += x.price / 0.9 - x.price;
            return m("total", ServiceRoutes.cents(saved));
        });
    }

    static boolean premiumActive(ApiStandIn s, Account a) {
        return a.premium != null && (a.premium.get("end") == null || s.now().isBefore((Instant) a.premium.get("end")));
    }
    static Object subscription(ApiStandIn s, Account a) {
        if (!premiumActive(s, a)) return m("planId", null, "hasBenefits", false, "isRenewing", false, "canEnableRenewal", false);
        Object[] p = (Object[]) a.premium.get("plan");
        boolean renewing = (Boolean) a.premium.get("renewing");
        return m("planId", Arrays.asList(PLANS).indexOf(p) + 1, "hasBenefits", true, "isRenewing", renewing, "canEnableRenewal", !renewing, "startDate", iso((Instant) a.premium.get("start")),
                "endDate", iso((Instant) a.premium.get("end")), "plan", m("uuid", p[0], "term", p[1], "price", p[2], "title", p[3]));
    }
    static Out declined(Account a) {
        Out o = fail(402, "_payment.declined", a.defaultCard == null ? "No card on file" : "Your card was declined");
        ((Map<String, Object>) o.body()).put("past_due_info", pastDue(a));
        return o;
    }
    /** Applies a promo code once: another owner's referral code credits both owners. */
    static String redeem(ApiStandIn s, Account a, String code) {
        String c = code.trim().toUpperCase();
        if (a.usedPromos.contains(c)) return "This promo code was already used";
        Account from = s.accounts.values().stream().filter(x -> c.equals(x.promoCode)).findFirst().orElse(null);
        if (from == null) return "Invalid promo code";
        if (from == a) return "You cannot use your own code";
        a.usedPromos.add(c); a.credits += REFERRAL_CREDITS; from.credits += REFERRAL_CREDITS;
        a.promos.add(m("code", c, "title", "$" + REFERRAL_CREDITS + " credit added", "subtitle", "Referred by " + from.s("first_name"), "value_text", "$" + REFERRAL_CREDITS, "expiration_text", "No expiration"));
        return null;
    }
    static Map<String, Object> card(Account a, String id) {
        if (id == null) return null;
        for (Map<String, Object> c : a.cards) if (c.get("id").equals(id)) {
            Map<String, Object> j = new LinkedHashMap<>(c); j.put("is_default", id.equals(a.defaultCard)); j.put("is_default_payment_method", id.equals(a.defaultCard)); return j;
        }
        return null;
    }
    /** The app reads past_due_info.card.last4 whether or not a card is on file: no card is an empty card. */
    static Map<String, Object> pastDue(Account a) { return m("past_due", a.pastDue, "card", a.defaultCard == null ? m() : card(a, a.defaultCard)); }
    /** A small plain image kept in the stand-in's media, for pictures the app loads by URL. */
    static String image(ApiStandIn s, String name) {
        s.media.computeIfAbsent("media/" + name + ".png", k -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0x7B61FF);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            return out.toByteArray();
        });
        return s.baseUrl() + "media/" + name + ".png";
    }
    static Map<String, Object> methods(Account a) {
        List<Object> l = a.cards.stream().map(c -> (Object) card(a, (String) c.get("id"))).toList();
        return m("success", true, "payment_methods", l, "payment_method", a.defaultCard == null ? null : "card", "is_card_invalid", a.defaultCard == null);
    }
    static String brand(String tok) { String t = tok.toLowerCase(); return t.contains("mastercard") ? "MasterCard" : t.contains("amex") || t.contains("american") ? "American Express" : t.contains("discover") ? "Discover" : "Visa"; }
    static String last4(String tok) { String d = tok.replaceAll("\\D", ""); return d.length() >= 4 ? d.substring(d.length() - 4) : String.format("%04d", Math.abs(tok.hashCode()) % 10000); }
}
