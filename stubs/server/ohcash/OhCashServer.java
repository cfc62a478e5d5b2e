/* Replacement for the app's backend (not available here): a small HTTP server on this machine that keeps real state. */
package server.ohcash;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.by.libcommon.sign.CryptoUtils;
import com.by.libcommon.sign.SignatureGenerator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.oss.OssServer;

/**
 * The app's API: POST bodies are {"data": AES(params)} with a Signature header over the plain params (GET: over the
 * query); answers are {code, msg, data: AES(json), time}. Users are created at login; every answer is computed from
 * their state: coins, sign-in days, task positions, offers, payment info, rewards and redeems.
 */
public class OhCashServer {

    public static final int OK = 200;
    public static final int SERVER_FAILED = 1001;
    public static final int REPEAT = 1009;
    public static final int BAD_SIGNATURE = 1010;
    public static final int REWARD_FAILED = 1012;
    public static final int TIMES_OVER = 1013;
    public static final int NO_PAYMENT_INFO = 1016;
    public static final int NOT_ENOUGH_COINS = 1017;
    public static final int ALREADY_REDEEMED = 1020;
    public static final int OUT_OF_STOCK = 1021;

    public static final int NEW_USER_COIN = 500;
    public static final int[] SIGN_COINS = {100, 150, 200, 250, 300, 400, 800};

    /** The task positions of the Earn tab: key, reward type, title, coin, seconds, times a day, link. */
    public static final Object[][] POSITIONS = {
            {"watch_video", 7, "Watch video", 50, 0, 10, ""},
            {"top_left_position", 2, "Treasure box", 30, 0, 5, ""},
            {"oks_interaction", 8, "Play and earn", 80, 30, 5, "https://interaction.example/play?gaid={gaid}&uid={custom_user_id}"},
            {"appluck_interaction", 9, "Lucky spin", 60, 20, 5, "https://appluck.example/spin?gaid={gaid}&uid={custom_user_id}"},
            {"minigame", 10, "Mini game", 70, 30, 5, "https://minigame.example/play?uid={custom_user_id}"},
            {"oks_offer_wall", 0, "Offer wall", 0, 0, 0, "https://offerwall.example/wall?gaid={gaid}&uid={custom_user_id}"},
            {"youmi_offer_wall", 0, "More offers", 0, 0, 0, ""},
    };

    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedbacks = new CopyOnWriteArrayList<>();
    public final List<String> messageClicks = new CopyOnWriteArrayList<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Integer> stock = new ConcurrentHashMap<>();
    public final List<Map<String, String>> offers = new ArrayList<>();

    /** Country of the users that log in from now on. */
    public volatile String country = "US";
    /** The newest version of the app; a client on another version is told to update. */
    public volatile String latestVersion = "1.0.0";
    /** The key the signatures are checked with; the app signs with SignatureGenerator's. */
    public volatile String signKey = SignatureGenerator.SECRET;
    /** The OSS replacement the feedback images go to, started and stopped with this server. */
    public final OssServer oss;
    public final String ossEndpoint;

    private final HttpServer http;

    public static class User {
        public String id;
        public String token;
        public String device;
        public String country;
        public String advertisingId;
        public String firebaseToken;
        public int balance;
        public int total;
        public int today;
        public LocalDate day;
        public int signedDays;
        public LocalDate lastSigned;
        public boolean newUserPackageTaken;
        public boolean doubleTaken;
        public final Map<String, Integer> leftTimes = new HashMap<>();
        public final Map<String, Integer> completed = new HashMap<>();
        public final Map<String, Integer> offersMarked = new HashMap<>();
        public final List<Map<String, String>> rewards = new ArrayList<>();
        public final List<Map<String, String>> redeems = new ArrayList<>();
        public Map<String, String> paymentInfo;
    }

    public OhCashServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        int ossPort = Integer.getInteger("oss.port", 18070);
        oss = new OssServer(ossPort);
        ossEndpoint = "http://127.0.0.1:" + ossPort;
        for (int i = 1; i <= 15; i++) {
            Map<String, String> offer = new LinkedHashMap<>();
            offer.put("ad_network", i % 2 == 0 ? "adgate" : "ayet");
            offer.put("offer_id", "offer" + i);
            offer.put("name", "Offer " + i);
            offer.put("icon", "");
            offer.put("desc", "Install and open the app");
            offer.put("preview_url", "https://play.google.com/store/apps/details?id=com.offer.app" + i);
            offer.put("coin", String.valueOf(1000 * i));
            offer.put("trackinglink", "https://track.example/click?offer=offer" + i);
            offer.put("bundle", "com.offer.app" + i);
            offers.add(offer);
        }
    }

    public OhCashServer start() {
        http.start();
        oss.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        oss.stop();
    }

    // ---------------------------------------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        Map<String, Object> params;
        try {
            params = "POST".equals(exchange.getRequestMethod()) ? body(exchange) : query(exchange);
        } catch (Exception e) {
            reply(exchange, BAD_SIGNATURE, "bad data", null);
            return;
        }
        String signature = exchange.getRequestHeaders().getFirst("Signature");
        if (signature == null || !signature.equals(sign(params))) {
            reply(exchange, BAD_SIGNATURE, "signature error", null);
            return;
        }
        synchronized (this) {
            if ("user/login".equals(path)) {
                reply(exchange, OK, "success", login(exchange, params));
                return;
            }
            if ("index/bury".equals(path)) {
                events.add(params);
                reply(exchange, OK, "success", null);
                return;
            }
            User user = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            if (user == null) {
                reply(exchange, SERVER_FAILED, "not logged in", null);
                return;
            }
            rollDay(user);
            try {
                route(exchange, path, params, user);
            } catch (Refused refused) {
                reply(exchange, refused.code, refused.getMessage(), null);
            }
        }
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** HMAC-SHA256 over the params sorted by key as k=v&..., in hex. */
    private String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() != null) {
                text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> query(HttpExchange exchange) {
        Map<String, Object> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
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

    private static Map<String, Object> body(HttpExchange exchange) throws Exception {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String data = JSON.parseObject(text).getString("data");
        return JSON.parseObject(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(data)));
    }

    private static String crypt(int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(CryptoUtils.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(CryptoUtils.IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(input), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        if (data != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoUtils.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                        new IvParameterSpec(CryptoUtils.IV.getBytes(StandardCharsets.UTF_8)));
                envelope.put("data", Base64.getEncoder().encodeToString(cipher.doFinal(JSON.toJSONString(data).getBytes(StandardCharsets.UTF_8))));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        envelope.put("time", System.currentTimeMillis() / 1000);
        byte[] bytes = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------------- API

    private void route(HttpExchange exchange, String path, Map<String, Object> params, User user) throws IOException {
        switch (path) {
            case "index/get-data":
                reply(exchange, OK, "success", homeData(user, str(params, "version")));
                break;
            case "user/update-attribute":
                user.advertisingId = str(params, "google_advertising_id");
                reply(exchange, OK, "success", null);
                break;
            case "reward/mark-completed":
                markCompleted(user, params);
                reply(exchange, OK, "success", null);
                break;
            case "reward/issue-reward":
                reply(exchange, OK, "success", issueReward(user, params));
                break;
            case "reward/task-list":
                reply(exchange, OK, "success", page(newestFirst(user.rewards), params));
                break;
            case "redeem/list":
                reply(exchange, OK, "success", page(newestFirst(user.redeems), params));
                break;
            case "offerlist/list":
                reply(exchange, OK, "success", page(offerList(user), params));
                break;
            case "offerlist/mark":
                user.offersMarked.put(str(params, "offer_id"), Integer.parseInt(str(params, "log_type")));
                reply(exchange, OK, "success", null);
                break;
            case "redeem/save-payment-info":
                user.paymentInfo = new LinkedHashMap<>();
                for (String key : new String[]{"full_name", "payment_account", "phone", "email"}) {
                    user.paymentInfo.put(key, str(params, key));
                }
                user.paymentInfo.put("userid", user.id);
                reply(exchange, OK, "success", null);
                break;
            case "redeem/redeem":
                reply(exchange, OK, "success", redeem(user, params));
                break;
            case "user/firebase-token":
                user.firebaseToken = str(params, "firebase_token");
                reply(exchange, OK, "success", null);
                break;
            case "user/feedback":
                params.put("user_id", user.id);
                feedbacks.add(params);
                reply(exchange, OK, "success", null);
                break;
            case "index/message-click":
                messageClicks.add(str(params, "command_name"));
                reply(exchange, OK, "success", null);
                break;
            case "index/get-security-token":
                reply(exchange, OK, "success", ossToken());
                break;
            default:
                reply(exchange, SERVER_FAILED, "unknown path " + path, null);
        }
    }

    private Map<String, Object> login(HttpExchange exchange, Map<String, Object> params) {
        String device = str(params, "gaid");
        User user = null;
        for (User u : users.values()) {
            if (u.device != null && u.device.equals(device)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.id = String.valueOf(100000 + users.size() + 1);
            user.device = device;
            user.country = country;
            user.day = today();
            for (Object[] p : POSITIONS) {
                user.leftTimes.put((String) p[0], (Integer) p[5]);
            }
        }
        users.remove(String.valueOf(user.token));
        user.token = UUID.randomUUID().toString();
        users.put(user.token, user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", user.token);
        bean.put("user_id", user.id);
        bean.put("country", user.country);
        bean.put("current_ip_country", user.country);
        bean.put("time_zone", "UTC");
        bean.put("current_ip_time_zone", "UTC");
        return bean;
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** A new day: today's coins and each position's times start again. */
    private static void rollDay(User user) {
        if (!today().equals(user.day)) {
            user.day = today();
            user.today = 0;
            for (Object[] p : POSITIONS) {
                user.leftTimes.put((String) p[0], (Integer) p[5]);
            }
        }
    }

    private boolean signedToday(User user) {
        return today().equals(user.lastSigned);
    }

    /** The day of the seven that is signed today, or will be signed next. */
    private int signDay(User user) {
        if (signedToday(user)) {
            return user.signedDays;
        }
        boolean continues = user.lastSigned != null && user.lastSigned.plusDays(1).equals(today());
        return continues ? user.signedDays % 7 + 1 : 1;
    }

    private Map<String, Object> homeData(User user, String version) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_get_new_user_package", user.newUserPackageTaken ? "1" : "0");
        data.put("new_user_package_coin", String.valueOf(NEW_USER_COIN));
        for (Object[] p : POSITIONS) {
            Map<String, String> position = new LinkedHashMap<>();
            position.put("icon", "");
            position.put("title", (String) p[2]);
            position.put("jump_url", (String) p[6]);
            position.put("award_time", String.valueOf(p[4]));
            position.put("coin", String.valueOf(p[3]));
            position.put("times", String.valueOf(p[5]));
            position.put("left_times", String.valueOf(user.leftTimes.get((String) p[0])));
            data.put((String) p[0], position);
        }
        int day = signDay(user);
        List<Map<String, String>> signs = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            Map<String, String> sign = new LinkedHashMap<>();
            sign.put("coin", String.valueOf(SIGN_COINS[i - 1]));
            sign.put("days", String.valueOf(i));
            sign.put("is_signed", i < day || (i == day && signedToday(user)) ? "1" : "0");
            signs.add(sign);
        }
        data.put("sign_list", signs);
        data.put("today_is_signed", signedToday(user) ? "1" : "0");
        data.put("today_consecutive_days", String.valueOf(day));
        data.put("balance", String.valueOf(user.balance));
        data.put("total_coin", String.valueOf(user.total));
        data.put("today_earn_coin", String.valueOf(user.today));
        List<Map<String, String>> list = offerList(user);
        data.put("offer_list", list.subList(0, Math.min(3, list.size())));
        Map<String, String> update = new LinkedHashMap<>();
        boolean needUpdate = version != null && !version.equals(latestVersion);
        update.put("is_need_update_version", needUpdate ? "1" : "0");
        update.put("is_force_update", "0");
        update.put("new_version_download_url", needUpdate ? "http://127.0.0.1/ohcash-" + latestVersion + ".apk" : "");
        data.put("version_update", update);
        Map<String, String> community = new LinkedHashMap<>();
        community.put("telegram", "US".equals(user.country) ? "" : "https://t.me/ohcash_" + user.country.toLowerCase(Locale.ROOT));
        community.put("whatsapp", "");
        data.put("community_link", community);
        data.put("payment_info", user.paymentInfo);
        return data;
    }

    private List<Map<String, String>> offerList(User user) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> offer : offers) {
            Integer mark = user.offersMarked.get(offer.get("offer_id"));
            if (mark != null && mark == 1) {
                continue;
            }
            Map<String, String> item = new LinkedHashMap<>(offer);
            item.put("is_clicked", mark != null ? "1" : "0");
            list.add(item);
        }
        return list;
    }

    private static List<Map<String, String>> newestFirst(List<Map<String, String>> records) {
        List<Map<String, String>> list = new ArrayList<>(records);
        Collections.reverse(list);
        return list;
    }

    private static Map<String, Object> page(List<Map<String, String>> all, Map<String, Object> params) {
        int page = Integer.parseInt(str(params, "page"));
        int size = Integer.parseInt(str(params, "page_size"));
        int from = Math.min((page - 1) * size, all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(from, Math.min(from + size, all.size())));
        data.put("total", all.size());
        return data;
    }

    private static Object[] position(int rewardType) {
        for (Object[] p : POSITIONS) {
            if ((Integer) p[1] == rewardType) {
                return p;
            }
        }
        return null;
    }

    private void markCompleted(User user, Map<String, Object> params) {
        String id = str(params, "completed_id");
        if (id == null || user.completed.containsKey(id)) {
            throw new Refused(REPEAT, "repeat request");
        }
        user.completed.put(id, Integer.parseInt(str(params, "reward_type")));
    }

    private Map<String, Object> issueReward(User user, Map<String, Object> params) {
        int type = Integer.parseInt(str(params, "reward_type"));
        String id = str(params, "completed_id");
        if (type != 1) {
            Integer marked = id == null ? null : user.completed.get(id);
            if (marked == null || marked != type) {
                throw new Refused(REWARD_FAILED, "reward failed");
            }
            user.completed.put(id, -1);
        }
        int coin;
        String name;
        if (type == 1) {
            if (user.newUserPackageTaken) {
                throw new Refused(REPEAT, "repeat request");
            }
            user.newUserPackageTaken = true;
            coin = NEW_USER_COIN;
            name = "New user gift";
        } else if (type == 12) {
            if (!user.newUserPackageTaken || user.doubleTaken) {
                throw new Refused(REPEAT, "repeat request");
            }
            user.doubleTaken = true;
            coin = NEW_USER_COIN;
            name = "Double gift";
        } else if (type == 3) {
            if (signedToday(user)) {
                throw new Refused(REPEAT, "repeat request");
            }
            int day = signDay(user);
            user.signedDays = day;
            user.lastSigned = today();
            coin = SIGN_COINS[day - 1];
            name = "Sign in day " + day;
        } else {
            Object[] p = position(type);
            if (p == null) {
                throw new Refused(REWARD_FAILED, "reward failed");
            }
            int left = user.leftTimes.get((String) p[0]);
            if (left <= 0) {
                throw new Refused(TIMES_OVER, "today's times are over");
            }
            user.leftTimes.put((String) p[0], left - 1);
            coin = (Integer) p[3];
            name = (String) p[2];
        }
        user.balance += coin;
        user.total += coin;
        user.today += coin;
        Map<String, String> record = new LinkedHashMap<>();
        record.put("reward_coin", String.valueOf(coin));
        record.put("reward_name", name);
        record.put("reward_time", now());
        user.rewards.add(record);
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", String.valueOf(user.balance));
        balance.put("reward_coin", String.valueOf(coin));
        balance.put("reward_id", String.valueOf(user.rewards.size()));
        return balance;
    }

    private Map<String, Object> redeem(User user, Map<String, Object> params) {
        if (user.paymentInfo == null) {
            throw new Refused(NO_PAYMENT_INFO, "no payment info");
        }
        int coin = Integer.parseInt(str(params, "redeem_coin"));
        if (coin > user.balance) {
            throw new Refused(NOT_ENOUGH_COINS, "balance of gold coins");
        }
        String amount = str(params, "currency_symbol") + str(params, "redeem_amount");
        for (Map<String, String> earlier : user.redeems) {
            if (amount.equals(earlier.get("redeem_amount")) && "0".equals(earlier.get("redeem_status"))) {
                throw new Refused(ALREADY_REDEEMED, "already redeemed");
            }
        }
        int left = stock.getOrDefault(amount, 100);
        if (left <= 0) {
            throw new Refused(OUT_OF_STOCK, "insufficient inventory");
        }
        stock.put(amount, left - 1);
        user.balance -= coin;
        Map<String, String> record = new LinkedHashMap<>();
        record.put("full_name", user.paymentInfo.get("full_name"));
        record.put("payment_account", user.paymentInfo.get("payment_account"));
        record.put("redeem_amount", amount);
        record.put("redeem_status", "0");
        record.put("redeem_time", now());
        record.put("status_tips", "Paid to " + str(params, "payment_method") + " within 48 hours");
        user.redeems.add(record);
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", String.valueOf(user.balance));
        balance.put("reward_coin", String.valueOf(coin));
        return balance;
    }

    private Map<String, Object> ossToken() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("endpoint", ossEndpoint);
        token.put("bucket", "ohcash-feedback");
        token.put("access_key_id", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        token.put("access_key_secret", UUID.randomUUID().toString().replace("-", ""));
        token.put("security_token", UUID.randomUUID().toString());
        oss.grant((String) token.get("access_key_id"), (String) token.get("security_token"));
        token.put("expiration", utc.format(new Date(System.currentTimeMillis() + 3600_000L)));
        token.put("cdn_url", ossEndpoint + "/ohcash-feedback");
        return token;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String str(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? null : value.toString();
    }
}
