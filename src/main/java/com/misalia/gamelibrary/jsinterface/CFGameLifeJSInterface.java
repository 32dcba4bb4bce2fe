/*
 * Carries game lifecycle events from the page to the host through methods callable from
 * JavaScript. Most log the call and forward it to CFGameSDK.gCFGameLifecycle, warning and dropping
 * the event when no lifecycle is registered. preJoinGame answers the page through callbackJs. Load
 * progress is filtered so only rising values in a few bands reach the host. gameStateChange
 * reports exception codes to the engine before forwarding. Sound and music URLs are resolved
 * against the game root from GameSdkHelper.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.GameSdkHelper;
import com.misalia.gamelibrary.module.CFGameMsg;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;
import com.misalia.gson.Gson;
import com.misalia.IntHolderOne;
import com.misalia.GameFinishLoadEvent;
import com.misalia.NoOpRequestCallbackAlt;
import com.misalia.EmptyCallback;

import java.util.HashMap;

public class CFGameLifeJSInterface extends CFBaseJsInterface {


    /**
     * 百分比进度，值 0-100
     */
    private int progressFrog = 0;

    public CFGameLifeJSInterface(CFGWebView webView) {
        super(webView);

    }


    /**
     * 游戏加载完成。
     */
    @JavascriptInterface
    public void gameLoadSuccess() {
        CFL.info(TAG, "gameLoadSuccess()!");
        // Sent before the lifecycle check, so the finish event goes out even when no lifecycle is
        // registered.
        CFCoreUtils.send(new GameFinishLoadEvent());
        // 通知sdk
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }

        CFGameSDK.gCFGameLifecycle.onGameDidFinishLoad();
    }

    /**
     * 游戏加载失败。
     */
    @JavascriptInterface
    public void gameLoadFail() {
        CFL.error(TAG, "gameLoadFail()!");

        // 通知sdk
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }

        CFGameSDK.gCFGameLifecycle.onGameLoadFail();
    }

    /**
     * 准备就绪
     */
    @JavascriptInterface
    public void gamePrepare(String userId) {
        CFL.info(TAG, "gamePrepare(),userId:" + userId);

        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }

        CFGameSDK.gCFGameLifecycle.onGamePrepare(userId);
    }

    @JavascriptInterface
    public void preJoinGame(String userId, int seat, String callback_id) {
        CFL.info(TAG, "preJoinGame(),userId:" + userId + ", seat:" + seat);
        // Defaults to ready, so with no lifecycle the page is still told it may join.
        boolean is_ready = true;

        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
        } else {
            is_ready = CFGameSDK.gCFGameLifecycle.onPreJoinGame(userId, seat);
        }

        HashMap<String, Object> result_map = new HashMap<String, Object>();
        result_map.put("is_ready", is_ready);
        // Replies with code 0, msg success and result.is_ready, passed to callCFJs as a JSON
        // string.
        this.callbackJs(callback_id, this.getResultJson(0, "success", result_map));
    }

    @JavascriptInterface
    public void reportGameSeats(String dataJson) {
        CFL.info(TAG, "reportGameSeats(),data:" + dataJson);


    }


    /**
     * 在准备就绪的时候 取消退出
     */
    @JavascriptInterface
    public void cancelPrepare(String userId) {
        CFL.info(TAG, "cancelPrepare(),userId:" + userId);

        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }

        CFGameSDK.gCFGameLifecycle.onCancelPrepare(userId);
    }

    /**
     * 游戏被终止
     */
    @JavascriptInterface
    public void gameTerminated(String userId) {
        CFL.info(TAG, "gameTerminated(),userId:" + userId);
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
    }

    /**
     * 游戏结束
     */
    @JavascriptInterface
    public void gameOver(String userId) {
        CFL.info(TAG, "gameOver()");

        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }

        CFGameSDK.gCFGameLifecycle.onGameOver();
    }

    /**
     * 正常退出游戏
     */
    @JavascriptInterface
    public void quitGame(String userId) {
        CFL.info(TAG, "quitGame(),userId:" + userId);
    }

    /**
     * web端游戏加载进度
     */
    @JavascriptInterface
    public void getGameloadProgress(float progressVal) {
        // Truncates toward zero, e.g. 25.6 becomes 25; the band test below uses the raw float
        // instead.
        int progress = (int) progressVal;
        // Only increases are handled, so repeated or falling values from the page are ignored.
        if (progressFrog < progress) {
            progressFrog = progress;

            // With a previous value of 20, 25.6 lies in 23-27 and forwards progress 25. Under the
            // same previous value, 27.5 raises progressFrog to 27 but lies between bands, so it is
            // not forwarded.
            if ((progressVal >= 1 && progressVal <= 3) || (progressVal >= 23 && progressVal <= 27) || (progressVal >= 48 && progressVal <= 52) || (progressVal >= 72 && progressVal <= 77) || (progressVal >= 98 && progressVal <= 100)) {
                // 通知sdk
                if (CFGameSDK.gCFGameLifecycle == null) {
                    CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
                } else {
                    HashMap<String, Integer> data = new HashMap<>();
                    data.put("progress", progress);//0~100
                    String dataJson = new Gson().toJson(data);
                    CFGameSDK.gCFGameLifecycle.onGameStateChangeState("cf_game_call_game_load_progress", dataJson);
                }
            }

            // Resetting lets the next load report from 0 again; 100.4 also truncates to 100 and
            // resets.
            if (progress == 100) {
                resetProgress();
            }


            // Posted on every increase, in a band or not, and still carries 100 after the reset.
            CFCoreUtils.sendSticky(new IntHolderOne(progress));
        }

    }

    /**
     * Lets the owner start a new load from 0 without waiting for a report of 100.
     */
    public void resetProgress() {
        progressFrog = 0;
    }

    /**
     * 座位头像点击事件回调
     */
    @JavascriptInterface
    public void onSeatAvatarTouch(String uid, int position) {
        CFL.info(TAG, "onSeatAvatarTouch(),userId:" + uid + ",seatIndex:" + position);

        // 通知sdk
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onSeatAvatarTouch(uid, position);
    }

    @JavascriptInterface
    public void gameStateChange(String dataJson) {
        CFL.info(TAG, "gameStateChange() dataJson:" + dataJson);

        // 通知sdk
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gameStateChange is null!");
            return;
        }
        //异常错误记录
        CFL.debug("cf_game_call_game_exception_msg", dataJson);

        // Reached only with a lifecycle registered, so without one nothing is parsed or reported
        // to the engine. The outer JSON yields the state and an inner data string.
        CFGameMsg.CFGameData data = new Gson().fromJson(dataJson, CFGameMsg.CFGameData.class);
        String state = data.state;
        String jsonData = data.data;
        // For the exception state the inner data is parsed again for code and msg: 200000 and
        // 210001 are not reported, 240000 is reported at level WAR and any other code at ERR.
        if (state.equals("cf_game_call_game_exception_msg")) {
            CFGameMsg.dataData result = new Gson().fromJson(data.data, CFGameMsg.dataData.class);
            switch (result.code) {
                case 200000:
                case 210001:
                    break;
                case 240000:
                    CFGameSDK.gGameEngine.reportException(String.valueOf(result.code), result.msg, "WAR", new NoOpRequestCallbackAlt());
                    break;
                default:
                    CFGameSDK.gGameEngine.reportException(String.valueOf(result.code), result.msg, "ERR", new EmptyCallback());
            }
        }
        // Every state, exception or not, is then forwarded with the raw inner data string.
        CFGameSDK.gCFGameLifecycle.onGameStateChangeState(state, jsonData);
    }

    @JavascriptInterface
    public void onGameEffectSoundStartPlay(int soundId, String url, Boolean isLoop) {
        CFL.info(TAG, "onGameEffectSoundStartPlay(),soundId:" + soundId + ",soundUrl:" + url + ",isLoop:" + isLoop);
        // Any url lacking the substring http is treated as relative to the game root, resolved
        // before the lifecycle check. sfx/a.mp3 becomes the root plus "/sfx/a.mp3"; when no root
        // is known the prefix is the text null.
        if (!url.contains("http")) {
            url = GameSdkHelper.getBaseUrl() + '/' + url;
        }

        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGameEffectSoundStartPlay(soundId, url, isLoop);
    }

    @JavascriptInterface
    public void onGameEffectSoundStopPlay(int soundId) {
        CFL.info(TAG, "onGameEffectSoundStopPlay(),soundId:" + soundId);
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGameEffectSoundStopPlay(soundId);
    }

    @JavascriptInterface
    public void onGameMusicStartPlay(int musicId, String url, Boolean isLoop) {
        CFL.info(TAG, "onGameMusicStartPlay(),musicId:" + musicId + ",musicUrl:" + url + ",isLoop:" + isLoop);
        // Same relative-path rule as for sound effects.
        if (!url.contains("http")) {
            url = GameSdkHelper.getBaseUrl() + '/' + url;
        }
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGameMusicStartPlay(musicId, url, isLoop);
    }

    @JavascriptInterface
    public void onGameMusicStopPlay(int musicId) {
        CFL.info(TAG, "onGameMusicStopPlay(),musicId:" + musicId);
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGameMusicStopPlay(musicId);
    }

    @JavascriptInterface
    public void gameSendScreenshot(String base64, String refer) {
        // Logs only the method name, not the image data.
        CFL.info(TAG, "gameSendScreenshot" + "(),base64:");
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "onGameScreenShotBase64 is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGameScreenShotBaseData(base64, refer);
    }

    @JavascriptInterface
    public void onGamePurchaseResult(int itemId, String used) {
        CFL.info(TAG, "onGamePurchaseResult(),code:" + itemId + ",orderId:" + used);
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        CFGameSDK.gCFGameLifecycle.onGamePurchaseResult(itemId, used);
    }

    @JavascriptInterface
    public void playerStateChange(String dataJson) {
        CFL.info(TAG, "playerStateChange() dataJson\uff1a" + dataJson);

        // 通知sdk
        if (CFGameSDK.gCFGameLifecycle == null) {
            CFL.warn(GameSdkHelper.logTag, "gCFGameLifecycle is null!");
            return;
        }
        // Unlike gameStateChange there is no exception reporting; state, uid and inner data go to
        // the host exactly as parsed.
        CFGameMsg.CFGameData data = new Gson().fromJson(dataJson, CFGameMsg.CFGameData.class);
        String state = data.state;
        String jsonData = data.data;
        String uid = data.uid;

        CFGameSDK.gCFGameLifecycle.onPlayerStateChangeState(state, uid, jsonData);
    }
}
