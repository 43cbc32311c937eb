package com.jaltarex.enver.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltarex.enver.bean.CreateStationBean;
import com.jaltarex.enver.bean.DownloadUrlBean;
import com.jaltarex.enver.inter.HttpCallBack;
import com.valvofen.mylibrary.utils.SPUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 云平台接口. Every answer is the JSON envelope of CallBackModule; the token saved at login
 * (x_token) goes with every later call as the X-Token header. The server address is a setting (see
 * baseUrl), by default the portal host the chart WebView uses.
 */
public class HTTPAPI {

    public static String quick_login_userName = "";
    public static String quick_login_userPass = "";
    public static boolean isFixBugMode = false;
    public static boolean isTestWebViewAct = false;
    public static boolean ifTestPieChart = false;
    public static boolean IS_DEBUGING = false;

    private static final HTTPAPI mInstance = new HTTPAPI();
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public static HTTPAPI getInstance() {
        return mInstance;
    }

    /** enver.api.url, else the WebView's host (enver.web.url, no trailing slash), else the portal host. */
    public static String baseUrl() {
        return System.getProperty("enver.api.url", System.getProperty("enver.web.url", "http://mobile.portal.example:8090") + "/");
    }

    private <T extends OkHttpRequestBuilder<T>> T prepare(T builder, String path, Object tag) {
        return builder.url(baseUrl() + path).tag(tag)
                .addHeader("X-Token", SPUtil.getInstance().getString(SPUtil.TOKEN));
    }

    /** kv: name, value, name, value ... as query parameters. */
    private void get(String path, HttpCallBack cb, String... kv) {
        GetBuilder b = prepare(OkHttpUtils.get(), path, null);
        for (int i = 0; i + 1 < kv.length; i += 2) b.addParams(kv[i], kv[i + 1]);
        b.build().execute(call(cb));
    }

    /** kv: name, value, name, value ... as a form. */
    private void post(String path, HttpCallBack cb, Object tag, String... kv) {
        PostFormBuilder b = prepare(OkHttpUtils.post(), path, tag);
        for (int i = 0; i + 1 < kv.length; i += 2) b.addParams(kv[i], kv[i + 1]);
        b.build().execute(call(cb));
    }

    private void postJson(String path, Object body, HttpCallBack cb) {
        prepare(OkHttpUtils.postString(), path, null).content(new Gson().toJson(body)).mediaType(JSON)
                .build().execute(call(cb));
    }

    private BaseCall call(final HttpCallBack cb) {
        return new BaseCall() {
            @Override
            public void onError(Call call, Exception e, int id) {
                cb.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(CallBackModule response, int id) {
                cb.onResponse(response);
            }
        };
    }

    public void getToken(String user, String pass, HttpCallBack cb, long requestTag) {
        post("api/Account/GetToken", cb, requestTag, "UserName", user, "Password", pass);
    }

    public void Register(String email, String pwd, String verCode, HttpCallBack cb) {
        post("api/Account/Register", cb, null, "Email", email, "Password", pwd, "ValCode", verCode);
    }

    public void SendRegisterValCodeEmail(Context context, String email, HttpCallBack cb) {
        post("api/Account/SendRegisterValCodeEmail", cb, null, "Email", email);
    }

    public void ForgetPwd(Context context, String email, HttpCallBack cb) {
        post("api/Account/ForgetPwd", cb, null, "Email", email);
    }

    public void QueryStations(Context context, String key, String orderBy, String page, String pageSize, HttpCallBack cb) {
        get("api/Station/QueryStations", cb, "Key", key, "OrderBy", orderBy, "Page", page, "PageSize", pageSize);
    }

    public void DeleteStation(Context context, String stationID, HttpCallBack cb) {
        post("api/Station/DeleteStation", cb, null, "StationID", stationID);
    }

    public void GetManagerOverviewData(Context context, HttpCallBack cb) {
        get("api/Station/GetManagerOverviewData", cb);
    }

    public void GetCurrencyList(HttpCallBack cb) {
        get("api/Common/GetCurrencyList", cb);
    }

    public void GetTimeZoneList(Context context, HttpCallBack cb) {
        get("api/Common/GetTimeZoneList", cb);
    }

    public void CreateStation(Context context, CreateStationBean bean, HttpCallBack cb) {
        postJson("api/Station/CreateStation", bean, cb);
    }

    public void GetStationInfo(Context context, String stationID, HttpCallBack cb) {
        get("api/Station/GetStationInfo", cb, "StationID", stationID);
    }

    /** The station's settings as in CreateStation, with its StationID; Sns and StationImg stay as they are. */
    public void UpdateStation(Context context, String stationID, CreateStationBean bean, HttpCallBack cb) {
        JsonObject body = new Gson().toJsonTree(bean).getAsJsonObject();
        body.addProperty("StationID", stationID);
        postJson("api/Station/UpdateStation", body, cb);
    }

    public void GetTerminalOverview(String stationID, HttpCallBack cb) {
        get("api/Station/GetTerminalOverview", cb, "StationID", stationID);
    }

    public void GetChartTopStationInfo(Context context, String stationID, HttpCallBack cb) {
        get("api/Station/GetChartTopStationInfo", cb, "StationID", stationID);
    }

    /** pageType "0" day, "1" month, "2" year, "3" total; date yyyy-MM-dd. */
    public void GetStationCurveDatas(Context context, String stationID, String pageType, String date, HttpCallBack cb) {
        get("api/Station/GetStationCurveDatas", cb, "StationID", stationID, "PageType", pageType, "Date", date);
    }

    public void Devices(Context context, String stationID, HttpCallBack cb) {
        get("api/Device/Devices", cb, "StationID", stationID);
    }

    public void GetAlarms(Context context, String stationID, String date, HttpCallBack cb) {
        get("api/Device/GetAlarms", cb, "StationID", stationID, "Date", date);
    }

    public void GetDeviceOverview(Context context, String stationID, HttpCallBack cb) {
        get("api/Device/GetDeviceOverview", cb, "StationID", stationID);
    }

    public void DeleteGateway(Context context, String gatewaySN, HttpCallBack cb) {
        post("api/Device/DeleteGateway", cb, null, "GatewaySN", gatewaySN);
    }

    public void SetGatewayAlias(Context context, String gatewayID, String alias, HttpCallBack cb) {
        post("api/Device/SetGatewayAlias", cb, null, "GatewayID", gatewayID, "Alias", alias);
    }

    public void SetInverterAlias(Context context, String inverterID, String alias, HttpCallBack cb) {
        post("api/Device/SetInverterAlias", cb, null, "InverterID", inverterID, "Alias", alias);
    }

    public void DeleteInverter(Context context, String inverterSN, String stationID, String gatewaySN, HttpCallBack cb) {
        post("api/Device/DeleteInverter", cb, null, "InverterSN", inverterSN, "StationID", stationID, "GatewaySN", gatewaySN);
    }

    public void ImportDevice(Context context, String stationID, String gatewaySN, String inverterSN, HttpCallBack cb) {
        post("api/Device/ImportDevice", cb, null, "StationID", stationID, "GatewaySN", gatewaySN, "InverterSN", inverterSN);
    }

    public void AddGateway(Context context, String stationID, String gatewaySN, HttpCallBack cb) {
        post("api/Device/AddGateway", cb, null, "StationID", stationID, "GatewaySN", gatewaySN);
    }

    public void getDownloadUrisV1(Context context, DownloadUrlBean bean, HttpCallBack cb) {
        postJson("api/Firmware/GetDownloadUrisV1", bean, cb);
    }

    public void getDowloadUris(HttpCallBack cb) {
        get("api/Firmware/GetDownloadUris", cb);
    }
}
