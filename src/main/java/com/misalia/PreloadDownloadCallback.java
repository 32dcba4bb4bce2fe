/*
 * Acts on an ETag check for one game during batch preloading. A changed or unreachable package is
 * downloaded again with the saved ETag, while an unchanged one is reported straight to the SDK's
 * preload callback with code 2, without any download.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFL;

public final class PreloadDownloadCallback implements GamePreloadEngine.PreloadCallback {
   public final GamePreloadEngine engine;
   public final CFGameList.GameInfo gameInfo;
   public final String savedETag;

   public PreloadDownloadCallback(GamePreloadEngine engine, CFGameList.GameInfo gameInfo, String savedETag) {
      this.engine = engine;
      this.gameInfo = gameInfo;
      this.savedETag = savedETag;
   }

   public void onNeedsDownload() {
      CFL.info(GamePreloadEngine.TAG, "gameDownloadList 非新包 加入下载");
      this.engine.downloadGame(this.gameInfo.g_zip_url, this.engine.getGameRootDir(), this.savedETag, String.valueOf(this.gameInfo.g_id));
   }

   public void onLatest() {
      CFL.info(GamePreloadEngine.TAG, "gameDownloadList 最新包无需操作");
      CFGameSDK.ICFPreloadGameCallback preloadCallback = CFGameSDK.gCFPreloadGameCallback;
      // The static callback is read once into a local, so a later change to the field cannot turn
      // this call into a null call; with no listener registered, nothing is reported.
      if (preloadCallback != null) {
         try {
            preloadCallback.onPreLoadGameSuccess(String.valueOf(this.gameInfo.g_id), 2);
         } catch (NullPointerException e) {
            CFL.warn(GamePreloadEngine.TAG, " CFGameSDK.gCFPreloadGameCallback is null");
         }
      }

   }
}
