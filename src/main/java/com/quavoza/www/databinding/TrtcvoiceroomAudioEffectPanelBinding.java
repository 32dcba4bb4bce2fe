/*
 * Binds the trtcvoiceroom_audio_effect_panel layout, whose root is a ConstraintLayout, to 34 typed
 * view fields. The inflate overloads create the view tree and pass its root to bind, which looks
 * up each required id in a fixed sequence. Every lookup must succeed before the private
 * constructor runs, so a returned binding never holds a null field. The first failed lookup skips
 * the rest and ends in a NullPointerException naming that id. The root and all fields are final,
 * so one binding stays tied to one inflated tree.
 */
package com.quavoza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.ToggleButton;

public final class TrtcvoiceroomAudioEffectPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioBgmRv;

  @NonNull
  public final Button audioBtnSelectSong;

  @NonNull
  public final RecyclerView audioChangeTypeRv;

  @NonNull
  public final LinearLayout audioMainBgm;

  @NonNull
  public final LinearLayout audioMainLl;

  @NonNull
  public final RecyclerView audioReverbTypeRv;

  @NonNull
  public final ImageButton ibAudioBgmPlay;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgLiebiao;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ImageView ivSelectSong;

  @NonNull
  public final ImageView linkMusic;

  @NonNull
  public final LinearLayout llMusicToneChange;

  @NonNull
  public final LinearLayout llMusicVolumeChange;

  @NonNull
  public final LinearLayout llSelectBgm;

  @NonNull
  public final TextView musicAudition;

  @NonNull
  public final TextView musicDescription;

  @NonNull
  public final TextView musicEffect;

  /**
   * Typed as the platform SeekBar here, while the pop_sound_vomlun binding looks up the same
   * sb_bgm_volume id as VerticalSeekBar; each binding searches only the tree it is given.
   */
  @NonNull
  public final SeekBar sbBgmVolume;

  @NonNull
  public final SeekBar sbMicVolume;

  @NonNull
  public final SeekBar sbPitchLevel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwitchCompat switchMusicAudition;

  /**
   * ToggleButton is the project's class from ui.widget.view, not android.widget.ToggleButton, so
   * the layout must declare that class under this id.
   */
  @NonNull
  public final ToggleButton switchMuteRoom;

  @NonNull
  public final ToggleButton switchRegurgitation;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvBgmEndTime;

  @NonNull
  public final TextView tvBgmStartTime;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvMicVolume;

  @NonNull
  public final TextView tvPitchLevel;

  /**
   * Only stores references; being private, it can be reached only through bind, which checks every
   * view first.
   */
  private TrtcvoiceroomAudioEffectPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioBgmRv, @NonNull Button audioBtnSelectSong,
      @NonNull RecyclerView audioChangeTypeRv, @NonNull LinearLayout audioMainBgm,
      @NonNull LinearLayout audioMainLl, @NonNull RecyclerView audioReverbTypeRv,
      @NonNull ImageButton ibAudioBgmPlay, @NonNull ImageView imgFront,
      @NonNull ImageView imgLiebiao, @NonNull ImageView imgNext, @NonNull ImageView imgStop,
      @NonNull ImageView ivSelectSong, @NonNull ImageView linkMusic,
      @NonNull LinearLayout llMusicToneChange, @NonNull LinearLayout llMusicVolumeChange,
      @NonNull LinearLayout llSelectBgm, @NonNull TextView musicAudition,
      @NonNull TextView musicDescription, @NonNull TextView musicEffect,
      @NonNull SeekBar sbBgmVolume, @NonNull SeekBar sbMicVolume, @NonNull SeekBar sbPitchLevel,
      @NonNull SeekBar seekBar, @NonNull SwitchCompat switchMusicAudition,
      @NonNull ToggleButton switchMuteRoom, @NonNull ToggleButton switchRegurgitation,
      @NonNull TextView tvActor, @NonNull TextView tvBack, @NonNull TextView tvBgm,
      @NonNull TextView tvBgmEndTime, @NonNull TextView tvBgmStartTime,
      @NonNull TextView tvBgmVolume, @NonNull TextView tvMicVolume,
      @NonNull TextView tvPitchLevel) {
    this.rootView = rootView;
    this.audioBgmRv = audioBgmRv;
    this.audioBtnSelectSong = audioBtnSelectSong;
    this.audioChangeTypeRv = audioChangeTypeRv;
    this.audioMainBgm = audioMainBgm;
    this.audioMainLl = audioMainLl;
    this.audioReverbTypeRv = audioReverbTypeRv;
    this.ibAudioBgmPlay = ibAudioBgmPlay;
    this.imgFront = imgFront;
    this.imgLiebiao = imgLiebiao;
    this.imgNext = imgNext;
    this.imgStop = imgStop;
    this.ivSelectSong = ivSelectSong;
    this.linkMusic = linkMusic;
    this.llMusicToneChange = llMusicToneChange;
    this.llMusicVolumeChange = llMusicVolumeChange;
    this.llSelectBgm = llSelectBgm;
    this.musicAudition = musicAudition;
    this.musicDescription = musicDescription;
    this.musicEffect = musicEffect;
    this.sbBgmVolume = sbBgmVolume;
    this.sbMicVolume = sbMicVolume;
    this.sbPitchLevel = sbPitchLevel;
    this.seekBar = seekBar;
    this.switchMusicAudition = switchMusicAudition;
    this.switchMuteRoom = switchMuteRoom;
    this.switchRegurgitation = switchRegurgitation;
    this.tvActor = tvActor;
    this.tvBack = tvBack;
    this.tvBgm = tvBgm;
    this.tvBgmEndTime = tvBgmEndTime;
    this.tvBgmStartTime = tvBgmStartTime;
    this.tvBgmVolume = tvBgmVolume;
    this.tvMicVolume = tvMicVolume;
    this.tvPitchLevel = tvPitchLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomAudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomAudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.trtcvoiceroom_audio_effect_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomAudioEffectPanelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the one shared error path below instead of
    // repeating the throw 34 times.
    missingId: {
      id = R.id.audio_bgm_rv;
      // findChildViewById searches the root's child views and their descendants; its generic
      // result is cast to the declared type on assignment, so a view of the wrong class under this
      // id throws ClassCastException rather than being reported as missing.
      RecyclerView audioBgmRv = ViewBindings.findChildViewById(rootView, id);
      if (audioBgmRv == null) {
        break missingId;
      }

      id = R.id.audio_btn_select_song;
      Button audioBtnSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnSelectSong == null) {
        break missingId;
      }

      id = R.id.audio_change_type_rv;
      RecyclerView audioChangeTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (audioChangeTypeRv == null) {
        break missingId;
      }

      id = R.id.audio_main_bgm;
      LinearLayout audioMainBgm = ViewBindings.findChildViewById(rootView, id);
      if (audioMainBgm == null) {
        break missingId;
      }

      id = R.id.audio_main_ll;
      LinearLayout audioMainLl = ViewBindings.findChildViewById(rootView, id);
      if (audioMainLl == null) {
        break missingId;
      }

      id = R.id.audio_reverb_type_rv;
      RecyclerView audioReverbTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (audioReverbTypeRv == null) {
        break missingId;
      }

      // Lookup order matches the constructor's parameter order and decides which id is reported
      // when several are absent: if both ib_audio_bgm_play and tv_back are missing, only
      // ib_audio_bgm_play is named.
      id = R.id.ib_audio_bgm_play;
      ImageButton ibAudioBgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibAudioBgmPlay == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.imgLiebiao;
      ImageView imgLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (imgLiebiao == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.iv_select_song;
      ImageView ivSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSong == null) {
        break missingId;
      }

      id = R.id.link_music;
      ImageView linkMusic = ViewBindings.findChildViewById(rootView, id);
      if (linkMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_tone_change;
      LinearLayout llMusicToneChange = ViewBindings.findChildViewById(rootView, id);
      if (llMusicToneChange == null) {
        break missingId;
      }

      id = R.id.ll_music_volume_change;
      LinearLayout llMusicVolumeChange = ViewBindings.findChildViewById(rootView, id);
      if (llMusicVolumeChange == null) {
        break missingId;
      }

      id = R.id.ll_select_bgm;
      LinearLayout llSelectBgm = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBgm == null) {
        break missingId;
      }

      id = R.id.music_audition;
      TextView musicAudition = ViewBindings.findChildViewById(rootView, id);
      if (musicAudition == null) {
        break missingId;
      }

      id = R.id.music_description;
      TextView musicDescription = ViewBindings.findChildViewById(rootView, id);
      if (musicDescription == null) {
        break missingId;
      }

      id = R.id.music_effect;
      TextView musicEffect = ViewBindings.findChildViewById(rootView, id);
      if (musicEffect == null) {
        break missingId;
      }

      id = R.id.sb_bgm_volume;
      // Cast to the platform SeekBar, so a VerticalSeekBar under this id also passes, provided
      // that class extends SeekBar.
      SeekBar sbBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBgmVolume == null) {
        break missingId;
      }

      id = R.id.sb_mic_volume;
      SeekBar sbMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbMicVolume == null) {
        break missingId;
      }

      id = R.id.sb_pitch_level;
      SeekBar sbPitchLevel = ViewBindings.findChildViewById(rootView, id);
      if (sbPitchLevel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A separate id from the three volume and pitch seek bars above; all four must be present.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_music_audition;
      SwitchCompat switchMusicAudition = ViewBindings.findChildViewById(rootView, id);
      if (switchMusicAudition == null) {
        break missingId;
      }

      id = R.id.switch_mute_room;
      // The assignment casts to the project's ToggleButton, so an android.widget.ToggleButton
      // under this id throws ClassCastException.
      ToggleButton switchMuteRoom = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteRoom == null) {
        break missingId;
      }

      id = R.id.switch_regurgitation;
      ToggleButton switchRegurgitation = ViewBindings.findChildViewById(rootView, id);
      if (switchRegurgitation == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bgm;
      TextView tvBgm = ViewBindings.findChildViewById(rootView, id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.tv_bgm_end_time;
      TextView tvBgmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_start_time;
      TextView tvBgmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_volume;
      TextView tvBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmVolume == null) {
        break missingId;
      }

      id = R.id.tv_mic_volume;
      TextView tvMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMicVolume == null) {
        break missingId;
      }

      id = R.id.tv_pitch_level;
      TextView tvPitchLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchLevel == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null; the root cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout, for example the
      // root of another layout.
      return new TrtcvoiceroomAudioEffectPanelBinding((ConstraintLayout) rootView, audioBgmRv,
          audioBtnSelectSong, audioChangeTypeRv, audioMainBgm, audioMainLl, audioReverbTypeRv,
          ibAudioBgmPlay, imgFront, imgLiebiao, imgNext, imgStop, ivSelectSong, linkMusic,
          llMusicToneChange, llMusicVolumeChange, llSelectBgm, musicAudition, musicDescription,
          musicEffect, sbBgmVolume, sbMicVolume, sbPitchLevel, seekBar, switchMusicAudition,
          switchMuteRoom, switchRegurgitation, tvActor, tvBack, tvBgm, tvBgmEndTime, tvBgmStartTime,
          tvBgmVolume, tvMicVolume, tvPitchLevel);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_pitch_level yields a
    // message ending in id/tv_pitch_level.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it surfaces at bind time
    // whenever the layout and this binding disagree on an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
