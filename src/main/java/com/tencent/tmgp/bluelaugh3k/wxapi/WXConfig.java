/*
 * Holds the WeChat app id, merchant API key and merchant partner id as shared string constants.
 */
package com.tencent.tmgp.bluelaugh3k.wxapi;

public class WXConfig {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//app id
    public static final String WX_MCH_API_KEY = "YOUR_WX_MCH_API_KEY";//微信支付商家号密钥
    public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";//替换为您的商户号

}
