/*
 * Adapts the game's Accessor callbacks to the YouxunProxy and YouxunXF SDK calls. Init registers
 * the game id and key, and Login opens the SDK's login screen. That result comes back through
 * onActivityResult, which builds a LoginData and reports it through Singleton().LoginCallBack.
 * Role uploads and payments read the zone and role fields of the UserInfo that OnUserInfoGet
 * stored, so it must be delivered before either runs.
 */
package com.pellalix.channelagent.y14;

import android.content.Intent;
import android.util.Log;

import com.pellalix.MainActivity;
import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.LoginData;
import com.pellalix.channelagent.PayRequest;
import com.pellalix.channelagent.UserInfo;
import com.youxun.sdk.app.YouxunProxy;
import com.youxun.sdk.app.YouxunXF;

public class MainAgent extends Accessor {

    private String game = "YOUR_GAME_ID";

    private String key = "YOUR_APP_KEY";
    /**
     * Holds the latest profile from OnUserInfoGet; Pay and uploadRoleInfo dereference it without a
     * null check.
     */
    private UserInfo userInfo;

    @Override
    public void Init() {
        YouxunProxy.init(game,key);
        // Success is reported as "0" right after init returns, without waiting for any SDK
        // callback.
        Singleton().InitCallBack("0");
    }

    @Override
    public String AgentId() {
        return "y14";
    }

    @Override
    public void Login() {
        // Only starts the login activity; the result is handled in onActivityResult under
        // REQUEST_CODE_LOGIN.
        YouxunProxy.startLogin(MainActivity.Get());

    }

    @Override
    public void Logout() {
        YouxunProxy.exitLogin(MainActivity.Get());
        // Logout is reported as "0" straight after exitLogin, with no result from the SDK.
        Singleton().LogoutCallBack("0");
    }

    @Override
    public boolean SDKHasUpdateVoid() {
        return false;
    }

    @Override
    public void OnUserInfoGet(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    @Override
    public void Charge(String name, String des, int index) {
    }

    private void uploadRoleInfo(){
        // Numeric fields are turned into strings by appending "", and the zone id fills both the
        // first and the last argument.
        YouxunProxy.uploadRole(MainActivity.Get(),userInfo.GetZoneId()+"",userInfo.GetRoleName(),
                userInfo.GeteRoleLevel()+"",userInfo.GetRoleCreateTime(),
                userInfo.GetRoleId()+"",userInfo.GetZoneId()+"");

    }

    @Override
    public void Pay(PayRequest request) {
        // The amount goes through as its string form, and the zone comes from the stored userInfo.
        YouxunProxy.startPay(MainActivity.Get(), request.GetProductName(), request.GetMoneyAmount()+"", request.GetOrderId(), userInfo.GetZoneId()+"");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        YouxunXF.onDestroy();
    }

    @Override
    protected boolean onExitPressed() {
        Singleton().doExit();
        return true;
    }

    @Override
    public void OnBehaviourTrigger(String behaviour) {
        super.OnBehaviourTrigger(behaviour);
        // All four role events send the same full role snapshot, so any field change reaches the
        // SDK on the next event.
        switch (behaviour){
            case "CreateRole":
                uploadRoleInfo();
                break;
            case "LevelUp":
                uploadRoleInfo();
                break;
            case "RoleLogin":
                uploadRoleInfo();
                break;
            case "RoleLogout":
                uploadRoleInfo();
                break;
            case "SelectServer":

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == YouxunProxy.REQUEST_CODE_LOGIN
                && resultCode == YouxunProxy.RESULT_CODE_LOGIN) {
            // Only the "success" value of the "data" extra is handled; any other login outcome
            // leaves the game without a LoginCallBack.
            if (data.getStringExtra("data").equals("success")) {
                // 登录成功，接收游迅返回的登录信息
                String userid = data.getStringExtra("userid");// 游迅唯一标识
                String msg = data.getStringExtra("msg"); // 用户当前登录的用户名
                String time = data.getStringExtra("time");// 当前服务器系统时间戳
                String sign = data.getStringExtra("sign");
                // The user name from "msg" travels as a dynamic parameter, and "sign" is used as
                // the token.
                LoginData loginData = new LoginData();
                loginData.SetTimeStamp(time);
                loginData.AddDynamicParams(msg);
                loginData.SetAccountId(userid);
                loginData.SetToken(sign);
                Singleton().LoginCallBack(loginData);
                Log.i("TAGTAG", "userid===" + userid + "\n" + "msg===" + msg
                        + "\n" + "time===" + time + "\n");
                // The floating widget is created only after a successful login, at a size factor
                // of 0.4.
                YouxunProxy.updateDialog(MainActivity.Get(),data);

                YouxunXF.hintUserInfo(MainActivity.Get());

                YouxunXF.onCreate(MainActivity.Get(), 0.4f);
            }
        }

        if (requestCode == YouxunProxy.REQUEST_CODE_PAY
                && resultCode == YouxunProxy.RESULT_CODE_PAY) {

            // A successful payment needs no client work here, since the comment leaves it
            // unhandled.
            if (data.getStringExtra("data").equals("success")) {
                // 充值成功，此处不做处理
            }
        }

        // A switch-account result just reopens the login screen, so the new login is reported
        // through the same login branch above.
        if (requestCode == YouxunXF.REQUEST_CODE_SWITCH_ACCOUNT
                && resultCode == YouxunXF.RESULT_CODE_SWITCH_ACCOUNT) {
            YouxunProxy.startLogin(MainActivity.Get());
        }
    }
}
