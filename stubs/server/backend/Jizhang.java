/*
 * Part of the backend stand-in (see Main): the bookkeeping book (记账本). Each user's records are
 * kept in Store by kind. The tab's totals (home) and the asset-allocation analysis (property/*)
 * sum the records of every kind through KINDS, converting currencies by the seed's "jizhang"
 * rates. Fund records: the list (newest first) with its principal, count and nearest due date,
 * one record, and saving (a new one when no id is sent, else an update) and removing one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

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
        final String amount;
        final BigDecimal unit;
        final String currency;
        final String debt;

        Kind(String name, Category category, String amount, int unit, String currency, String debt) {
            this.name = name;
            this.category = category;
            this.amount = amount;
            this.unit = new BigDecimal(unit);
            this.currency = currency;
            this.debt = debt;
        }
    }

    /**
     * Every kind of record the tab sums: its kind in Store, its category, the record's field
     * holding its amount, the yuan one unit of that field stands for before any currency (real
     * estate is kept in 万), the field holding its currency code (null: yuan) and the field holding
     * a debt against it in yuan (null: none).
     */
    private static final Kind[] KINDS = {
            new Kind("fund", Category.FUND, "purchaseMoney", 1, "currencyType", null),
            new Kind("wealth", Category.BANK, "purchaseMoney", 1, "currencyType", null),
            new Kind("deposit", Category.BANK, "purchaseMoney", 1, "currencyType", null),
            new Kind("affiance", Category.TRUST, "purchaseMoney", 1, "currencyType", null),
            new Kind("insurance", Category.INSURANCE, "firstPremium", 1, null, null),
            new Kind("insurance-hk", Category.OVERSEAS, "firstPremium", 1, "computingCurrency", null),
            new Kind("immovables", Category.REAL_ESTATE, "purchaseValue", 10000, null, "remainingLoan"),
            new Kind("gold-exchange", Category.GOLD_EXCHANGE, "purchaseMoney", 1, null, null),
    };

    /** The fields a fund record is saved with (SimuAddBean) and read back with. */
    private static final String[] FUND_FIELDS = {"productId", "productName", "contractNo", "currencyType",
            "purchaseMoney", "investmentDate", "dueTime", "durationType", "duration", "expectedAnnualYield",
            "paymentBank", "bankCardNumber", "financialManagerName", "contactNumber"};

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    private final Store store;

    Jizhang(Store store) {
        this.store = store;
    }

    void register(Router router) {
        on(router, "bookkeeping/v1.1.0/home", (user, r) -> home(user));
        on(router, "bookkeeping/property/purchase", (user, r) -> purchase(user));
        on(router, "bookkeeping/property/debtAnalysis", (user, r) -> debtAnalysis(user));
        on(router, "bookkeeping/property/analyzingLiquidity", (user, r) -> liquidity(user));
        on(router, "bookkeeping/fund/list-page", (user, r) -> fundList(user));
        on(router, "bookkeeping/fund/query-record", this::fundRecord);
        on(router, "bookkeeping/fund/save-record", this::saveFund);
        on(router, "bookkeeping/v1.1.0/fund/remove-record", this::removeFund);
    }

    /** Answers a path for the request's user, holding the store while the user's records are read or changed. */
    private void on(Router router, String path, BiFunction<Store.User, Request, Object> answer) {
        router.on(path, r -> store.withUser(r, user -> {
            synchronized (store) {
                return answer.apply(user, r);
            }
        }));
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
                BigDecimal amount = money(record.get(kind.amount)).multiply(kind.unit);
                JsonObject currency = currency(kind.currency == null ? null : record.get(kind.currency));
                BigDecimal yuan = amount.multiply(currency.get("rate").getAsBigDecimal());
                totals.yuan.merge(kind.category, yuan, BigDecimal::add);
                if (currency.has("dollar")) {
                    totals.dollars.merge(kind.category, amount, BigDecimal::add);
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

    /** The user's fund records, each a map of FUND_FIELDS and its id. */
    private List<Map<String, Object>> fundsOf(Store.User user) {
        return store.records(user, "fund");
    }

    private BigDecimal fundPrincipal(Store.User user) {
        BigDecimal sum = ZERO;
        for (Map<String, Object> record : fundsOf(user)) {
            sum = sum.add(money(record.get("purchaseMoney")));
        }
        return sum;
    }

    private Object fundList(Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String latest = "";
        for (Map<String, Object> record : fundsOf(user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String name : new String[]{"id", "productName", "purchaseMoney", "duration", "investmentDate", "durationType"}) {
                row.put(name, record.get(name));
            }
            row.put("purchaseMoney", format(money(record.get("purchaseMoney"))));
            row.put("productCode", record.get("contractNo"));
            row.put("fundType", "-");
            rows.add(0, row);
            String due = String.valueOf(record.get("dueTime"));
            if (!due.isEmpty() && (latest.isEmpty() || due.compareTo(latest) < 0)) {
                latest = due;
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cumulativeInvestmentPrincipal", format(fundPrincipal(user)));
        detail.put("count", String.valueOf(rows.size()));
        detail.put("latestDueTime", latest);
        return ok(Map.of("investmentDetail", detail, "listInfo", rows));
    }

    private Map<String, Object> find(Store.User user, String id) {
        return store.record(user, "fund", id);
    }

    /** The principal times the yearly yield over the duration (2254 years, 2255 months, 2256 days). */
    private static String profit(Map<String, Object> record) {
        BigDecimal years = money(record.get("duration"));
        int unit = ((Number) record.get("durationType")).intValue();
        years = unit == 2255 ? years.divide(new BigDecimal(12), 10, RoundingMode.HALF_UP)
                : unit == 2256 ? years.divide(new BigDecimal(365), 10, RoundingMode.HALF_UP) : years;
        BigDecimal profit = money(record.get("purchaseMoney")).multiply(money(record.get("expectedAnnualYield")))
                .multiply(years).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return format(profit);
    }

    private Object fundRecord(Store.User user, Request r) {
        Map<String, Object> record = find(user, r.get("id"));
        if (record == null) {
            return reply(101, "msg", "记录不存在");
        }
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("productCode", record.get("contractNo"));
        extra.put("fundType", "-");
        extra.put("issueInstitution", "");
        extra.put("homePage", "");
        extra.put("contactNumber", "");
        extra.put("totalProfit", profit(record));
        return ok(Map.of("wealthProductVO", record, "extraInfo", extra));
    }

    private Object saveFund(Store.User user, Request r) {
        if (r.get("productName").isEmpty() || money(r.get("purchaseMoney")).signum() <= 0) {
            return reply(101, "msg", "产品名称和投资本金为必填项");
        }
        Map<String, Object> record = r.get("id").isEmpty() ? null : find(user, r.get("id"));
        if (record == null && !r.get("id").isEmpty()) {
            return reply(101, "msg", "记录不存在");
        }
        if (record == null) {
            record = store.addRecord(user, "fund");
        }
        for (String name : FUND_FIELDS) {
            record.put(name, r.get(name));
        }
        record.put("currencyType", r.getInt("currencyType", 2082));
        record.put("durationType", r.getInt("durationType", 2255));
        Store.log("fund record " + record.get("id") + " of " + user.mobile + ": " + record);
        return reply(200, "msg", "success", "data", record.get("id"));
    }

    private Object removeFund(Store.User user, Request r) {
        Map<String, Object> record = find(user, r.get("id"));
        if (record == null) {
            return reply(101, "msg", "记录不存在");
        }
        fundsOf(user).remove(record);
        return reply(200, "msg", "success");
    }
}
