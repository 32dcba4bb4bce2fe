/*
 * Stateless helper object implementing many unrelated interfaces; each method stands alone and no
 * state is shared between calls. It covers retry timing for failed loads, packing an object list
 * into a marshalled Bundle, copying ByteBuffer contents into byte-array resources, and building a
 * length-prefixed, optionally encrypted request envelope. It also handles DNS lookup, in-memory
 * media source setup, file writes and small factories. The two WebView boundary getters only
 * throw.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class CodecHelper implements CustomEncoder, ResourceDecoder, Converter, ListFactory, ImageHeaderParser, ByteBufferEncoder, DataFetcher, ResourceTranscoder, BitmapPool, ModelCache, RangeCopier, ErrorDecoderFactory, FileEncoder, DataSourceProvider {
    public static volatile CodecHelper instance;
    public static CodecHelper secondaryInstance;
    /**
     * The class has no instance fields, so DEFAULT, SHARED and COMMON are distinct objects with
     * identical behaviour.
     */
    public static final CodecHelper DEFAULT = new CodecHelper();
    public static final String[] EMPTY_NAMES = new String[0];
    public static final CodecHelper SHARED = new CodecHelper();
    public static final CodecHelper COMMON = new CodecHelper();

    /**
     * Builds one straight segment from (f10, f11) to (f12, f13), as a new Path on each call.
     */
    public static Path createLinePath(float f10, float f11, float f12, float f13) {
        Path path = new Path();
        path.moveTo(f10, f11);
        path.lineTo(f12, f13);
        return path;
    }

    // Fatal errors anywhere in the cause chain are not retried.
    public static long getRetryDelay(LoadFailure download) {
        // The stored exception must be an IOException or null; any other type throws
        // ClassCastException here.
        Throwable cause = (IOException) download.exception;
        while (true) {
            if (cause == null) {
                // No stopping cause was found, so the delay grows by 1000 ms per earlier attempt
                // and is capped at 5000: attempts 3 gives 2000, attempts 1 gives 0, and attempts 8
                // gives 7000, capped to 5000.
                return Math.min((long) ((download.attempts - 1) * 1000), 5000L);
            }
            if ((cause instanceof AbortException) || (cause instanceof FileNotFoundException) || (cause instanceof InvalidDataException) || (cause instanceof UnsupportedContentException) || ((cause instanceof ErrorCodeException) && ((ErrorCodeException) cause).errorCode == 2008)) {
                break;
            }
            cause = cause.getCause();
        }
        // Reached only through the break above, so callers get this fixed negative constant
        // instead of a delay.
        return -9223372036854775807L;
    }

    /**
     * Only the listed HTTP status codes yield a decision. Attempt 1 is preferred with a 300000 ms
     * delay, then attempt 2 with 60000 ms. Null is returned when neither is allowed or when the
     * failure is of any other kind.
     */
    public static RetryDecision decideRetry(RetryConfig download, LoadFailure download2) {
        IOException exception = (IOException) download2.exception;
        if (exception instanceof HttpStatusException) {
            int code = ((HttpStatusException) exception).code;
            if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                if (download.allowsAttempt(1)) {
                    return new RetryDecision(1, 300000L);
                }
                if (download.allowsAttempt(2)) {
                    return new RetryDecision(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * Each element is turned into a Bundle by EmptyHolder(24). The list is stored under "c" and
     * j10 under "d" in an outer Bundle that is then flattened to bytes.
     */
    public static byte[] marshallBundle(long j10, ObjectList objectList) {
        EmptyHolder emptyHolder = new EmptyHolder(24);
        ArrayList arrayList = new ArrayList(objectList.size());
        int size = objectList.size();
        int i = 0;
        while (i < size) {
            Object item = objectList.get(i);
            i++;
            arrayList.add((Bundle) emptyHolder.apply(item));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j10);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The Parcel comes from a pool and goes back to it here; marshall has already produced an
        // independent byte array.
        parcel.recycle();
        return bytes;
    }

    @Override
    public final Resource transcode(Resource resource, EncodeOptions options) {
        ResourceWrapper resourceWrapper = (ResourceWrapper) resource.get();
        ByteBuffer asReadOnlyBuffer = resourceWrapper.holder.payload.data.buffer.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferFiles.streamCache;
        ArraySlice slice = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            slice = new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        }
        // When the recorded slice spans the whole backing array, that array is wrapped directly
        // without copying.
        if (slice != null && slice.offset == 0 && slice.length == slice.array.length) {
            return new ByteArrayResource(asReadOnlyBuffer.array());
        }
        // On the copy path a fresh view is taken, so the resource's own buffer position never
        // moves. Bytes 0 to limit are copied whatever the original position was; limit 10 gives a
        // 10-byte array.
        ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
        byte[] bArr = new byte[asReadOnlyBuffer2.limit()];
        ((Buffer) asReadOnlyBuffer2).position(0);
        asReadOnlyBuffer2.get(bArr);
        return new ByteArrayResource(bArr);
    }

    // Serializes the request into a length-prefixed envelope and encrypts it when a key is configured.
    public final Object parseObject(Object obj) {
        // The argument must be a BeaconRequest, and a value that is also a Set is rejected before
        // any serialization.
        BeaconRequest beaconRequest = (BeaconRequest) obj;
        AgcUtils.trace();
        Envelope envelope = new Envelope();
        EnvelopeHeader header = envelope.header;
        // The header fields are fixed here; type 3 and the body are filled in only after the
        // payload is serialized.
        header.version = 1;
        header.sender = "test";
        header.target = "test";
        if ((Object) beaconRequest instanceof Set) {
            throw new IllegalArgumentException("can not support Set");
        }
        BufferWriter bufferWriter = new BufferWriter();
        bufferWriter.charset = envelope.charset;
        bufferWriter.writeObject(beaconRequest, 0);
        // The writer's backing array can be larger than what was written, so only the first
        // position bytes are copied.
        ByteBuffer byteBuffer = bufferWriter.buffer;
        int position = byteBuffer.position();
        byte[] bArr = new byte[position];
        System.arraycopy(byteBuffer.array(), 0, bArr, 0, position);
        // The serialized request becomes the "detail" entry of the envelope map, and that map is
        // serialized as the header body.
        envelope.values.put("detail", bArr);
        BufferWriter bufferWriter2 = new BufferWriter(0);
        String charset = envelope.charset;
        bufferWriter2.charset = charset;
        bufferWriter2.writeMap(envelope.values, 0);
        header.type = 3;
        ByteBuffer byteBuffer2 = bufferWriter2.buffer;
        int position2 = byteBuffer2.position();
        byte[] bArr2 = new byte[position2];
        System.arraycopy(byteBuffer2.array(), 0, bArr2, 0, position2);
        header.body = bArr2;
        BufferWriter bufferWriter3 = new BufferWriter(0);
        bufferWriter3.charset = charset;
        // The header is written only after its type and body are set, so it sees the body assigned
        // above.
        header.writeTo(bufferWriter3);
        ByteBuffer byteBuffer3 = bufferWriter3.buffer;
        int position3 = byteBuffer3.position();
        byte[] bArr3 = new byte[position3];
        System.arraycopy(byteBuffer3.array(), 0, bArr3, 0, position3);
        // The length prefix counts its own four bytes. A 20-byte header gives a 24-byte frame
        // whose first big-endian int is 24.
        int i = position3 + 4;
        ByteBuffer order = ByteBuffer.allocate(i);
        order.putInt(i);
        order.put(bArr3);
        ((Buffer) order).flip();
        // array() returns the whole backing array, and allocate sized that array exactly to the
        // frame.
        byte[] array = order.array();
        ConfigHolder current = ConfigHolder.current();
        // Without a current ConfigHolder the plain frame is returned. With one, the key is read
        // under the holder's lock and the frame is encoded, then encrypted; any failure is logged
        // and yields null.
        if (current != null) {
            String key;
            synchronized (current) {
                key = (String) current.key;
            }
            Random random = CryptoUtil.random;
            if (array != null) {
                try {
                    array = CryptoUtil.encrypt(CryptoUtil.encode(array), key);
                } catch (Throwable e) {
                    AgcUtils.logError(e);
                    array = null;
                }
            } else {
                array = null;
            }
        }
        if (array != null) {
            AgcUtils.trace();
        }
        return array;
    }

    @Override
    public final byte[] copyRange(int i, int i10, byte[] bytes) {
        // Copies i10 bytes starting at offset i. A negative length or a range past the end of
        // bytes throws instead of truncating.
        byte[] bArr = new byte[i10];
        System.arraycopy(bytes, i, bArr, 0, i10);
        return bArr;
    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // The argument must be a ByteBuffer; wrapping it as a media data source lets the extractor
        // read straight from memory.
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // Both boundary getters throw on every call.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final ModelLoader build(ConfigHolder download) {
        // Delegates to the adapter registered for Uri to AssetFileDescriptor and wraps it in a
        // ResourceLoader with argument 0.
        return new ResourceLoader(download.getAdapter(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public final String[] getFeatures() {
        return EMPTY_NAMES;
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions download) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            // An IOException yields false instead of propagating, and it is logged only when debug
            // level (3) is enabled for the tag.
            ByteBufferFiles.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    public final int mapLevel(int i) {
        // Input 7 maps to 6; every other value, including 6, maps to 3.
        return i == 7 ? 6 : 3;
    }

    @Override
    public final long transform(long value) {
        return value;
    }

    @Override
    public final List lookup(String str) {
        try {
            // A null hostname is rejected up front. A NullPointerException from the resolver
            // becomes an UnknownHostException that keeps the original as its cause, and either
            // exception is rethrown unchecked. On success the result is a fixed-size list backed
            // by the resolved array.
            if (str != null) {
                try {
                    return Arrays.asList(InetAddress.getAllByName(str));
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            }
            throw new UnknownHostException("hostname == null");
        } catch (UnknownHostException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the highest-priority installed provider for the algorithm.
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }

    @Override
    public final Object construct() {
        return new ConcurrentHashMap<>();
    }

    @Override
    public final Object create() {
        return new ArrayList();
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
