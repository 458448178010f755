/*
 * Receives WeChat payment callbacks. Both the launching intent and any later intent are passed to
 * AppActivity.wxapi, which reports back through onReq and onResp. onResp logs the error code,
 * shows a result toast and then closes the activity.
 */
package com.tencent.tmgp.bluelaugh3k.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.tmgp.bluelaugh3k.AppActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "WXPayEntryActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppActivity.wxapi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent when the existing activity is
		// reused instead of recreated.
		setIntent(intent);
		AppActivity.wxapi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.d(TAG,"请求发出的回调");
	}
	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// The success toast shows only for a pay response, but any code but ERR_OK shows the failure
		// toast.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
			{
				Toast.makeText(this, "支付完成！", Toast.LENGTH_SHORT).show();
			}
		} else {
			//支付失败
			Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
		}
		// finish runs for every response, so the activity closes whatever the result or response
		// type.
		finish();
	}
}
