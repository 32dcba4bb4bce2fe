/*
 * Bottom dialog that shows the SDK's game list in a grid and launches the chosen game. The
 * constructor inflates the layout, attaches an initially empty adapter and asks CFGameSDK for the
 * list; when the list arrives, the adapter's contents are replaced and the grid redrawn. Tapping a
 * cell starts that game in a half or full window, chosen from its URL, and then dismisses the
 * dialog.
 */
package com.misalia;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class GameListDialog extends Dialog {
   public Activity activity;
   public GameListDialog.GameListAdapter adapter;
   public GridView gridView;

   public GameListDialog(Activity activity) {
      super(activity, R.style.CF_Bottom_Dialog_Theme);
      this.activity = activity;
      this.loadGameList();
      this.configureWindow();
   }

   public final void configureWindow() {
      Window window = this.getWindow();
      // getWindow and getAttributes are both null-checked; if either is null, the window keeps its
      // default size and position.
      if (window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         if (attributes != null) {
            // 254 dp is converted to pixels for the screen density; width -1 is MATCH_PARENT, so
            // the dialog spans the screen, and gravity 80 is Gravity.BOTTOM, pinning it to the
            // lower edge.
            attributes.height = CFDensityUtil.dp2px(this.getContext(), 254.0F);
            attributes.width = -1;
            attributes.gravity = 80;
            window.setAttributes(attributes);
         }
      }
   }

   public final void loadGameList() {
      View contentView = View.inflate(this.getContext(), R.layout.cf_dialog_game_list, null);
      this.setContentView(contentView);
      this.gridView = (GridView)contentView.findViewById(R.id.cfGameListRv);
      // The adapter must exist before getGameList is called, because the success callback writes
      // into it directly.
      this.adapter = new GameListDialog.GameListAdapter();
      this.gridView.setAdapter(this.adapter);
      CFGameSDK.getGameList(new ICFGameListCallback() {
         // Errors are ignored, so the grid simply stays empty.
         public void onError(int code, String msg) {
         }

         public void onSuccess(List<CFGameList.GameInfo> games) {
            GameListAdapter listAdapter = GameListDialog.this.adapter;
            // Clearing first replaces rather than appends, so a repeated success does not
            // duplicate entries; a null list leaves the grid empty.
            listAdapter.games.clear();
            if (games != null) {
               listAdapter.games.addAll(games);
            }

            // Makes the GridView query getCount and getView again; without it the new entries
            // would not appear.
            listAdapter.notifyDataSetChanged();
         }
      });
   }

   /**
    * Adapter over the games list, which only the list callback fills; positions double as item
    * ids.
    */
   public final class GameListAdapter extends BaseAdapter {
      public ArrayList<CFGameList.GameInfo> games;

      public GameListAdapter() {
         this.games = new ArrayList<>();
      }

      public int getCount() {
         return this.games.size();
      }

      public Object getItem(int position) {
         return this.games.get(position);
      }

      public long getItemId(int position) {
         return (long)position;
      }

      public View getView(int position, View convertView, ViewGroup parent) {
         GameListAdapter.GameItemViewHolder holder;
         // A cell is inflated and its holder stored as the view tag only when no recycled view is
         // offered; a recycled view brings its holder back through the tag, so findViewById runs
         // once per cell.
         if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_view_item_game_info, parent, false);
            holder = this.new GameItemViewHolder(convertView);
            convertView.setTag(holder);
         } else {
            holder = (GameListAdapter.GameItemViewHolder)convertView.getTag();
         }

         CFGameList.GameInfo gameInfo = this.games.get(position);
         Glide.with(parent.getContext()).load(gameInfo.g_icon).into(holder.thumbnail);
         holder.nameView.setText(gameInfo.g_name);
         // A new listener is attached on every bind, so a recycled view launches the game now
         // shown at this position, not the one it showed before.
         convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
               // A URL that CFFP.empty rejects only logs and closes the dialog; otherwise any URL
               // containing half=1, e.g. ...?id=7&half=1, opens in a half window, and every other
               // URL opens in a full window.
               if (CFFP.empty(gameInfo.g_url)) {
                  CFL.error("CFG_CFGameListDialog", "game url is null!");
                  GameListDialog.this.dismiss();
               } else {
                  if (gameInfo.g_url.contains("half=1")) {
                     CFGameSDK.startHalfWindowGame(GameListDialog.this.activity, gameInfo.g_id, gameInfo.g_url);
                  } else {
                     CFGameSDK.startFullWindowGame(GameListDialog.this.activity, gameInfo.g_id, gameInfo.g_url);
                  }

                  GameListDialog.this.dismiss();
               }
            }
         });
         return convertView;
      }

      /**
       * Caches the thumbnail and name views of one cell so that binding does not search the view
       * tree each time.
       */
      public final class GameItemViewHolder {
         public ImageView thumbnail;
         public TextView nameView;

         public GameItemViewHolder(View itemView) {
            this.thumbnail = (ImageView)itemView.findViewById(R.id.cfIvGameThumb);
            this.nameView = (TextView)itemView.findViewById(R.id.cfTvGameName);
         }
      }
   }
}
