/*
 * Obtains device advertising identifiers, decrypts and caches config strings, parses server
 * replies and reads framed property blobs, with the behaviour chosen by the int mode fixed at
 * construction. In modes 0 and the default, init binds to a system id service, the isSupported,
 * getOaid and getAaid calls query it through a binder proxy, and onResult or unbind releases the
 * binding. Mode 3 only checks that a provider package is installed. The untyped state and extra
 * slots hold different objects on each path and are cast back at every use, so callers must pair
 * each method with the constructor and mode that filled those slots. A wrong pairing ends in a
 * ClassCastException.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tencent.thumbplayer.tcmedia.core.common.TPNativeLibraryLoader;
import com.tencent.thumbplayer.tcmedia.core.imagegenerator.TPImageGenerator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdHelper implements IdProvider, OaidListener {
    // 0: ZUI device id service, 3: Heytap open id, other id modes: Samsung device id service
    public final int mode;
    /**
     * Gates writes in accessCache. While false, a call with write set to 1 still reads the stored
     * value but changes nothing.
     */
    public static boolean saveEnabled;
    /**
     * Context onResult uses for the id cache. While it is null, accessCache returns null at once
     * and no id is saved or restored.
     */
    public static Context appContext;
    /**
     * Holds a ConfigHolder on the binder paths, a Context in mode 3, a ConcurrentHashMap cache in
     * mode 8, a BeaconReporter in mode 7 and an image generator in mode 5, and loadProperties
     * expects a Properties here.
     */
    public Object state;
    /**
     * Holds the result listener on the binder paths, a ConfigLoader in mode 8, a
     * PlayerCallbackAdapter in mode 7, and the trailing bytes after loadProperties.
     */
    public Object extra;

    /**
     * Returns the value stored before this call, so a write returns the old id rather than the new
     * one. For example, with "A" stored, a call writing "B" returns "A" and leaves "B" stored. A
     * write with an empty value stores null, which SharedPreferences treats as removing the key.
     */
    public static String accessCache(Context context, String value, int write) {
        if (context == null) {
            return null;
        }
        String stored = null;
        try {
            // The same name is used for the preferences file and for the key inside it.
            SharedPreferences preferences = context.getSharedPreferences("b2FpZA", 0);
            String raw = preferences.getString("b2FpZA", null);
            if (!TextUtils.isEmpty(raw)) {
                // Decodes with Base64 DEFAULT flags and builds the string with the platform
                // default charset, so this matches the UTF-8 bytes written below only where that
                // charset is UTF-8.
                stored = new String(Base64.decode(raw.getBytes("UTF-8"), 0));
            }

            if (write == 1 && saveEnabled) {
                SharedPreferences.Editor editor = preferences.edit();
                String encoded = null;
                if (!TextUtils.isEmpty(value)) {
                    encoded = Base64.encodeToString(value.getBytes("UTF-8"), 0);
                }

                editor.putString("b2FpZA", encoded);
                // commit writes synchronously, so the new value is on disk before the method
                // returns.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stored;
    }

    @Override
    public boolean isSupported() {
        // Each mode decides support differently: by a remote call, by a flag set in init, or by
        // whether the bound proxy is present.
        switch (this.mode) {
            case 0: {
                ConfigHolder holder = (ConfigHolder) this.state;
                boolean supported = false;
                if (holder != null) {
                    try {
                        // A null handle means no connection was made or unbind cleared it, so
                        // support stays false without a remote call.
                        if (holder.handle != null) {
                            ConfigHolder.logInfo("Device support opendeviceid");
                            DeviceIdProxy proxy = (DeviceIdProxy) holder.handle;
                            // Both parcels come from the platform pool and are recycled in finally
                            // so that they return to it even when the transaction fails.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            boolean result;
                            try {
                                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                // Flags 0 make this a blocking two-way call, so reply is filled
                                // before the next line runs.
                                proxy.remote.transact(3, data, reply, 0);
                                // Rethrows any exception raised on the service side before the
                                // result int is read. A nonzero int means supported.
                                reply.readException();
                                result = reply.readInt() != 0;
                            } catch (RemoteException e) {
                                result = false;
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                            supported = result;
                        }
                    } catch (Exception e) {
                        ConfigHolder.logError("isSupport error, RemoteException!");
                    }
                }
                return supported;
            }
            case 3:
                // Calling this before init in mode 3 throws, because only init sets enabledFlag.
                if (!SdkUtils2.enabledFlag) {
                    throw new RuntimeException("SDK Need Init First!");
                } else {
                    return SdkUtils2.initializedFlag;
                }
            default: {
                ConfigHolder holder = (ConfigHolder) this.state;
                boolean supported = false;
                if (holder != null) {
                    try {
                        // Support here depends only on holder.value being non-null, and unbind
                        // clears it, so after unbind this branch reports false.
                        if (holder.value == null) {
                            Logger2.debug("SI Device not support opendeviceid");
                        } else {
                            Logger2.debug("SI Device support opendeviceid");
                            supported = true;
                        }
                    } catch (Exception e) {
                        Logger2.debug("SI isSupport error, RemoteException!");
                    }
                }
                return supported;
            }
        }
    }

    private final void emptyHook() {
    }

    @Override
    public void init(Context context, DeviceIdHelper listener) {
        switch (this.mode) {
            case 0: {
                this.extra = listener;
                ConfigHolder holder = new ConfigHolder(25, false);
                holder.context = null;
                holder.value = null;
                if (context == null) {
                    throw new NullPointerException("Context can not be null.");
                } else {
                    holder.context = context;
                    holder.value = this;
                    ServiceConnectionListener connection = new ServiceConnectionListener(holder, 1);
                    holder.connection = connection;
                    Intent intent = new Intent();
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    String message;
                    // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no connection
                    // callback will arrive, so the failure is reported at once.
                    if (context.bindService(intent, connection, 1)) {
                        message = "bindService Successful!";
                    } else {
                        // On a first init, state is assigned only after this line, so isSupported
                        // sees no holder and the listener receives false with two empty strings.
                        this.notifyFailure();
                        message = "bindService Failed!!!";
                    }
                    ConfigHolder.logInfo(message);
                    // Stored only after the bind attempt, whereas the default branch below stores
                    // its holder before binding.
                    this.state = holder;
                    return;
                }
            }
            case 3: {
                this.state = context;
                this.extra = listener;
                HeytapHelper heytapHelper = HeytapHelper.INSTANCE;
                // Switches to the application context when one is present, and keeps the given
                // context otherwise.
                if (context != null && context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    // getLongVersionCode exists only from API 28, so older releases read the int
                    // versionCode field. Either way, an installed package with version at least 1
                    // counts as supported.
                    if (Build.VERSION.SDK_INT >= 28) {
                        SdkUtils2.initializedFlag = packageInfo != null && packageInfo.getLongVersionCode() >= 1L;
                    } else {
                        SdkUtils2.initializedFlag = packageInfo != null && packageInfo.versionCode >= 1;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    SdkUtils2.initializedFlag = false;
                }

                // Set after the check whatever its outcome, so mode 3 isSupported stops throwing
                // once init has run.
                SdkUtils2.enabledFlag = true;
                return;
            }
            default: {
                this.extra = listener;
                ConfigHolder holder = new ConfigHolder(24, false);
                holder.handle = null;
                holder.context = null;
                if (context == null) {
                    throw new NullPointerException("Context can not be null.");
                } else {
                    holder.context = context;
                    holder.handle = this;
                    ServiceConnectionListener connection = new ServiceConnectionListener(holder, 0);
                    holder.connection = connection;
                    // Set before binding, so a failure callback below already sees this holder.
                    this.state = holder;
                    Intent intent = new Intent();
                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    String message;
                    if (context.bindService(intent, connection, 1)) {
                        message = "SI bindService Successful!";
                    } else {
                        // Reports straight to the listener on bind failure, without the exception
                        // fallback that notifyFailure has.
                        DeviceIdHelper resultListener = (DeviceIdHelper) this.extra;
                        if (resultListener != null) {
                            resultListener.onResult(this.isSupported(), this.getAaid(), this.getOaid());
                        }
                        message = "SI bindService Failed!";
                    }
                    Logger2.debug(message);
                    return;
                }
            }
        }
    }

    /**
     * An empty oaid falls back to the cached one, and a non-empty oaid replaces the cache. For
     * example, an empty result with "X" cached yields "X", while "Y" stores "Y" and yields "Y".
     * The chosen id is then written into the holder's config, and the provider in state is
     * unbound.
     */
    public void onResult(boolean supported, String aaid, String oaid) {
        Logger2.debug("vm onResult " + supported);
        String resolvedOaid = oaid;
        if (TextUtils.isEmpty(oaid)) {
            resolvedOaid = accessCache(appContext, null, 0);
        } else {
            // The returned previous value is ignored, because the fresh oaid is the one used.
            accessCache(appContext, oaid, 1);
        }

        ResultHolder holder = (ResultHolder) this.extra;
        if (holder != null) {
            CommonUtils.trace();
            ((SdkConfig) holder.config).oaid = resolvedOaid;
        }

        IdProvider provider = (IdProvider) this.state;
        if (provider != null) {
            // Releases the binding once a result has been delivered, so later queries on that
            // provider report unsupported.
            provider.unbind();
        }

    }

    /**
     * Passes the current support flag and ids to the listener in extra. If any query throws, for
     * example getOaid on a null holder context or mode 3 isSupported before init, the listener
     * gets false with two nulls instead.
     */
    public void notifyFailure() {
        try {
            DeviceIdHelper resultListener = (DeviceIdHelper) this.extra;
            if (resultListener != null) {
                resultListener.onResult(this.isSupported(), this.getAaid(), this.getOaid());
            }
        } catch (Exception e) {
            DeviceIdHelper resultListener = (DeviceIdHelper) this.extra;
            if (resultListener != null) {
                resultListener.onResult(false, null, null);
            }
        }

    }

    @Override
    public void unbind() {
        switch (this.mode) {
            case 0: {
                ConfigHolder holder = (ConfigHolder) this.state;
                if (holder != null) {
                    try {
                        ((Context) holder.context).unbindService((ServiceConnectionListener) holder.connection);
                        ConfigHolder.logInfo("unBind Service successful");
                    } catch (IllegalArgumentException e) {
                        ConfigHolder.logError("unBind Service exception");
                    }

                    // Clearing the handle makes isSupported, getOaid and getAaid in mode 0 report
                    // unsupported or empty afterwards.
                    holder.handle = null;
                }
                return;
            }
            case 3:
                // Mode 3 never binds, so there is nothing to release.
                return;
            default: {
                ConfigHolder holder = (ConfigHolder) this.state;
                if (holder != null) {
                    try {
                        ((Context) holder.context).unbindService((ServiceConnectionListener) holder.connection);
                        Logger2.debug("SI unBind Service successful");
                    } catch (IllegalArgumentException e) {
                        Logger2.debug("SI unBind Service exception");
                    }

                    holder.value = null;
                }
            }
        }
    }

    @Override
    public String getOaid() {
        switch (this.mode) {
            case 0: {
                String oaid = "";
                if (this.isSupported()) {
                    ConfigHolder holder = (ConfigHolder) this.state;
                    if (holder.context == null) {
                        ConfigHolder.logError("Context is null.");
                        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                    } else {
                        String result;
                        try {
                            if (holder.handle != null) {
                                result = ((DeviceIdProxy) holder.handle).getOaid();
                            } else {
                                result = null;
                            }
                        } catch (Exception e) {
                            ConfigHolder.logError("getOAID error, RemoteException!");
                            e.printStackTrace();
                            result = null;
                        }

                        // A null from the proxy or a caught remote failure both leave the empty
                        // default.
                        if (result != null) {
                            oaid = result;
                        }

                        return oaid;
                    }
                }
                return oaid;
            }
            case 3:
                return "";
            default: {
                String oaid = "";
                if (this.isSupported()) {
                    ConfigHolder holder = (ConfigHolder) this.state;
                    if (holder.context == null) {
                        Logger2.debug("SI Context is null.");
                        throw new IllegalArgumentException("Context is null, must be new SxCore first");
                    } else {
                        String result;
                        try {
                            if (holder.value != null) {
                                result = ((SamsungIdProxy) holder.value).getOaid();
                                Logger2.debug("SDI geto call");
                            } else {
                                result = null;
                            }
                        } catch (Exception e) {
                            Logger2.debug("SI geto error, RemoteException!");
                            e.printStackTrace();
                            result = null;
                        }

                        if (result != null) {
                            oaid = result;
                        }

                        return oaid;
                    }
                }
                return oaid;
            }
        }
    }

    @Override
    public String getAaid() {
        switch (this.mode) {
            case 0: {
                String aaid = "";
                if (this.isSupported()) {
                    ConfigHolder holder = (ConfigHolder) this.state;
                    if (holder.context == null) {
                        ConfigHolder.logInfo("Context is null.");
                        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                    } else {
                        String packageName = ((Context) holder.context).getPackageName();
                        ConfigHolder.logInfo("testuser, getAAID package：" + packageName);
                        String result;
                        // A null or empty package name skips the remote call and yields the empty
                        // default.
                        if (packageName != null && !packageName.equals("")) {
                            try {
                                if (holder.handle != null) {
                                    result = ((DeviceIdProxy) holder.handle).getAaid(packageName);
                                } else {
                                    result = null;
                                }
                            } catch (Exception e) {
                                ConfigHolder.logError("getAAID error, RemoteException!");
                                result = null;
                            }
                        } else {
                            ConfigHolder.logInfo("input package is null!");
                            result = null;
                        }

                        if (result != null) {
                            aaid = result;
                        }

                        return aaid;
                    }
                }
                return aaid;
            }
            case 3:
                return "";
            default: {
                String aaid = "";
                if (this.isSupported()) {
                    ConfigHolder holder = (ConfigHolder) this.state;
                    if (holder.context == null) {
                        Logger2.debug("SI Context is null.");
                        throw new IllegalArgumentException("Context is null, must be new SxCore first");
                    } else {
                        String packageName = ((Context) holder.context).getPackageName();
                        Logger2.info("SIapackage：" + packageName);
                        String result;
                        if (packageName != null && !packageName.equals("")) {
                            try {
                                if (holder.value != null) {
                                    result = ((SamsungIdProxy) holder.value).getAaid(packageName);
                                    Logger2.info("SI getAAID Package: " + packageName);
                                } else {
                                    result = null;
                                }
                            } catch (Exception e) {
                                Logger2.debug("SI geta error, RemoteException!");
                                result = null;
                            }
                        } else {
                            Logger2.debug("SI input package is null!");
                            result = null;
                        }

                        if (result != null) {
                            aaid = result;
                        }

                        return aaid;
                    }
                }
                return aaid;
            }
        }
    }

    private final void emptyStep() {
    }

    private final void emptyTask() {
    }

    @Override
    public void prefetch() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return;
            case 3:
                (new Thread(new DispatchTask(this, 27))).start();
                return;
        }
    }

    @Override
    public boolean isDisabled() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return false;
            case 3:
                return false;
        }
    }

    public DeviceIdHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public String getString(String key, String fallback) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.state;
        String cached = (String) cache.get(key);
        if (cached != null) {
            return cached;
        }
        DecryptHelper decryptor = (DecryptHelper) ((ConfigLoader) this.extra).decryptor;
        String value;
        switch (decryptor.mode) {
            case 0: {
                String configKey = decryptor.configKey;
                Context context = decryptor.context;
                if (decryptor.cipher == null) {
                    String rx = CommonUtils.readResource(context, configKey, "agc_",
                            "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String ry = CommonUtils.readResource(context, configKey, "agc_",
                            "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String rz = CommonUtils.readResource(context, configKey, "agc_",
                            "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String salt = CommonUtils.readResource(context, configKey, "agc_",
                            "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    // Fixed parameters of 5000 iterations with PBKDF2WithHmacSHA1, built from four
                    // resource strings read under the agc_ prefix.
                    CipherParams params = new CipherParams(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1");
                    decryptor.cipher = new ResourceCipher(params);
                }
                // In mode 0 the encrypted value itself is also read under the agc_ prefix.
                value = decryptor.cipher.decrypt(CommonUtils.readResource(context, configKey, "agc_", key));
                break;
            }
            default: {
                String configKey = decryptor.configKey;
                Context context = decryptor.context;
                if (decryptor.cipher == null) {
                    // The flexible path first tries a Base64-style encoded JSON component that
                    // carries its own key parts, salt, iteration count and algorithm.
                    String component = CommonUtils.readResource(context, configKey, "agc_plugin_", "crypto_component");
                    ResourceCipher cipher;
                    if (component != null) {
                        try {
                            String json = new String(EncodingUtils.decode(component), "utf-8");
                            JSONObject object = new JSONObject(json);
                            // getString and getInt throw JSONException on a missing field, which
                            // is caught below and leads to the fixed cipher.
                            String rx = object.getString("rx");
                            String ry = object.getString("ry");
                            String rz = object.getString("rz");
                            String salt = object.getString("salt");
                            int iterationCount = object.getInt("iterationCount");
                            String algorithm = object.getString("algorithm");
                            CipherParams params = new CipherParams(iterationCount, rx, ry, rz, salt, algorithm);
                            cipher = new ResourceCipher(params);
                        } catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.getMessage());
                            cipher = null;
                        }
                    } else {
                        cipher = null;
                    }
                    // Stores null when the component is missing or bad, which the next check turns
                    // into the fixed cipher. That fixed cipher is then stored, so the component is
                    // never parsed again for this decryptor.
                    decryptor.cipher = cipher;
                }
                // Fall back to the fixed resource keys when the flexible component is unavailable
                if (decryptor.cipher == null) {
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead");
                    Log.d("AGC_FixedDecrypt", "init");
                    String rx = CommonUtils.readResource(context, configKey, "agc_",
                            "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
                    String ry = CommonUtils.readResource(context, configKey, "agc_",
                            "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
                    String rz = CommonUtils.readResource(context, configKey, "agc_",
                            "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
                    String salt = CommonUtils.readResource(context, configKey, "agc_",
                            "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
                    CipherParams params = new CipherParams(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1");
                    decryptor.cipher = new ResourceCipher(params);
                }
                // Unlike mode 0, the encrypted value is read under the agc_plugin_ prefix even
                // when the fixed cipher is in use.
                value = decryptor.cipher.decrypt(CommonUtils.readResource(context, configKey, "agc_plugin_", key));
                break;
            }
        }
        if (value == null) {
            return null;
        }
        cache.put(key, value);
        return value;
    }

    /**
     * Records the event text, then schedules the reporter in state to run after 10000 ms, but only
     * when the session store has no entries. Otherwise nothing is scheduled.
     */
    public void reportEvent(AnalyticsEvent event) {
        BeaconReporter reporter = (BeaconReporter) this.state;
        event.toString();
        CommonUtils.trace();
        EventLogger.getInstance().record("498", event.toString());
        Map entries = (Map) ((DataStore) SessionManager.getInstance().store).entries;
        if (entries == null || entries.isEmpty()) {
            Scheduler.getInstance().schedule(reporter, 10000L);
        }
    }

    /**
     * Decrypts the reply with the session key and branches on the request type kept in extra. An
     * event reply is read and dropped. Any other reply must unpack to a package with cmd 103,
     * result 0 and a non-empty buffer, otherwise it throws ResponseException. That buffer is then
     * read for an id, which is handed to the reporter and persisted.
     */
    public void parseResponse(Object response) throws ResponseException {
        byte[] data = (byte[]) response;
        int length = data.length;
        CommonUtils.trace();
        RequestType type = ((RequestEntity) ((PlayerCallbackAdapter) this.extra).request).type;
        RequestType eventType = RequestType.EVENT;
        ResponsePackage responsePackage = null;
        Object payload = null;
        if (type == eventType) {
            Object settings = ModuleRegistry.getInstance().eventModule.settings;
            ConfigHolder holder = ConfigHolder.getInstance();
            String key;
            // Reads the key under the holder's lock so that a value set by another thread is seen.
            synchronized (holder) {
                key = (String) holder.value;
            }
            byte[] decoded;
            try {
                // A failed decrypt or unpack is handled and leaves decoded null instead of
                // throwing.
                decoded = CryptoUtils.unpack(CryptoUtils.decrypt(data, key));
            } catch (Exception e) {
                CommonUtils.handleException(e);
                decoded = null;
            }
            JceInput input = new JceInput(decoded);
            input.readInt(0, 0);
            input.readString(1, true);
            input.readLong(2, 0L);
            input.readString(3, true);
            // An event reply carries no id body, so there is nothing further to read or store.
            return;
        } else {
            Object settings = ModuleRegistry.getInstance().configModule.settings;
            ConfigHolder holder = ConfigHolder.getInstance();
            String key;
            synchronized (holder) {
                key = (String) holder.value;
            }
            byte[] decoded;
            try {
                decoded = CryptoUtils.unpack(CryptoUtils.decrypt(data, key));
            } catch (Exception e) {
                CommonUtils.handleException(e);
                decoded = null;
            }
            try {
                if (decoded != null && decoded.length > 0) {
                    PacketReader reader = new PacketReader();
                    reader.setData(decoded);
                    ResponsePackage template = new ResponsePackage();
                    template.name = "";
                    template.time = 0L;
                    template.result = 0;
                    template.cmd = 0;
                    template.buffer = null;
                    template.flag = 0;
                    template.code = 0;
                    template.message = "";
                    template.detail = "";
                    // Any throwable during parsing is swallowed, which leaves payload null and
                    // ends in the first ResponseException below.
                    responsePackage = (ResponsePackage) reader.readInto(template);
                    payload = responsePackage;
                }
            } catch (Throwable ignored) {
            }
            if (payload == null) {
                throw new ResponseException("responsePackage == null");
            }
            // Checks run in this order, so a package with cmd 103, result 0 and a zero-length
            // buffer fails only at the buffer check.
            if (responsePackage.cmd != 103) {
                throw new ResponseException("responsePackage.cmd != requestEntity.responseCmd");
            }
            if (responsePackage.result != 0) {
                throw new ResponseException("responsePackage.result != OK(0)");
            }
            byte[] buffer = responsePackage.buffer;
            payload = buffer;
            if (payload == null || buffer.length <= 0) {
                throw new ResponseException("responsePackage.buffer == null");
            }
        }
        CommonUtils.trace();
        StatsTracker tracker = StatsTracker.getInstance();
        new Date().getTime();
        synchronized (tracker) {
        }
        BeaconReporter reporter = (BeaconReporter) this.state;
        byte[] body = (byte[]) payload;
        int bodyLength = body.length;
        CommonUtils.trace();
        JceInput input = new JceInput(body);
        // Only tag 0, the id, is kept. Tags 1 to 10 are read in order and discarded.
        String id = input.readString(0, false);
        input.readString(1, false);
        input.readString(2, false);
        input.readString(3, false);
        input.readString(4, false);
        input.readString(5, false);
        input.readString(6, false);
        input.readString(7, false);
        input.readByte((byte) 0, 8, false);
        input.readString(9, false);
        input.readString(10, false);
        CommonUtils.trace();
        // With an empty id, nothing is stored, no time is recorded and the reporter is not
        // flushed.
        if (!TextUtils.isEmpty(id)) {
            CommonUtils.trace();
            reporter.onIdReceived(id);
            Context context = reporter.context;
            if (!TextUtils.isEmpty(id)) {
                SdkUtils2.getInstance(context).putValue(id, "Q_V3");
            }
            long now = System.currentTimeMillis();
            // Stores the receipt time in milliseconds under q_i_t, after the id has been saved.
            PrefsHelper.getPreferences().edit().putLong("q_i_t", now).apply();
            reporter.flush();
        }
    }

    /**
     * Expects little-endian framing: a 2-byte magic, a 2-byte length L, L bytes of properties
     * text, and any remaining bytes kept in extra. Null input does nothing. Input shorter than 2
     * bytes throws BufferUnderflowException. state must already hold a Properties.
     */
    public void loadProperties(byte[] bytes) throws IOException {
        if (bytes != null) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            ProtocolMagic expected = ProtocolConstants.MAGIC;
            byte[] magicBytes = new byte[2];
            buffer.get(magicBytes);
            ProtocolMagic actual = new ProtocolMagic();
            // Joins the two bytes as an unsigned little-endian 16-bit value, so the bytes 0x34,
            // 0x12 give 0x1234.
            actual.value = magicBytes[1] << 8 & '\uff00' | magicBytes[0] & 255;
            if (!expected.equals(actual)) {
                throw new ProtocolException("unknow protocl [" + Arrays.toString(bytes) + "]");
            }

            // With 4 bytes or fewer, only the magic is checked and nothing else is read.
            if (bytes.length - 2 > 2) {
                byte[] lengthBytes = new byte[2];
                buffer.get(lengthBytes);
                int propertiesLength = lengthBytes[1] << 8 & '\uff00' | lengthBytes[0] & 255;
                // If L is larger than the bytes left after the header, the properties are silently
                // not loaded and extra is left as it was.
                if (bytes.length - 4 >= propertiesLength) {
                    byte[] propertiesBytes = new byte[propertiesLength];
                    buffer.get(propertiesBytes);
                    ((Properties) this.state).load(new ByteArrayInputStream(propertiesBytes));
                    // For example, 10 bytes with L = 4 leave 10 - 2 - 4 - 2 = 2 trailing bytes,
                    // which become extra.
                    int otherLength = bytes.length - 2 - propertiesLength - 2;
                    if (otherLength > 0) {
                        byte[] otherData = new byte[otherLength];
                        this.extra = otherData;
                        buffer.get(otherData);
                    }
                }

            }
        }
    }

    @Override
    public String toString() {
        // Only modes 1 and 8 have custom text. Mode 1 shows the loaded properties and the trailing
        // bytes.
        switch (this.mode) {
            case 1:
                return "ApkExternalInfo [p=" + (Properties) this.state + ", otherData=" + Arrays.toString((byte[]) this.extra) + "]";
            case 8:
                return "SecurityResourcesReader{mKey=, encrypt=" + true + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Mode 7 pairs the callback, whose request type drives parseResponse, with the reporter used
     * by reportEvent and parseResponse.
     */
    public DeviceIdHelper(PlayerCallbackAdapter callback, BeaconReporter reporter) {
        this.mode = 7;
        this.extra = callback;
        this.state = reporter;
    }

    /**
     * Mode 8 starts with an empty plaintext cache and a loader whose decryptor getString uses.
     */
    public DeviceIdHelper(Context context, String configUrl) {
        this.mode = 8;
        this.state = new ConcurrentHashMap<>();
        this.extra = new ConfigLoader(context, configUrl);
    }

    /**
     * Mode 5 from a descriptor, offset and length. Only an UnsupportedOperationException from the
     * loader call is caught, so any other exception escapes the constructor.
     */
    public DeviceIdHelper(int fd, long offset, long length) {
        this.mode = 5;
        TPImageGenerator generator = new TPImageGenerator();
        generator.a = null;
        generator.b = null;
        generator.c = -1;
        generator.f = false;
        generator.g = false;
        try {
            TPNativeLibraryLoader.d(null);
            generator.g = true;
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
            generator.g = false;
        }
        generator.c = fd;
        generator.d = offset;
        generator.e = length;
        generator.b = this;
        this.state = generator;
        this.extra = new HashMap<>();

        // Failures when starting the generator are logged and swallowed, so the object is returned
        // even if the generator did not start.
        try {
            ((TPImageGenerator) this.state).b();
        } catch (Exception e) {
            Logger3.error("TPThumbPlayer[TPThumbCapture.java]", "init: " + Log.getStackTraceString(e));
        }

    }

    /**
     * Same setup as the descriptor constructor, but built from a source string instead of the
     * descriptor, offset and length.
     */
    public DeviceIdHelper(String source) {
        this.mode = 5;
        TPImageGenerator generator = new TPImageGenerator();
        generator.a = null;
        generator.b = null;
        generator.c = -1;
        generator.f = false;
        generator.g = false;
        try {
            TPNativeLibraryLoader.d(null);
            generator.g = true;
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
            generator.g = false;
        }
        generator.a = source;
        generator.b = this;
        this.state = generator;
        this.extra = new HashMap<>();

        try {
            ((TPImageGenerator) this.state).b();
        } catch (Exception e) {
            Logger3.error("TPThumbPlayer[TPThumbCapture.java]", "init: " + Log.getStackTraceString(e));
        }

    }
}
