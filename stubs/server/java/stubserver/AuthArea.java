/*
 * Stands in for the app's backend for local runs and tests: sign-in, SMS codes, account changes,
 * agent (channel) info and the app version check.
 *
 * Paths served (T = needs "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-auth-server/oauth/token           form grant_type=password, scope, username (mobile), password
 *                                           -> 200 {access_token, refresh_token, token_type, expires_in, scope}
 *                                           or 400 {error, error_description, message}
 *   /haip-auth-server/sms/send-login-code   {mobile} (registered number)         -> PublicBean
 *   /haip-auth-server/sms-login             form grant_type=mobile, scope, mobile, mobileCode
 *                                           -> 200 token fields + code/message; wrong code: access_token ""
 *   /haip-auth-server/oapi/update-password  T {oldPassword, password, password1}
 *   /haip-auth-server/oapi/delToken         T {clientId, mobile (own number or empty)} drops the user's tokens
 *   /haip-auth-server/sms/send-mmobile-code T {mobile (own number)}
 *   /haip-auth-server/sms/verify-code       {mobile, mobileCode}
 *   /haip-auth-server/sms/send-identity-code T {mobile (new, unregistered number)}
 *   /haip-auth-server/oapi/update-mobile    T {account (own number), mobile (new), mobileCode (sent to new)}
 *   /haip-auth-server/sms/send-register-code {mobile (unregistered number)}
 *   /haip-auth-server/oapi/register         {mobile, mobileCode, password, [password1], [name], [channelCode]}
 *   /haip-auth-server/oapi/reset-password   {mobile, mobileCode (from send-login-code), password, [password1]}
 *   /haip-auth-server/dept/agentInfo        query channelCode -> data {channelCode, name, logo}
 *   /haip-biz/version/inspectUpData         {[versionCode]} -> data {versionCode, versionName, downloadUrl,
 *                                           content, forceUpdate, hasNew} (also for the About screen)
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

import java.util.Map;

final class AuthArea {

    private AuthArea() {
    }

    /**
     * Binds each path to a handler on the shared server; the paths passed true are the ones the
     * header marks T, and those handlers read the signed-in account from r.user. A handler either
     * returns its reply map or aborts by throwing what fail builds, so checks run in order and the
     * first failing one decides the message.
     */
    static void register(StubServer s) {
        final Store st = s.store();

        // Errors on this path are returned through status(400, ...) in OAuth's
        // error/error_description shape rather than thrown through fail, so the sign-in screen
        // sees an HTTP error.
        s.on("/haip-auth-server/oauth/token", false, r -> {
            if (!"password".equals(r.s("grant_type"))) {
                return status(400, m("error", "unsupported_grant_type",
                        "error_description", "不支持的授权类型", "message", "不支持的授权类型"));
            }
            Store.User u = st.userByMobile(r.s("username"));
            // An unknown number and a wrong password give the same invalid_grant reply.
            if (u == null || !u.password.equals(r.s("password"))) {
                return status(400, m("error", "invalid_grant",
                        "error_description", "用户名或密码错误", "message", "用户名或密码错误"));
            }
            return tokenReply(st, u, r.s("scope"));
        });

        s.on("/haip-auth-server/sms/send-login-code", false, r -> {
            String mobile = mobile(r);
            if (st.userByMobile(mobile) == null) {
                throw fail("该手机号未注册");
            }
            st.newCode(mobile);
            return ok("验证码已发送", null);
        });

        // Every failure here returns HTTP 200 with an empty access_token and the FAIL code instead
        // of throwing, so a client must check the token or code, not the HTTP status.
        s.on("/haip-auth-server/sms-login", false, r -> {
            if (!"mobile".equals(r.s("grant_type"))) {
                return m("access_token", "", "code", StubServer.FAIL, "message", "不支持的授权类型");
            }
            Store.User u = st.userByMobile(r.s("mobile"));
            if (u == null) {
                return m("access_token", "", "code", StubServer.FAIL, "message", "该手机号未注册");
            }
            // The number must be registered before the code is checked, so a code sent for an
            // unregistered number never reaches useCode here.
            if (!st.useCode(u.mobile, r.s("mobileCode"))) {
                return m("access_token", "", "code", StubServer.FAIL, "message", "验证码错误或已过期");
            }
            // tokenReply's map is changed in place, which relies on m returning a mutable map.
            Map<String, Object> reply = tokenReply(st, u, r.s("scope"));
            reply.put("code", StubServer.OK);
            reply.put("message", "登录成功");
            return reply;
        });

        // The old password is checked before the new one's rules. When password1 is absent the new
        // password is compared with itself, so only the length rule applies.
        s.on("/haip-auth-server/oapi/update-password", true, r -> {
            String old = r.need("oldPassword", "原密码");
            String pwd = r.need("password", "新密码");
            if (!r.user.password.equals(old)) {
                throw fail("原密码错误");
            }
            checkNewPassword(pwd, r.p.containsKey("password1") ? r.s("password1") : pwd);
            r.user.password = pwd;
            return ok("密码修改成功", null);
        });

        s.on("/haip-auth-server/oapi/delToken", true, r -> {
            // A mobile that differs from the caller's own number is refused; without a mobile the
            // caller's tokens are dropped.
            if (r.has("mobile") && !r.s("mobile").equals(r.user.mobile)) {
                throw fail("无权操作该账号");
            }
            st.dropTokens(r.user.userId);
            return ok("已退出登录", null);
        });

        // Sends a code only to the caller's own number.
        s.on("/haip-auth-server/sms/send-mmobile-code", true, r -> {
            String mobile = mobile(r);
            if (!mobile.equals(r.user.mobile)) {
                throw fail("手机号与当前账号不符");
            }
            st.newCode(mobile);
            return ok("验证码已发送", null);
        });

        s.on("/haip-auth-server/sms/verify-code", false, r -> {
            String mobile = mobile(r);
            if (!st.useCode(mobile, r.need("mobileCode", "验证码"))) {
                throw fail("验证码错误或已过期");
            }
            return ok("验证成功", null);
        });

        // Sends a code only to a number no account holds yet; update-mobile later consumes that
        // code for the same new number.
        s.on("/haip-auth-server/sms/send-identity-code", true, r -> {
            String mobile = mobile(r);
            if (st.userByMobile(mobile) != null) {
                throw fail("该手机号已被注册");
            }
            st.newCode(mobile);
            return ok("验证码已发送", null);
        });

        // The order is: account matches the caller, then the new number's format, then the number
        // is unregistered, and the code is checked last.
        s.on("/haip-auth-server/oapi/update-mobile", true, r -> {
            if (!r.s("account").equals(r.user.mobile)) {
                throw fail("原手机号与当前账号不符");
            }
            String mobile = mobile(r);
            if (st.userByMobile(mobile) != null) {
                throw fail("该手机号已被注册");
            }
            if (!st.useCode(mobile, r.need("mobileCode", "验证码"))) {
                throw fail("验证码错误或已过期");
            }
            r.user.mobile = mobile;
            return ok("手机号修改成功", null);
        });

        s.on("/haip-auth-server/sms/send-register-code", false, r -> {
            String mobile = mobile(r);
            if (st.userByMobile(mobile) != null) {
                throw fail("该手机号已被注册");
            }
            st.newCode(mobile);
            return ok("验证码已发送", null);
        });

        // The code is checked only after format, password presence, free number and password rules
        // all pass.
        s.on("/haip-auth-server/oapi/register", false, r -> {
            String mobile = mobile(r);
            String pwd = r.need("password", "密码");
            if (st.userByMobile(mobile) != null) {
                throw fail("该手机号已被注册");
            }
            checkNewPassword(pwd, r.p.containsKey("password1") ? r.s("password1") : pwd);
            if (!st.useCode(mobile, r.need("mobileCode", "验证码"))) {
                throw fail("验证码错误或已过期");
            }
            Store.User u = new Store.User();
            u.userId = String.valueOf(st.nextId());
            u.mobile = mobile;
            u.password = pwd;
            // Without a name, the last four digits become the default name: 13800138000 gives
            // substring(7) = "8000", so the name is "用户8000". The 11-digit check in mobile()
            // guarantees the index is valid.
            u.name = r.has("name") ? r.s("name") : "用户" + mobile.substring(7);
            u.sex = "";
            u.email = "";
            u.headPic = "";
            u.studentNo = "";
            // channelCode is stored as given and is not looked up among the agents.
            u.channelCode = r.s("channelCode");
            u.createTime = Store.now();
            st.users.add(u);
            // The new userId is the reply's data.
            return ok("注册成功", u.userId);
        });

        // Needs a registered number, and so a code from send-login-code, the send path that only
        // serves registered numbers. After the new password is set, the user's tokens are dropped,
        // which ends existing sessions.
        s.on("/haip-auth-server/oapi/reset-password", false, r -> {
            String mobile = mobile(r);
            String pwd = r.need("password", "新密码");
            Store.User u = st.userByMobile(mobile);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            checkNewPassword(pwd, r.p.containsKey("password1") ? r.s("password1") : pwd);
            if (!st.useCode(mobile, r.need("mobileCode", "验证码"))) {
                throw fail("验证码错误或已过期");
            }
            u.password = pwd;
            st.dropTokens(u.userId);
            return ok("密码重置成功", null);
        });

        s.on("/haip-auth-server/dept/agentInfo", false, r -> {
            String code = r.need("channelCode", "渠道码");
            // The first agent with an equal channelCode wins; a code with no match ends in fail.
            for (Store.Agent a : st.agents) {
                if (a.channelCode.equals(code)) {
                    return ok("获取渠道成功", m("channelCode", a.channelCode, "name", a.name, "logo", a.logo));
                }
            }
            throw fail("渠道不存在");
        });

        s.on("/haip-biz/version/inspectUpData", false, r -> {
            Store.Version v = st.version;
            // A missing versionCode counts as 0, so any stored version above 0 reports an update.
            // With a client at 5 and a stored 7, hasNew is 1 and the message is "发现新版本"; with a
            // client at 7 it is 0.
            boolean hasNew = r.i("versionCode", 0) < v.versionCode;
            return ok(hasNew ? "发现新版本" : "已是最新版本", m("versionCode", v.versionCode,
                    "versionName", v.versionName, "downloadUrl", v.downloadUrl, "content", v.content,
                    "forceUpdate", v.forceUpdate, "hasNew", hasNew ? 1 : 0));
        });
    }

    /**
     * issueToken's array holds the access token first and the refresh token second. expires_in is
     * a fixed 43199, and an empty scope is answered as "read".
     */
    private static Map<String, Object> tokenReply(Store st, Store.User u, String scope) {
        String[] t = st.issueToken(u);
        return m("access_token", t[0], "refresh_token", t[1], "token_type", "bearer",
                "expires_in", 43199, "scope", scope.isEmpty() ? "read" : scope);
    }

    /** The "mobile" field, which must be an 11-digit number. */
    static String mobile(StubServer.Req r) {
        // need rejects an absent field first. The pattern then accepts only "1" followed by ten
        // digits, so "13800138000" passes and "2380013800" or "138001380001" fail.
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return mobile;
    }

    /**
     * Length is checked before the match, so "12345" with confirm "54321" reports the length
     * error, not the mismatch.
     */
    private static void checkNewPassword(String pwd, String confirm) {
        if (pwd.length() < 6) {
            throw fail("密码长度不能少于6位");
        }
        if (!pwd.equals(confirm)) {
            throw fail("两次输入的密码不一致");
        }
    }
}
