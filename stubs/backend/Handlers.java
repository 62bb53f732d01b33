// Stand-in for the app's REST backend (not served): the handlers of its own that the route table names with
// "@name" (codes, sign-in, tokens, passwords, balance payments, order and refund states, red envelopes, people
// lists, route details, reminders), plus the fields computed from other collections (counts, isFocus, names).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import backend.BackendServer.Refusal;
import backend.BackendServer.Req;

import static backend.BackendServer.dbl;
import static backend.BackendServer.num;
import static backend.BackendServer.str;

final class Handlers {
    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();

    Handlers(BackendServer s) { this.s = s; }

    static Refusal refuse(String msg) { return new Refusal("500", msg); }

    JsonElement handle(String name, List<String> args, Req q) {
        String a = args.isEmpty() ? "" : args.get(0);
        switch (name) {
            case "sendCode": {
                String phone = q.s("phone");
                if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
                s.codes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                return null;
            }
            case "checkCode":
                checkCode(q.s("phone"), q.s("code"));
                return null;
            case "login": return login(a, q);
            case "refreshToken": {
                JsonObject u = s.find("users", "refreshToken", q.s("refreshToken"));
                if (u == null) throw refuse("登录已过期，请重新登录");
                u.addProperty("accessToken", "at-" + UUID.randomUUID());
                u.add("token", u.get("accessToken"));
                return u.get("accessToken");
            }
            case "password": return password(a, q);
            case "changePhone": {
                checkCode(q.s("phone"), q.s("code"));
                JsonObject other = s.find("users", "phone", q.s("phone"));
                if (other != null && other != q.user) throw refuse("该手机号已被绑定");
                self(q).addProperty("phone", q.s("phone"));
                return null;
            }
            case "isSetPass": {
                JsonObject u = q.user != null ? q.user : s.find("users", "kid", q.s("kid"));
                if (u == null) throw refuse("用户不存在");
                JsonObject o = new JsonObject();
                o.addProperty("isPassword", !str(u.get("password")).isEmpty());
                o.addProperty("isPayPassword", !str(u.get("payPassword")).isEmpty());
                return o;
            }
            case "homePage": return homePage(q);
            case "people": return people(a, q);
            case "moments": return moments(q);
            case "balance": {
                JsonObject u = self(q), o = new JsonObject();
                o.add("accountBalance", num(dbl(u.get("accountBalance"))));
                o.addProperty("withdrawRate", 0);
                o.addProperty("isBindWeChat", !str(u.get("wxOpenid")).isEmpty());
                o.addProperty("isBindAlipay", !str(u.get("alipayAccount")).isEmpty());
                o.addProperty("isSetPayPass", !str(u.get("payPassword")).isEmpty());
                o.add("userKid", u.get("kid"));
                return o;
            }
            case "pay": return pay(a, q);
            case "prepay": {
                // Billing: the stand-in only notes the request; nothing here ever marks it paid.
                JsonObject p = new JsonObject();
                p.addProperty("orderId", q.s("orderId"));
                p.addProperty("channel", a);
                p.addProperty("state", "unpaid");
                String kid = s.insert("payments", p);
                // Alipay's app payment expects an order string signed with the merchant's key.
                // This string carries no signature, only the order id and the payment kid.
                if (a.equals("alipay")) return new JsonPrimitive("stand-in-alipay&out_trade_no=" + q.s("orderId") + "&pay=" + kid);
                JsonObject o = new JsonObject();
                o.addProperty("appid", "wx-stand-in");
                o.addProperty("partnerid", "stand-in");
                o.addProperty("prepayid", "prepay-" + kid);
                o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.addProperty("package", "Sign=WXPay");
                // WeChat Pay expects this field to be a signature over the other parameters, made
                // with the merchant key. Here it is fixed text, as are appid and partnerid.
                o.addProperty("sign", "unsigned");
                return o;
            }
            case "bailOrder": {
                String type = q.s(a.equals("member") ? "memberType" : "identifyType");
                double price = price(a, type);
                JsonObject o = new JsonObject();
                o.addProperty("userKid", q.user != null ? str(q.user.get("kid")) : q.s("userKid"));
                o.add("bailMoney", num(price));
                o.addProperty("bailName", a.equals("member") ? "会员" : "导师认证");
                o.addProperty("kind", a);
                o.addProperty("type", type);
                o.addProperty("bailStatus", 10);
                o.addProperty("createTime", BackendServer.now());
                return new JsonPrimitive(s.insert("bailOrders", o));
            }
            case "monthCard": {
                // once per user, after inviting (being the tutor of) as many users as the seed asks
                String kid = str(q.user.get("kid"));
                JsonObject m = s.find("members", "userKid", kid), rule = s.seed.getAsJsonObject("monthCard");
                if (m != null && m.has("monthCard")) throw refuse("您已领取过月卡");
                if (m != null && m.has("isMember") && m.get("isMember").getAsBoolean()) throw refuse("您已是会员");
                if (s.findAll("users", "tutorKid", kid).size() < rule.get("invites").getAsInt()) throw refuse("推广人数不足");
                member(q.user, "10", rule.get("days").getAsInt());
                s.find("members", "userKid", kid).addProperty("monthCard", true);
                return null;
            }
            case "tutor": return tutor(a, q);
            case "editLine": {
                JsonObject line = s.find("lines", "kid", q.s("kid"));
                if (line == null) for (JsonObject l : s.findAll("lines", "userKid", q.s("userKid")))
                    if (str(s.view("lines", l).get("lineStatu")).equals("70")) line = l;
                return line != null ? s.out("lines", line, q) : null;
            }
            case "lineDetail": return lineDetail(q);
            case "oldLineDetail": return oldLineDetail(q);
            case "evaluate": return evaluate(q);
            case "envelope": return envelope(a, q);
            case "order": return order(a, q);
            case "refund": return refund(a, q);
            case "reminder": return reminder(a, q);
            case "visitors": return visitors(q);
            case "searchLine": {
                // published lines whose title or departure place contains the typed text, as one result group
                String t = q.s("lineTitle");
                JsonArray lines = new JsonArray(), titles = new JsonArray();
                for (JsonObject l : s.findAll("lines", "lineStatu", "20")) {
                    if (!str(l.get("lineTitle")).contains(t) && !str(l.get("lineAddress")).contains(t)) continue;
                    lines.add(s.out("lines", l, q));
                    titles.add(str(l.get("lineTitle")));
                }
                JsonObject group = new JsonObject(), o = new JsonObject();
                group.add("lines", lines);
                group.add("lineTitles", titles);
                JsonArray entities = new JsonArray();
                entities.add(group);
                o.addProperty("count", lines.size());
                o.add("entities", entities);
                return o;
            }
            case "groupImage": {
                // The group's picture made from its members' avatars (the plainest form: the first one
                // set), stored with the group for queryGroupImageList.
                String image = "";
                for (String kid : BackendServer.anyOf(q.p.get("userKids"))) {
                    JsonObject u = s.find("users", "kid", kid);
                    if (image.isEmpty() && u != null) image = str(u.get("image"));
                }
                q.p.addProperty("groupImage", image);
                JsonObject g = s.find("groups", "groupId", q.s("groupId"));
                return s.out("groups", g == null ? s.create(q, "groups") : s.update(q, "groups", g), q);
            }
            case "cardCheck": {
                // bank and card type from the number's prefix; the number must pass its check digit (Luhn)
                String n = q.s("cardNumber").replace(" ", "");
                int sum = 0;
                for (int i = 0; i < n.length(); i++) {
                    int d = n.charAt(n.length() - 1 - i) - '0';
                    sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
                }
                if (!n.matches("\\d{13,19}") || sum % 10 != 0) throw refuse("银行卡号有误");
                JsonObject o = q.p.deepCopy();
                for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("cardBins").entrySet())
                    if (n.startsWith(e.getKey())) BackendServer.fill(o, e.getValue().getAsJsonObject(), true);
                if (!o.has("bank")) throw refuse("暂不支持该银行卡");
                o.addProperty("cardNumber", n);
                return o;
            }
            case "cities": {
                JsonObject all = new JsonObject(), o = new JsonObject(), typed = s.seed.getAsJsonObject("cities").getAsJsonObject(q.s("cityType"));
                if (typed != null) for (Map.Entry<String, JsonElement> e : typed.entrySet()) {
                    JsonArray l = new JsonArray();
                    for (JsonElement c : e.getValue().getAsJsonArray()) if (c.getAsString().contains(q.s("searchCondition"))) l.add(c);
                    all.add(e.getKey(), l);
                }
                o.add("allCityList", all);
                return o;
            }
            default:
                throw new IllegalStateException("no handler @" + name);
        }
    }

    // ------------------------------------------------------------------ codes, sign-in, passwords

    void checkCode(String phone, String code) {
        if (phone.isEmpty() || !code.equals(s.codes.get(phone))) throw refuse("验证码错误");
        if (!s.verifiedPhones.contains(phone)) s.verifiedPhones.add(phone);
    }

    private JsonElement login(String mode, Req q) {
        JsonObject u;
        switch (mode) {
            case "password":
                u = s.find("users", "phone", q.s("phone"));
                if (u == null) throw refuse("该手机号未注册");
                if (q.s("password").isEmpty() || !q.s("password").equals(str(u.get("password")))) throw refuse("密码错误");
                break;
            case "code":
                checkCode(q.s("phone"), q.s("code"));
                u = userOrNew(q.s("phone"));
                break;
            case "register":
                checkCode(q.s("phone"), q.s("verificationCode"));
                u = userOrNew(q.s("phone"));
                if (!q.s("openId").isEmpty()) u.addProperty("openId", q.s("openId"));
                break;
            case "wechat": {
                if (q.s("code").isEmpty()) throw refuse("微信授权失败");
                // The openId is built straight from the authorization code, so sending the same
                // code again always reaches the same user. WeChat's own sign-in instead trades a
                // one-time code at WeChat's server for an openId that does not contain the code,
                // and a used code is then refused.
                String openId = "openid-" + q.s("code");
                u = s.find("users", "openId", openId);
                if (u == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("bindingPhone", 20);
                    o.addProperty("openId", openId);
                    return o;
                }
                break;
            }
            case "oneclick":
                // the carrier's one-click token comes from a sign-in service that has no stand-in here
                throw refuse("一键登录失败，请使用其他方式登录");
            default:
                throw new IllegalStateException(mode);
        }
        u.addProperty("accessToken", "at-" + UUID.randomUUID());
        u.addProperty("refreshToken", "rt-" + UUID.randomUUID());
        u.add("token", u.get("accessToken"));
        u.addProperty("userSig", "sig-" + str(u.get("kid")));
        u.addProperty("bindingPhone", 10);
        u.addProperty("lastLoginTime", BackendServer.now());
        q.user = u;
        return s.out("users", u, q);
    }

    private JsonObject userOrNew(String phone) {
        JsonObject u = s.find("users", "phone", phone);
        if (u != null) return u;
        u = new JsonObject();
        String kid = s.newKid();
        u.addProperty("kid", kid);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("extensionNumber", kid);
        u.addProperty("createTime", BackendServer.now());
        s.coll("users").add(u);
        return u;
    }

    /** The signed-in user; a kid sent in the request must be that user's. */
    private JsonObject self(Req q) {
        if (q.user == null) throw new Refusal("10003", "请先登录");
        String kid = q.s("kid").isEmpty() ? q.s("userKid") : q.s("kid");
        if (!kid.isEmpty() && !kid.equals(str(q.user.get("kid")))) throw refuse("无权操作");
        return q.user;
    }

    private JsonElement password(String mode, Req q) {
        if (mode.equals("reset")) {
            JsonObject u = s.find("users", "phone", q.s("phone"));
            if (u == null) throw refuse("该手机号未注册");
            if (!s.verifiedPhones.contains(q.s("phone"))) throw refuse("请先验证手机号");
            setPassword(u, "password", q.s("password"), q.s("passwordAgain"));
            s.verifiedPhones.remove(q.s("phone"));
            return null;
        }
        JsonObject u = self(q);
        switch (mode) {
            case "set": setPassword(u, "password", q.s("password"), q.s("passwordAgain")); break;
            case "setPay": setPassword(u, "payPassword", q.s("payPassword"), q.s("payPasswordAgain")); break;
            case "check": if (!q.s("password").equals(str(u.get("password")))) throw refuse("原密码错误"); break;
            case "checkPay": checkPay(u, q.s("payPassword")); break;
            default: throw new IllegalStateException(mode);
        }
        return null;
    }

    private void setPassword(JsonObject u, String field, String pw, String again) {
        if (pw.isEmpty()) throw refuse("请输入密码");
        if (!pw.equals(again)) throw refuse("两次密码不一致");
        if (field.equals("payPassword") && !pw.matches("\\d{6}")) throw refuse("支付密码为6位数字");
        u.addProperty(field, pw);
    }

    private void checkPay(JsonObject u, String pw) {
        if (str(u.get("payPassword")).isEmpty()) throw refuse("请先设置支付密码");
        if (!pw.equals(str(u.get("payPassword")))) throw refuse("支付密码验证失败!");
    }

    // ------------------------------------------------------------------ people

    private JsonElement homePage(Req q) {
        JsonObject u = s.find("users", "kid", q.s("kid"));
        if (u == null) throw refuse("用户不存在");
        String viewer = q.viewer();
        if (!viewer.isEmpty() && !viewer.equals(q.s("kid"))) {
            JsonObject v = new JsonObject();
            v.addProperty("userKid", q.s("kid"));
            v.addProperty("visitorKid", viewer);
            v.addProperty("createTime", BackendServer.now());
            s.insert("visitors", v);
        }
        JsonObject o = s.out("users", u, q);
        JsonObject g = s.find("guides", "userKid", q.s("kid"));
        o.addProperty("isPublishGuideInfo", g != null);
        if (g != null) BackendServer.fill(o, s.view("guides", g), false);
        return o;
    }

    /** The moments feed: filters sex, age range (minAge/maxAge) and distance in metres from the sent position. */
    private JsonElement moments(Req q) {
        Double lng = coord(q.p.get("discoverLng")), lat = coord(q.p.get("discoverLat"));
        remember(q.viewer(), lng, lat);
        int minAge = BackendServer.toInt(q.s("minAge"), 0), maxAge = BackendServer.toInt(q.s("maxAge"), 0);
        double within = dbl(q.p.get("distance"));
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> all = s.coll("dynamics");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = s.out("dynamics", all.get(i), q);
            if (!q.s("sex").isEmpty() && !q.s("sex").equals(str(o.get("sex")))) continue;
            int age = (int) dbl(o.get("age"));
            if (minAge > 0 && age < minAge || maxAge > 0 && age > maxAge) continue;
            Double d = distance(lng, lat, o, str(o.get("userKid")));
            if (d != null) o.add("distance", num(Math.round(d)));
            if (within > 0 && d != null && d > within) continue;
            l.add(o);
        }
        return s.shapeList(q, l, "page");
    }

    /** Keeps the position a user's app sent, for the distances others see. */
    private void remember(String userKid, Double lng, Double lat) {
        JsonObject u = s.find("users", "kid", userKid);
        if (u == null || lng == null || lat == null) return;
        u.addProperty("lastLng", lng);
        u.addProperty("lastLat", lat);
    }

    private static Double coord(JsonElement e) {
        if (BackendServer.missing(e)) return null;
        try { return Double.parseDouble(str(e)); } catch (NumberFormatException x) { return null; }
    }

    /** Metres from (lng, lat) to the record's own position, else to its user's last sent position; null when unknown. */
    private Double distance(Double lng, Double lat, JsonObject o, String userKid) {
        if (lng == null || lat == null) return null;
        Double lng2 = coord(o.get("discoverLng")), lat2 = coord(o.get("discoverLat"));
        JsonObject u = s.find("users", "kid", userKid);
        if ((lng2 == null || lat2 == null) && u != null) { lng2 = coord(u.get("lastLng")); lat2 = coord(u.get("lastLat")); }
        if (lng2 == null || lat2 == null) return null;
        double r = Math.PI / 180, a = Math.sin((lat2 - lat) * r / 2), b = Math.sin((lng2 - lng) * r / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat * r) * Math.cos(lat2 * r) * b * b));
    }

    private JsonElement people(String mode, Req q) {
        List<JsonObject> l = new ArrayList<>();
        switch (mode) {
            case "followers":
                for (JsonObject f : s.findAll("focus", "focusUserKid", q.s("userKid"))) {
                    JsonObject p = person(str(f.get("userKid")), q.s("userKid"));
                    if (p == null) continue;
                    p.add("focusTime", f.get("focusTime"));
                    p.addProperty("focusUserKid", q.s("userKid"));
                    l.add(p);
                }
                break;
            case "page":
                for (String k : q.s("queryFlag").equals("10") ? s.followed(q.s("otherKid")) : followers(q.s("otherKid"))) add(l, person(k, q.s("myKid")));
                break;
            case "mutual":
                for (String k : s.followed(q.s("userKid")))
                    if (followers(q.s("userKid")).contains(k)) {
                        JsonObject p = person(k, q.s("userKid"));
                        if (p != null && str(p.get("nickname")).contains(q.s("nicknameStr"))) l.add(p);
                    }
                return s.shapeList(q, l, "group");
            case "online": {
                // everyone but the viewer, with the distance from the sent position to each one's last position
                Double lng = coord(q.p.get("lng")), lat = coord(q.p.get("lat"));
                remember(q.viewer(), lng, lat);
                for (JsonObject u : s.coll("users")) {
                    String k = str(u.get("kid"));
                    if (k.equals(q.viewer())) continue;
                    JsonObject o = s.out("users", u, q);
                    Double d = distance(lng, lat, new JsonObject(), k);
                    if (d != null) o.add("distance", num(Math.round(d)));
                    l.add(o);
                }
                break;
            }
            case "recommend":
                for (JsonObject u : s.coll("users")) {
                    String k = str(u.get("kid"));
                    if (k.equals(q.viewer()) || s.followed(q.viewer()).contains(k)) continue;
                    JsonObject p = person(k, q.viewer());
                    Double d = distance(coord(q.p.get("discoverLng")), coord(q.p.get("discoverLat")), new JsonObject(), k);
                    if (p != null && d != null) p.addProperty("distance", String.valueOf(Math.round(d)));
                    add(l, p);
                }
                break;
            default:
                throw new IllegalStateException(mode);
        }
        Collections.reverse(l);
        return s.shapeList(q, l, "page");
    }

    private static void add(List<JsonObject> l, JsonObject o) { if (o != null) l.add(o); }

    private List<String> followers(String kid) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : s.findAll("focus", "focusUserKid", kid)) out.add(str(f.get("userKid")));
        return out;
    }

    /** A user as a row of a people list, with isFocus/relation seen from {@code me}: 10 I follow, 20 follows me, 30 both, 40 none. */
    private JsonObject person(String kid, String me) {
        JsonObject u = s.find("users", "kid", kid);
        if (u == null) return null;
        JsonObject o = s.publicUser(u);
        computed("users", o, me);
        o.addProperty("userKid", kid);
        o.addProperty("focusUserKid", kid);
        boolean mine = s.followed(me).contains(kid), theirs = s.followed(kid).contains(me);
        o.addProperty("isFocus", mine);
        o.addProperty("relation", mine && theirs ? 30 : mine ? 10 : theirs ? 20 : 40);
        return o;
    }

    private JsonElement tutor(String mode, Req q) {
        JsonObject u = q.user != null ? q.user : s.find("users", "kid", q.s("userKid"));
        if (u == null) throw new Refusal("10003", "请先登录");
        if (mode.equals("bind")) {
            // the extension number a user types, or the sharer's kid that a shared link carries
            JsonObject t = s.find("users", "extensionNumber", q.s("tutorExtensionNumber"));
            if (t == null) t = s.find("users", "kid", q.s("tutorExtensionNumber"));
            if (t == null) throw refuse("推广号不存在");
            if (t == u) throw refuse("不能绑定自己");
            u.add("tutorKid", t.get("kid"));
            u.addProperty("extendTime", BackendServer.now());
            // answered like the query below: the app opens the chat with tutorUserKid
        }
        JsonObject t = s.find("users", "kid", str(u.get("tutorKid"))), o = new JsonObject();
        o.addProperty("isBindTutor", t != null);
        o.addProperty("tutorExtensionNumber", t == null ? "" : str(t.get("extensionNumber")));
        o.addProperty("tutorNickname", t == null ? "" : str(t.get("nickname")));
        o.addProperty("tutorUserKid", t == null ? "" : str(t.get("kid")));
        return o;
    }

    // ------------------------------------------------------------------ money

    private double price(String table, String type) {
        JsonElement p = s.seed.getAsJsonObject("prices").getAsJsonObject(table).get(type);
        if (p == null) throw refuse("类型错误");
        return p.getAsDouble();
    }

    private JsonElement pay(String kind, Req q) {
        JsonObject u = q.user;
        checkPay(u, q.s("payPwd").isEmpty() ? q.s("payPassword") : q.s("payPwd"));
        JsonObject target = null;
        double amount;
        String title;
        switch (kind) {
            case "orders":
                target = open("orders", q.s("orderKid"), "orderStatu", "10", "20");
                amount = dbl(target.get("totalMoney"));
                title = "订单支付";
                break;
            case "envelopes":
                target = open("envelopes", q.s("orderKid"), "payStatu", "10");
                amount = dbl(target.get("totalMoney"));
                title = "红包";
                break;
            case "bailOrders":
                target = open("bailOrders", q.s("orderKid"), "bailStatus", "10");
                amount = dbl(target.get("bailMoney"));
                title = str(target.get("bailName"));
                break;
            case "member":
                amount = price("member", q.s("memberType"));
                title = "会员";
                break;
            case "cashout": {
                amount = dbl(q.p.get("cashoutMoney"));
                double c = dbl(u.get("cashoutCommission"));
                if (amount <= 0 || amount > c) throw refuse("可提现佣金不足");
                u.add("cashoutCommission", money(c - amount));
                u.add("accountBalance", money(dbl(u.get("accountBalance")) + amount));
                bill(u, amount, "佣金提现", 10);
                return null;
            }
            case "withdraw":
                amount = dbl(q.p.get("cashoutMoney"));
                if (amount <= 0) throw refuse("提现金额错误");
                if (!str(u.get(q.s("cashoutType").equals("10") ? "wxOpenid" : "alipayAccount")).isEmpty()) title = "提现";
                else throw refuse("未绑定提现账户");
                break;
            default:
                throw new IllegalStateException(kind);
        }
        double balance = dbl(u.get("accountBalance"));
        if (balance < amount) throw refuse("余额不足");
        u.add("accountBalance", money(balance - amount));
        bill(u, amount, title, 20);
        if (kind.equals("orders")) {
            target.addProperty("orderStatu", 40);
            target.add("payMoney", num(amount));
            target.addProperty("payMethod", 10);
            target.addProperty("payTime", BackendServer.now());
        } else if (kind.equals("envelopes")) {
            target.addProperty("payStatu", 20);
        } else if (kind.equals("bailOrders")) {
            target.addProperty("bailStatus", 20);
            if (str(target.get("kind")).equals("member")) member(u, str(target.get("type")), 30);
            else u.add("identifyLevel", num(dbl(target.get("type"))));
        } else if (kind.equals("member")) {
            member(u, q.s("memberType"), 30);
            for (JsonObject b : s.findAll("bailOrders", "userKid", str(u.get("kid"))))
                if (str(b.get("kind")).equals("member") && str(b.get("type")).equals(q.s("memberType")) && str(b.get("bailStatus")).equals("10"))
                    b.addProperty("bailStatus", 20);
        }
        return null;
    }

    /** An amount of money, kept to the cent. */
    private static JsonPrimitive money(double yuan) { return num(Math.round(yuan * 100) / 100.0); }

    /** The record with this kid whose status field is one of {@code states}. */
    private JsonObject open(String c, String kid, String field, String... states) {
        JsonObject r = s.find(c, "kid", kid);
        if (r == null) throw refuse("订单不存在");
        if (!Arrays.asList(states).contains(str(s.view(c, r).get(field)))) throw refuse("订单状态不允许此操作");
        return r;
    }

    void bill(JsonObject u, double amount, String desc, int inType) {
        JsonObject b = new JsonObject();
        b.add("userKid", u.get("kid"));
        b.add("tradeMoney", num(amount));
        b.addProperty("tradeDesc", desc);
        b.addProperty("tradeRemark", desc);
        b.addProperty("inType", inType);
        b.addProperty("detailType", inType);
        b.addProperty("tradeTime", BackendServer.now());
        b.add("accountBalance", u.get("accountBalance"));
        b.addProperty("createTime", BackendServer.now());
        b.addProperty("tradeNumber", s.insert("bills", b));
    }

    private void credit(String userKid, double amount, String desc) {
        JsonObject u = s.find("users", "kid", userKid);
        if (u == null || amount <= 0) return;
        u.add("accountBalance", money(dbl(u.get("accountBalance")) + amount));
        bill(u, amount, desc, 10);
    }

    private void member(JsonObject u, String type, int days) {
        JsonObject m = s.find("members", "userKid", str(u.get("kid")));
        if (m == null) { m = new JsonObject(); m.add("userKid", u.get("kid")); s.insert("members", m); }
        m.addProperty("isMember", true);
        m.add("memberLevel", num(Math.max(1, dbl(new JsonPrimitive(type)) / 10)));
        m.addProperty("memberStatus", 20);
        m.addProperty("dueTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L)));
        u.add("memberLevel", m.get("memberLevel"));
    }

    // ------------------------------------------------------------------ orders, refunds, evaluations

    private JsonElement order(String transition, Req q) {
        String[] ft = transition.split(">");
        JsonObject o = open("orders", q.s("orderKid"), "orderStatu", ft[0].split(","));
        if (q.route.path.endsWith("/grabOrder")) o.addProperty("guideKid", q.s("guideKid").isEmpty() ? str(q.user.get("kid")) : q.s("guideKid"));
        if (ft[1].equals("80")) {
            JsonObject r = newRefund(o, q.s("refundReason").isEmpty() ? "向导拒绝接单" : q.s("refundReason"));
            agree(r, o);
        } else {
            o.addProperty("orderStatu", Integer.parseInt(ft[1]));
        }
        if (ft[1].equals("60")) credit(str(o.get("guideKid")), dbl(o.get("payMoney")), "订单收入");
        return null;
    }

    private JsonObject newRefund(JsonObject o, String reason) {
        JsonObject v = s.view("orders", o), r = new JsonObject();
        for (String f : new String[]{"touristKid", "guideKid", "orderTitle", "orderType", "travelDate", "travelTotalTime", "travelDays", "tripPrice"}) r.add(f, v.get(f));
        r.add("orderKid", o.get("kid"));
        r.addProperty("refundReason", reason);
        r.addProperty("refundStatu", 10);
        r.add("refundMoney", num(dbl(v.get("payMoney")) > 0 ? dbl(v.get("payMoney")) : dbl(v.get("totalMoney"))));
        r.addProperty("applyTime", BackendServer.now());
        r.addProperty("createTime", BackendServer.now());
        String kid = s.insert("refunds", r);
        r.addProperty("refundKid", kid);
        o.add("prevStatu", v.get("orderStatu"));
        o.addProperty("orderStatu", 80);
        o.addProperty("refundKid", kid);
        o.addProperty("refundStatu", "10");
        return r;
    }

    private void agree(JsonObject r, JsonObject o) {
        r.addProperty("refundStatu", 20);
        r.addProperty("refundTime", BackendServer.now());
        o.addProperty("refundStatu", "20");
        credit(str(s.view("orders", o).get("touristKid")), dbl(r.get("refundMoney")), "退款");
    }

    private JsonElement refund(String mode, Req q) {
        if (mode.equals("apply")) {
            JsonObject o = open("orders", q.s("orderKid"), "orderStatu", "40", "50");
            return s.out("refunds", newRefund(o, q.s("refundReason")), q);
        }
        JsonObject r = s.find("refunds", "kid", q.s("refundKid"));
        if (r == null) {
            JsonObject o = s.find("orders", "kid", q.s("orderKid"));
            if (o != null) r = s.find("refunds", "kid", str(o.get("refundKid")));
        }
        if (r == null) throw refuse("退款单不存在");
        if (!str(r.get("refundStatu")).equals("10")) throw refuse("退款单状态不允许此操作");
        JsonObject o = s.find("orders", "kid", str(r.get("orderKid")));
        if (o == null) throw refuse("订单不存在");
        switch (mode) {
            case "agree": agree(r, o); break;
            case "refuse":
                r.addProperty("refundStatu", 30);
                o.add("orderStatu", o.get("prevStatu"));
                o.addProperty("refundStatu", "30");
                break;
            case "cancel":
                s.coll("refunds").remove(r);
                o.add("orderStatu", o.get("prevStatu"));
                o.addProperty("refundKid", "");
                o.addProperty("refundStatu", "");
                break;
            default: throw new IllegalStateException(mode);
        }
        return null;
    }

    private JsonElement evaluate(Req q) {
        JsonObject o = s.find("orders", "kid", q.s("orderNumber"));
        if (o == null) throw refuse("订单不存在");
        boolean guide = q.s("evaluateType").equals("20");
        if (guide ? str(s.view("orders", o).get("guideComment")).equals("20") : !str(o.get("orderStatu")).equals("60")) throw refuse("订单状态不允许评价");
        s.create(q, "evaluations");
        if (guide) o.addProperty("guideComment", "20");
        else o.addProperty("orderStatu", 70);
        return null;
    }

    // ------------------------------------------------------------------ red envelopes

    private JsonElement envelope(String mode, Req q) {
        String me = q.viewer();
        if (mode.equals("send")) {
            JsonObject e = s.create(q, "envelopes");
            e.add("totalMoney", money(dbl(e.get("averageMoney")) * dbl(e.get("envelopeCount"))));
            e.addProperty("userKid", me);
            return s.out("envelopes", e, q);
        }
        if (mode.equals("list") || mode.equals("total")) {
            boolean received = q.s("type").equals("10");
            List<JsonObject> l = new ArrayList<>();
            double total = 0;
            for (JsonObject r : s.findAll(received ? "envelopeReceipts" : "envelopes", "userKid", q.s("userKid"))) {
                if (!received && !str(r.get("payStatu")).equals("20")) continue;
                JsonObject e = received ? s.find("envelopes", "kid", str(r.get("envelopeKid"))) : r;
                JsonObject o = s.view("envelopes", e);
                o.add("money", num(received ? dbl(r.get("receiveMoney")) : dbl(e.get("totalMoney"))));
                o.add("time", r.get("createTime"));
                o.add("type", o.get("resourceType"));
                o.add("totalCount", e.get("envelopeCount"));
                total += dbl(o.get("money"));
                l.add(0, o);
            }
            if (mode.equals("list")) return s.shapeList(q, l, "page");
            JsonObject t = new JsonObject();
            t.addProperty("totalCount", l.size());
            t.add("totalMoney", money(total));
            return t;
        }
        JsonObject e = s.find("envelopes", "kid", q.s("kid"));
        if (e == null) e = latestPaid(q.s("resourceKid"));
        if (e == null) throw refuse("红包不存在");
        String ek = str(e.get("kid"));
        JsonObject mine = null;
        for (JsonObject r : s.findAll("envelopeReceipts", "envelopeKid", ek)) if (str(r.get("userKid")).equals(me)) mine = r;
        int count = s.findAll("envelopeReceipts", "envelopeKid", ek).size();
        boolean gone = !str(e.get("payStatu")).equals("20") || count >= dbl(e.get("envelopeCount"));
        if (mode.equals("details")) {
            JsonObject o = s.view("envelopes", e);
            JsonArray users = new JsonArray();
            for (JsonObject r : s.findAll("envelopeReceipts", "envelopeKid", ek)) users.add(s.view("envelopeReceipts", r));
            o.add("userList", users);
            o.addProperty("receiveCount", count);
            o.add("totalCount", e.get("envelopeCount"));
            o.add("remainingCount", num(dbl(e.get("envelopeCount")) - count));
            return o;
        }
        JsonObject o = s.view("envelopes", e);
        o.addProperty("receiveExplan", mine != null ? 20 : gone ? 30 : 10);
        o.add("receiveMoney", num(mine != null ? dbl(mine.get("receiveMoney")) : 0));
        if (mode.equals("receive") && mine == null && !gone) {
            JsonObject r = new JsonObject();
            r.addProperty("envelopeKid", ek);
            r.addProperty("userKid", me);
            r.add("receiveMoney", e.get("averageMoney"));
            r.addProperty("receiveTime", BackendServer.now());
            r.addProperty("createTime", BackendServer.now());
            s.insert("envelopeReceipts", r);
            credit(me, dbl(e.get("averageMoney")), "领取红包");
            o.add("receiveMoney", e.get("averageMoney"));
        }
        return o;
    }

    private JsonObject latestPaid(String resourceKid) {
        JsonObject found = null;
        for (JsonObject e : s.findAll("envelopes", "resourceKid", resourceKid)) if (str(e.get("payStatu")).equals("20")) found = e;
        return found;
    }

    // ------------------------------------------------------------------ routes, reminders

    private JsonElement lineDetail(Req q) {
        JsonObject line = s.find("lines", "kid", q.s("lineKid"));
        if (line == null) throw refuse("路线不存在");
        String lk = str(line.get("kid")), me = q.viewer();
        if (!me.isEmpty()) {
            for (JsonObject f : s.findAll("footmarks", "userKid", me)) if (str(f.get("lineKid")).equals(lk)) s.coll("footmarks").remove(f);
            JsonObject f = new JsonObject();
            f.addProperty("userKid", me);
            f.addProperty("lineKid", lk);
            f.addProperty("createTime", BackendServer.now());
            s.insert("footmarks", f);
        }
        JsonObject l = s.out("lines", line, q), o = new JsonObject(), cost = new JsonObject();
        o.add("isCollect", l.get("isCollect"));
        o.add("line", l);
        o.add("lineFeature", l);
        for (String f : new String[]{"costInclude", "lineKid", "refundInstruction", "travelDays", "tripPrice", "tripRule"}) cost.add(f, l.get(f));
        cost.addProperty("kid", lk);
        o.add("lineCost", cost);
        JsonObject owner = s.find("users", "kid", str(line.get("userKid")));
        if (owner != null) o.add("touristInfo", s.publicUser(owner));
        List<JsonObject> evals = s.findAll("evaluations", "lineKid", lk);
        o.addProperty("commentNum", evals.size());
        if (!evals.isEmpty()) {
            JsonObject e = s.view("evaluations", evals.get(evals.size() - 1)), c = new JsonObject();
            c.add("commentContent", e.get("commentContent"));
            c.addProperty("commentNum", evals.size());
            c.add("commentTime", e.get("createTime"));
            c.add("commentUserKid", e.get("userKid"));
            c.add("commentUserImage", e.get("image"));
            c.add("commentUserNickname", e.get("nickname"));
            c.add("commentUserStarLevel", e.get("starLevel"));
            o.add("lineComment", c);
        }
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject d : s.findAll("lineInfos", "lineKid", lk)) days.add(s.view("lineInfos", d));
        days.sort((a, b) -> BackendServer.compare(a.get("lineDay"), b.get("lineDay")));
        JsonArray details = new JsonArray();
        for (JsonObject d : days) {
            JsonObject day = new JsonObject();
            JsonArray schedules = new JsonArray();
            for (JsonElement sc : d.getAsJsonArray("schedulings")) {
                JsonObject x = new JsonObject();
                x.add("schedulingType", sc.getAsJsonObject().get("schedulingType"));
                x.add("activitys", sc.getAsJsonObject().get("schedules"));
                x.add("dinners", d.get("dinners"));
                schedules.add(x);
            }
            day.add("lineDay", d.get("lineDay"));
            day.add("schedules", schedules);
            day.add("stay", d.get("stay"));
            day.add("traffic", d.get("traffic"));
            details.add(day);
        }
        o.add("scheduleDetails", details);
        return o;
    }

    /** The same route detail in the old preview's shape: pictures as URLs, the feature as text, days as
     *  scheduleList{lineDay, lineSchedules, lineDinners, lineStays, lineTraffics}, the latest comment
     *  (empty fields when none) and the owner as touristInfo with labelOutvoList/languages. */
    private JsonElement oldLineDetail(Req q) {
        JsonObject n = lineDetail(q).getAsJsonObject(), line = n.getAsJsonObject("line").deepCopy(), o = new JsonObject();
        JsonArray pics = new JsonArray();
        for (JsonElement p : line.getAsJsonArray("homePics")) pics.add(p.isJsonObject() ? p.getAsJsonObject().get("picUrl") : p);
        line.add("homePics", pics);
        o.add("line", line);
        o.add("lineFeature", line.get("lineFeature"));
        o.add("isCollect", n.get("isCollect"));
        o.add("lineCost", n.get("lineCost"));
        o.add("commentNum", n.get("commentNum"));
        JsonObject c = n.has("lineComment") ? n.getAsJsonObject("lineComment") : new JsonObject();
        for (String f : new String[]{"commentContent", "commentTime", "commentUserImage", "commentUserNickname", "commentUserKid"})
            if (!c.has(f) || c.get(f).isJsonNull()) c.addProperty(f, "");
        for (String f : new String[]{"commentUserBail", "commentUserStarLevel"}) if (!c.has(f) || c.get(f).isJsonNull()) c.addProperty(f, 0);
        o.add("lineComment", c);
        if (n.has("touristInfo")) {
            JsonObject t = n.getAsJsonObject("touristInfo").deepCopy();
            t.add("labelOutvoList", t.get("userLabelOutvos"));
            t.add("languages", t.get("userLanguageOutVos"));
            o.add("touristInfo", t);
        }
        JsonArray days = new JsonArray();
        for (JsonElement d : n.getAsJsonArray("scheduleDetails")) {
            JsonObject day = new JsonObject(), src = d.getAsJsonObject();
            JsonArray items = new JsonArray();
            JsonElement dinners = new JsonArray();
            for (JsonElement sc : src.getAsJsonArray("schedules")) {
                for (JsonElement a : sc.getAsJsonObject().getAsJsonArray("activitys")) {
                    JsonObject item = a.getAsJsonObject().deepCopy();
                    if (!item.has("schedulingPrice")) item.addProperty("schedulingPrice", 0);
                    items.add(item);
                }
                dinners = sc.getAsJsonObject().get("dinners");
            }
            day.add("lineDay", src.get("lineDay"));
            day.add("lineSchedules", items);
            day.add("lineDinners", dinners);
            day.add("lineStays", src.get("stay"));
            day.add("lineTraffics", src.get("traffic"));
            days.add(day);
        }
        o.add("scheduleList", days);
        return o;
    }

    private JsonElement reminder(String mode, Req q) {
        String u = q.s("userKid").isEmpty() ? q.viewer() : q.s("userKid");
        JsonObject mark = s.find("reminders", "userKid", u);
        if (mark == null) { mark = new JsonObject(); mark.addProperty("userKid", u); s.insert("reminders", mark); }
        if (mode.equals("reset")) mark.addProperty("t" + q.s("reminderType"), s.seq());
        JsonObject o = new JsonObject();
        o.addProperty("userKid", u);
        o.addProperty("follwerReminderCount", since(mark, "10", "focus", "focusUserKid", u));
        o.addProperty("likeReminderCount", since(mark, "20", "likes", "toUserKid", u) + since(mark, "20", "collections", "toUserKid", u));
        o.addProperty("commentReminderCount", since(mark, "30", "comments", "toUserKid", u));
        o.addProperty("visitorReminderCount", since(mark, "40", "visitors", "userKid", u));
        return o;
    }

    /** Who visited userKid's profile: one row per visitor (newest visit first) with the visit count. */
    private JsonElement visitors(Req q) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> visits = s.findAll("visitors", "userKid", q.s("userKid"));
        Collections.reverse(visits);
        for (JsonObject v : visits) {
            String k = str(v.get("visitorKid"));
            JsonObject row = rows.get(k);
            if (row == null) {
                JsonObject u = s.find("users", "kid", k);
                if (u == null) continue;
                row = new JsonObject();
                row.addProperty("visitorKid", k);
                row.add("visitorNickname", u.get("nickname"));
                row.add("visitorImage", u.get("image") == null ? new JsonPrimitive("") : u.get("image"));
                row.add("createtime", v.get("createTime"));
                row.addProperty("count", 0);
                rows.put(k, row);
            }
            row.addProperty("count", row.get("count").getAsInt() + 1);
        }
        return s.shapeList(q, new ArrayList<>(rows.values()), "page");
    }

    private int since(JsonObject mark, String type, String c, String field, String u) {
        long t = mark.has("t" + type) ? mark.get("t" + type).getAsLong() : 0;
        int n = 0;
        for (JsonObject r : s.findAll(c, field, u)) {
            try { if (Long.parseLong(str(r.get("kid"))) > t) n++; } catch (NumberFormatException e) { if (t == 0) n++; }
        }
        return n;
    }

    // ------------------------------------------------------------------ hooks of the generic operations

    /** Fills what the server derives when a record is created. */
    void created(String c, JsonObject rec, Req q) {
        if (!rec.has("userKid") && q.user != null) rec.add("userKid", q.user.get("kid"));
        switch (c) {
            case "orders": {
                rec.add("touristKid", rec.get("userKid"));
                rec.addProperty("shortKid", str(rec.get("kid")));
                JsonObject line = s.find("lines", "kid", str(rec.get("lineKid")));
                if (line != null) {
                    rec.add("orderTitle", line.get("lineTitle"));
                    rec.add("guideKid", line.get("userKid"));
                } else if (!rec.has("orderTitle")) {
                    rec.addProperty("orderTitle", rec.has("guideKid") ? "私人向导服务" : "抢单服务");
                }
                break;
            }
            case "comments": case "likes": case "collections": {
                String target = str(rec.has("contentKid") ? rec.get("contentKid") : rec.get("resourceKid"));
                for (String t : new String[]{"dynamics", "lines"}) {
                    JsonObject r = s.find(t, "kid", target);
                    if (r != null) rec.add("toUserKid", r.get("userKid"));
                }
                break;
            }
            default:
        }
    }

    /** Fields computed from other collections, seen by {@code viewer}. */
    void computed(String c, JsonObject o, String viewer) {
        String kid = str(o.get("kid"));
        switch (c) {
            case "users": {
                String k = str(o.has("kid") ? o.get("kid") : o.get("userKid"));
                o.addProperty("followerCount", s.findAll("focus", "focusUserKid", k).size());
                o.addProperty("focusCount", s.findAll("focus", "userKid", k).size());
                o.addProperty("collectionCount", s.findAll("collections", "userKid", k).size());
                o.addProperty("beLikedCount", s.findAll("likes", "toUserKid", k).size());
                o.addProperty("beEvaluateCount", s.findAll("evaluations", "evaluateUserKid", k).size());
                o.addProperty("directPushUserCount", s.findAll("users", "tutorKid", k).size());
                o.add("extensionNum", o.get("directPushUserCount"));
                o.add("pushUserCount", o.get("directPushUserCount"));
                o.addProperty("bankCardCount", s.findAll("bankCards", "userKid", k).size());
                o.addProperty("footmarkCount", s.findAll("footmarks", "userKid", k).size());
                o.addProperty("isFocus", s.followed(viewer).contains(k));
                o.add("userFortes", fortes(k));
                JsonObject stored = s.find("users", "kid", k);
                o.addProperty("onLineState", stored != null && !str(stored.get("accessToken")).isEmpty() ? "在线" : "离线");
                o.add("userLabelOutvos", owned("labels", k));
                o.add("userLanguageOutVos", owned("languages", k));
                break;
            }
            case "dynamics":
                o.addProperty("likeNum", s.findAll("likes", "resourceKid", kid).size());
                o.addProperty("commentNum", s.findAll("comments", "contentKid", kid).size());
                o.addProperty("collectNum", s.findAll("collections", "resourceKid", kid).size());
                // the app's flags: 10 yes, 20 no
                o.addProperty("isLike", mine("likes", kid, viewer) ? 10 : 20);
                o.addProperty("isCollect", mine("collections", kid, viewer) ? 10 : 20);
                o.addProperty("isCare", s.followed(viewer).contains(str(o.get("userKid"))) ? 10 : 20);
                redPacket(o, kid, viewer);
                JsonObject line = s.find("lines", "kid", str(o.get("lineKid")));
                if (line != null) o.add("line", s.view("lines", line));
                break;
            case "comments": {
                JsonArray replies = new JsonArray();
                for (JsonObject r : s.findAll("replies", "commentKid", kid)) replies.add(s.view("replies", r));
                o.add("replyList", replies);
                break;
            }
            case "replies": {
                JsonObject parent = s.find("replies", "kid", str(o.get("parentReplyKid")));
                if (parent != null) o.add("parentNickname", s.view("replies", parent).get("nickname"));
                break;
            }
            case "evaluations": {
                JsonArray pics = new JsonArray();
                JsonElement sent = o.get("picUrls");
                if (sent != null && sent.isJsonArray()) for (JsonElement e : sent.getAsJsonArray()) {
                    if (e.isJsonObject()) pics.add(e);
                    else { JsonObject pic = new JsonObject(); pic.add("picUrl", e); pics.add(pic); }
                }
                o.add("picUrlList", pics);
                break;
            }
            case "lines":
                o.addProperty("collectionCount", s.findAll("collections", "resourceKid", kid).size());
                o.addProperty("isCollect", mine("collections", kid, viewer) ? 10 : 20);
                redPacket(o, kid, viewer);
                o.addProperty("commentNum", s.findAll("evaluations", "lineKid", kid).size());
                o.addProperty("orderCount", s.findAll("orders", "lineKid", kid).size());
                break;
            case "guides":
                o.addProperty("isFocus", s.followed(viewer).contains(str(o.get("userKid"))));
                o.addProperty("evaluateNum", s.findAll("evaluations", "evaluateUserKid", str(o.get("userKid"))).size());
                o.addProperty("connectedNum", s.findAll("orders", "guideKid", str(o.get("userKid"))).size());
                o.add("userFortes", fortes(str(o.get("userKid"))));
                break;
            case "orders": case "refunds":
                names(o, "tourist", str(o.get("touristKid")));
                names(o, "guide", str(o.get("guideKid")));
                o.add("userNickname", o.get("touristNikeName"));
                o.add("userImg", o.get("touristImage"));
                o.add("lineTitle", o.get("orderTitle"));
                break;
            default:
        }
    }

    /** Red packet on a moment or route: 20 while a paid one has packets left; isReceived 10 not yet taken by the viewer, 20 taken. */
    private void redPacket(JsonObject o, String kid, String viewer) {
        JsonObject env = latestPaid(kid);
        if (env == null) return;
        List<JsonObject> taken = s.findAll("envelopeReceipts", "envelopeKid", str(env.get("kid")));
        boolean mineTaken = false;
        for (JsonObject r : taken) if (str(r.get("userKid")).equals(viewer)) mineTaken = true;
        o.addProperty("redEnvelopeStatu", taken.size() < dbl(env.get("envelopeCount")) ? 20 : 30);
        o.addProperty("isReceived", mineTaken ? 20 : 10);
    }

    /** The skill tags a user picked (addUserForte forteKids). */
    private JsonArray fortes(String userKid) {
        JsonArray a = new JsonArray();
        JsonObject u = s.find("users", "kid", userKid);
        if (u != null) for (String k : BackendServer.anyOf(u.get("forteKids"))) {
            JsonObject f = s.find("fortes", "kid", k);
            if (f != null) a.add(f.deepCopy());
        }
        return a;
    }

    /** The records of a collection that belong to this user (labels, languages). */
    private JsonArray owned(String c, String userKid) {
        JsonArray a = new JsonArray();
        for (JsonObject r : s.findAll(c, "userKid", userKid)) a.add(r.deepCopy());
        return a;
    }

    private boolean mine(String c, String resourceKid, String viewer) {
        for (JsonObject r : s.findAll(c, "resourceKid", resourceKid)) if (str(r.get("userKid")).equals(viewer)) return true;
        return false;
    }

    private void names(JsonObject o, String who, String kid) {
        JsonObject u = s.find("users", "kid", kid);
        if (u == null) return;
        String nick = str(u.get("nickname"));
        o.addProperty(who + "NikeName", nick);
        o.addProperty(who + "Name", str(u.get("realname")).isEmpty() ? nick : str(u.get("realname")));
        o.add(who + "Image", u.get("image") == null ? new JsonPrimitive("") : u.get("image"));
        o.add(who + "Phone", u.get("phone"));
    }
}
