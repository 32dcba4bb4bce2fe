/*
 * Turns the device's position into an Address for a single callback. setAddressCallback stores the
 * callback in the lazily created singleton and takes the newest last-known fix among the enabled
 * providers. Without one, it asks the first enabled provider for a single fix on the main looper.
 * report reverse-geocodes the fix with Geocoder and passes the first address on. A later
 * setAddressCallback replaces the callback, so a fix still pending goes to the newest caller.
 */
package com.quavoza.www.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds where the device is and reports the address there. The caller holds the location
 * permission before asking.
 */
public class LocationUtils {

    public interface AddressCallback {
        void onGetAddress(Address address);
    }

    private static LocationUtils instance;
    private final Context context;
    private AddressCallback addressCallback;

    private LocationUtils(Context context) {
        // The application context is kept so that the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * Keeps the callback and reports the address of the newest known position; without one, the
     * first fix of an enabled provider is awaited.
     */
    @SuppressLint("MissingPermission")
    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passing true lists only enabled providers. When none is enabled, no fix is requested and
        // the callback is never called.
        List<String> providers = manager.getProviders(true);
        Location newest = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Fix times are compared across providers: a network fix from ten seconds ago wins
            // over a GPS fix from an hour ago.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            report(newest);
        } else if (!providers.isEmpty()) {
            // Only the first enabled provider, in the order LocationManager lists them, is asked;
            // the single fix is delivered on the main looper, so report also runs there.
            manager.requestSingleUpdate(providers.get(0), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }

    private void report(Location location) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // When Geocoder finds no address, the callback is not called, the same as on
            // IOException, which is only logged.
            if (addresses != null && !addresses.isEmpty() && addressCallback != null) {
                addressCallback.onGetAddress(addresses.get(0));
            }
        } catch (IOException e) {
            L.e("LocationUtils " + e.getMessage());
        }
    }
}
