// Stand-in backend for tests and dev runs: the data and the 26 endpoints behind StubServer.
// Replies use the member names of the app's beans (src/main/java/.../data/api/Recyler/model).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * In-memory state of the stand-in backend, filled from seed.json, and the endpoint logic.
 * <ul>
 * <li>Envelope: {"result","code","msg","total" (paged lists only),"content"}; code "0" on success,
 * "20001" no token, "20002" unknown token, "20003" logged-out token, "1" any other failure.</li>
 * <li>Recovery points: floor(weight in grams * rule.PointsPerKg / 1000).</li>
 * <li>Bag check points: score (1-10) * bag.PointsPerScore.</li>
 * <li>Lists are newest first, paged by pagecount/page (1-based), and limited to the staff member's houses.</li>
 * </ul>
 */
final class Backend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A stored file: an uploaded check photo or a generated goods picture. */
    static final class Upload {
        final String name, filename, type;
        final byte[] data;

        Upload(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    /** A failed request: becomes {"result":false,"code":code,"msg":message}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private interface Endpoint {
        JsonObject handle(Map<String, String> f, List<Upload> files, JsonObject staff);
    }

    private final String base;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, JsonObject> houses, staff, residents, ruleFirst, ruleSecond, productTypes, goods,
            garbageTypes, bags, equipment;
    /** Newest first. */
    private final List<JsonObject> launches = new ArrayList<>(), recoveries = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, Upload> resources = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> loggedOut = new HashSet<>();
    private int nextId = 1;

    /** Reads seed.json from the class path, or else from stubs/server/seed.json under the working directory. */
    static JsonObject loadSeed() {
        try (InputStream in = open()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json not readable", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/seed.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs", "server", "seed.json"));
    }

    Backend(JsonObject seed, String base) {
        this.base = base;
        houses = index(seed, "houses", "DicKey");
        staff = index(seed, "staff", "Id");
        residents = index(seed, "residents", "Id");
        ruleFirst = index(seed, "ruleFirst", "DicKey");
        ruleSecond = index(seed, "ruleSecond", "DicKey");
        productTypes = index(seed, "productTypes", "DicKey");
        goods = index(seed, "goods", "Id");
        garbageTypes = index(seed, "garbageTypes", "DicKey");
        bags = index(seed, "bags", "QrcodeId");
        equipment = index(seed, "equipment", "Id");
        for (JsonObject r : residents.values()) r.addProperty("HouseName", houseName(str(r, "HouseId")));
        for (JsonObject e : equipment.values()) e.addProperty("HouseName", houseName(str(e, "HouseId")));
        for (JsonObject g : goods.values()) {
            if (str(g, "ImageColor") == null) continue;
            String id = newId();
            resources.put(id, new Upload("img", "goods" + str(g, "Id") + ".png", "image/png", png(str(g, "ImageColor"))));
            g.addProperty("ImageId", id);
        }
        for (JsonElement e : seed.getAsJsonArray("launches")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject eq = equipment.get(str(s, "EquipmentId"));
            JsonObject launch = newLaunch(bags.get(str(s, "QrcodeId")), eq, str(eq, "HouseId"),
                    s.get("Weight").getAsDouble(), str(s, "LaunchTime"));
            if (s.has("IsCheck") && s.get("IsCheck").getAsBoolean()) check(launch, s.get("Score").getAsInt(), true, null);
            launches.add(launch);
        }
        for (JsonElement e : seed.getAsJsonArray("recoveries")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject rule = ruleSecond.get(str(s, "RuleId"));
            BigDecimal weight = s.get("GarbageWeight").getAsBigDecimal();
            recoveries.add(recovery(staff.get(str(s, "StaffId")), houses.get(str(s, "HouseId")), rule, str(s, "CardNo"),
                    weight.doubleValue(), points(rule, weight), str(s, "RecoveryTime"), null));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            List<Object[]> lines = new ArrayList<>();
            for (JsonElement l : s.getAsJsonArray("Lines")) {
                JsonObject line = l.getAsJsonObject();
                lines.add(new Object[]{goods.get(str(line, "GoodsId")), line.get("GoodsCount").getAsInt()});
            }
            orders.add(order(staff.get(str(s, "StaffId")), houses.get(str(s, "HouseId")), byCard(str(s, "CardNo")),
                    lines, str(s, "CreateTime")));
        }
        launches.sort(Comparator.comparing((JsonObject o) -> str(o, "LaunchTime")).reversed());
        recoveries.sort(Comparator.comparing((JsonObject o) -> str(o, "RecoveryTime")).reversed());
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "CreateTime")).reversed());
        routes();
    }

    /** Runs one request; null for an unknown path. The reply is a copy, safe to serialise outside the lock. */
    synchronized JsonObject call(String path, Map<String, String> f, List<Upload> files) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) return null;
        try {
            JsonObject user = null;
            if (!path.equals("/Public/ManageLogin")) {
                String token = f.get("token");
                if (token == null || token.isEmpty()) throw new Fail("20001", "未登录");
                user = sessions.get(token);
                if (user == null && !path.equals("/Public/LoginOut")) {
                    throw new Fail(loggedOut.contains(token) ? "20003" : "20002", "登录已失效，请重新登录");
                }
            }
            return endpoint.handle(f, files, user).deepCopy();
        } catch (Fail e) {
            return fail(e.code, e.getMessage());
        }
    }

    synchronized Upload resource(String id) {
        return resources.get(id);
    }

    private void routes() {
        routes.put("/Public/ManageLogin", (f, files, user) -> {
            for (JsonObject s : staff.values()) {
                if (str(s, "username").equals(f.get("username")) && str(s, "password").equals(f.get("userpwd"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    sessions.put(token, s);
                    return ok(obj("AppUserToken", token, "UserName", str(s, "UserName"), "HouseList", houseList(s)));
                }
            }
            throw new Fail("1", "账号或密码错误");
        });
        routes.put("/Public/LoginOut", (f, files, user) -> {
            if (sessions.remove(f.get("token")) != null) loggedOut.add(f.get("token"));
            return ok(new JsonPrimitive(true));
        });
        routes.put("/Manage/GetUserInfo", (f, files, user) -> {
            return ok(put(copy(user, "Id", "UserName", "Phone", "DeptName", "CompanyId"), "HouseList", houseList(user)));
        });
        routes.put("/App/GetHouseSelect", (f, files, user) -> ok(houseList(user)));

        // 居民
        routes.put("/Manage/GetUserInfoListByKey", (f, files, user) -> {
            String tel = f.getOrDefault("tel", ""), entityNo = f.getOrDefault("entityNo", "");
            return ok(list(residents.values(), r -> inScope(user, str(r, "HouseId"))
                    && str(r, "Phone").contains(tel) && str(r, "EntityNo").contains(entityNo)));
        });
        Endpoint byId = (f, files, user) -> ok(found(residents.get(f.get("id")), "用户不存在"));
        routes.put("/Manage/GetUserInfoById", byId);
        routes.put("/App/GetUserInfoById", byId);
        Endpoint byEntityNo = (f, files, user) -> ok(found(byCard(f.get("entityNo")), "无效编码"));
        routes.put("/Manage/GetUserInfoByEntityNo", byEntityNo);
        routes.put("/App/GetUserInfoByEntityNo", byEntityNo);

        // 人工回收
        routes.put("/Manage/GetArtificialRecoveryRuleFirstSelect", (f, files, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : ruleFirst.values()) a.add(copy(r, "DicKey", "DicValue", "DicColor"));
            return ok(a);
        });
        routes.put("/Manage/GetArtificialRecoveryRuleSecondSelect", (f, files, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : ruleSecond.values()) {
                if (str(r, "HouseId").equals(f.get("houseId")) && str(r, "FirstKey").equals(f.get("firstKey"))) {
                    a.add(copy(r, "DicKey", "DicValue", "DicColor"));
                }
            }
            return ok(a);
        });
        routes.put("/Manage/GetArtificialRecoveryRuleResult", (f, files, user) -> {
            JsonObject rule = found(ruleSecond.get(f.get("ruleId")), "回收规则不存在");
            return ok(point(points(rule, grams(f.get("weight")))));
        });
        routes.put("/Manage/SaveArtificialRecovery", (f, files, user) -> {
            JsonObject rule = found(ruleSecond.get(f.get("RuleId")), "回收规则不存在");
            JsonObject resident = found(byCard(f.get("CardNo")), "无效卡号");
            BigDecimal weight = grams(f.get("GarbageWeight"));
            if (weight.signum() <= 0) throw new Fail("1", "重量无效");
            JsonObject house = houses.containsKey(f.get("HouseId")) ? houses.get(f.get("HouseId")) : houses.get(str(rule, "HouseId"));
            int points = points(rule, weight);
            addPoints(resident, points);
            JsonObject record = recovery(user, house, rule, str(resident, "EntityNo"), weight.doubleValue(), points,
                    now(), f.get("resourceIdStr"));
            recoveries.add(0, record);
            return ok(record);
        });
        routes.put("/Manage/ArtificialRecoveryList", (f, files, user) -> page(f, list(recoveries,
                r -> inScope(user, str(r, "HouseId"))
                        && matches(r, f.get("key"), "CardNo", "RuleName", "HouseName", "RecoveryUserName", "GarbageTypeName"))));

        // 积分兑换
        routes.put("/App/GetProductTypeSelect", (f, files, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : productTypes.values()) a.add(copy(t, "DicKey", "DicValue"));
            return ok(a);
        });
        routes.put("/App/GetProductPageList", (f, files, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : goods.values()) {
                if (str(g, "ProductType").equals(f.get("productType"))) a.add(goodsItem(g));
            }
            return page(f, a);
        });
        routes.put("/App/SaveManageOrder", (f, files, user) -> {
            JsonObject resident = found(byCard(f.get("CardNo")), "无效卡号");
            List<Object[]> lines = new ArrayList<>();
            int total = 0;
            for (JsonObject line : orderLines(f.get("OrderDetailList"))) {
                int count = line.get("GoodsCount").getAsInt();
                if (count <= 0) continue;
                JsonObject g = found(goods.get(str(line, "GoodsId")), "商品不存在");
                lines.add(new Object[]{g, count});
                total += g.get("Point").getAsInt() * count;
            }
            if (lines.isEmpty()) throw new Fail("1", "请选择商品");
            if (resident.get("Points").getAsInt() < total) throw new Fail("1", "积分不足");
            addPoints(resident, -total);
            JsonObject house = houses.containsKey(f.get("HouseId")) ? houses.get(f.get("HouseId")) : houses.get(str(resident, "HouseId"));
            JsonObject order = order(user, house, resident, lines, now());
            orders.add(0, order);
            return ok(order);
        });
        routes.put("/App/GetManageOrderPageList", (f, files, user) -> page(f, list(orders,
                o -> inScope(user, str(o, "HouseId"))
                        && matches(o, f.get("key"), "OrderNo", "CardNo", "BuyUserName", "HouseName"))));
        routes.put("/App/GetManageOrder", (f, files, user) -> {
            for (JsonObject o : orders) {
                if (str(o, "Id").equals(f.get("Id"))) return ok(o);
            }
            throw new Fail("1", "订单不存在");
        });

        // 垃圾袋验收
        routes.put("/App/GetUserInfoByBagQrcode", (f, files, user) ->
                ok(found(residents.get(str(bag(f), "OwnerId")), "用户不存在")));
        routes.put("/App/GetGarbageTypeByQrcode", (f, files, user) ->
                ok(copy(garbageTypes.get(str(bag(f), "GarbageType")), "DicKey", "DicValue")));
        routes.put("/App/GetQrcodePoint", (f, files, user) -> {
            JsonObject bag = bag(f);
            String score = f.get("score");
            return ok(point(score == null || score.isEmpty() ? 0 : score(score) * bag.get("PointsPerScore").getAsInt()));
        });
        routes.put("/App/UploadCheckImg", (f, files, user) -> {
            if (files.isEmpty()) throw new Fail("1", "没有图片");
            Upload img = files.get(0);
            for (Upload u : files) if ("img".equals(u.name)) img = u;
            String id = newId();
            resources.put(id, img);
            return ok(obj("Id", id, "ResourceUrl", resourceUrl(id)));
        });
        routes.put("/App/BucketLaunchCheckQrcode", (f, files, user) -> {
            JsonObject bag = bag(f);
            int score = score(f.get("score"));
            JsonObject launch = null;
            for (JsonObject l : launches) {
                if (str(l, "QrcodeId").equals(str(bag, "QrcodeId")) && !l.get("IsCheck").getAsBoolean()) {
                    launch = l;
                    break;
                }
            }
            if (launch == null) {
                launch = newLaunch(bag, null, f.get("houseId"), 0, now());
                launches.add(0, launch);
            }
            int points = check(launch, score, !"false".equals(f.get("isPass")), f.get("resourceIdStr"));
            addPoints(residents.get(str(bag, "OwnerId")), points);
            return ok(launch);
        });

        // 设备
        routes.put("/App/GetBucketEquipmentPageList", (f, files, user) -> {
            String type = f.getOrDefault("type", "");
            JsonArray a = new JsonArray();
            for (JsonObject e : equipment.values()) {
                if ((type.isEmpty() || type.equals(str(e, "Type"))) && inScope(user, str(e, "HouseId"))
                        && matches(e, f.get("key"), "Name", "EquipmentNo", "Address", "HouseName", "EquipmentType")) {
                    JsonObject item = e.deepCopy();
                    item.addProperty("UnCheckCount", list(launches, l -> str(e, "Id").equals(str(l, "ClassificationBucketId"))
                            && !l.get("IsCheck").getAsBoolean()).size());
                    a.add(item);
                }
            }
            return page(f, a);
        });
        routes.put("/App/GetBucketLaunchPageList", (f, files, user) -> {
            JsonObject eq = equipment.get(f.get("equipmentId"));
            boolean visible = eq != null && inScope(user, str(eq, "HouseId"));
            return page(f, list(launches, l -> visible && str(eq, "Id").equals(str(l, "ClassificationBucketId"))
                    && matches(l, f.get("key"), "CardNo", "UserName", "BaseName")));
        });
    }

    // ---- records ----

    private JsonObject recovery(JsonObject user, JsonObject house, JsonObject rule, String cardNo, double weight,
                                int points, String time, String resourceIdStr) {
        String userId = str(user, "Id"), userName = str(user, "UserName");
        return obj("Id", newId(), "CompanyId", str(user, "CompanyId"),
                "HouseId", str(house, "DicKey"), "HouseName", str(house, "DicValue"),
                "RecoveryUserId", userId, "RecoveryUserName", userName, "CreateUserId", userId, "CreateUserName", userName,
                "GarbageTypeId", str(rule, "FirstKey"), "GarbageTypeName", str(ruleFirst.get(str(rule, "FirstKey")), "DicValue"),
                "RuleId", str(rule, "DicKey"), "RuleName", str(rule, "DicValue"), "GarbageWeight", weight, "CardNo", cardNo,
                "RecoveryTime", time, "RecoveryTimeStr", time, "CreateTime", time,
                "GetPoint", points, "Actualpoint", points, "GetMoney", 0.0, "ActualMoney", 0.0,
                "PayType", 1, "PayTypeStr", "积分", "IsPay", 1, "OrderState", 1, "OrderStateStr", "已完成",
                "Resources", resourceList(resourceIdStr));
    }

    /** lines: {goods JsonObject, Integer count}. */
    private JsonObject order(JsonObject user, JsonObject house, JsonObject buyer, List<Object[]> lines, String time) {
        String id = newId();
        JsonArray details = new JsonArray();
        int totalPoint = 0;
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (Object[] line : lines) {
            JsonObject g = (JsonObject) line[0];
            int count = (Integer) line[1], unit = g.get("Point").getAsInt();
            BigDecimal money = g.get("Price").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
            details.add(obj("Id", newId(), "OrderId", id, "GoodsId", str(g, "Id"), "GoodsName", str(g, "Name"),
                    "GoodsPoint", unit, "GoodsCount", count, "ActualPoint", unit * count,
                    "GoodsMoney", money.doubleValue(), "ActualMoney", 0.0));
            totalPoint += unit * count;
            totalMoney = totalMoney.add(money);
        }
        return obj("Id", id, "OrderNo", "DH" + time.replaceAll("\\D", "") + String.format("%04d", Integer.parseInt(id)),
                "CompanyId", str(user, "CompanyId"), "BuyUserId", str(buyer, "Id"), "BuyUserName", str(buyer, "Name"),
                "CardNo", str(buyer, "EntityNo"), "CreateUserId", str(user, "Id"), "CreateUserName", str(user, "UserName"),
                "CreateTime", time, "CreateTimeStr", time, "HouseId", str(house, "DicKey"), "HouseName", str(house, "DicValue"),
                "OrderFrom", "App", "PayType", 1, "PayTypeStr", "积分兑换", "OrderState", 1, "OrderStateStr", "已完成",
                "IsPay", 1, "IsPayStr", "已支付", "GoodsPoint", totalPoint, "ActualPoint", totalPoint,
                "GoodsMoney", totalMoney.doubleValue(), "ActualMoney", 0.0, "OrderDetailList", details);
    }

    /** A bucket launch of a bag; eq is null for a check without a recorded launch. */
    private JsonObject newLaunch(JsonObject bag, JsonObject eq, String houseId, double weight, String time) {
        JsonObject owner = residents.get(str(bag, "OwnerId"));
        JsonObject type = garbageTypes.get(str(bag, "GarbageType"));
        return obj("Id", newId(), "QrcodeId", str(bag, "QrcodeId"),
                "ClassificationBucketId", str(eq, "Id"), "ClassificationBucketName", str(eq, "Name"),
                "BaseId", str(type, "DicKey"), "BaseName", str(type, "DicValue"),
                "UserId", str(owner, "Id"), "UserName", str(owner, "Name"), "CardNo", str(owner, "EntityNo"),
                "UserHouseId", str(owner, "HouseId"), "HouseId", houseId, "HouseName", houseName(houseId),
                "Weight", weight, "LaunchTime", time, "LaunchTimeStr", time,
                "UnitPoint", bag.get("PointsPerScore").getAsInt(),
                "IsCheck", false, "IsPass", false, "IsGrant", false, "Score", 0, "GetPoints", 0);
    }

    /** Marks the launch checked; returns the points granted (0 when not passed). */
    private int check(JsonObject launch, int score, boolean pass, String resourceIdStr) {
        int points = pass ? score * launch.get("UnitPoint").getAsInt() : 0;
        put(launch, "IsCheck", true, "IsPass", pass, "IsGrant", pass, "Score", score, "GetPoints", points,
                "Resources", resourceList(resourceIdStr));
        return points;
    }

    private JsonObject goodsItem(JsonObject g) {
        return put(copy(g, "Id", "Name", "Point", "Price", "Content", "ProductType"),
                "ProductTypeName", str(productTypes.get(str(g, "ProductType")), "DicValue"),
                "Resources", resourceList(str(g, "ImageId")));
    }

    /** "12:34" → [{Id, ResourceUrl}] for the ids that are stored; unknown ids are left out. */
    private JsonArray resourceList(String ids) {
        JsonArray a = new JsonArray();
        if (ids == null) return a;
        for (String id : ids.split(":")) {
            if (!resources.containsKey(id)) continue;
            a.add(obj("Id", id, "ResourceUrl", resourceUrl(id)));
        }
        return a;
    }

    private String resourceUrl(String id) {
        return base + "/Resource/" + id;
    }

    // ---- lookups and rules ----

    private JsonObject byCard(String cardNo) {
        for (JsonObject r : residents.values()) {
            if (str(r, "EntityNo").equals(cardNo)) return r;
        }
        return null;
    }

    private JsonObject bag(Map<String, String> f) {
        return found(bags.get(f.get("qrcodeId")), "无效的垃圾袋编码");
    }

    private JsonArray houseList(JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("HouseIds")) a.add(copy(houses.get(id.getAsString()), "DicKey", "DicValue"));
        return a;
    }

    private static boolean inScope(JsonObject user, String houseId) {
        for (JsonElement id : user.getAsJsonArray("HouseIds")) {
            if (id.getAsString().equals(houseId)) return true;
        }
        return false;
    }

    private String houseName(String houseId) {
        return houseId == null || !houses.containsKey(houseId) ? "" : str(houses.get(houseId), "DicValue");
    }

    private static void addPoints(JsonObject resident, int points) {
        resident.addProperty("Points", resident.get("Points").getAsInt() + points);
    }

    /** floor(grams * PointsPerKg / 1000); 0 for a weight of 0 or less. */
    private static int points(JsonObject rule, BigDecimal grams) {
        if (grams.signum() <= 0) return 0;
        return grams.multiply(rule.get("PointsPerKg").getAsBigDecimal())
                .divide(BigDecimal.valueOf(1000), 0, RoundingMode.FLOOR).intValue();
    }

    private static BigDecimal grams(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Fail("1", "重量无效");
        }
    }

    private static int score(String text) {
        try {
            int score = Integer.parseInt(text.trim());
            if (score >= 1 && score <= 10) return score;
        } catch (RuntimeException ignored) {
            // falls through to the failure below
        }
        throw new Fail("1", "评分须为 1 到 10");
    }

    /** OrderDetailList: a JSON array of {"GoodsId":int,"GoodsCount":int}. */
    private static List<JsonObject> orderLines(String json) {
        List<JsonObject> lines = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                line.get("GoodsCount").getAsInt();
                line.get("GoodsId").getAsString();
                lines.add(line);
            }
        } catch (RuntimeException e) {
            throw new Fail("1", "商品列表无效");
        }
        return lines;
    }

    // ---- envelope and JSON helpers ----

    static JsonObject fail(String code, String msg) {
        return obj("result", false, "code", code, "msg", msg);
    }

    private static JsonObject ok(JsonElement content) {
        return obj("result", true, "code", "0", "msg", "成功", "content", content);
    }

    /** pagecount items of page page (1-based; page < 1 reads as 1, pagecount < 1 as 10), with total. */
    private static JsonObject page(Map<String, String> f, JsonArray all) {
        int size = intOr(f.get("pagecount"), 10), page = intOr(f.get("page"), 1);
        if (size < 1) size = 10;
        if (page < 1) page = 1;
        JsonArray part = new JsonArray();
        for (long i = (long) (page - 1) * size; i < all.size() && i < (long) page * size; i++) part.add(all.get((int) i));
        return obj("result", true, "code", "0", "msg", "成功", "total", all.size(), "content", part);
    }

    private static JsonArray list(Iterable<JsonObject> items, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) if (keep.test(o)) a.add(o);
        return a;
    }

    /** Case-insensitive substring match of key on any of the fields; an empty key matches all. */
    private static boolean matches(JsonObject o, String key, String... fields) {
        if (key == null || key.trim().isEmpty()) return true;
        String k = key.trim().toLowerCase();
        for (String field : fields) {
            String v = str(o, field);
            if (v != null && v.toLowerCase().contains(k)) return true;
        }
        return false;
    }

    private static JsonObject point(int point) {
        return obj("Point", point);
    }

    private static <T> T found(T value, String msg) {
        if (value == null) throw new Fail("1", msg);
        return value;
    }

    private static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    /** Adds key/value pairs: JsonElement, Number, Boolean or String (null becomes JSON null). */
    private static JsonObject put(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            String k = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, JsonObject> index(JsonObject seed, String name, String key) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray(name)) map.put(str(e.getAsJsonObject(), key), e.getAsJsonObject());
        return map;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A 64x64 PNG of one colour (#RRGGBB). */
    private static byte[] png(String color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
