// Stand-in for RongCloud's io.rong.app.F chat glue: group-owner ids and the app's chat hooks.
package io.rong.app;

import io.rong.app.callback.CallBackOnly;
import io.rong.app.callback.CallBackShowNotify;

import java.util.ArrayList;
import java.util.List;

public class F {
    public static List<String> qunZhuIds = new ArrayList<>();
    public static CallBackShowNotify mCallBackShowNotify;
    public static CallBackOnly mCallBackOnly;
}
