/*
 * Part of the backend stand-in (see Main): the bookkeeping book (记账本). Each user's fund records,
 * kept in memory: the tab's totals (home), the fund list (newest first) with its principal, count
 * and nearest due date, one record, and saving (a new one when no id is sent, else an update) and
 * removing one.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Jizhang {

    /** The fields a fund record is saved with (SimuAddBean) and read back with. */
    private static final String[] FUND_FIELDS = {"productId", "productName", "contractNo", "currencyType",
            "purchaseMoney", "investmentDate", "dueTime", "durationType", "duration", "expectedAnnualYield",
            "paymentBank", "bankCardNumber", "financialManagerName", "contactNumber"};

    private final Store store;

    Jizhang(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("bookkeeping/v1.1.0/home", r -> store.withUser(r, this::home));
        router.on("bookkeeping/fund/list-page", r -> store.withUser(r, this::fundList));
        router.on("bookkeeping/fund/query-record", r -> store.withUser(r, user -> fundRecord(user, r)));
        router.on("bookkeeping/fund/save-record", r -> store.withUser(r, user -> saveFund(user, r)));
        router.on("bookkeeping/v1.1.0/fund/remove-record", r -> store.withUser(r, user -> removeFund(user, r)));
    }

    /** The user's fund records, each a map of FUND_FIELDS and its id. */
    private List<Map<String, Object>> fundsOf(Store.User user) {
        return store.records(user, "fund");
    }

    private static BigDecimal money(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** "1234567.5" as "1,234,567.50". */
    private static String format(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    private synchronized BigDecimal fundPrincipal(Store.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> record : fundsOf(user)) {
            sum = sum.add(money(record.get("purchaseMoney")));
        }
        return sum;
    }

    /** The tab's totals: only fund records are kept here, all in yuan. */
    private Object home(Store.User user) {
        String zero = format(BigDecimal.ZERO);
        String fund = format(fundPrincipal(user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalMoney", fund);
        data.put("assetsCNY", fund);
        data.put("assetsUSD", zero);
        data.put("fundInvestmentPrincipal", fund);
        data.put("wealthInvestmentPrincipal", zero);
        data.put("affianceInvestmentPrincipal", zero);
        data.put("insuranceInvestmentPrincipal", zero);
        data.put("immovablesInvestmentPrincipal", zero);
        data.put("goldExchangeInvestmentPrincipal", zero);
        data.put("overseasAssets", Map.of("usd", zero, "cny", zero));
        return ok(data);
    }

    private synchronized Object fundList(Store.User user) {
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

    private synchronized Object fundRecord(Store.User user, Request r) {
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

    private synchronized Object saveFund(Store.User user, Request r) {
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

    private synchronized Object removeFund(Store.User user, Request r) {
        Map<String, Object> record = find(user, r.get("id"));
        if (record == null) {
            return reply(101, "msg", "记录不存在");
        }
        fundsOf(user).remove(record);
        return reply(200, "msg", "success");
    }
}
