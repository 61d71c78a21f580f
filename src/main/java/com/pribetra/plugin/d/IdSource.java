/* A source of the device id; all() gives the sources in the order that IdHelper.getId asks them. */
package com.pribetra.plugin.d;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

interface IdSource {

    String get(Context context) throws com.pribetra.plugin.exception.b;

    static List<IdSource> all() {
        return List.of(context -> {
            try {
                IdHelper.enforcePermission(context, Manifest.permission.READ_PHONE_STATE);
                return context.getSystemService(TelephonyManager.class).getDeviceId();
            } catch (SecurityException e) {
                throw new com.pribetra.plugin.exception.b();
            }
        }, context -> Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
