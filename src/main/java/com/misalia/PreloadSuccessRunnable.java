/*
 * Reports a finished download and unpack of one game to the SDK's preload callback with code 1;
 * GamePreloadEngine posts it to the main thread, and it does nothing when no callback is
 * registered.
 */
package com.misalia;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.utils.CFL;

public final class PreloadSuccessRunnable implements Runnable {
   public final String gameId;

   public PreloadSuccessRunnable(String gameId) {
      this.gameId = gameId;
   }

   public void run() {
      CFGameSDK.ICFPreloadGameCallback preloadCallback = CFGameSDK.gCFPreloadGameCallback;
      if (preloadCallback != null) {
         try {
            preloadCallback.onPreLoadGameSuccess(this.gameId, 1);
         } catch (NullPointerException e) {
            CFL.warn(GamePreloadEngine.TAG, " CFGameSDK.gCFPreloadGameCallback is null");
         }
      }

   }
}
