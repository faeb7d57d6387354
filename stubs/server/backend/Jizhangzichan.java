/*
 * Part of the backend stand-in (see Main): the bookkeeping book's (记账本) domestic policies
 * ("insurance"), Hong Kong policies ("insurance-hk"), properties ("immovables") and gold-exchange
 * products ("gold-exchange"), kept per user in Store with the fields the app's save sends. Each
 * kind is listed with its totals, read one by one, saved (a new record when no id is sent, else an
 * update) and removed. Payments are worked out from a policy's start date, payment type and years
 * of payment (a Hong Kong policy counts the times the user says are paid); a property is valued by
 * its community's reference price (seed "jizhangzichan": communities, brokers, gold-exchange types;
 * the currencies' rates are the seed's "jizhang"). The tab's totals (Jizhang) count the premiums a
 * policy has paid so far.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Jizhang.format;
import static backend.Jizhang.money;
import static backend.Ledger.text;
import static backend.Router.ok;
import static backend.Router.reply;

class Jizhangzichan {

    /** A domestic policy's fields as its save sends them (GuoneibaoxianfenxiangBean's InsuranceRequest). */
    private static final String[] INSURANCE_FIELDS = {"insuranceCompanyName", "insuranceName", "contractNo",
            "customerName", "insuredName", "infectiveDate", "timeOfGuarantee", "paymentType", "paymentPeriod",
            "firstPremium", "insuranceAmount", "computingCurrency", "accountManager", "phone",
            "receivedPaymentsBank", "theLastFour", "insurerName"};
    /** A rider's fields (insuranceAdditionals). */
    private static final String[] RIDER_FIELDS = {"insuranceName", "addInsuredName", "timeOfGuarantee",
            "paymentType", "paymentPeriod", "premium", "insuranceAmount"};
    private static final String[] HK_FIELDS = {"insuranceCompanyName", "insuranceName", "contractNo", "customerName",
            "insuredName", "infectiveDate", "protectionDuration", "paymentType", "computingCurrency", "firstPremium",
            "paymentPeriod", "insuranceAmount", "paidTimes"};
    private static final String[] IMMOVABLES_FIELDS = {"communityId", "city", "communityName", "purchaseValue",
            "purchaseDate", "constructionArea", "roomType", "floorAndTotal", "remainingLoan", "monthlyRepayment",
            "adviserName", "contactNumber"};
    /** A gold-exchange product's fields (JinjiaosuoaddBean); productType and durationType are kept as numbers. */
    private static final String[] GOLD_FIELDS = {"productName", "productCode", "customizeProductType",
            "contractNumber", "issuer", "trustee", "filingAgency", "purchaseMoney", "duration", "investmentDate",
            "dueTime", "expectedAnnualYield", "paymentBank", "bankCardNumber", "financialManagerName", "contactNumber"};

    private final Store store;
    private final JsonObject seed;

    Jizhangzichan(Store store) {
        this.store = store;
        this.seed = store.seed.getAsJsonObject("jizhangzichan");
    }

    void register(Router router) {
        router.on("bookkeeping/insurance/titleShow", store.locked((user, r) -> insuranceTotals(user)));
        router.on("bookkeeping/insurance/getTabulation", store.locked((user, r) -> insuranceList(user)));
        router.on("bookkeeping/insurance/showInternal", this::insuranceRecord);
        router.on("bookkeeping/v1.1.0/insurance/save-record", store.locked(this::saveInsurance));
        router.on("bookkeeping/v1.1.0/insurance/remove-record", store.locked((user, r) -> remove(user, "insurance", r)));
        String hk = "bookkeeping/overseas-assets/insurance-hk/v1.2/";
        router.on(hk + "query-records", store.locked((user, r) -> hkList(user)));
        router.on(hk + "query-record", store.locked(this::hkRecord));
        router.on(hk + "save-record", store.locked(this::saveHk));
        router.on(hk + "remove-record", store.locked((user, r) -> remove(user, "insurance-hk", r)));
        router.on("fund/search/v1.2/immovables", this::communities);
        router.on("bookkeeping/v1.2/immovables/query-records", store.locked((user, r) -> immovablesList(user)));
        router.on("bookkeeping/immovables/view", store.locked(this::immovablesRecord));
        router.on("bookkeeping/v1.2/immovables/save-record", store.locked(this::saveImmovables));
        router.on("bookkeeping/v1.2/immovables/remove-record", store.locked((user, r) -> remove(user, "immovables", r)));
        router.on("bookkeeping/gold-exchange/query-records", store.locked((user, r) -> goldList(user)));
        router.on("bookkeeping/gold-exchange/query-record", store.locked(this::goldRecord));
        router.on("bookkeeping/gold-exchange/save-record", store.locked(this::saveGold));
        router.on("bookkeeping/gold-exchange/remove-record", store.locked((user, r) -> remove(user, "gold-exchange", r)));
    }

    // ---- values

    private static int number(Object value) {
        return money(value).intValue();
    }

    /** An amount as the screens show it ("" when none was given). */
    private static String shown(Object value) {
        return text(value).isEmpty() ? "" : format(money(value));
    }

    private static LocalDate date(Object value) {
        try {
            return LocalDate.parse(text(value));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The earliest of the dates that is today or later, or "". */
    private static String nearest(List<String> dates) {
        String today = LocalDate.now().toString();
        String nearest = "";
        for (String d : dates) {
            if (date(d) != null && d.compareTo(today) >= 0 && (nearest.isEmpty() || d.compareTo(nearest) < 0)) {
                nearest = d;
            }
        }
        return nearest;
    }

    private static Map<String, Object> copy(Map<String, Object> record, String... names) {
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("id", record.get("id"));
        for (String name : names) {
            copy.put(name, record.get(name));
        }
        return copy;
    }

    /** The investmentDetail of a list: the principal, the count and the nearest date. */
    private static Map<String, Object> detail(BigDecimal principal, int count, List<String> dates) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cumulativeInvestmentPrincipal", format(principal));
        detail.put("count", String.valueOf(count));
        detail.put("latestDueTime", nearest(dates));
        return detail;
    }

    // ---- records

    /**
     * The record a save names by its id, or a new one when it names none (no id, "", "0" or
     * "null"); null when the user has no record of that id.
     */
    private Map<String, Object> saving(Store.User user, String kind, Request r) {
        String id = r.get("id");
        if (id.isEmpty() || id.equals("0") || id.equals("null")) {
            return store.addRecord(user, kind);
        }
        return store.record(user, kind, id);
    }

    private static Object saved(Store.User user, String kind, Map<String, Object> record) {
        Store.log(kind + " record " + record.get("id") + " of " + user.mobile + ": " + record);
        return reply(200, "msg", "success", "data", record.get("id"));
    }

    private static Map<String, Object> missing() {
        return reply(101, "msg", "记录不存在");
    }

    private Object remove(Store.User user, String kind, Request r) {
        Map<String, Object> record = store.record(user, kind, r.get("id"));
        if (record == null) {
            return missing();
        }
        store.records(user, kind).remove(record);
        return reply(200, "msg", "success");
    }

    /** The user's records of a kind, newest first, as the lists show them. */
    private List<Map<String, Object>> newestFirst(Store.User user, String kind) {
        List<Map<String, Object>> records = new ArrayList<>(store.records(user, kind));
        Collections.reverse(records);
        return records;
    }

    // ---- policies: payments

    /** Months between payments: 2191 monthly, 2192 quarterly, 2193 half-yearly, 2194 yearly; 0 for a single premium (2101). */
    private static int step(Map<String, Object> policy) {
        switch (text(policy.get("paymentType"))) {
            case "2191":
                return 1;
            case "2192":
                return 3;
            case "2193":
                return 6;
            case "2194":
                return 12;
            default:
                return 0;
        }
    }

    /** The payments over the years of payment; one for a single premium. */
    private static int payments(Map<String, Object> policy) {
        int step = step(policy);
        return step == 0 ? 1 : Math.max(1, number(policy.get("paymentPeriod")) * 12 / step);
    }

    /** The payments due by today: the first on the start date, then one each step. */
    private static int paidByNow(Map<String, Object> policy) {
        LocalDate start = date(policy.get("infectiveDate"));
        if (start == null || start.isAfter(LocalDate.now())) {
            return 0;
        }
        int step = step(policy);
        return step == 0 ? 1 : (int) Math.min(payments(policy), ChronoUnit.MONTHS.between(start, LocalDate.now()) / step + 1);
    }

    /** The date of the payment after the paid ones, or "" when all are paid or the start is unknown. */
    private static String nextPayment(Map<String, Object> policy, int paid) {
        LocalDate start = date(policy.get("infectiveDate"));
        return start == null || paid >= payments(policy) ? "" : start.plusMonths((long) paid * step(policy)).toString();
    }

    private static String state(Map<String, Object> policy, int paid) {
        return paid >= payments(policy) ? "已缴清" : "缴费中";
    }

    // ---- domestic policies ("insurance")

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> riders(Map<String, Object> policy) {
        Object riders = policy.get("insuranceAdditionals");
        return riders instanceof List ? (List<Map<String, Object>>) riders : new ArrayList<>();
    }

    /** The main premium and the riders' premiums, paid at each payment. */
    private static BigDecimal premiumPerPayment(Map<String, Object> policy) {
        BigDecimal sum = money(policy.get("firstPremium"));
        for (Map<String, Object> rider : riders(policy)) {
            sum = sum.add(money(rider.get("premium")));
        }
        return sum;
    }

    /** The premiums a domestic policy has paid by today. */
    static BigDecimal paidPremiums(Map<String, Object> policy) {
        return premiumPerPayment(policy).multiply(new BigDecimal(paidByNow(policy)));
    }

    private Object insuranceTotals(Store.User user) {
        BigDecimal total = BigDecimal.ZERO;
        List<String> next = new ArrayList<>();
        for (Map<String, Object> policy : store.records(user, "insurance")) {
            total = total.add(paidPremiums(policy));
            next.add(nextPayment(policy, paidByNow(policy)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totePremium", format(total));
        data.put("count", store.records(user, "insurance").size());
        data.put("latestDate", nearest(next));
        return ok(data);
    }

    private Object insuranceList(Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> policy : newestFirst(user, "insurance")) {
            Map<String, Object> row = copy(policy, "insuranceName", "contractNo", "customerName", "insuredName");
            int paid = paidByNow(policy);
            row.put("insuranceAmount", shown(policy.get("insuranceAmount")));
            row.put("insuranceState", state(policy, paid));
            row.put("latestInverstmentDate", nextPayment(policy, paid));
            rows.add(row);
        }
        return ok(rows);
    }

    /** The broker's home page and service number, when the seed knows the broker by its name. */
    private JsonObject broker(Object name) {
        for (JsonElement e : seed.getAsJsonArray("brokers")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(text(name))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One domestic policy with its payments, by id alone (the app sends no token here). */
    private Object insuranceRecord(Request r) {
        synchronized (store) {
            Store.User owner = store.owner("insurance", r.get("id"));
            Map<String, Object> policy = owner == null ? null : store.record(owner, "insurance", r.get("id"));
            if (policy == null) {
                return missing();
            }
            int paid = paidByNow(policy);
            Map<String, Object> insurance = copy(policy, INSURANCE_FIELDS);
            insurance.put("paymentPeriod", number(policy.get("paymentPeriod")));
            insurance.put("protectionDuration", number(policy.get("timeOfGuarantee")));
            insurance.put("insuranceAmount", shown(policy.get("insuranceAmount")));
            insurance.put("singlePremium", shown(policy.get("firstPremium")));
            insurance.put("allPremium", format(premiumPerPayment(policy)));
            insurance.put("paidTimes", paid);
            insurance.put("unPaidTimes", payments(policy) - paid);
            insurance.put("nextPaymentDate", nextPayment(policy, paid));
            JsonObject broker = broker(policy.get("insurerName"));
            insurance.put("url", broker == null ? "" : broker.get("url").getAsString());
            insurance.put("customservice", broker == null ? "" : broker.get("customservice").getAsString());
            List<Map<String, Object>> riders = new ArrayList<>();
            for (Map<String, Object> rider : riders(policy)) {
                Map<String, Object> shown = new LinkedHashMap<>();
                shown.put("addendumId", rider.get("addendumId"));
                shown.put("guaranteeName", rider.get("insuranceName"));
                shown.put("insuredName", rider.get("addInsuredName"));
                shown.put("premium", shown(rider.get("premium")));
                shown.put("insuranceAmount", shown(rider.get("insuranceAmount")));
                shown.put("timeOfGuarantee", text(rider.get("timeOfGuarantee")).isEmpty() ? "终身" : rider.get("timeOfGuarantee"));
                shown.put("paymentType", rider.get("paymentType"));
                shown.put("paymentPeriod", number(rider.get("paymentPeriod")));
                riders.add(shown);
            }
            return ok(Map.of("insurance", insurance, "insuranceAdditionals", riders));
        }
    }

    private Object saveInsurance(Store.User user, Request r) {
        if (r.get("insuranceCompanyName").isEmpty() || r.get("insuranceName").isEmpty()) {
            return reply(101, "msg", "保险公司和保险产品为必填项");
        }
        Map<String, Object> policy = saving(user, "insurance", r);
        if (policy == null) {
            return missing();
        }
        for (String name : INSURANCE_FIELDS) {
            policy.put(name, r.get(name));
        }
        List<Map<String, Object>> riders = new ArrayList<>();
        JsonElement sent = r.json == null ? null : r.json.get("insuranceAdditionals");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                Map<String, Object> rider = new LinkedHashMap<>();
                rider.put("addendumId", riders.size() + 1);
                for (String name : RIDER_FIELDS) {
                    JsonElement value = e.getAsJsonObject().get(name);
                    rider.put(name, value == null || value.isJsonNull() ? "" : value.getAsString());
                }
                riders.add(rider);
            }
        }
        policy.put("insuranceAdditionals", riders);
        return saved(user, "insurance", policy);
    }

    // ---- Hong Kong policies ("insurance-hk")

    private static int hkPaid(Map<String, Object> policy) {
        return Math.min(payments(policy), Math.max(0, number(policy.get("paidTimes"))));
    }

    /** Yuan per unit of a Hong Kong policy's currency (2240 US dollars, 2241 Hong Kong dollars): the seed's "jizhang" rates. */
    private BigDecimal rate(Object currency) {
        return store.seed.getAsJsonObject("jizhang").getAsJsonObject("currencies").getAsJsonObject(text(currency))
                .get("rate").getAsBigDecimal();
    }

    /** The premiums a Hong Kong policy has paid, in its own currency. */
    static BigDecimal hkPaidPremiums(Map<String, Object> policy) {
        return money(policy.get("firstPremium")).multiply(new BigDecimal(hkPaid(policy)));
    }

    /** The list's principal is the premiums paid, in US dollars. */
    private Object hkList(Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> next = new ArrayList<>();
        BigDecimal usd = BigDecimal.ZERO;
        for (Map<String, Object> policy : newestFirst(user, "insurance-hk")) {
            Map<String, Object> row = copy(policy, "contractNo", "customerName", "insuredName");
            int paid = hkPaid(policy);
            row.put("mainInsuranceName", policy.get("insuranceName"));
            row.put("insuranceAmount", shown(policy.get("insuranceAmount")));
            row.put("policyStatus", state(policy, paid));
            row.put("latest_inverstment_date", nextPayment(policy, paid));
            row.put("computingCurrency", number(policy.get("computingCurrency")));
            rows.add(row);
            next.add(nextPayment(policy, paid));
            usd = usd.add(hkPaidPremiums(policy).multiply(rate(policy.get("computingCurrency")))
                    .divide(rate("2240"), 2, RoundingMode.HALF_UP));
        }
        return ok(Map.of("investmentDetail", detail(usd, rows.size(), next), "listInfo", rows));
    }

    private Object hkRecord(Store.User user, Request r) {
        Map<String, Object> policy = store.record(user, "insurance-hk", r.get("id"));
        if (policy == null) {
            return missing();
        }
        int paid = hkPaid(policy);
        Map<String, Object> data = copy(policy, HK_FIELDS);
        data.put("insuranceAmount", shown(policy.get("insuranceAmount")));
        data.put("firstPremium", shown(policy.get("firstPremium")));
        data.put("cumulativePremium", format(hkPaidPremiums(policy)));
        data.put("latestInverstmentDate", nextPayment(policy, paid));
        return ok(data);
    }

    private Object saveHk(Store.User user, Request r) {
        for (String code : new String[]{"insuranceCompanyName", "paymentType", "computingCurrency"}) {
            if (number(r.get(code)) == 0) {
                return reply(101, "msg", "请选择保险公司、缴费方式和计算货币");
            }
        }
        if (r.get("insuranceName").isEmpty()) {
            return reply(101, "msg", "保险产品为必填项");
        }
        Map<String, Object> policy = saving(user, "insurance-hk", r);
        if (policy == null) {
            return missing();
        }
        for (String name : HK_FIELDS) {
            policy.put(name, r.get(name));
        }
        return saved(user, "insurance-hk", policy);
    }

    // ---- properties ("immovables"), in 万 yuan

    private JsonObject community(Object id) {
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(text(id))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The community's reference price (yuan per m²) times the area, in 万; else what it was bought for. */
    private BigDecimal estimate(Map<String, Object> property) {
        JsonObject community = community(property.get("communityId"));
        BigDecimal area = money(property.get("constructionArea"));
        if (community == null || area.signum() <= 0) {
            return money(property.get("purchaseValue"));
        }
        return community.get("referenceAveragePrice").getAsBigDecimal().multiply(area)
                .divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
    }

    /** The seed's communities of the city (any city when none is sent) whose name holds the text, a page at a time. */
    private Object communities(Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            JsonObject c = e.getAsJsonObject();
            if ((r.get("city").isEmpty() || r.get("city").equals(c.get("city").getAsString()))
                    && c.get("name").getAsString().contains(r.get("communityName"))) {
                found.add(Map.of("id", c.get("id").getAsString(), "name", c.get("name").getAsString()));
            }
        }
        if (found.isEmpty()) {
            return reply(0, "msg", "暂未匹配到相关数据");
        }
        int size = Math.max(1, r.getInt("size", 20));
        int from = Math.min(found.size(), Math.max(0, r.getInt("start", 0)) * size);
        return ok(found.subList(from, Math.min(found.size(), from + size)));
    }

    private Object immovablesList(Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal expected = BigDecimal.ZERO;
        BigDecimal bought = BigDecimal.ZERO;
        for (Map<String, Object> property : newestFirst(user, "immovables")) {
            Map<String, Object> row = copy(property, "communityId", "communityName", "purchaseDate", "constructionArea");
            JsonObject community = community(property.get("communityId"));
            row.put("id", text(property.get("id")));
            row.put("address", community == null ? property.get("city") : community.get("address").getAsString());
            row.put("expectedMarketValue", format(estimate(property)));
            rows.add(row);
            expected = expected.add(estimate(property));
            bought = bought.add(money(property.get("purchaseValue")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sumExpectedValue", format(expected));
        data.put("investmentsCount", rows.size());
        data.put("sumPurchaseValue", format(bought));
        data.put("dataList", rows);
        return ok(data);
    }

    private Object immovablesRecord(Store.User user, Request r) {
        Map<String, Object> property = store.record(user, "immovables", r.get("id"));
        if (property == null) {
            return missing();
        }
        JsonObject community = community(property.get("communityId"));
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("cellAddress", community == null ? text(property.get("city")) : community.get("address").getAsString());
        for (String name : new String[]{"referenceAveragePrice", "buildingAge", "buildingsAmount", "housesAmount"}) {
            extra.put(name, community == null ? "" : community.get(name).getAsString());
        }
        if (community != null) {
            extra.put("referenceAveragePrice", extra.get("referenceAveragePrice") + "元/m²");
        }
        return ok(Map.of("wealthProductVO", property, "extraInfo", extra));
    }

    /** The city is the picked community's; an edit, which sends none, keeps the property's. */
    private Object saveImmovables(Store.User user, Request r) {
        if (r.get("communityName").isEmpty()) {
            return reply(101, "msg", "小区名称为必填项");
        }
        Map<String, Object> property = saving(user, "immovables", r);
        if (property == null) {
            return missing();
        }
        String city = r.get("city").isEmpty() ? text(property.get("city")) : r.get("city");
        for (String name : IMMOVABLES_FIELDS) {
            property.put(name, r.get(name));
        }
        JsonObject community = community(r.get("communityId"));
        property.put("city", community == null ? city : community.get("city").getAsString());
        property.put("repayment", r.getInt("repayment", 2290));
        return saved(user, "immovables", property);
    }

    // ---- gold-exchange products ("gold-exchange")

    /** The principal times the yearly yield over the duration (2254 years, 2255 months, 2256 days). */
    private static String profit(Map<String, Object> product) {
        BigDecimal years = money(product.get("duration"));
        int unit = number(product.get("durationType"));
        years = unit == 2255 ? years.divide(new BigDecimal(12), 10, RoundingMode.HALF_UP)
                : unit == 2256 ? years.divide(new BigDecimal(365), 10, RoundingMode.HALF_UP) : years;
        return format(money(product.get("purchaseMoney")).multiply(money(product.get("expectedAnnualYield")))
                .multiply(years).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
    }

    private Object goldList(Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> due = new ArrayList<>();
        BigDecimal principal = BigDecimal.ZERO;
        for (Map<String, Object> product : newestFirst(user, "gold-exchange")) {
            Map<String, Object> row = copy(product, "productName", "contractNumber", "duration", "investmentDate", "filingAgency");
            JsonElement type = seed.getAsJsonObject("goldExchangeTypes").get(text(product.get("productType")));
            String custom = text(product.get("customizeProductType"));
            row.put("purchaseMoney", format(money(product.get("purchaseMoney"))));
            row.put("durationType", Map.of(2256, "日", 2255, "月", 2254, "年").getOrDefault(number(product.get("durationType")), ""));
            row.put("productType", type != null ? type.getAsString() : custom.isEmpty() ? "-" : custom);
            rows.add(row);
            due.add(text(product.get("dueTime")));
            principal = principal.add(money(product.get("purchaseMoney")));
        }
        return ok(Map.of("investmentDetail", detail(principal, rows.size(), due), "listInfo", rows));
    }

    private Object goldRecord(Store.User user, Request r) {
        Map<String, Object> product = store.record(user, "gold-exchange", r.get("id"));
        if (product == null) {
            return missing();
        }
        return ok(Map.of("wealthProductVO", product, "extraInfo", Map.of("totalProfit", profit(product))));
    }

    private Object saveGold(Store.User user, Request r) {
        if (r.get("productName").isEmpty() || money(r.get("purchaseMoney")).signum() <= 0) {
            return reply(101, "msg", "产品名称和投资本金为必填项");
        }
        Map<String, Object> product = saving(user, "gold-exchange", r);
        if (product == null) {
            return missing();
        }
        for (String name : GOLD_FIELDS) {
            product.put(name, r.get(name));
        }
        product.put("productType", r.get("productType").isEmpty() ? null : r.getInt("productType", 0));
        product.put("durationType", r.getInt("durationType", 2255));
        return saved(user, "gold-exchange", product);
    }
}
