/*
 * Holds one of many unrelated helpers: the int kind and the chosen constructor decide what the
 * three untyped slots primary, secondary and tertiary contain, and each method casts those slots
 * to the types it expects. The roles include a timed cue list, an AES key store with a wrapped key
 * kept in shared preferences, a client for a device ID service reached over a binder, a
 * single-thread executor paired with a main-thread handler, styled attribute lookups, reflective
 * calls on SSL sockets, per-activity layout dispatch, a loudness controller with its codec set,
 * and a metadata track writer. A method called on an instance built by a different constructor
 * fails with a ClassCastException or NullPointerException, because nothing but toString checks
 * kind. The shared static provision URLs are filled lazily by initUrls.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocket;

public class MultiHolder implements IdSupplier, SizedSource, IdProvider {
    public static MultiHolder instance;
    /**
     * Shared by every instance and filled only by initUrls; getProvisionUrl chooses between this
     * one and the next by the environment setting.
     */
    public static String comProvisionUrl;
    public static String cnProvisionUrl;
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Fills each URL only while it is null or empty, so repeated calls keep the first values; both
     * come from encoded constants through the helper call.
     */
    public static void initUrls() {
        if (TextUtils.isEmpty(comProvisionUrl)) {
            comProvisionUrl = com.tencent.liteav.txcplayer.a.a.e("aHR0cHM6Ly93d3cuZ29vZ2xlYXBpcy5jb20vY2VydGlmaWNhdGVwcm92aXNpb25pbmcvdjEvZGV2aWNlY2VydGlmaWNhdGVzL2NyZWF0ZT9rZXk9QUl6YVN5Qi01T0xLVHgyaVU1bWtvMThEZmR3SzU2MTFKSWpiVWhF");
        }

        if (TextUtils.isEmpty(cnProvisionUrl)) {
            cnProvisionUrl = com.tencent.liteav.txcplayer.a.a.e("aHR0cHM6Ly93d3cuZ29vZ2xlYXBpcy5jbi9jZXJ0aWZpY2F0ZXByb3Zpc2lvbmluZy92MS9kZXZpY2VjZXJ0aWZpY2F0ZXMvY3JlYXRlP2tleT1BSXphU3lCLTVPTEtUeDJpVTVta28xOERmZHdLNTYxMUpJamJVaEU=");
        }

    }

    /**
     * Produces a kind 10 holder over the resolved TypedArray; recycleArray must be called once all
     * attribute reads are done.
     */
    public static MultiHolder fromAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Kind 14 builds a pool with no core threads and at most one worker fed by an unbounded queue,
     * so tasks run one at a time in submission order and the idle worker ends after 60 seconds.
     * Kind 9 only loads the static URLs and leaves every slot null. Every other kind gets an empty
     * codec set plus the default holder, as used by rebuildController and removeCodec.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                EmptyHolder holder = EmptyHolder.DEFAULT;
                HashSet set = new HashSet();
                this.primary = set;
                this.secondary = holder;
                break;

            case 9:
                initUrls();
                break;

            case 14:
                ThreadPoolExecutor pool =
                        new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                                new LinkedBlockingQueue(), new ThreadFactoryImpl(3));
                this.primary = pool;
                Handler handler = new Handler(Looper.getMainLooper());
                this.secondary = handler;
                this.tertiary = new ArrayList();
        }
    }

    /**
     * Kind 3 keeps a Format whose container is MPEG-TS and whose sample MIME type is the argument;
     * init publishes it and write republishes it when the offset changes.
     */
    public MultiHolder(String mimeType) {
        this.kind = 3;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypes.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypes.normalize(mimeType);
        this.primary = new Format(builder);
    }

    /**
     * Kind 13: the cue list is wrapped read-only over a copy, so later changes to the caller's
     * list have no effect here.
     */
    public MultiHolder(ArrayList citations) {
        this.kind = 13;
        ArrayList safe = new ArrayList(citations);
        this.primary = Collections.unmodifiableList(safe);
        // Flat array with cue i's start at 2i and its end at 2i+1; cues [0,5] and [3,8] give
        // {0,5,3,8}.
        this.secondary = new long[citations.size() * 2];

        for (int i = 0; i < citations.size(); ++i) {
            TimedCue timedCue = (TimedCue) citations.get(i);
            long[] times = (long[]) this.secondary;
            times[i * 2] = timedCue.startTimeUs;
            times[i * 2 + 1] = timedCue.endTimeUs;
        }

        // Sorted copy of every boundary, {0,3,5,8} for the example above, used by getSize, indexOf
        // and getSampleTime; duplicate times are kept.
        this.tertiary = Arrays.copyOf((long[]) this.secondary, ((long[]) this.secondary).length);
        Arrays.sort((long[]) this.tertiary);
    }

    public MultiHolder(BeaconHost unsafe, ReaderState map, ConfigHolder3 temp) {
        this.kind = 15;
        this.tertiary = unsafe;
        this.primary = map;
        this.secondary = temp;
    }

    /**
     * Kind 6: the lock guards a map of each activity's last layout; weak keys let an activity drop
     * out once nothing else references it.
     */
    public MultiHolder(WindowContext window) {
        this.kind = 6;
        this.primary = window;
        this.secondary = new ReentrantLock();
        this.tertiary = new WeakHashMap();
    }

    /**
     * Kind 5: null strings become empty so toString never prints "null".
     */
    public MultiHolder(String remote, String ministar, HashMap msg) {
        this.kind = 5;
        if (remote == null) {
            remote = "";
        }

        this.primary = remote;
        if (ministar == null) {
            ministar = "";
        }

        this.secondary = ministar;
        this.tertiary = msg;
    }

    /**
     * Kind 9: primary stays null, so getProvisionUrl falls back to the static URL for the current
     * environment.
     */
    public MultiHolder(String licenseUrl, String playUrl) {
        this.kind = 9;
        initUrls();
        this.secondary = licenseUrl;
        this.tertiary = playUrl;
    }

    /**
     * Kind 4: the class argument is not stored; getList reads only the map.
     */
    public MultiHolder(ConcurrentMap outputLock, CacheKeyStore outputstring, KeyStatusType random, Class type) {
        this.kind = 4;
        this.primary = outputLock;
        this.secondary = outputstring;
        this.tertiary = random;
    }

    public MultiHolder(Context ctx, TypedArray attrs) {
        this.kind = 10;
        this.primary = ctx;
        this.secondary = attrs;
    }

    /**
     * Kind 11: a fresh LocationHolder goes in tertiary, next to the context and location manager.
     */
    public MultiHolder(Context listener, LocationManager locMgr) {
        this.kind = 11;
        this.tertiary = new LocationHolder();
        this.primary = listener;
        this.secondary = locMgr;
    }

    /**
     * Kind 7. A stored wrapped key is Base64-decoded and unwrapped; on success the constructor
     * returns early. If none is stored, or unwrapping fails (it is logged), a new random key is
     * made, wrapped with the public key of the certificate under key.alias in AndroidKeyStore, and
     * saved under the same name. The new value replaces the old one, so data encrypted with the
     * earlier key cannot be read with this instance.
     */
    public MultiHolder(Context context, KeyHelper key) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IllegalBlockSizeException {
        try {
            this.kind = 7;
            this.secondary = new SecureRandom();
            String keyName = this.getPrefKeyName();
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("FlutterSecureKeyStorage", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            byte[] keysize = null;
            String oldKeysize = sharedPreferences.getString(keyName, null);
            this.primary = this.createCipher();
            if (oldKeysize != null) {
                try {
                    keysize = Base64.decode(oldKeysize, 0);
                    this.tertiary = key.unwrapKey(keysize);
                    return;
                } catch (Exception unwrapError) {
                    Log.e("StorageCipher18Impl", "unwrap key failed", unwrapError);
                }
            }

            // 16 random bytes give a 128-bit AES key.
            keysize = new byte[16];
            ((SecureRandom) this.secondary).nextBytes(keysize);
            SecretKeySpec secretKey = new SecretKeySpec(keysize, "AES");
            this.tertiary = secretKey;
            String alias = (String) key.alias;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Certificate cert = keyStore.getCertificate(alias);
            // This and the next throw are caught by the outer catch and rethrown unchanged, so
            // callers receive a plain Exception even though the throws clause does not list it.
            if (cert == null) {
                throw new Exception(unnamed.Strings.concat("No certificate found under alias: ", alias));
            } else {
                PublicKey publicKey = cert.getPublicKey();
                if (publicKey == null) {
                    throw new Exception(unnamed.Strings.concat("No key found under alias: ", alias));
                } else {
                    Cipher cipher = key.getWrapCipher();
                    // Mode 3 is Cipher.WRAP_MODE; the helper supplies both the cipher and its
                    // parameter spec.
                    cipher.init(3, publicKey, key.getWrapSpec());
                    byte[] bytes = cipher.wrap(secretKey);
                    String storedKey = Base64.encodeToString(bytes, 0);
                    // apply writes asynchronously, so the new key is usable at once even before it
                    // reaches disk.
                    editor.putString(keyName, storedKey);
                    editor.apply();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public void initMsa(Context access, DeviceIdHelper callback) {
        try {
            access.getPackageManager().getPackageInfo("com.mdid.msa", 0);
        } catch (PackageManager.NameNotFoundException notInstalled) {
            this.tertiary = callback;
            return;
        }

        // An empty package name skips the start request but setup still continues.
        String packageName = SdkUtils3.getPackageNameOf(access);
        if (!TextUtils.isEmpty(packageName)) {
            Intent startServiceIntent = new Intent();
            startServiceIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            startServiceIntent.setAction("com.bun.msa.action.start.service");
            startServiceIntent.putExtra("com.bun.msa.param.pkgname", packageName);

            try {
                startServiceIntent.putExtra("com.bun.msa.param.runinset", true);
                access.startService(startServiceIntent);
            } catch (Exception ignored) {
            }
        }

        ConfigHolder ch = new ConfigHolder(23, false);
        ch.context = access;
        ch.owner = this;
        ch.connection = new MsaServiceConnection(1, ch, this);
        this.primary = ch;
        this.tertiary = callback;
        this.secondary = access;
    }

    @Override
    public boolean isSupported() {
        ConfigHolder ch = (ConfigHolder) this.primary;
        boolean supported = false;
        if (ch != null) {
            try {
                BinderWrapper bw = (BinderWrapper) ch.service;
                if (bw != null) {
                    MsaIdProxy proxy = (MsaIdProxy) bw;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean result;
                    try {
                        try {
                            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                            IBinder remote = proxy.remote;
                            result = true;
                            remote.transact(1, data, reply, 0);
                            reply.readException();
                            if (reply.readInt() == 0) {
                                result = false;
                            }
                        } catch (RemoteException remoteError) {
                            remoteError.printStackTrace();
                            result = false;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    supported = result;
                }
            } catch (Exception ignored) {
            }
        }

        return supported;
    }

    @Override
    public void bindIdService() {
        ConfigHolder configHolder = (ConfigHolder) this.primary;
        if (configHolder != null) {
            String packageName = SdkUtils3.getPackageNameOf((Context) this.secondary);
            Intent bindIntent = new Intent();
            bindIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
            bindIntent.setAction("com.bun.msa.action.bindto.service");
            bindIntent.putExtra("com.bun.msa.param.pkgname", packageName);
            if (!((Context) configHolder.context).bindService(bindIntent, (MsaServiceConnection) configHolder.connection, 1)) {
                MultiHolder owner = (MultiHolder) configHolder.owner;
                if (owner != null) {
                    DeviceIdHelper listener = (DeviceIdHelper) owner.tertiary;
                    if (listener != null) {
                        listener.onResult(false, "", "");
                        return;
                    }
                }
            }
        } else {
            // This path only reports failure when a callback was set.
            DeviceIdHelper listener = (DeviceIdHelper) this.tertiary;
            if (listener != null) {
                listener.onResult(false, "", "");
            }
        }

    }

    @Override
    public String getOaid() {
        boolean supported = this.isSupported();
        String result = "";
        if (supported) {
            ConfigHolder configHolder = (ConfigHolder) this.primary;
            String oaid;
            try {
                BinderWrapper bw = (BinderWrapper) configHolder.service;
                if (bw != null) {
                    oaid = ((MsaIdProxy) bw).getOaid();
                } else {
                    oaid = "";
                }
            } catch (Exception error) {
                error.printStackTrace();
                oaid = "";
            }
            if (oaid != null) {
                result = oaid;
            }
        }
        return result;
    }

    @Override
    public String getVaid() {
        boolean supported = this.isSupported();
        String result = "";
        if (supported) {
            ConfigHolder configHolder = (ConfigHolder) this.primary;
            String vaid;
            try {
                BinderWrapper bw = (BinderWrapper) configHolder.service;
                if (bw != null) {
                    vaid = ((MsaIdProxy) bw).getVaid();
                } else {
                    vaid = "";
                }
            } catch (Exception error) {
                vaid = "";
            }
            if (vaid != null) {
                result = vaid;
            }
        }
        return result;
    }

    @Override
    public void release() {
        ConfigHolder configHolder = (ConfigHolder) this.primary;
        if (configHolder != null) {
            BinderWrapper bw = (BinderWrapper) configHolder.service;
            if (bw != null) {
                try {
                    ((MsaIdProxy) bw).shutDown();
                    MsaServiceConnection connection = (MsaServiceConnection) configHolder.connection;
                    if (connection != null) {
                        ((Context) configHolder.context).unbindService(connection);
                    }
                } catch (Exception ignored) {
                }
                configHolder.connection = null;
                configHolder.service = null;
            }
        }

    }

    /**
     * General form: kind is the last argument and the slots take the values given. findMethod
     * reads primary as a return Class, secondary as the method name String and tertiary as a
     * Class[], and Class and String are both Serializable.
     */
    public MultiHolder(Serializable dialog,
                       Serializable userBackOffice,
                       Object ex,
                       int mThumb) {
        kind = mThumb;
        primary = dialog;
        secondary = userBackOffice;
        tertiary = ex;
    }

    /**
     * All three slots start null; later assignments must fill them before any method uses them.
     */
    public MultiHolder(int kind,
                       boolean mDate) {
        this.kind = kind;
    }

    /**
     * Fixed preference entry name under which the wrapped AES key is stored.
     */
    public String getPrefKeyName() {
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";
    }

    /**
     * Any lookup failure is rethrown unchanged instead of wrapped.
     */
    public Cipher createCipher() {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public AlgorithmParameterSpec createIvSpec(byte[] ns) {
        return new IvParameterSpec(ns);
    }

    /**
     * 16 bytes is the AES block size, the IV length that CBC needs.
     */
    public int getIvSize() {
        return 16;
    }

    /**
     * Uses a fresh random IV on every call and returns IV followed by ciphertext. A 5-byte input
     * pads to one 16-byte block, giving 32 bytes, the first 16 being the IV. Mode 1 is
     * ENCRYPT_MODE. Requires the kind 7 constructor for the cipher, random source and key.
     */
    public byte[] encrypt(byte[] toDecode) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        int ivSize = this.getIvSize();
        byte[] iv = new byte[ivSize];
        ((SecureRandom) this.secondary).nextBytes(iv);
        AlgorithmParameterSpec params = this.createIvSpec(iv);
        Cipher cipher = (Cipher) this.primary;
        cipher.init(1, (Key) this.tertiary, params);
        byte[] encryptedIcs = cipher.doFinal(toDecode);
        byte[] combo = new byte[encryptedIcs.length + ivSize];
        System.arraycopy(iv, 0, combo, 0, ivSize);
        System.arraycopy(encryptedIcs, 0, combo, ivSize, encryptedIcs.length);
        return combo;
    }

    /**
     * Queues the wrapped task on the single-thread pool and waits until the latch it shares with
     * the wrapper reaches zero. If interrupted, it restores the interrupt flag and returns without
     * waiting further.
     */
    public void runBlocking(Runnable serviceLocator) {
        CountDownLatch latch = new CountDownLatch(1);
        TaskRunnable runnable = new TaskRunnable(serviceLocator, latch, 23, false);
        ((ThreadPoolExecutor) this.primary).execute(runnable);

        try {
            latch.await();
        } catch (InterruptedException threadPool) {
            Thread.currentThread().interrupt();
        }

    }

    /**
     * The task is recorded under this object's lock before it is posted, so cancelTask can find it
     * even if it fires at once; the handler runs it on the main thread after delayTime
     * milliseconds.
     */
    public void postDelayed2(Runnable cmd, long delayTime) {
        DelayedTask delayedTask = new DelayedTask(this, cmd, delayTime);
        synchronized (this) {
            ((ArrayList) this.tertiary).add(delayedTask);
        }

        ((Handler) this.secondary).postDelayed(delayedTask.handlerTask, delayTime);
    }

    /**
     * First removes the runnable from the pool queue, which has no effect once it is running. Then
     * every recorded delayed task wrapping the same instance (compared by identity) has both its
     * handler and its executor parts withdrawn and is dropped from the list.
     */
    public void cancelTask(Runnable runnable) {
        if (runnable != null) {
            ((ThreadPoolExecutor) this.primary).remove(runnable);
            synchronized (this) {
                Iterator iterator = ((ArrayList) this.tertiary).iterator();

                while (iterator.hasNext()) {
                    DelayedTask delayedTask = (DelayedTask) iterator.next();
                    if (delayedTask != null && runnable == delayedTask.runnable) {
                        ((Handler) delayedTask.owner.secondary).removeCallbacks(delayedTask.handlerTask);
                        ((ThreadPoolExecutor) delayedTask.owner.primary).remove(delayedTask.executorTask);
                        iterator.remove();
                    }
                }
            }
        }

    }

    /**
     * Kind 15: forwards the event to the host's error handler and decrements its pending count.
     * The toString and getClass calls store nothing and act only as null checks.
     */
    public void reportError(AnalyticsEvent watcher) {
        watcher.toString();
        AgcUtils.trace();
        BeaconHost beaconhost = (BeaconHost) this.tertiary;
        beaconhost.onError(watcher);
        ((ConfigHolder3) this.secondary).getClass();
        beaconhost.pendingCount.decrementAndGet();
        AgcUtils.trace();
    }

    /**
     * On success the host's pending count drops once. Any exception is reported through
     * reportError with code "453", which also decrements the count. The reader's tag must be a
     * String for that report.
     */
    public void handleResult(Object obj) {
        Payload payload = (Payload) obj;
        ReaderState readerState = (ReaderState) this.primary;
        try {
            Object obj2 = readerState.tag;
            AgcUtils.trace();
            ConfigHolder3 configholder3 = (ConfigHolder3) this.secondary;
            configholder3.getClass();
            ((Sink) configholder3.sink).getClass();
            payload.toString();
            AgcUtils.trace();
            ((BeaconHost) this.tertiary).pendingCount.decrementAndGet();
            AgcUtils.trace();
        } catch (Exception e) {
            reportError(new AnalyticsEvent((String) readerState.tag, "453", 200, e.getMessage(), e));
        }
    }

    /**
     * A resource reference is resolved through the context first, so the current theme applies;
     * with no reference, or a null result, the TypedArray's own value is used.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray attrs = (TypedArray) this.secondary;
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.primary;
                Object lock = DrawableLoader.lock;
                ColorStateList colors = context.getColorStateList(resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return attrs.getColorStateList(index);
    }

    /**
     * Same order as getColorStateList: a resource reference goes through DrawableLoader, otherwise
     * the TypedArray decodes the value itself.
     */
    public Drawable getDrawable(int index) {
        TypedArray attrs = (TypedArray) this.secondary;
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.getDrawable(((Context) this.primary), resourceId);
            }
        }

        return attrs.getDrawable(index);
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference; the lookup is
     * serialized on the shared cache instance.
     */
    public Drawable getCachedDrawable(int index) {
        if (!((TypedArray) this.secondary).hasValue(index)) {
            return null;
        } else {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId == 0) {
                return null;
            } else {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.manager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
    }

    /**
     * parts must have exactly one more entry than types: literal i comes before substitution i and
     * the last literal ends the string. Type 1 inserts the representation ID as is; types 2, 3 and
     * 4 format the segment number, bandwidth or time with formats[i] under Locale.US; any other
     * type inserts nothing. parts ["seg-", ".m4s"], types [2] and formats ["%05d"] with segment 7
     * give "seg-00007.m4s".
     */
    public String formatMessage(int bandwidth, long segmentNumber, long time, String representationId) {
        ArrayList parts = (ArrayList) this.primary;
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList types = (ArrayList) this.secondary;
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < types.size(); ++i) {
            builder.append((String) parts.get(i));
            if (((Integer) types.get(i)) == 1) {
                builder.append(representationId);
            } else if (((Integer) types.get(i)) == 2) {
                builder.append(String.format(Locale.US, (String) formats.get(i), segmentNumber));
            } else if (((Integer) types.get(i)) == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(i), bandwidth));
            } else if (((Integer) types.get(i)) == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(i), time));
            }
        }

        builder.append((String) parts.get(((ArrayList) this.secondary).size()));
        return builder.toString();
    }

    @Override
    public void init(Clock clock, TrackProvider provider, Cursor idGenerator) {
        this.secondary = clock;
        idGenerator.generateNewId();
        idGenerator.getFormatId();
        SeiPayloadHandler output = provider.track(idGenerator.trackId, 5);
        this.tertiary = output;
        output.format((Format) this.primary);
    }

    @Override
    public void write(BitReader data) {
        ((Clock) this.secondary).getClass();
        String info = ArrayUtils2.info;
        Clock clock = (Clock) this.secondary;
        long sampleTimeUs;
        synchronized (clock) {
            long lastTimestampUs = clock.lastTimestampUs;
            sampleTimeUs = lastTimestampUs != -9223372036854775807L ? lastTimestampUs + clock.offsetUs : clock.getBaseTimestampUs();
        }

        Clock offsetClock = (Clock) this.secondary;
        long offsetUs;
        synchronized (offsetClock) {
            offsetUs = offsetClock.offsetUs;
        }

        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) this.primary;
            // The updated format is published before the sample, so the sample is read with the
            // matching subsample offset.
            if (offsetUs != format.subsampleOffsetUs) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                Format updated = new Format(builder);
                this.primary = updated;
                ((SeiPayloadHandler) this.tertiary).format(updated);
            }

            // All remaining bytes become one sample with flags value 1.
            int size = data.bytesLeft();
            ((SeiPayloadHandler) this.tertiary).sampleData(size, data);
            ((SeiPayloadHandler) this.tertiary).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }

    }

    /**
     * The old controller is closed and the slot cleared before create runs, so if create throws,
     * removeCodec sees null and skips the controller. rate is passed as the session ID argument.
     * Each tracked codec is registered again, and any the new controller rejects leaves the set,
     * so the set only holds accepted codecs.
     */
    public void rebuildController(int rate) {
        LoudnessCodecController tmpController = (LoudnessCodecController) this.tertiary;
        if (tmpController != null) {
            tmpController.close();
            this.tertiary = null;
        }

        this.tertiary = LoudnessCodecController
                .create(rate, MainExecutor.INSTANCE, new ControllerCallback(this));
        Iterator it = ((HashSet) this.primary).iterator();

        while (it.hasNext()) {
            MediaCodec codec = (MediaCodec) it.next();
            if (!((LoudnessCodecController) this.tertiary).addMediaCodec(codec)) {
                it.remove();
            }
        }
    }

    /**
     * The controller is told only when the codec was tracked and a controller exists.
     */
    public void removeCodec(MediaCodec codec) {
        if (((HashSet) this.primary).remove(codec) &&
                this.tertiary != null) {
            ((LoudnessCodecController) this.tertiary).removeMediaCodec(codec);
        }
    }

    @Override
    public int getSize() {
        return ((long[]) this.tertiary).length;
    }

    @Override
    public int indexOf(long timeUs) {
        long[] times = (long[]) this.tertiary;
        int index = ArrayUtils2.binarySearchCeil(times, timeUs, false);
        return index < times.length ? index : -1;
    }

    @Override
    public long getSampleTime(int index) {
        long[] times = (long[]) this.tertiary;
        SdkUtils.checkArgument(index >= 0);
        SdkUtils.checkArgument(index < times.length);
        return times[index];
    }

    /**
     * Arrays compare by identity, so the bytes are wrapped in a CacheKey for the lookup; a missing
     * entry gives the shared immutable empty list.
     */
    public List getList(byte[] keyBytes) {
        List entries = (List) ((ConcurrentMap) this.primary).get(new CacheKey(keyBytes));
        return entries != null ? entries : Collections.EMPTY_LIST;
    }

    /**
     * Returns null when the attribute has no resource ID or the context is restricted. A single
     * TypedValue is created on first use and reused by later calls.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        } else {
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }

            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            Object lock = FontLoader.lock;

            boolean restricted = context.isRestricted();
            Typeface typeface = null;
            if (!restricted) {
                typeface = FontLoader.loadFont(context, resourceId, value, style, callback, true);
            }

            return typeface;
        }
    }

    @Override
    public List getCues(long timeUs) {
        List result = new ArrayList();
        List toSort = new ArrayList<>();
        List cues = (List) this.primary;

        for (int i = 0; i < cues.size(); ++i) {
            if (((long[]) this.secondary)[i * 2] <= timeUs &&
                    timeUs < ((long[]) this.secondary)[i * 2 + 1]) {
                TimedCue timedCue = (TimedCue) cues.get(i);
                if (timedCue.cue.line == -3.4028235E38F) {
                    toSort.add(timedCue);
                } else {
                    result.add(timedCue.cue);
                }
            }
        }

        Collections.sort(toSort, new CueComparator(16));

        for (int i = 0; i < toSort.size(); i++) {
            CueData cue = ((TimedCue) toSort.get(i)).cue;
            result.add(
                    new CueData(
                            cue.text,
                            cue.textAlignment,
                            cue.multiRowAlignment,
                            cue.bitmap,
                            -1 - i,
                            1,
                            cue.lineAnchor,
                            cue.position,
                            cue.positionAnchor,
                            cue.textSizeType,
                            cue.textSize,
                            cue.size,
                            cue.bitmapHeight,
                            cue.windowColorSet,
                            cue.windowColor,
                            cue.verticalType,
                            cue.shearDegrees,
                            cue.zIndex
                    )
            );

        }
        return result;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return "Qimei:" + ((String) this.primary) + (TextUtils.isEmpty((String)this.secondary) ? "" : "\nQimei3:" + (String) this.secondary);
            case 9: {
                StringBuilder builder = new StringBuilder("TXPlayerDrmBuilder{provisionUrl='").append((String) this.primary)
                        .append("', licenseUrl='").append((String) this.secondary).append("', playUrl='");
                return unnamed.Strings.appendAndBuild((String) this.tertiary, "'}", builder);
            }
            default:
                return super.toString();
        }
    }

    /**
     * After this the TypedArray must not be read again, so every attribute getter here stops
     * working.
     */
    public void recycleArray() {
        ((TypedArray) this.secondary).recycle();
    }

    // Throws the given throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased at run time, so any Throwable passes through unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(t) to satisfy the
        // compiler.
        throw (T) t;
    }

    /**
     * The method is looked up on every call. If none matches, an AssertionError names it. An
     * exception thrown by the target comes back as the InvocationTargetException itself, not
     * unwrapped.
     */
    public Object invokeOrThrow(SSLSocket socket, Object... args) {
        Method method = this.findMethod(socket.getClass());
        if (method != null) {
            try {
                return method.invoke(socket, args);
            } catch (IllegalAccessException accessError) {
                AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(accessError);
                throw error;
            } catch (InvocationTargetException invocationError) {
                throw rethrow(invocationError);
            }
        } else {
            StringBuilder message = new StringBuilder("Method ");
            message.append((String) this.secondary);
            message.append(" not supported for object ");
            message.append(socket);
            throw new AssertionError(message.toString());
        }
    }

    /**
     * A missing method or an access failure is silently ignored. An exception from the target is
     * unwrapped when it is a RuntimeException; otherwise it is wrapped in an AssertionError.
     */
    public void invokeOptional(SSLSocket socket, Object... args) {
        try {
            Method method = this.findMethod(socket.getClass());
            if (method == null) {
                return;
            }

            method.invoke(socket, args);
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException invocationError) {
            Throwable target = invocationError.getTargetException();
            if (target instanceof RuntimeException) {
                throw (RuntimeException) target;
            }

            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(target);
            throw error;
        }

    }

    /**
     * getMethod looks only at public methods, inherited ones included, with tertiary as the
     * parameter types. When primary is set, the return type must be assignable to it or null is
     * returned; a null primary accepts any return type.
     */
    public Method findMethod(Class type) {
        Method method;
        try {
            method = type.getMethod((String) this.secondary, (Class[]) this.tertiary);
            // only public methods are usable
            if ((method.getModifiers() & 1) == 0) {
                method = null;
            }
        } catch (NoSuchMethodException missing) {
            method = null;
        }

        if (method != null) {
            Class returnType = (Class) this.primary;
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }

        return method;
    }

    /**
     * info must be non-null. The per-activity record is updated under the lock, and an unchanged
     * layout returns without notifying anyone. Listeners are called after the lock is released;
     * only those for the same activity are called, and each gets lastInfo set before its callback.
     */
    public void dispatchLayout(Activity activity,
                               WindowLayoutInfo info) {
        WeakHashMap infos = (WeakHashMap) this.tertiary;
        Preconditions.checkNotNull(activity, "activity");
        ReentrantLock lock = (ReentrantLock) this.secondary;
        lock.lock();
        try {
            if (info.equals((WindowLayoutInfo) infos.get(activity))) {
                return;
            }
            infos.put(activity, info);
        } finally {
            lock.unlock();
        }

        for (LayoutListener listener : (CopyOnWriteArrayList<LayoutListener>) ((LayoutRegistry) ((WindowContext) this.primary).registry).listeners) {
            if (listener.activity.equals(activity)) {
                listener.lastInfo = info;
                listener.callback.accept(info);
            }
        }
    }

    /**
     * Double-checked lazy load guarded by the object in tertiary, which must be non-null. Returns
     * null while no context is held, and repeats the attempt on the next call.
     */
    public SharedPreferences getPrefs() {
        SharedPreferences val = (SharedPreferences) this.secondary;
        if (val != null) {
            return val;
        } else {
            synchronized (this.tertiary) {
                SharedPreferences val1 = (SharedPreferences) this.secondary;
                if (val1 == null) {
                    Context context = (Context) this.primary;
                    if (context != null) {
                        val1 =
                                context.getSharedPreferences("shared_msg_sdk", 0);
                        this.secondary = val1;
                    }
                }

                return val1;
            }
        }
    }

    /**
     * An explicit URL in primary wins. Otherwise the COM environment selects the com URL and any
     * other setting selects the cn URL.
     */
    public String getProvisionUrl() {
        return !TextUtils.isEmpty((String) this.primary) ? (String) this.primary : (Env.provisionEnv ==
                EnvType.DRM_PROVISION_ENV_COM ? comProvisionUrl : cnProvisionUrl);
    }
}
