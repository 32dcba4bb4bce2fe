/*
 * An adapter for player callbacks whose behaviour is chosen by kind and whose untyped target is
 * cast to match that kind. Kind 5 treats target as a PlaybackSession. It gates callbacks through
 * the session's state checker, parses playback info into MediaInfo when preparation finishes, and
 * recovers state after a retry. The other kinds, in the switching callbacks, treat target as a
 * ListenerBridge: they dispatch a statistics event to its reporter and then forward the call to
 * its listener. Kind 8 holds Properties that toString turns into JSON, kind 4 logs under a
 * PlayerContext tag, and the int constructor sets up a buffer for update.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerCallbackAdapter implements PlayerListener, ProgressListener,
        SubtitleListener, VideoSizeListener, InfoListener, CompletionListener,
        SeekListener, StopListener, SubtitleDataListener, PrepareListener {

    /**
     * Every method casts this without checking, so calling a method that does not match the kind
     * throws ClassCastException. onComplete, onSeekComplete, onVideoSizeChanged and onSubtitleData
     * always expect a PlaybackSession.
     */
    public Object target;
    public final int kind;

    public PlayerCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PlayerCallbackAdapter(PlayerContext target) {
        this.kind = 4;
        this.target = target;
        Object tag = target.tag;
    }

    /**
     * Stores a new PlayerContext built from the given context and title, not the given context
     * itself.
     */
    public PlayerCallbackAdapter(PlayerContext target, String title) {
        this.kind = 4;
        this.target = new PlayerContext(target, title);
    }

    /**
     * For any length except 2, target becomes an 8-byte buffer, which is exactly one long for
     * update to use. With 2, target stays null.
     */
    public PlayerCallbackAdapter(int length) {
        this.kind = length;
        switch (length) {
            default: {
                ByteBuffer buffer = ByteBuffer.allocate(8);
                target = buffer;
                break;
            }
            case 2: {
                break;
            }
        }
    }

    /**
     * Copies each entry through putString, so null keys are dropped and null or empty values
     * become "". Keys or values that are not Strings throw ClassCastException. A null argument
     * leaves the properties empty.
     */
    public PlayerCallbackAdapter(Properties properties) {
        this.kind = 8;
        this.target = new Properties();
        if (properties != null) {
            Iterator iterator = properties.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                this.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }

    }

    /**
     * Each logging method uses target's tag as the log tag, so target must be a PlayerContext
     * whose tag is a String.
     */
    public void logInfo(String title) {
        Logger3.info((String) ((PlayerContext)target).tag, title);
    }

    public void logWarning(String body) {
        Logger3.warn((String) ((PlayerContext)target).tag, body);
    }

    public void logDebug(String body) {
        Logger3.debug((String) ((PlayerContext)target).tag, body);
    }

    public void logError(Exception e) {
        Logger3.error((String) ((PlayerContext)target).tag, e);
    }

    @Override
    public void onPrepared() {
        switch (kind) {
            // For any kind except 5, dispatches event 102 with the session's player type and
            // duration, then forwards to the listener.
            default: {
                PreparedEvent event = new PreparedEvent();
                event.eventId = 102;
                event.playerType = ((ListenerBridge)target).session.playerType;
                event.durationMs = ((ListenerBridge)target).session.getDurationMs();
                ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(event);
                ((ListenerBridge)target).listener.onPrepared();
                break;
            }
            case 5: {
                ((PlaybackSession)target).listener.onInfo(1000, ((PlaybackSession)target).playerType, 0L, null);
                MediaInfo info;
                // While retrying, preparation is accepted only if the inner state, read under the
                // state object's lock, is 3. Outside a retry, the checker must allow event 1.
                if (((PlaybackSession)target).isRetrying) {
                    int innerState;
                    synchronized (((PlaybackSession)target).state) {
                        innerState = ((PlaybackSession)target).state.innerState;
                    }
                    if (innerState != 3) {
                        ((PlaybackSession)target).logger.logWarning("handleOnPrepared, invalid state, mIsRetrying.");
                        return;
                    }
                } else if (!((PlaybackSession)target).stateChecker.isAllowed(1)) {
                    ((PlaybackSession)target).logger.logInfo("handleOnPrepared, invalid state");
                    return;
                }

                // Only player types 2 and 3 get media info parsed from the playback-info text;
                // other types fall back to an empty MediaInfo below.
                if (((PlaybackSession)target).playerType == 2 || ((PlaybackSession)target).playerType == 3) {
                    String info_string = ((PlaybackSession)target).getPlaybackInfo();
                    if (TextUtils.isEmpty(info_string)) {
                        info = new MediaInfo();
                    } else {
                        int i;
                        String[] params;
                        // The text is key=value lines, and lines starting with "#" or lacking "="
                        // are skipped. "Width=1920" maps Width to "1920", and a later duplicate
                        // key overwrites an earlier one. "Definition=a=b" keeps only "a". "Width="
                        // splits to one part and is logged as "parseInfo, Widthis empty".
                        String[] line = info_string.split("\n");
                        HashMap<String, String> map = new HashMap();

                        for(i = 0; i < line.length; ++i) {
                            if (!line[i].startsWith("#") && line[i].contains("=")) {
                                params = line[i].split("=");
                                if (params != null && params.length >= 2) {
                                    map.put(params[0], params[1]);
                                } else {
                                    StringBuilder message = new StringBuilder();
                                    message.append("parseInfo, ");
                                    if (params != null && params.length > 0) {
                                        message.append(params[0]);
                                    } else {
                                        message.append("param null, ");
                                    }

                                    message.append("is empty");
                                    Logger3.info("TPPlaybackInfo", message.toString());
                                }
                            }
                        }

                        info = new MediaInfo();
                        String value;
                        // Only container format, width, height, both bitrates and definition are
                        // stored in the result. A non-numeric number value makes Long.valueOf
                        // throw NumberFormatException out of this callback.
                        if (map.containsKey("ContainerFormat")) {
                            value = (String)map.get("ContainerFormat");
                            info.containerFormat = value;
                        }

                        if (map.containsKey("VideoCodec")) {
                            value = (String)map.get("VideoCodec");
                        }

                        if (map.containsKey("AudioCodec")) {
                            value = (String)map.get("AudioCodec");
                        }

                        long value1;
                        if (map.containsKey("Width")) {
                            value = (String)map.get("Width");
                            value1 = (long) Long.valueOf(value);
                            info.width = value1;
                        }

                        if (map.containsKey("Height")) {
                            value = (String)map.get("Height");
                            value1 = (long) Long.valueOf(value);
                            info.height = value1;
                        }

                        if (map.containsKey("VideoBitRate")) {
                            value = (String)map.get("VideoBitRate");
                            value1 = (long) Long.valueOf(value);
                            info.videoBitRate = value1;
                        }

                        if (map.containsKey("AudioBitRate")) {
                            value = (String)map.get("AudioBitRate");
                            value1 = (long) Long.valueOf(value);
                            info.audioBitRate = value1;
                        }

                        // parsed only to validate the values
                        if (map.containsKey("SampleRate")) {
                            Long.valueOf((String)map.get("SampleRate"));
                        }

                        if (map.containsKey("Channels")) {
                            Integer.valueOf((String)map.get("Channels"));
                        }

                        if (map.containsKey("Definition")) {
                            value = (String)map.get("Definition");
                            info.definition = value;
                        }
                    }

                    ((PlaybackSession)target).mediaInfo = info;
                    ((PlaybackSession)target).mediaInfo.videoProfile = (int)((PlaybackSession)target).player.getPropertyLong(204);
                    ((PlaybackSession)target).mediaInfo.videoCodecType = (int)((PlaybackSession)target).player.getPropertyLong(203);
                    ((PlaybackSession)target).player.getPropertyLong(102);
                    ((PlaybackSession)target).mediaInfo.audioCodecType = (int)((PlaybackSession)target).player.getPropertyLong(201);
                    ((PlaybackSession)target).player.getPropertyLong(210);
                }

                // Makes sure mediaInfo exists for every player type before the duration and
                // bitrate are written into it.
                if (((PlaybackSession)target).mediaInfo == null) {
                    ((PlaybackSession)target).mediaInfo = new MediaInfo();
                }

                ((PlaybackSession)target).mediaInfo.durationMs = ((PlaybackSession)target).player.getDurationMs();
                // The bitrate comes from the selected entry of the options for id 100, when there
                // are any.
                BitrateOptions ops = ((PlaybackSession)target).bitrateManager.getOptions(100);
                if (ops != null) {
                    ((PlaybackSession)target).mediaInfo.bitrate = ops.selected.bitrate;
                }

                if (((PlaybackSession)target).getDataSource() != null) {
                    ((PlaybackSession)target).bitrateManager.getClass();
                }

                // A retry clears the flag and remembers the state from before the switch to 4.
                // onPrepared fires only if the state object's lastState is 3, and then 1014 (retry
                // mode 1) or 201 is reported and the mode is reset. Playback restarts only if the
                // remembered state was 5, so a retry during play returns to 5. Without a retry,
                // both inner and outer state become 4 and onPrepared fires.
                int isPlay;
                if (((PlaybackSession)target).isRetrying) {
                    ((PlaybackSession)target).isRetrying = false;
                    ((PlaybackSession)target).logger.logInfo("handleOnPrepared, mIsRetrying, recoverState, state:" + ((PlaybackSession)target).state.getState());
                    isPlay = ((PlaybackSession)target).state.getState();
                    ((PlaybackSession)target).state.changeState(4);
                    int lastState;
                    synchronized(((PlaybackSession)target).state) {
                        lastState = ((PlaybackSession)target).state.lastState;
                    }
                    if (lastState == 3) {
                        ((PlaybackSession)target).listener.onPrepared();
                    }

                    if (((PlaybackSession)target).retryMode == 1) {
                        ((PlaybackSession)target).listener.onInfo(1014, 0L, 0L, null);
                    } else {
                        ((PlaybackSession)target).listener.onInfo(201, 0L, 0L, null);
                    }

                    ((PlaybackSession)target).retryMode = 0;
                    if (isPlay == 5) {
                        // If start throws IllegalStateException, it is only logged and the state
                        // stays at 4.
                        try {
                            ((PlaybackSession)target).player.start();
                            ((PlaybackSession)target).state.changeState(5);
                        } catch (IllegalStateException e) {
                            ((PlaybackSession)target).logger.logError(e);
                        }
                    }
                } else {
                    ((PlaybackSession)target).state.changeInnerState(4);
                    ((PlaybackSession)target).state.changeState(4);
                    ((PlaybackSession)target).listener.onPrepared();
                }
            }

        }
    }

    @Override
    public void onComplete() {
        // Moves to state 7 and notifies the listener only when the checker allows event 2;
        // otherwise the completion is logged and dropped.
        if (!((PlaybackSession)target).stateChecker.isAllowed(2)) {
            ((PlaybackSession)target).logger.logInfo("handleOnComplete, invalid state");
        } else {
            ((PlaybackSession)target).state.changeState(7);
            ((PlaybackSession)target).listener.onComplete();
        }
    }

    @Override
    public void onStopped() {
        switch (kind) {
            // Kinds other than 5 dispatch a StopEvent before forwarding. Kind 5 forwards only when
            // the checker allows event 5, and changes no state.
            default: {
                StopEvent event = new StopEvent();
                ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(event);
                ((ListenerBridge)target).listener.onStopped();
                break;
            }
            case 5: {
                PlaybackSession session = (PlaybackSession)target;
                if (!session.stateChecker.isAllowed(5)) {
                    return;
                }

                session.listener.onStopped();
            }

        }
    }

    /**
     * Forwards without any state check.
     */
    @Override
    public void onSeekComplete() {
        ((PlaybackSession)target).listener.onSeekComplete();
    }

    @Override
    public void onVideoSizeChanged(long width, long height) {
        // When allowed, stores the new width and height in mediaInfo before notifying, so later
        // readers of the session's media info see the current size.
        if (!((PlaybackSession)target).stateChecker.isAllowed(6)) {
            ((PlaybackSession)target).logger.logInfo("handleOnVideoSizeChange, invalid state");
            return;
        }

        ((PlaybackSession)target).mediaInfo.height = height;
        ((PlaybackSession)target).mediaInfo.width = width;
        ((PlaybackSession)target).listener.onVideoSizeChanged(width, height);
    }

    @Override
    public void onSubtitleData(SubtitleData data) {
        // Subtitle data reaches the listener only when the checker allows event 7.
        if(!((PlaybackSession)target).stateChecker.isAllowed(7)) {
            ((PlaybackSession)target).logger.logInfo("handleOnSubtitleData, invalid state");
            return;
        }
        ((PlaybackSession)target).listener.onSubtitleData(data);
    }

    @Override
    public void onInfo(int type, long when, long delta, Object data) {
        switch (kind) {
            // For kinds other than 5: type 200 dispatches event 111, type 4 dispatches buffer
            // event 115, and type 201 dispatches a decoder event. Every type is then forwarded.
            default: {
                switch (type) {
                    case 200: {
                        PlayerEvent event = new PlayerEventImpl();
                        event.eventId = 111;
                        ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(event);
                        break;
                    }
                    default: {
                        if (type == 4) {
                            BufferEvent bevent = new BufferEvent();
                            bevent.eventId = 115;
                            // For type 4, data must be a Long. delta is narrowed to int, so values
                            // above Integer.MAX_VALUE wrap.
                            bevent.extraData = (Long)data;
                            bevent.extraArg = (int) delta;
                            ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(bevent);
                        } else if (type == 201) {
                            DecoderEvent decoderEvent = new DecoderEvent();
                            ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(decoderEvent);
                        }
                    }
                }
                ((ListenerBridge)target).listener.onInfo(type, when, delta, data);
                break;
            }
            case 5: {
                PlaybackSession session = (PlaybackSession)target;

                // While the session is retrying, info is swallowed so the listener does not see
                // events produced by the reopen.
                if (session.isRetrying) {
                    session.logger.logInfo("handleOnInfo, mIsReopening");
                    return;
                }

                session.listener.onInfo(type, when, delta, data);
            }

        }
    }

    @Override
    public void onRead(int buffLength, int bufferingCount, long bufferingDuration) {
        switch (this.kind) {
            case 5: {
                PlaybackSession sesh = (PlaybackSession) this.target;
                PlayerCallbackAdapter logger = sesh.logger;
                PlayerState2 state = sesh.state;
                // Only runs when the checker allows event 4. It then asks the media source, given
                // the current media info and player type, whether a reopen is needed.
                if (!sesh.stateChecker.isAllowed(4)) {
                    return;
                }

                MediaSource media = sesh.mediaSource;
                MediaInfo info = sesh.mediaInfo;
                int flag = sesh.playerType;
                String param = info.definition;
                OpenParams openParams = new OpenParams();
                openParams.playerType = flag;
                int ret = media.checkReopen(info, openParams);
                // A non-zero code reopens the session with that code and mode 1, and returns
                // without changing state or forwarding. If reopen throws, the error is logged and
                // the code falls through to state 10 and forwarding.
                if (ret != 0) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        sesh.reopen(ret, 1);
                        return;
                    } catch (IOException | IllegalStateException e) {
                        logger.logError(e);
                    }
                }

                state.changeState(10);
                sesh.listener.onRead(buffLength, bufferingCount, bufferingDuration);
                break;
            }
            default: {
                // Builds event 106 with bufferingCount as errorCode and buffLength as errorType.
                // Null flow or statistic params are replaced with empty objects, so the event
                // never carries null ones.
                StatisticsEvent event = new StatisticsEvent();
                event.eventId = 106;
                event.errorCode = bufferingCount;
                event.errorType = buffLength;
                TPGeneralPlayFlowParams general = ((ListenerBridge)target).session.getGeneralPlayFlowParams();
                event.generalPlayFlowParams = general == null ? new TPGeneralPlayFlowParams() : general;
                TPDynamicStatisticParams dynamic = ((ListenerBridge)target).session.getDynamicStatisticParams(false);
                event.dynamicStatisticParams = dynamic == null ? new TPDynamicStatisticParams() : dynamic;
                ((EventDispatcher)((ListenerBridge)target).reporter.dispatcher).dispatchEvent(event);
                ((ListenerBridge)target).listener.onRead(buffLength, bufferingCount, bufferingDuration);
            }
        }
    }

    @Override
    public void update(byte[] input, Object offset, MessageDigest digest) {
        // offset must be a Long; null fails on unboxing. target must be the buffer from the int
        // constructor.
        Long name = (Long)offset;
        digest.update(input);
        ByteBuffer buffer = (ByteBuffer) target;
        // The input is followed by the long written big-endian, ByteBuffer's default order, so
        // offset 1 adds seven zero bytes then 0x01. Locking the shared buffer keeps the rewind,
        // write and array read from interleaving with other threads.
        synchronized (buffer) {
            ((Buffer)buffer).position(0);
            buffer.putLong(name);
            digest.update(buffer.array());
        }
    }

    /**
     * Numbers are stored as decimal strings, so putInt("w", 1920) stores "1920" and the JSON
     * output shows it as a string.
     */
    public void putInt(String title, int limit) {
        ((Properties)target).put(title, String.valueOf(limit));
    }

    public void putLong2(String name, long count) {
        ((Properties)target).put(name, String.valueOf(count));
    }

    /**
     * A null name is ignored, and a null or empty value is stored as "".
     */
    public void putString(String name, String title) {
        if (name != null) {
            if (!TextUtils.isEmpty(title)) {
                ((Properties)target).put(name, title);
            } else {
                ((Properties) target).put(name, "");
            }
        }

    }

    @Override
    public String toString() {
        // Only kind 8 serialises its properties; every other kind uses Object's toString.
        if (this.kind != 8) {
            return super.toString();
        } else {
            JSONObject obj = new JSONObject((Properties)this.target);
            // A "data" entry holding JSON text is replaced by the parsed object, so
            // {"data":"{\"a\":1}"} becomes {"data":{"a":1}}. The entry is removed before parsing,
            // so text that fails to parse is logged and no data key is output.
            if (obj.has("data")) {
                try {
                    String data = obj.getString("data");
                    obj.remove("data");
                    obj.put("data", new JSONObject(data));
                } catch (JSONException e) {
                    Logger3.error("TPProperties", e);
                }
            }

            return obj.toString();
        }
    }

}
