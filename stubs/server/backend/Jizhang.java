/*
 * Part of the backend stand-in (see Main): the bookkeeping book (记账本). Each user's records are
 * kept in Store by kind. The tab's totals (home) and the asset-allocation analysis (property/*)
 * sum the records of every kind through KINDS, converting currencies by the seed's "jizhang"
 * rates. Fund, bank (wealth products and fixed deposits, listed together) and trust records: the
 * lists (newest first) with their principal, count and nearest due date, one record with what is
 * worked out from it (profit, issuer, a deposit's maturity), and saving (a new one when no id is
 * sent, else an update) and removing one. Post-investment reports of a product and their files (a
 * PDF in the seed folder). Rates, issuers, deposit terms and reports: the seed's "jizhang".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static backend.Router.ok;
import static backend.Router.reply;

class Jizhang {

    /**
     * The tab's seven categories, in its grid's order, and the reply fields each stands under: its
     * principal on the tab (home), then its total and share of all assets, and its net total and
     * net share (property/purchase).
     */
    private enum Category {
        FUND("fundInvestmentPrincipal", "fundTotal", "fundRate", "netfundTotal", "netFundRate"),
        BANK("wealthInvestmentPrincipal", "wealthTotal", "wealthRate", "netWealthTotal", "netWealthRate"),
        TRUST("affianceInvestmentPrincipal", "affianceTotal", "affianceRate", "netAffianceTotal", "netAffianceRate"),
        INSURANCE("insuranceInvestmentPrincipal", "insuranceTotal", "insuranceRate", "netInsuranceTotal", "netInsuranceRate"),
        OVERSEAS("overseasAssets", "insuranceTotalHK", "hkRate", "netHkTotal", "netHkRate"),
        REAL_ESTATE("immovablesInvestmentPrincipal", "immovacleTotal", "immovacleRate", "netAsset", "netAssetRate"),
        GOLD_EXCHANGE("goldExchangeInvestmentPrincipal", "goldTotal", "goldRate", "netgoldTotal", "netGoldRate");

        final String principal;
        final String total;
        final String rate;
        final String netTotal;
        final String netRate;

        Category(String principal, String total, String rate, String netTotal, String netRate) {
            this.principal = principal;
            this.total = total;
            this.rate = rate;
            this.netTotal = netTotal;
            this.netRate = netRate;
        }
    }

    /** A kind of record as KINDS counts it. */
    private static final class Kind {
        final String name;
        final Category category;
        /** A record's amount in its currency. */
        final Function<Map<String, Object>, BigDecimal> amount;
        final String currency;
        final String debt;

        Kind(String name, Category category, String amount, int unit, String currency, String debt) {
            this(name, category, record -> money(record.get(amount)).multiply(new BigDecimal(unit)), currency, debt);
        }

        Kind(String name, Category category, Function<Map<String, Object>, BigDecimal> amount, String currency, String debt) {
            this.name = name;
            this.category = category;
            this.amount = amount;
            this.currency = currency;
            this.debt = debt;
        }
    }

    /**
     * Every kind of record the tab sums: its kind in Store, its category, the record's field
     * holding its amount and the yuan one unit of that field stands for before any currency (real
     * estate is kept in 万), or how its amount is worked out (a policy's premiums paid so far), the
     * field holding its currency code (null: yuan) and the field holding a debt against it in yuan
     * (null: none).
     */
    private static final Kind[] KINDS = {
            new Kind("fund", Category.FUND, "purchaseMoney", 1, "currencyType", null),
            new Kind("wealth", Category.BANK, "purchaseMoney", 1, "currencyType", null),
            new Kind("deposit", Category.BANK, "purchaseMoney", 1, "currencyType", null),
            new Kind("affiance", Category.TRUST, "purchaseMoney", 1, "currencyType", null),
            new Kind("insurance", Category.INSURANCE, Jizhangzichan::paidPremiums, null, null),
            new Kind("insurance-hk", Category.OVERSEAS, Jizhangzichan::hkPaidPremiums, "computingCurrency", null),
            new Kind("immovables", Category.REAL_ESTATE, "purchaseValue", 10000, null, "remainingLoan"),
            new Kind("gold-exchange", Category.GOLD_EXCHANGE, "purchaseMoney", 1, null, null),
    };

    /** The fields a fund (SimuAddBean) or trust (xintuoAddBean) record is saved with and read back with. */
    private static final String[] PRODUCT_FIELDS = {"productId", "productName", "contractNo", "currencyType",
            "purchaseMoney", "investmentDate", "dueTime", "durationType", "duration", "expectedAnnualYield",
            "paymentBank", "bankCardNumber", "financialManagerName", "contactNumber"};

    /** The fields of a bank wealth product (wealth/2260). */
    private static final String[] WEALTH_FIELDS = {"productId", "productName", "currencyType", "purchaseMoney",
            "durationType", "duration", "expectedAnnualYield", "investmentDate", "dueTime", "paymentBank",
            "bankCardNumber", "financialManagerName", "contactNumber"};

    /** The fields of a fixed deposit (wealth/2261); its duration is a term code. */
    private static final String[] DEPOSIT_FIELDS = {"bankId", "bankName", "duration", "currencyType", "purchaseMoney",
            "investmentDate", "dueTime", "expectedAnnualYield", "paymentBank", "bankCardNumber",
            "financialManagerName", "contactNumber"};

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    private final Store store;

    Jizhang(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("bookkeeping/v1.1.0/home", store.locked((user, r) -> home(user)));
        router.on("bookkeeping/property/purchase", store.locked((user, r) -> purchase(user)));
        router.on("bookkeeping/property/debtAnalysis", store.locked((user, r) -> debtAnalysis(user)));
        router.on("bookkeeping/property/analyzingLiquidity", store.locked((user, r) -> liquidity(user)));
        router.on("bookkeeping/fund/list-page", store.locked((user, r) -> listPage(user, this::productRow, "fund")));
        router.on("bookkeeping/fund/query-record", store.locked(this::fundRecord));
        router.on("bookkeeping/fund/save-record", store.locked((user, r) -> save(user, r, "fund", "productName", PRODUCT_FIELDS,
                "currencyType", 2082, "durationType", 2255)));
        router.on("bookkeeping/v1.1.0/fund/remove-record", store.locked((user, r) -> remove(user, r, "fund")));
        router.on("bookkeeping/wealth/list-page", store.locked((user, r) -> listPage(user, this::bankRow, "wealth", "deposit")));
        router.on("bookkeeping/wealth/2260/query-record", store.locked(this::wealthRecord));
        router.on("bookkeeping/wealth/2260/save-record", store.locked((user, r) -> save(user, r, "wealth", "productName", WEALTH_FIELDS,
                "currencyType", 2082, "durationType", 2255)));
        router.on("bookkeeping/wealth/2260/remove-record", store.locked((user, r) -> remove(user, r, "wealth")));
        router.on("bookkeeping/wealth/2261/query-record", store.locked(this::depositRecord));
        router.on("bookkeeping/wealth/2261/save-record", store.locked(this::saveDeposit));
        router.on("bookkeeping/wealth/2261/remove-record", store.locked((user, r) -> remove(user, r, "deposit")));
        router.on("bookkeeping/affiance/list-page", store.locked((user, r) -> listPage(user, this::productRow, "affiance")));
        router.on("bookkeeping/affiance/query-record", store.locked(this::trustRecord));
        router.on("bookkeeping/affiance/save-record", store.locked((user, r) -> save(user, r, "affiance", "productName", PRODUCT_FIELDS,
                "currencyType", 2082, "durationType", 2255)));
        router.on("bookkeeping/affiance/remove-record", store.locked((user, r) -> remove(user, r, "affiance")));
        router.on("wealthquery-bookkeeping/showPostInvestmentReport", this::reports);
        router.on("wealthquery-bookkeeping/report-file", this::reportFile);
    }

    private JsonObject seed() {
        return store.seed.getAsJsonObject("jizhang");
    }

    static BigDecimal money(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    /** "1234567.5" as "1,234,567.50". */
    static String format(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** A share of a whole as a fraction with four decimals; 0 of nothing. */
    private static double share(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? 0 : part.divide(whole, 4, RoundingMode.HALF_UP).doubleValue();
    }

    /** A fraction as the screens show a percentage: 0.4525 as "45.3%". */
    private static String percent(double fraction) {
        return new BigDecimal(fraction * 100).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    /** The seed's entry for a currency code (CNY when the code is unknown). */
    private JsonObject currency(Object code) {
        JsonElement entry = seed().getAsJsonObject("currencies").get(String.valueOf(money(code).intValue()));
        return entry == null ? seed().getAsJsonObject("currencies").getAsJsonObject("2082") : entry.getAsJsonObject();
    }

    /** The seed's entry for a record's currency. */
    private JsonObject currency(Kind kind, Map<String, Object> record) {
        return currency(kind.currency == null ? null : record.get(kind.currency));
    }

    /** What a user's records add up to, per category, in yuan (other currencies converted). */
    private static final class Totals {
        final Map<Category, BigDecimal> yuan = new EnumMap<>(Category.class);
        /** The part held in US dollars, in dollars, and its worth in yuan. */
        final Map<Category, BigDecimal> dollars = new EnumMap<>(Category.class);
        final Map<Category, BigDecimal> dollarsInYuan = new EnumMap<>(Category.class);
        final Map<Category, BigDecimal> debt = new EnumMap<>(Category.class);
        /** Whatever falls due within a year, in yuan. */
        BigDecimal dueInAYear = ZERO;

        BigDecimal of(Map<Category, BigDecimal> sums, Category category) {
            return sums.getOrDefault(category, ZERO);
        }

        BigDecimal all(Map<Category, BigDecimal> sums) {
            return sums.values().stream().reduce(ZERO, BigDecimal::add);
        }

        /** A category's worth less its debt, never below nothing. */
        BigDecimal net(Category category) {
            return of(yuan, category).subtract(of(debt, category)).max(ZERO);
        }

        BigDecimal allNet() {
            BigDecimal sum = ZERO;
            for (Category category : Category.values()) {
                sum = sum.add(net(category));
            }
            return sum;
        }
    }

    private Totals totals(Store.User user) {
        Totals totals = new Totals();
        String inAYear = LocalDate.now().plusYears(1).toString();
        for (Kind kind : KINDS) {
            for (Map<String, Object> record : store.records(user, kind.name)) {
                BigDecimal yuan = yuan(kind, record);
                totals.yuan.merge(kind.category, yuan, BigDecimal::add);
                if (currency(kind, record).has("dollar")) {
                    totals.dollars.merge(kind.category, kind.amount.apply(record), BigDecimal::add);
                    totals.dollarsInYuan.merge(kind.category, yuan, BigDecimal::add);
                }
                if (kind.debt != null) {
                    totals.debt.merge(kind.category, money(record.get(kind.debt)), BigDecimal::add);
                }
                String due = String.valueOf(record.getOrDefault("dueTime", ""));
                if (!due.isEmpty() && due.compareTo(inAYear) <= 0) {
                    totals.dueInAYear = totals.dueInAYear.add(yuan);
                }
            }
        }
        return totals;
    }

    /** The tab's totals: all assets, those in yuan and in dollars, and each category's principal. */
    private Object home(Store.User user) {
        Totals t = totals(user);
        BigDecimal all = t.all(t.yuan);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalMoney", format(all));
        data.put("assetsCNY", format(all.subtract(t.all(t.dollarsInYuan))));
        data.put("assetsUSD", format(t.all(t.dollars)));
        for (Category category : Category.values()) {
            data.put(category.principal, format(t.of(t.yuan, category)));
        }
        data.put(Category.OVERSEAS.principal, Map.of("usd", format(t.of(t.dollars, Category.OVERSEAS)),
                "cny", format(t.of(t.yuan, Category.OVERSEAS).subtract(t.of(t.dollarsInYuan, Category.OVERSEAS)))));
        return ok(data);
    }

    /**
     * The allocation: each category's total and share of all assets, its net worth (less its debts)
     * and share of the net, and the risk of the mix: how much sits in funds, trusts and gold-exchange
     * products (against the user's risk assessment, when there is one) and how much in insurance.
     */
    private Object purchase(Store.User user) {
        Totals t = totals(user);
        BigDecimal all = t.all(t.yuan);
        BigDecimal net = t.allNet();
        Map<String, Object> total = new LinkedHashMap<>();
        Map<String, Object> netTotal = new LinkedHashMap<>();
        for (Category category : Category.values()) {
            total.put(category.total, t.of(t.yuan, category));
            total.put(category.rate, share(t.of(t.yuan, category), all));
            netTotal.put(category.netTotal, t.net(category));
            netTotal.put(category.netRate, share(t.net(category), net));
        }
        total.put("propertyTotal", all);
        netTotal.put("netAssetTotal", net);

        double risky = share(t.of(t.yuan, Category.FUND).add(t.of(t.yuan, Category.TRUST))
                .add(t.of(t.yuan, Category.GOLD_EXCHANGE)), all);
        int level = risky == 0 ? 0 : Math.min(4, (int) Math.ceil(risky * 5) - 1);
        JsonArray levels = seed().getAsJsonArray("riskLevels");
        JsonArray types = seed().getAsJsonArray("riskTypes");
        int type = Integer.parseInt(user.riskType);
        String text = all.signum() == 0 ? "暂无资产记录。" : "高风险资产（基金、信托、金交所）占总资产的" + percent(risky) + "，整体为"
                + levels.get(level).getAsString() + "配置";
        text += all.signum() == 0 ? "" : type == 0 ? "；完成风险测评后可与您的风险承受能力对照。"
                : "，" + (type == level + 1 ? "与" : type < level + 1 ? "高于" : "低于") + "您的风险测评结果（"
                + types.get(type - 1).getAsString() + "）。";

        double cover = share(t.of(t.yuan, Category.INSURANCE).add(t.of(t.yuan, Category.OVERSEAS)), all);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        data.put("netAssetTotal", netTotal);
        data.put("dangerLevel", levels.get(level).getAsString());
        data.put("dangerText", text);
        data.put("insuranceLevel", cover == 0 ? "无保障" : cover < 0.05 ? "保障不足" : cover < 0.2 ? "保障适中" : "保障充足");
        return ok(data);
    }

    /** The debts held against the assets (real-estate loans) and their share of all assets. */
    private Object debtAnalysis(Store.User user) {
        Totals t = totals(user);
        BigDecimal debt = t.all(t.debt);
        double ratio = share(debt, t.all(t.yuan));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("liabilityRisk", debt.signum() == 0 ? "无" : ratio < 0.3 ? "低" : ratio < 0.5 ? "中" : "高");
        data.put("detail", debt.signum() == 0 ? "您目前没有记录负债。"
                : "负债合计¥" + format(debt) + "（不动产剩余贷款），资产负债率" + percent(ratio)
                + "，净资产¥" + format(t.all(t.yuan).subtract(debt)) + "。");
        return ok(data);
    }

    /** How much of the assets falls due within a year. */
    private Object liquidity(Store.User user) {
        Totals t = totals(user);
        double soon = share(t.dueInAYear, t.all(t.yuan));
        String text = t.all(t.yuan).signum() == 0 ? "暂无资产记录。"
                : "一年内到期的资产¥" + format(t.dueInAYear) + "，占总资产的" + percent(soon) + "，流动性"
                + (soon >= 0.3 ? "充足。" : soon >= 0.1 ? "适中。" : "偏弱，建议保留适量短期资产。");
        return ok(Map.of("analyzingliquidity", text));
    }

    /** The kind of that name in KINDS. */
    private static Kind kind(String name) {
        for (Kind kind : KINDS) {
            if (kind.name.equals(name)) {
                return kind;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** A record's amount in yuan. */
    private BigDecimal yuan(Kind kind, Map<String, Object> record) {
        return kind.amount.apply(record).multiply(currency(kind, record).get("rate").getAsBigDecimal());
    }

    /**
     * A list page of the user's records of these kinds, newest first, each shown by row, with the
     * principal they add up to (in yuan), their count and the nearest due date.
     */
    private Object listPage(Store.User user, BiFunction<String, Map<String, Object>, Map<String, Object>> row, String... kinds) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal principal = ZERO;
        String latest = "";
        for (String name : kinds) {
            for (Map<String, Object> record : store.records(user, name)) {
                Map<String, Object> shown = row.apply(name, record);
                shown.put("id", record.get("id"));
                shown.put("purchaseMoney", format(money(record.get("purchaseMoney"))));
                shown.put("investmentDate", record.get("investmentDate"));
                rows.add(shown);
                principal = principal.add(yuan(kind(name), record));
                String due = String.valueOf(record.get("dueTime"));
                if (!due.isEmpty() && (latest.isEmpty() || due.compareTo(latest) < 0)) {
                    latest = due;
                }
            }
        }
        rows.sort((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue()));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cumulativeInvestmentPrincipal", format(principal));
        detail.put("count", String.valueOf(rows.size()));
        detail.put("latestDueTime", latest);
        return ok(Map.of("investmentDetail", detail, "listInfo", rows));
    }

    /** A record's duration in months: a deposit's term code, else duration in durationType's unit (2254 years, 2255 months, 2256 days). */
    private BigDecimal months(Map<String, Object> record) {
        if (record.containsKey("bankName")) {
            return seed().getAsJsonObject("depositTerms").getAsJsonObject(String.valueOf(record.get("duration"))).get("months").getAsBigDecimal();
        }
        BigDecimal duration = money(record.get("duration"));
        int unit = ((Number) record.get("durationType")).intValue();
        return unit == 2254 ? duration.multiply(new BigDecimal(12))
                : unit == 2256 ? duration.multiply(new BigDecimal(12)).divide(new BigDecimal(365), 10, RoundingMode.HALF_UP) : duration;
    }

    /** The principal times the yearly yield (a percentage) over the duration. */
    private String profit(Map<String, Object> record) {
        BigDecimal profit = money(record.get("purchaseMoney")).multiply(money(record.get("expectedAnnualYield")))
                .multiply(months(record)).divide(new BigDecimal(1200), 2, RoundingMode.HALF_UP);
        return format(profit);
    }

    /** A duration as the detail screens show it: "12月". */
    private static String duration(Map<String, Object> record) {
        int unit = ((Number) record.get("durationType")).intValue();
        return record.get("duration") + (unit == 2254 ? "年" : unit == 2256 ? "日" : "月");
    }

    /** The seed's issuer (bank or trust company) whose key the text holds, or one of dashes. */
    private JsonObject issuer(Object... texts) {
        for (JsonElement e : seed().getAsJsonArray("issuers")) {
            for (Object text : texts) {
                if (String.valueOf(text).contains(e.getAsJsonObject().get("key").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        JsonObject none = new JsonObject();
        for (String name : new String[]{"fullName", "abbrName", "homePage", "contactNumber"}) {
            none.addProperty(name, "-");
        }
        return none;
    }

    /** The catalogue's product of that name, or null. */
    private JsonObject product(Object name) {
        for (JsonObject p : store.catalogue("products")) {
            if (p.get("productName").getAsString().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The full name of the catalogue company that manages the catalogue product, or "". */
    private String manager(JsonObject product) {
        for (JsonObject c : store.catalogue("companies")) {
            if (product != null && c.get("administratorId").getAsString().equals(product.getAsJsonObject("codes").get("company").getAsString())) {
                return c.get("fullName").getAsString();
            }
        }
        return "";
    }

    private static String text(JsonObject row, String name) {
        return row == null ? "-" : row.get(name).getAsString();
    }

    /** The record of that kind with the request's id, or the reply that it isn't there. */
    private Object withRecord(Store.User user, Request r, String kind, Function<Map<String, Object>, Object> answer) {
        Map<String, Object> record = store.record(user, kind, r.get("id"));
        return record == null ? reply(101, "msg", "记录不存在") : answer.apply(record);
    }

    /**
     * Saves a record of that kind from the request: a new one when no id is sent, else the one with
     * that id. Fields are kept as sent, codes as numbers (their default when none is sent); the
     * named field and the principal are required.
     */
    private Object save(Store.User user, Request r, String kind, String required, String[] fields, Object... codesAndDefaults) {
        if (r.get(required).isEmpty() || money(r.get("purchaseMoney")).signum() <= 0) {
            return reply(101, "msg", "名称和投资本金为必填项");
        }
        String id = r.get("id").equals("null") ? "" : r.get("id");
        Map<String, Object> record = id.isEmpty() ? store.addRecord(user, kind) : store.record(user, kind, id);
        if (record == null) {
            return reply(101, "msg", "记录不存在");
        }
        for (String name : fields) {
            record.put(name, r.get(name).equals("null") ? "" : r.get(name));
        }
        for (int i = 0; i < codesAndDefaults.length; i += 2) {
            record.put((String) codesAndDefaults[i], r.getInt((String) codesAndDefaults[i], (Integer) codesAndDefaults[i + 1]));
        }
        Store.log(kind + " record " + record.get("id") + " of " + user.mobile + ": " + record);
        return reply(200, "msg", "success", "data", record.get("id"));
    }

    private Object remove(Store.User user, Request r, String kind) {
        return withRecord(user, r, kind, record -> {
            store.records(user, kind).remove(record);
            return reply(200, "msg", "success");
        });
    }

    private Object fundRecord(Store.User user, Request r) {
        return withRecord(user, r, "fund", record -> {
            Map<String, Object> extra = new LinkedHashMap<>();
            JsonObject product = product(record.get("productName"));
            extra.put("productCode", record.get("contractNo"));
            extra.put("fundType", text(product, "type"));
            extra.put("issueInstitution", manager(product));
            extra.put("homePage", "");
            extra.put("contactNumber", "");
            extra.put("totalProfit", profit(record));
            return ok(Map.of("wealthProductVO", record, "extraInfo", extra));
        });
    }

    /** What a detail screen shows of the issuer, under the reply's names for its fields, and the record's expected profit. */
    private Map<String, Object> extraInfo(Map<String, Object> record, JsonObject issuer, String abbrName, String homePage, String contactNumber) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put(abbrName, text(issuer, "abbrName"));
        extra.put("issueInstitution", text(issuer, "fullName"));
        extra.put(homePage, text(issuer, "homePage"));
        extra.put(contactNumber, text(issuer, "contactNumber"));
        extra.put("totalProfit", profit(record));
        return extra;
    }

    /** A bank wealth product: its bank (the issuer its name or paying bank names) and the catalogue product of its name. */
    private Object wealthRecord(Store.User user, Request r) {
        return withRecord(user, r, "wealth", record -> {
            Map<String, Object> extra = extraInfo(record, issuer(record.get("productName"), record.get("paymentBank")),
                    "abbrBankName", "bankHomePage", "bankContactNumber");
            JsonObject product = product(record.get("productName"));
            extra.put("productCode", text(product, "productId"));
            extra.put("incomeType", text(product, "type"));
            extra.put("investmentType", "-");
            extra.put("operationMode", "-");
            extra.put("termType", termType(record));
            return ok(Map.of("wealthProductVO", record, "extraInfo", extra));
        });
    }

    /** A wealth product's term by its duration: within 3 months, up to a year, or longer. */
    private String termType(Map<String, Object> record) {
        BigDecimal months = months(record);
        return months.compareTo(new BigDecimal(3)) <= 0 ? "3个月以内" : months.compareTo(new BigDecimal(12)) <= 0 ? "3-12个月" : "1年以上";
    }

    private Object depositRecord(Store.User user, Request r) {
        return withRecord(user, r, "deposit", record -> ok(Map.of("wealthProductVO", record, "extraInfo",
                extraInfo(record, issuer(record.get("bankName")), "abbrBankName", "bankHomePage", "bankContactNumber"))));
    }

    /** A fixed deposit, which falls due a term after the day it was made. */
    private Object saveDeposit(Store.User user, Request r) {
        Object saved = save(user, r, "deposit", "bankName", DEPOSIT_FIELDS, "duration", 2272, "currencyType", 2082);
        Map<String, Object> record = store.record(user, "deposit", String.valueOf(((Map<?, ?>) saved).get("data")));
        if (record != null && !String.valueOf(record.get("investmentDate")).isEmpty()) {
            record.put("dueTime", LocalDate.parse(String.valueOf(record.get("investmentDate")))
                    .plusMonths(months(record).intValue()).toString());
        }
        return saved;
    }

    private Object trustRecord(Store.User user, Request r) {
        return withRecord(user, r, "affiance", record -> {
            Map<String, Object> extra = extraInfo(record, issuer(record.get("productName")), "abbrName", "homePage", "contactNumber");
            extra.put("productCode", productCode(record));
            extra.put("trustFunction", text(product(record.get("productName")), "type"));
            return ok(Map.of("wealthProductVO", record, "extraInfo", extra));
        });
    }

    /** The contract number typed in, else the catalogue's id of the product. */
    private String productCode(Map<String, Object> record) {
        String contract = String.valueOf(record.getOrDefault("contractNo", ""));
        return contract.isEmpty() ? text(product(record.get("productName")), "productId") : contract;
    }

    /** The bank list: wealth products (2260) and fixed deposits (2261) together. */
    private Map<String, Object> bankRow(String kind, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("currencyType", currency(record.get("currencyType")).get("unit").getAsString());
        if (kind.equals("wealth")) {
            row.put("wealthProductType", "2260");
            row.put("productName", record.get("productName"));
            row.put("productCode", text(product(record.get("productName")), "productId"));
            row.put("termType", termType(record));
            row.put("incomeType", text(product(record.get("productName")), "type"));
        } else {
            row.put("wealthProductType", "2261");
            row.put("bankName", record.get("bankName"));
            row.put("productCode", record.get("bankCardNumber"));
            row.put("duration", seed().getAsJsonObject("depositTerms").getAsJsonObject(String.valueOf(record.get("duration"))).get("label").getAsString());
        }
        return row;
    }

    /** A fund or trust row. */
    private Map<String, Object> productRow(String kind, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("productName", record.get("productName"));
        row.put("productCode", productCode(record));
        if (kind.equals("fund")) {
            row.put("duration", record.get("duration"));
            row.put("durationType", record.get("durationType"));
            row.put("fundType", text(product(record.get("productName")), "type"));
        } else {
            row.put("duration", duration(record));
            row.put("trustFunction", text(product(record.get("productName")), "type"));
        }
        return row;
    }

    /** The post-investment reports of a product (the seed's, by its name and tally type), newest first, each with its file's address. */
    private Object reports(Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("reports")) {
            JsonObject report = e.getAsJsonObject();
            if (report.get("productType").getAsInt() == r.getInt("productType", 0)
                    && report.get("productName").getAsString().equals(r.get("productName"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", report.get("id").getAsInt());
                row.put("reportName", report.get("reportName").getAsString());
                row.put("reportDate", report.get("reportDate").getAsString());
                row.put("fileUrl", seed().get("reportUrl").getAsString() + report.get("id").getAsInt());
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(b.get("reportDate")).compareTo(String.valueOf(a.get("reportDate"))));
        return ok(rows);
    }

    /** A report's file, from the seed folder. */
    private Object reportFile(Request r) {
        for (JsonElement e : seed().getAsJsonArray("reports")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                return Paths.get(Main.SEED, e.getAsJsonObject().get("file").getAsString());
            }
        }
        return reply(101, "msg", "报告不存在");
    }
}
