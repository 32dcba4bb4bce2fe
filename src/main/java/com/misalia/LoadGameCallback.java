/*
 * Turns the result of an ETag check into a load decision for one game. When the server reports the
 * package as current, it looks for index.html under CFGames/<g_id> and calls onReady with that
 * folder if the file exists, or onMissing if it does not. Any other result calls onMissing. Both
 * outcomes are posted to the engine's main handler.
 */
package com.misalia;

import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFL;

import java.io.File;

public final class LoadGameCallback implements GamePreloadEngine.PreloadCallback {
   public final GamePreloadEngine engine;
   public final CFGameList.GameInfo gameInfo;
   public final GamePreloadEngine.StatusCallback callback;

   public LoadGameCallback(GamePreloadEngine engine, CFGameList.GameInfo gameInfo, GamePreloadEngine.StatusCallback callback) {
      this.engine = engine;
      this.gameInfo = gameInfo;
      this.callback = callback;
   }

   public void onNeedsDownload() {
      CFL.info(GamePreloadEngine.TAG, "loadGame 非新包 加载链接");
      this.engine.mainHandler.post(new Runnable() {
         public void run() {
            LoadGameCallback.this.callback.onMissing();
         }
      });
   }

   public void onLatest() {
      CFL.info(GamePreloadEngine.TAG, "loadGame 最新包 加载本地包");
      // gameDir, gameFolder and indexFile all derive from the same CFGames/<g_id> path, e.g.
      // .../CFGames/42/index.html for id 42.
      final String gameDir = this.engine.getGameRootDir() + File.separator + String.valueOf(this.gameInfo.g_id);
      File gameFolder = new File(this.engine.getGameRootDir() + File.separator + String.valueOf(this.gameInfo.g_id));
      CFL.info(GamePreloadEngine.TAG, "loadGame 本地包文件夹路径: " + gameFolder.getAbsolutePath());
      final File indexFile = new File(this.engine.getGameRootDir() + File.separator + String.valueOf(this.gameInfo.g_id) + File.separator + "index.html");
      this.engine.mainHandler.post(new Runnable() {
         public void run() {
            // A current ETag alone is not enough: without index.html the local copy cannot be
            // loaded, so the caller is told it is missing.
            if (indexFile.exists()) {
               LoadGameCallback.this.callback.onReady(gameDir);
            } else {
               LoadGameCallback.this.callback.onMissing();
            }

         }
      });
   }
}
