/*
 * Started service that takes the first position it can get and ignores the rest. That position is
 * either a provider's last known fix or the first live update. It is written to F.latitude and
 * F.longitude at once. A background thread then asks the Geocoder for the locality with
 * Locale.CHINA. If one comes back, F.city is set and message 0 goes to FrgExShouye on the main
 * thread.
 */
package com.daltetia.ekzxkh.service;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.daltetia.ekzxkh.F;
import com.mdx.framework.Frame;

import java.util.List;
import java.util.Locale;

/**
 * Locates the phone once: keeps the position in F.latitude/F.longitude, looks up its city into
 * F.city and tells FrgExShouye (message 0), which matches the city to an area code.
 */
public class LocService extends Service implements LocationListener {
    private LocationManager mLocationManager;
    /**
     * Set by the first fix, so later updates, even ones already queued, are ignored.
     */
    private boolean located = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound, only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // Only enabled providers are tried. The first one with a last known fix ends the loop,
            // and each provider before it has already been given an update request, which
            // onLocationChanged removes.
            for (String provider : mLocationManager.getProviders(true)) {
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    return;
                }
                // Updates at most every 60 s or 100 m; only the first one is used.
                mLocationManager.requestLocationUpdates(provider, 60000, 100, this);
            }
        } catch (SecurityException e) {
            // Without permission the service keeps running with no position, and F stays as it
            // was.
            Log.w("LocService", "no location permission");
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        if (located) {
            return;
        }
        located = true;
        // One removeUpdates call stops every provider that onCreate registered, since all used
        // this listener.
        mLocationManager.removeUpdates(this);
        F.latitude = location.getLatitude();
        F.longitude = location.getLongitude();
        // Geocoder lookups block, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for at most one address; Locale.CHINA makes the locality come back in
                    // Chinese where the geocoder has it.
                    List<Address> list = new Geocoder(LocService.this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    final String city = list == null || list.isEmpty() ? null : list.get(0).getLocality();
                    if (!TextUtils.isEmpty(city)) {
                        // F.city is set on the main thread just before message 0, so FrgExShouye
                        // sees the new city when it handles the message.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                F.city = city;
                                Frame.HANDLES.sentAll("FrgExShouye", 0, null);
                            }
                        });
                    }
                } catch (Exception e) {
                    // A Geocoder failure, such as no network, leaves F.city unchanged and sends no
                    // message.
                    Log.w("LocService", "no city: " + e);
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Covers the case where no fix ever came and update requests are still registered.
        mLocationManager.removeUpdates(this);
        super.onDestroy();
    }
}
