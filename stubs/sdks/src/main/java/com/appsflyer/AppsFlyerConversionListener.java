// Stand-in for the AppsFlyer SDK's conversion listener (the real SDK can't run here): the callbacks the
// app implements. The stand-in never calls them, as no attribution service answers.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
