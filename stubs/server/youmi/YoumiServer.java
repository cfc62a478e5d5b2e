/* Replacement for the offer wall's backend (not available here): a small HTTP server on this machine that keeps real state. */
package server.youmi;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The wall's API: GET queries signed with md5 of the sorted "k=v&" pairs and "key=" the user's sign key (empty before
 * registering); answers are {c, m, d}. Any app id registers; each device of an app id is a user with its own token,
 * sign key, steps claimed and finished, points not yet collected, installed packages and popup choice.
 */
public class YoumiServer {

    public static final int OK = 0;
    public static final int FAILED = -1;
    public static final int BUSY = -501;
    public static final int EMPTY = -1300;
    public static final int REGION_CLOSED = -5001;
    public static final int DEVICE_UNSUPPORTED = -5002;
    public static final int RESTRICTED = -5003;
    public static final int NO_POPUP = -6001;
    public static final int PAGE_SIZE = 20;
    /** Seconds before a claimed step can be claimed again. */
    public static final long CLICK_INTERVAL = 3600;

    public static class Step {
        public long id;
        public int step;
        public String title;
        public String description;
        public long payout;
        /** 1 open a link, 2 install then open, 3 run for experienceDuration seconds. */
        public int payoutType;
        public int experienceDuration;
        public String actionLink;
        public String actionLinkAndroid = "";
    }

    public static class Offer {
        public long id;
        public String name;
        public String packageName;
        public final List<Step> steps = new ArrayList<>();
    }

    public static class User {
        public long id;
        public String aid;
        public String device;
        public String thirdUid;
        public String model;
        public String token;
        public String signKey;
        public boolean newUser = true;
        public long pendingPoints;
        public long noReminderUntil;
        public final Set<String> packages = ConcurrentHashMap.newKeySet();
        /** Claim and finish times of each step the user started, by step id. */
        public final Map<Long, Date> claimed = new ConcurrentHashMap<>();
        public final Map<Long, Date> finished = new ConcurrentHashMap<>();
    }

    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<Offer> offers = new CopyOnWriteArrayList<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> appIds = new ConcurrentHashMap<>();
    /** The wall's settings, as /v1/config gives them. */
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final Set<String> closedCountries = ConcurrentHashMap.newKeySet();
    public final Set<String> unsupportedModels = ConcurrentHashMap.newKeySet();
    public final Set<Long> restricted = ConcurrentHashMap.newKeySet();
    public volatile boolean busy;
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> errors = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> snaps = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> results = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> usage = new CopyOnWriteArrayList<>();
    public final List<Object> crashes = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> clicks = new CopyOnWriteArrayList<>();

    private final HttpServer http;

    public YoumiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        for (int i = 1; i <= 45; i++) {
            Offer offer = new Offer();
            offer.id = 1000 + i;
            offer.name = "Offer " + i;
            offer.packageName = "com.wall.app" + i;
            String play = "https://play.google.com/store/apps/details?id=" + offer.packageName;
            if (i % 3 == 1) {
                offer.steps.add(step(offer, 1, "Visit the page", 1, 0, "https://offers.example/landing/" + i));
            } else {
                offer.steps.add(step(offer, 1, "Install and open", 2, 0, play));
                if (i % 3 == 0) {
                    offer.steps.add(step(offer, 2, "Play for one minute", 3, 60, play));
                }
            }
            offers.add(offer);
        }
        config.put("isCheckVpn", 0);
        config.put("isCheckProxy", 0);
        config.put("newUserGuidePopup", 1);
        config.put("clientCallback", 1);
        config.put("titleBackgroundColor", "#5D5FEF");
        config.put("titleTextColor", "#FFFFFF");
        config.put("titleText", "");
        config.put("btnTextColor", "#5D5FEF");
        config.put("btnBackgroundColor", "#E6E7FD");
        config.put("btnCurrencyIcon", "");
        config.put("enableCollectDevSnap", false);
        config.put("collectInterval", 60);
        config.put("dailyLimit", 3);
        config.put("isCheckDebugging", 0);
    }

    private static Step step(Offer offer, int number, String title, int payoutType, int seconds, String link) {
        Step step = new Step();
        step.id = offer.id * 10 + number;
        step.step = number;
        step.title = title;
        step.description = title + " to earn";
        step.payout = 50L * number + offer.id % 7 * 10;
        step.payoutType = payoutType;
        step.experienceDuration = seconds;
        step.actionLink = link;
        return step;
    }

    public YoumiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                post(exchange, path, body);
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if ("/v1/locale_setup".equals(path)) {
                reply(exchange, OK, localeSetup());
                return;
            }
            if ("/v1/sdk_register".equals(path)) {
                register(exchange, params);
                return;
            }
            if ("/v1/zz".equals(path)) {
                click(exchange, params);
                return;
            }
            User user = users.get(params.get("aid") + "/" + params.get("uid"));
            if (user == null || !user.token.equals(params.get("token"))) {
                reply(exchange, FAILED, "invalid token", null);
            } else if (!signed(params, user.signKey)) {
                reply(exchange, FAILED, "invalid sign", null);
            } else {
                route(exchange, path, params, user);
            }
        } catch (Exception e) {
            reply(exchange, FAILED, String.valueOf(e), null);
        }
    }

    private void post(HttpExchange exchange, String path, String body) throws IOException {
        switch (path) {
            case "/v1/show_event_record":
                for (Object event : JSON.parseArray(body)) {
                    events.add(JSON.parseObject(JSON.toJSONString(event)));
                }
                break;
            case "/v1/error_record":
                errors.add(JSON.parseObject(body));
                break;
            case "/v1/crash":
                crashes.addAll(JSON.parseArray(body));
                break;
            default:
                reply(exchange, FAILED, "unknown path " + path, null);
                return;
        }
        reply(exchange, OK, null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new TreeMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** The SDK's signature: md5 over the parameters sorted by name, "k=v&" each, then "key=" and the sign key. */
    private static boolean signed(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        text.append("key=").append(key == null ? "" : key);
        return md5(text.toString()).equals(params.get("sign"));
    }

    private void reply(HttpExchange exchange, int code, Object data) throws IOException {
        reply(exchange, code, code == OK ? "success" : "failed", data);
    }

    private void reply(HttpExchange exchange, int code, String message, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("c", code);
        envelope.put("m", message);
        envelope.put("d", data);
        byte[] bytes = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------------- API

    private void register(HttpExchange exchange, Map<String, String> params) throws Exception {
        String aid = params.get("aid");
        String device = params.get("android_id") + "/" + params.get("gaid");
        User user = null;
        for (User u : users.values()) {
            if (u.aid.equals(aid) && u.device.equals(device)) {
                user = u;
            }
        }
        if (!signed(params, "") && (user == null || !signed(params, user.signKey))) {
            reply(exchange, FAILED, "invalid sign", null);
            return;
        }
        if (closedCountries.contains(params.get("device_country"))) {
            reply(exchange, REGION_CLOSED, "region closed", null);
            return;
        }
        appIds.putIfAbsent(aid, String.valueOf(5000 + appIds.size() + 1));
        if (user == null) {
            user = new User();
            user.id = 800000 + users.size() + 1;
            user.aid = aid;
            user.device = device;
            users.put(aid + "/" + user.id, user);
        } else {
            user.newUser = false;
        }
        if (restricted.contains(user.id)) {
            reply(exchange, RESTRICTED, "account restricted", null);
            return;
        }
        user.thirdUid = params.get("third_uid");
        user.model = params.get("model");
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.signKey = UUID.randomUUID().toString().replace("-", "");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(aid.getBytes(StandardCharsets.UTF_8)), "AES"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appId", appIds.get(aid));
        data.put("signKey", Base64.getEncoder().encodeToString(cipher.doFinal(user.signKey.getBytes(StandardCharsets.UTF_8))));
        data.put("token", user.token);
        data.put("userId", user.id);
        data.put("isNewUser", user.newUser ? 1 : 0);
        reply(exchange, OK, data);
    }

    private void route(HttpExchange exchange, String path, Map<String, String> params, User user) throws IOException {
        switch (path) {
            case "/v1/config":
                if (busy) {
                    reply(exchange, BUSY, "busy", null);
                } else {
                    reply(exchange, OK, config);
                }
                break;
            case "/v1/lang":
                reply(exchange, OK, lang());
                break;
            case "/v1/yy":
            case "/v1/yy2":
                params.put("uid", String.valueOf(user.id));
                usage.add(params);
                reply(exchange, OK, null);
                break;
            case "/v1/p":
                for (String pkg : params.getOrDefault("xpkgs", "").split(",")) {
                    if (!pkg.isEmpty()) {
                        user.packages.add(pkg);
                    }
                }
                reply(exchange, OK, null);
                break;
            case "/v1/ads":
                if (unsupportedModels.contains(user.model)) {
                    reply(exchange, DEVICE_UNSUPPORTED, "device not supported", null);
                    break;
                }
                List<Map<String, Object>> ads = new ArrayList<>();
                for (Offer offer : page(offers, params)) {
                    ads.add(ad(user, offer));
                }
                reply(exchange, ads.isEmpty() ? EMPTY : OK, ads.isEmpty() ? null : list(ads));
                break;
            case "/v1/ads/detail":
                Offer detail = offer(params.get("oid"));
                if (detail == null) {
                    reply(exchange, FAILED, "no such offer", null);
                } else {
                    reply(exchange, OK, detail(user, detail));
                }
                break;
            case "/v1/ads/steps/start":
                claim(exchange, user, offer(params.get("oid")), params.get("step_id"));
                break;
            case "/v1/ads/steps/finish":
                Step done = step(offer(params.get("oid")), params.get("step_id"));
                if (done == null || !user.claimed.containsKey(done.id) || user.finished.containsKey(done.id)) {
                    reply(exchange, FAILED, "step not started", null);
                } else {
                    finish(user, done);
                    reply(exchange, OK, null);
                }
                break;
            case "/v1/ad/success":
                Map<String, Object> points = new LinkedHashMap<>();
                synchronized (user) {
                    points.put("points", user.pendingPoints);
                    points.put("pointsFloatStr", String.valueOf(user.pendingPoints));
                    user.pendingPoints = 0;
                }
                reply(exchange, OK, points);
                break;
            case "/v1/task_records":
                List<Map<String, Object>> records = records(user, "2".equals(params.get("status")));
                reply(exchange, OK, list(page(records, params)));
                break;
            case "/v1/popup_ads":
                List<Map<String, Object>> ongoing = new ArrayList<>();
                for (Offer offer : offers) {
                    if (System.currentTimeMillis() >= user.noReminderUntil && status(user, offer) == 1) {
                        ongoing.add(ad(user, offer));
                    }
                }
                reply(exchange, ongoing.isEmpty() ? NO_POPUP : OK, ongoing.isEmpty() ? null : list(ongoing));
                break;
            case "/v1/popup_ads/no_reminder":
                user.noReminderUntil = System.currentTimeMillis() + 24 * 3600_000L;
                reply(exchange, OK, null);
                break;
            case "/v1/dev/snap":
                params.put("uid", String.valueOf(user.id));
                snaps.add(params);
                reply(exchange, OK, null);
                break;
            case "/v1/zz2":
                params.put("uid", String.valueOf(user.id));
                results.add(params);
                reply(exchange, OK, null);
                break;
            default:
                reply(exchange, FAILED, "unknown path " + path, null);
        }
    }

    /** The click pixel a task's tap loads: signed with the key of the user who tapped. */
    private void click(HttpExchange exchange, Map<String, String> params) throws IOException {
        for (User user : users.values()) {
            if (signed(params, user.signKey)) {
                params.put("uid", String.valueOf(user.id));
                clicks.add(params);
            }
        }
        byte[] page = "<html><body></body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> params) {
        int size = Integer.parseInt(params.getOrDefault("page_size", String.valueOf(PAGE_SIZE)));
        int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> list(List<?> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("taskEntityList", items);
        return data;
    }

    private Offer offer(String oid) {
        for (Offer offer : offers) {
            if (String.valueOf(offer.id).equals(oid)) {
                return offer;
            }
        }
        return null;
    }

    private static Step step(Offer offer, String stepId) {
        if (offer != null) {
            for (Step step : offer.steps) {
                if (String.valueOf(step.id).equals(stepId)) {
                    return step;
                }
            }
        }
        return null;
    }

    /** 0 not started, 1 a step claimed and not finished, 2 every step finished. */
    private static int status(User user, Offer offer) {
        int finished = 0;
        for (Step step : offer.steps) {
            if (user.finished.containsKey(step.id)) {
                finished++;
            } else if (user.claimed.containsKey(step.id)) {
                return 1;
            }
        }
        return finished == offer.steps.size() ? 2 : 0;
    }

    private static long total(Offer offer) {
        long total = 0;
        for (Step step : offer.steps) {
            total += step.payout;
        }
        return total;
    }

    private static Map<String, Object> ad(User user, Offer offer) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", offer.id);
        ad.put("name", offer.name);
        ad.put("icon", "");
        ad.put("conversionFlow", offer.steps.get(offer.steps.size() - 1).title);
        ad.put("payout", String.valueOf(total(offer)));
        ad.put("recordStatus", status(user, offer));
        return ad;
    }

    private Map<String, Object> detail(User user, Offer offer) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("oid", offer.id);
        detail.put("name", offer.name);
        detail.put("icon", "");
        detail.put("packageName", offer.packageName);
        detail.put("totPayout", String.valueOf(total(offer)));
        int current = offer.steps.size();
        Date lastClick = null;
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Step step : offer.steps) {
            Date claimed = user.claimed.get(step.id);
            if (claimed != null && (lastClick == null || claimed.after(lastClick))) {
                lastClick = claimed;
            }
            if (!user.finished.containsKey(step.id) && current == offer.steps.size()) {
                current = step.step;
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", step.id);
            s.put("step", step.step);
            s.put("title", step.title);
            s.put("description", step.description);
            s.put("payout", String.valueOf(step.payout));
            s.put("payoutType", step.payoutType);
            s.put("experienceDuration", step.experienceDuration);
            s.put("actionLink", step.actionLink);
            s.put("actionLinkAndroid", step.actionLinkAndroid);
            s.put("recordStatus", user.finished.containsKey(step.id) ? 2 : claimed != null ? 1 : 0);
            s.put("remainClickInterval", remaining(user, step));
            steps.add(s);
        }
        detail.put("currentStep", current);
        detail.put("lastClickTime", lastClick == null ? "" : format(lastClick));
        detail.put("taskStepList", steps);
        return detail;
    }

    private static long remaining(User user, Step step) {
        Date claimed = user.claimed.get(step.id);
        if (claimed == null || user.finished.containsKey(step.id)) {
            return 0;
        }
        return Math.max(0, CLICK_INTERVAL - (System.currentTimeMillis() - claimed.getTime()) / 1000);
    }

    private void claim(HttpExchange exchange, User user, Offer offer, String stepId) throws IOException {
        Step step = step(offer, stepId);
        if (step == null || user.finished.containsKey(step.id)) {
            reply(exchange, FAILED, "no such step", null);
        } else if (remaining(user, step) > 0) {
            reply(exchange, FAILED, "clicked too often", null);
        } else {
            user.claimed.put(step.id, new Date());
            if (step.payoutType == 1) {
                // opening the link is the conversion
                finish(user, step);
            }
            reply(exchange, OK, null);
        }
    }

    private static void finish(User user, Step step) {
        synchronized (user) {
            user.finished.put(step.id, new Date());
            user.pendingPoints += step.payout;
        }
    }

    private List<Map<String, Object>> records(User user, boolean rewarded) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Offer offer : offers) {
            for (Step step : offer.steps) {
                Date claimed = user.claimed.get(step.id);
                Date finished = user.finished.get(step.id);
                if (claimed != null && (finished != null) == rewarded) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("oid", offer.id);
                    record.put("name", offer.name);
                    record.put("time", format(rewarded ? finished : claimed));
                    record.put("floatPoints", String.valueOf(step.payout));
                    record.put("step", offer.steps.size() > 1 ? step.step : 0);
                    record.put("stepTitle", step.title);
                    records.add(record);
                }
            }
        }
        return records;
    }

    private static Map<String, Object> localeSetup() {
        Map<String, Object> locale = new LinkedHashMap<>();
        locale.put("currencyName", "Coins");
        locale.put("currencyNameSingle", "Coin");
        locale.put("openWithBrowser", 0);
        locale.put("customerServiceUrl", "https://support.offer-service.example/help");
        locale.put("userAgreementUrl", "https://offer-service.example/agreement");
        return locale;
    }

    private static final String[][] LANG = {
            {"earn", "Earn"}, {"points", "Earn"}, {"task", "Tasks"}, {"record", "Records"},
            {"customerService", "Customer service"}, {"userAgreement", "User agreement"}, {"userId", "User ID"},
            {"ongoing", "Ongoing"}, {"rewarded", "Rewarded"}, {"detail", "Task detail"}, {"whatToDo", "What to do"},
            {"lastClick", "Last click"}, {"showRewardsWithin3Months", "Rewards of the last 3 months"},
            {"onlyTaskOpenedWithin7DaysWillBeDisplayed", "Tasks opened in the last 7 days"},
            {"accessDenied", "Access denied"}, {"turnOffVpnProxy", "Turn off your VPN or proxy and try again"},
            {"ok", "OK"}, {"clickAnyTask", "Tap any task"},
            {"completeTheTaskAccordingToTheInstructions", "Complete it as its steps say"},
            {"obtainTheRewards", "Get the rewards"}, {"clickHereToQuicklyOpenATask", "Start this task"},
            {"continueTasks", "Continue your tasks"}, {"pleaseClickToContinue", "Tap a task to go on"},
            {"notRecommendingInOneDay", "Not again today"}, {"confirm", "Confirm"},
    };

    private static Map<String, Object> lang() {
        Map<String, Object> texts = new LinkedHashMap<>();
        for (String[] text : LANG) {
            texts.put(text[0], text[1]);
        }
        Map<String, Object> translate = new LinkedHashMap<>();
        translate.put("locale", "en");
        translate.put("md5", md5(JSON.toJSONString(texts)));
        translate.put("lang", texts);
        return translate;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
