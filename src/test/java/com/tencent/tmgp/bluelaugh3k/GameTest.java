/*
 * Robolectric tests that drive the app through WeChat answers and the shortcut loader. startGame
 * creates AppActivity, which sets the static wxapi that the login hook needs. It also registers a
 * view activity for game: links, so those links resolve and none: links do not. answer imitates
 * WeChat delivering a response to an entry activity. load serves a JSON list from a local HTTP
 * server and polls the main looper until a status arrives. Shortcuts stay in the app's shortcut
 * manager, so one load's shortcuts are still visible to the next load in the same test.
 */
package com.tencent.tmgp.bluelaugh3k;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.tmgp.bluelaugh3k.wxapi.*;
import com.vivo.unionsdk.p.g;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
    /**
     * Boxed so that null means no status yet; load resets it before each run and polls on it.
     */
    private Integer status;

    // The game runs; an activity opens game: links.
    @Before
    public void startGame() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        ComponentName viewer = new ComponentName(app, "Viewer");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("game");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    // Plays WeChat: sends the answer to the entry activity as WeChat does.
    private <T extends Activity> ActivityController<T> answer(Class<T> entry, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Robolectric records the started intent instead of launching it, so
        // getNextStartedActivity can hand it back to build the entry activity.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return Robolectric.buildActivity(entry, intent);
    }

    private boolean finishes(BaseResp resp) {
        // setup runs create, start and resume, so this checks that the entry activity finishes
        // itself after handling the answer.
        return answer(WXEntryActivity.class, resp).setup().get().isFinishing();
    }

    @Test
    public void loginAnswerReachesLua() {
        // Lua function id 7 is stored first. The bridge logs each delivery as "id: value" under
        // its own tag, and the asserts read those lines back.
        AppActivity.wxLogin(7);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c";
        resp.url = "u";
        resp.state = "s";
        assertTrue(finishes(resp));
        // The same resp is reused with a denial code. The expected payload then has code "error"
        // with an empty url and state, still sent to id 7.
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(finishes(resp));
        List<ShadowLog.LogItem> lua = ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge");
        assertEquals("7: {\"code\":\"c\",\"url\":\"u\",\"state\":\"s\"}", lua.get(0).msg);
        assertEquals("7: {\"code\":\"error\",\"url\":\"\",\"state\":\"\"}", lua.get(1).msg);
    }

    @Test
    public void shareAnswerToastsOnlySuccess() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        for (int code : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            resp.errCode = code;
            assertTrue(finishes(resp));
        }
        // Of ERR_OK, a denial and a cancel, only ERR_OK shows a toast, yet all three finish the
        // activity.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAnswersToastTheirResult() {
        PayResp resp = new PayResp();
        ActivityController<WXPayEntryActivity> pay = answer(WXPayEntryActivity.class, resp).setup();
        assertTrue(pay.get().isFinishing());
        assertEquals("支付完成！", ShadowToast.getTextOfLatestToast());
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        // newIntent hands the failure to the pay activity that is already running, so the result
        // must also be handled outside creation.
        pay.newIntent(answer(WXPayEntryActivity.class, resp).getIntent());
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
    }

    // Serves the list from this machine and waits for the status.
    private int load(String list) throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Length 0 means a chunked body of unknown size, and closing the exchange ends it.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(list.getBytes());
            exchange.close();
        });
        server.start();
        status = null;
        // maxCount 2 caps how many items get published.
        new g().getDynamicShortcutsData(app, "http://127.0.0.1:" + server.getAddress().getPort(), s -> status = s, 2);
        // Runs up to 500 rounds of 10 ms, about 5 s. Each idle runs tasks posted to the main
        // looper, where the status report may be queued.
        for (int i = 0; i < 500 && status == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        // If no status came, unboxing null throws and fails the test.
        return status;
    }

    // An item with an icon file; the link of "shut" opens nothing.
    private String item(String id, int order) throws Exception {
        // A real 4x4 PNG on disk lets the file: URI of the icon decode to a bitmap.
        File icon = File.createTempFile("icon", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", icon);
        return "{\"id\":\"" + id + "\",\"title\":\"" + id + "\",\"icon\":\"" + icon.toURI()
                + "\",\"link\":\"" + (id.equals("shut") ? "none" : "game") + "://" + id + "\",\"order\":" + order + "}";
    }

    @Test
    public void shortcutsPublishTheFirstItemsThatOpen() throws Exception {
        // Trace: shut is dropped because its none: link opens nothing. The rest sort by order to
        // b(1), a(3), d(4), and maxCount 2 keeps b and a.
        assertEquals(0, load("[" + item("a", 3) + "," + item("b", 1) + "," + item("shut", 0) + ","
                + item("d", 4) + "]"));
        List<ShortcutInfo> published = shortcuts.getDynamicShortcuts();
        assertEquals(2, published.size());
        for (ShortcutInfo shortcut : published) {
            // "ba".indexOf maps b to rank 0 and a to rank 1; any other id gives -1 and fails.
            assertEquals("ba".indexOf(shortcut.getId()), shortcut.getRank());
            assertEquals("game://" + shortcut.getId(), shortcut.getIntent().getDataString());
            assertNotNull(shortcut.getIcon());
        }
    }

    @Test
    public void shortcutsReportFailedEmptyOrClosedLists() throws Exception {
        assertEquals(0, load("[" + item("a", 1) + "]"));
        // Bad JSON makes the load fail with -6, and the next line expects that failure to have
        // cleared the shortcut published just before.
        assertEquals(-6, load("not json"));
        assertEquals(0, shortcuts.getDynamicShortcuts().size());
        assertEquals(-4, load("[]"));
        assertEquals(-5, load("[" + item("shut", 0) + "]"));
    }
}
