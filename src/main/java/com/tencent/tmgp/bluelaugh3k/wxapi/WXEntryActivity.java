/*
 * Receives WeChat SDK callbacks for login and share. onCreate hands the launching intent to the
 * shared AppActivity.wxapi, which dispatches the result back to onReq or onResp on this activity.
 * A login result is packed as JSON with code, url and state and sent to Lua under
 * AppActivity.idCallbackLogin. A share result shows a toast only on success. The login and share
 * paths close the activity with finish().
 */
package com.tencent.tmgp.bluelaugh3k.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.tmgp.bluelaugh3k.AppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppActivity.wxapi must already be created before WeChat starts this activity, since it
        // is used here without a check.
        AppActivity.wxapi.handleIntent(getIntent(), this);
    }

    /**
     * Requests coming from WeChat are ignored, and the activity is left open for them.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login and share results are handled; other response types just finish.
        switch (resp.getType()) {
            // Login result: the cast to SendAuth.Resp just below holds only because the type is
            // COMMAND_SENDAUTH.
            case ConstantsAPI.COMMAND_SENDAUTH:
                //登录回调
                SendAuth.Resp res = (SendAuth.Resp) resp;
                // Any code but ERR_OK takes the error branch.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // JSONObject.put drops a key whose value is null, so a null url or state
                        // leaves that key out of the JSON string.
                        jsonObject.put("code", res.code);
                        jsonObject.put("url", res.url);
                        jsonObject.put("state", res.state);
                        // The same Lua callback id receives both the success and the error
                        // payload, so Lua must read the code field to tell them apart.
                        AppActivity.sendToLua(AppActivity.idCallbackLogin, jsonObject.toString());
                        finish();
                    } catch (JSONException e) {
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // On failure the code field carries the literal "error", and url and state
                        // are empty strings rather than the response values.
                        jsonObject.put("code", "error");
                        jsonObject.put("url", "");
                        jsonObject.put("state", "");
                        AppActivity.sendToLua(AppActivity.idCallbackLogin, jsonObject.toString());
                        // The raw response fields are only written to the log on failure; they are
                        // not passed to Lua.
                        Log.d("SENDAUTH:", "onResp: " + res.code + res.url + res.state);
                        finish();
                    } catch (JSONException e) {
                    }
                }
                break;
            // Share result: denied, cancelled and every other code finish the activity without a
            // toast.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    // ERR_USER_CANCEL falls through into default and is handled the same way.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                    default:
                        finish();
                        break;
                }
                break;
            default:
                finish();
        }

    }
}
