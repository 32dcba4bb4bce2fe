/*
 * Sends a device report when the network is up and stores a parsed config response. start resets
 * the retry count and hands this runnable to TaskExecutor. run registers with NetworkWatcher,
 * checks connectivity and the process, and builds a DeviceReport from ConfigManager's identifiers.
 * It adds extra fields from the session and network state, wraps everything in a BeaconRequest
 * encoded by the qimei channel's codec, and passes the resulting BeaconCall to a ReportTask.
 * handleConfig turns a JSON response into a MultiHolder in ConfigManager and posts the parsed map
 * on to PlayerContext.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BeaconReporter implements Runnable, PlaybackControl {
    /**
     * May be null, and in that case run skips the main-process check.
     */
    public final Context context;
    /**
     * Reset to zero on every start call.
     */
    public final AtomicInteger retryCount;

    @Override
    public final void start() {
        TaskExecutor taskExecutor;
        // The count is cleared before the task is queued, so each start begins from zero.
        retryCount.set(0);
        taskExecutor = TaskExecutor.getInstance();
        taskExecutor.execute(this);
    }

    /**
     * stop does nothing; NetworkWatcher removal is done only by unregister.
     */
    @Override
    @SuppressWarnings("EmptyMethod")
    public final void stop() {
    }

    public BeaconReporter(Context context) {
        this.retryCount = new AtomicInteger();
        this.context = context;
    }

    public final void unregister() {
        AgcUtils.debug();
        // Locks the pending collection itself while removing this reporter from it.
        synchronized (NetworkWatcher.pending) {
            NetworkWatcher.pending.remove(this);
        }
    }

    @Override
    public final void run() {
        // Registration comes before the connectivity check, so it also happens on runs that find
        // no network and then return without reporting.
        NetworkWatcher.register(this.context, this);
        // A missing ConnectivityManager is treated the same as having no active network.
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextProvider.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            Context context = this.context;
            if (context != null) {
                String currentProcessName = SdkUtils.getCurrentProcessName();
                // An empty process name, or one equal to the package name, counts as the main
                // process; any other process retries through DispatchTask code 25 after 300 ms and
                // sends nothing now.
                if (!TextUtils.isEmpty(currentProcessName) && !currentProcessName.equals(context.getPackageName())) {
                    // Not the main process: try again later
                    TaskExecutor.getInstance().schedule(new DispatchTask(this, 25), 300L);
                    return;
                }
            }
            SessionInfo session = SessionInfo.getInstance();
            ConcurrentHashMap headers = new ConcurrentHashMap(5);
            // LinkedHashMap keeps insertion order, so the serialized extra fields come out as
            // A141, A142, A143, A144, A23.
            Map logRecordToMap = new LinkedHashMap(10);
            // QIMEI is passed on to BeaconCall as the type of this request.
            EventType eventType = EventType.QIMEI;
            String domain = Logger3.domain;
            String url = Logger3.url;
            String appKey;
            // appKey is read under the session lock; it is validated further down.
            synchronized (session) {
                appKey = session.appKey;
            }
            ConfigManager configManager = ConfigManager.getInstance();
            DeviceReport deviceReport = new DeviceReport();
            // Every string field starts as an empty string, so a report never carries a null
            // string even before ConfigManager's values are copied in.
            deviceReport.deviceId = "";
            deviceReport.subscriberId = "";
            deviceReport.simSerial = "";
            deviceReport.hardwareSerial = "";
            deviceReport.macAddress = "";
            deviceReport.wifiAddress = "";
            deviceReport.bluetoothAddress = "";
            deviceReport.advertisingId = "";
            deviceReport.trackingLimited = false;
            deviceReport.vendorId = "";
            deviceReport.anonymousId = "";
            // Each identifier is copied from ConfigManager, and null becomes an empty string.
            String subscriberId = (String) configManager.subscriberId;
            deviceReport.subscriberId = subscriberId == null ? "" : subscriberId;
            String hardwareSerial = (String) configManager.hardwareSerial;
            deviceReport.hardwareSerial = hardwareSerial == null ? "" : hardwareSerial;
            String simSerial = (String) configManager.simSerial;
            deviceReport.simSerial = simSerial == null ? "" : simSerial;
            String macAddress = (String) configManager.macAddress;
            deviceReport.macAddress = macAddress == null ? "" : macAddress;
            String deviceId = (String) configManager.deviceId;
            deviceReport.deviceId = deviceId == null ? "" : deviceId;
            String wifiAddress = (String) configManager.wifiAddress;
            deviceReport.wifiAddress = wifiAddress == null ? "" : wifiAddress;
            String bluetoothAddress = (String) configManager.bluetoothAddress;
            deviceReport.bluetoothAddress = bluetoothAddress == null ? "" : bluetoothAddress;
            String advertisingId = (String) configManager.advertisingId;
            deviceReport.advertisingId = advertisingId == null ? "" : advertisingId;
            deviceReport.trackingLimited = configManager.trackingLimited;
            String vendorId = (String) configManager.vendorId;
            deviceReport.vendorId = vendorId == null ? "" : vendorId;
            String anonymousId = (String) configManager.anonymousId;
            deviceReport.anonymousId = anonymousId == null ? "" : anonymousId;
            String identifier = session.getIdentifier();
            logRecordToMap.put("A141", identifier == null ? "" : identifier);
            Context sessionContext;
            synchronized (session) {
                sessionContext = session.context;
            }
            // The target SDK level comes from the session context's ApplicationInfo, so
            // session.context must be set before run reaches this point.
            String valueOf = String.valueOf(sessionContext.getApplicationInfo().targetSdkVersion);
            logRecordToMap.put("A142", valueOf == null ? "" : valueOf);
            String label = session.label;
            logRecordToMap.put("A143", label == null ? "" : label);
            String operator = NetworkState.getInstance().operator;
            logRecordToMap.put("A144", operator == null ? "" : operator);
            String tag = (String) ContextProvider.getInstance().tag;
            logRecordToMap.put("A23", tag == null ? "" : tag);
            // Validation runs only after every value has been gathered. It fails only when url and
            // domain are both empty, or when appKey is empty, and the exception leaves run.
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(domain)) {
                throw new IllegalArgumentException("url || domain == null");
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new IllegalArgumentException("appKey == null");
            }
            BeaconHost host = BeaconHost.getInstance();
            HashMap commonHeaders;
            // The common headers are built once under the class lock and shared by later runs.
            // bea_key is added only if a ConfigHolder with a set key exists at that first build.
            synchronized (BeaconConfig.class) {
                // The shared header map is built once under the BeaconConfig class lock. bea_key
                // is added only if a ConfigHolder with a non-null key exists at that first build.
                if (BeaconConfig.commonHeaders == null) {
                    BeaconConfig.commonHeaders = new HashMap<>(4);
                    BeaconConfig.commonHeaders.put("wup_version", "3.0");
                    BeaconConfig.commonHeaders.put("TYPE_COMPRESS", String.valueOf(2));
                    BeaconConfig.commonHeaders.put("encr_type", "rsapost");
                    ConfigHolder configHolder = ConfigHolder.getInstance();
                    if (configHolder != null) {
                        HashMap current = BeaconConfig.commonHeaders;
                        String beaconKey;
                        synchronized (configHolder) {
                            beaconKey = (String) configHolder.beaconKey;
                        }
                        if (beaconKey != null) {
                            current.put("bea_key", beaconKey);
                        }
                    }
                }
                commonHeaders = BeaconConfig.commonHeaders;
            }
            // The shared headers are copied into this call's own map, so nothing later added to
            // headers reaches BeaconConfig.commonHeaders.
            headers.putAll(commonHeaders);
            if (eventType == EventType.EVENT) {
                Object eventCodec = host.eventChannel.codec;
                throw new ClassCastException();
            }
            BufferWriter bufferWriter = new BufferWriter();
            deviceReport.writeTo(bufferWriter);
            // Only the bytes up to the buffer's current position are copied. For example, a
            // position of 120 gives a 120-byte body whatever the buffer's capacity.
            byte[] reportBytes = new byte[bufferWriter.buffer.position()];
            System.arraycopy(bufferWriter.buffer.array(), 0, reportBytes, 0, bufferWriter.buffer.position());
            ContextProvider provider = ContextProvider.getInstance();
            NetworkState networkState = NetworkState.getInstance();
            BeaconRequest beaconRequest = new BeaconRequest();
            // Every field gets a default first; most of them are overwritten below.
            beaconRequest.platform = 0;
            beaconRequest.appKey = "";
            beaconRequest.appVersion = "";
            beaconRequest.sdkId = "";
            beaconRequest.sdkVersion = "";
            beaconRequest.command = 0;
            beaconRequest.body = null;
            beaconRequest.encryptType = 0;
            beaconRequest.compressType = 0;
            beaconRequest.model = "";
            beaconRequest.networkType = "";
            beaconRequest.extra = "";
            beaconRequest.model = Build.MODEL;
            beaconRequest.networkType = networkState.getNetworkType();
            synchronized (provider) {
            }
            // Fixed protocol values follow: platform 1, command 102, encrypt type 3, and compress
            // type 2, which matches the TYPE_COMPRESS value of 2 in the headers.
            beaconRequest.platform = 1;
            beaconRequest.appKey = appKey;
            beaconRequest.appVersion = SdkUtils.getAppVersion();
            synchronized (provider) {
            }
            beaconRequest.sdkId = "beacon";
            beaconRequest.sdkVersion = "4.1.13";
            beaconRequest.command = 102;
            beaconRequest.encryptType = 3;
            beaconRequest.compressType = 2;
            beaconRequest.body = reportBytes;
            // The extra field carries the serialized A-coded map built above.
            beaconRequest.extra = BeaconConfig.serialize(logRecordToMap);
            // The request is encoded by the qimei channel's codec, cast to CodecHelper, and its
            // result is taken as a byte array.
            byte[] requestBytes = (byte[]) ((CodecHelper) host.qimeiChannel.codec).encode(beaconRequest);
            BeaconCall beaconCall = new BeaconCall(eventType, url, domain, appKey, requestBytes, headers);
            BeaconHost.getInstance().getClass();
            // The call is wrapped with code 7 and handed, together with this reporter, to a
            // ReportTask with code 0.
            PlayerCallbackAdapter playerCallbackAdapter = new PlayerCallbackAdapter(beaconCall, 7);
            TaskExecutor.getInstance().execute(new ReportTask(0, playerCallbackAdapter, this));
            beaconCall.toString();
            AgcUtils.debug();
        }
    }

    /**
     * If the response parses, a new MultiHolder is built from A3, A153 and the full map; otherwise
     * the current config is stored again unchanged. In both cases a payload of type 1 that holds
     * the parsed map (null on a failed parse) under "q_m" is queued as TaskRunnable code 21.
     */
    public final void handleConfig(String response) {
        PlayerContext playerContext;
        ReportPayload payload;
        ConfigManager configManager = ConfigManager.getInstance();
        // Starting from the current config is what keeps it in place when parsing returns null.
        MultiHolder holder = (MultiHolder) configManager.config;
        HashMap jsonToMap = SdkUtils2.parseJsonToMap(response);
        if (jsonToMap != null) {
            String valueA3 = (String) jsonToMap.get("A3");
            String valueA153 = (String) jsonToMap.get("A153");
            holder = new MultiHolder(valueA3, valueA153, jsonToMap);
            holder.toString();
            AgcUtils.debug();
        }
        ConfigManager current = ConfigManager.getInstance();
        // The write takes ConfigManager's lock.
        synchronized (current) {
            current.config = holder;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("q_m", jsonToMap);
        playerContext = PlayerContext.getInstance();
        payload = new ReportPayload(1, hashMap);
        playerContext.getClass();
        TaskExecutor.getInstance().execute(new TaskRunnable(21, playerContext, payload));
    }
}
