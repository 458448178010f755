/*
 * Starts the WeChat API when the activity is created and gives Lua static hooks. wxLogin stores
 * the Lua function id and sends a WeChat auth request. sendToLua passes one string to a Lua
 * function and then releases that function. wxapi and idCallbackLogin are static and shared with
 * the rest of the app, so wxLogin needs onCreate to have run first, or wxapi is still null.
 */
package com.tencent.tmgp.bluelaugh3k;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tmgp.bluelaugh3k.wxapi.WXConfig;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Activity {
    public static IWXAPI wxapi;
    public static int idCallbackLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, WXConfig.WX_APP_ID, true);
        wxapi.registerApp(WXConfig.WX_APP_ID);
    }

    // Called from Lua: the login answer goes to the Lua function with this id.
    public static void wxLogin(int luaFunctionId) {
        idCallbackLogin = luaFunctionId;
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the WeChat login scope that also allows reading the user's profile.
        req.scope = "snsapi_userinfo";
        wxapi.sendReq(req);
    }

    public static void sendToLua(int luaFunctionId, String value) {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, value);
        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
    }
}
