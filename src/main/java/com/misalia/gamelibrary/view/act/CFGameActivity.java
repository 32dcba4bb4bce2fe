/*
 * Hosts a game in a CFGWebView: the launching intent supplies the game id, URL and a half-window
 * flag, onCreate sizes the game container to either a bottom strip or the full screen, and then it
 * starts the load. A new intent re-reads these values and recreates the activity. Closing comes
 * either through the event-bus handler, which finishes the activity, or through onDestroy. Both
 * stop and destroy the web view and clear the field, so whichever runs second skips the teardown.
 */
package com.misalia.gamelibrary.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misalia.BaseActivity;
import com.misalia.UnusedPlaceholder;
import com.misalia.GameClickListener;
import com.misalia.GameTouchListener;
import com.misalia.StringResources;
import com.misalia.eventbus.Subscribe;
import com.misalia.eventbus.ThreadMode;
import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

public class CFGameActivity extends BaseActivity {

    public static final String LOG_TAG = StringResources.getString("CFGame_","CFGameActivity");

    public int gameId = 0;

    public String gameUrl = "";

    public boolean halfWindow = false;

    public CFGWebView webView;

    public ImageView closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the layout step, because halfWindow picks the container size and gameId
        // and gameUrl are handed to loadGame below.
        parseIntent(getIntent());

        setContentView(R.layout.cfg_activity_game);

        webView = (CFGWebView) findViewById(R.id.cfWvGameContainer);
        closeButton = (ImageView) findViewById(R.id.cfIvCloseGameWindow);
        RelativeLayout gameContainer = (RelativeLayout) findViewById(R.id.cfGameContainer);
        // In half-window mode the container keeps full width, takes its height from
        // CFDensityUtil.getHalfWindowHeight and sits at the bottom; only this mode attaches the
        // touch listener to the cfTouch view.
        if (halfWindow) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT,CFDensityUtil.getHalfWindowHeight(this), Gravity.BOTTOM);

            gameContainer.setLayoutParams(layoutParams);

            RelativeLayout tag = (RelativeLayout) findViewById(R.id.cfTouch);
            tag.setOnTouchListener(new GameTouchListener());
        } else {
            gameContainer.setLayoutParams
                    (new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        webView.loadGame(gameId,gameUrl);

        closeButton.setOnClickListener(new GameClickListener());
    }

    /**
     * With a null intent the previous values stay. Absent extras give gameId 0, halfWindow true
     * and a null gameUrl.
     */
    public final void parseIntent(Intent intent) {
        if (intent == null) return;
        gameId = intent.getIntExtra("CFG_GAME_ID", 0);
        intent.getStringExtra("CFG_NAME");

        halfWindow = intent.getBooleanExtra("CFG_HALF_WINDOW", true);
        gameUrl = intent.getStringExtra("CFG_URL");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        // Build the window again for the new game: its layout and its web view, as onCreate does.
        setIntent(intent);
        // The setIntent call just above makes the recreated onCreate read the new extras through
        // getIntent().
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseGamePage(UnusedPlaceholder holder) {
        CFL.info(LOG_TAG,"OnCloseGamePage.");
        finish();
        if (null != webView) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CFL.info(LOG_TAG,"game activity destroy.");
        if (null != webView) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }

    }

}
