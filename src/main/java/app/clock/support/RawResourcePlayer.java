package app.clock.support;

import analytics.EventCollector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import audio.FocusManager;

import functions.NoArgFunction;

import java.util.ArrayList;

import jvm.LambdaBase;

import lazy.Lazy;

import playback.PlaybackSnapshot;
import playback.PlayerImpl;
import playback.SimplePlayer;

import sound.SoundPlayer;

import source.BaseSource;
import source.ProgressiveSource;
import source.Source;

public final class RawResourcePlayer {

    @SuppressLint("StaticFieldLeak")
    public static volatile RawResourcePlayer instance;
    public static final Companion Companion = new Companion();
    public int resourceId;
    public boolean disabled;
    public final Context context;
    public final Lazy player;
    public int autoPlay;

    public RawResourcePlayer(Context context) {
        this.context = context;
        final class PlayerFactory extends LambdaBase implements NoArgFunction {
            PlayerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SoundPlayer(RawResourcePlayer.this.context);
            }
        }
        this.player = new Lazy<>(new PlayerFactory());
        this.autoPlay = 1;
    }

    public final void prepare() {
        int resourceId = this.resourceId;
        if (resourceId != 0 && !disabled) {
            Uri uri = Uri.parse("rawresource:///" + resourceId);
            SoundPlayer soundPlayer = (SoundPlayer) player.getValue();
            if (soundPlayer.mediaPlayer == null) {
                soundPlayer.createPlayer();
            }
            ProgressiveSource.Factory factory = soundPlayer.sourceFactory;
            BaseSource mediaSource = new ProgressiveSource(uri, factory.dataSourceFactory, factory.extractorsFactory, factory.drmSessionManager, factory.loadErrorPolicy);
            SimplePlayer simplePlayer = soundPlayer.mediaPlayer;
            simplePlayer.verifyApplicationThread();
            Source previousSource = simplePlayer.mediaSource;
            EventCollector eventCollector = simplePlayer.eventCollector;
            if (previousSource != null) {
                previousSource.removeEventListener(eventCollector);
                for (EventCollector.PeriodInfo periodInfo : new ArrayList<>(eventCollector.periodTracker.periods)) {
                    eventCollector.onPeriodReleased(periodInfo.windowIndex, periodInfo.periodId);
                }
            }
            simplePlayer.mediaSource = mediaSource;
            mediaSource.addEventListener(simplePlayer.eventHandler, eventCollector);
            simplePlayer.verifyApplicationThread();
            PlayerImpl playerImpl = simplePlayer.player;
            boolean playWhenReady = playerImpl.playWhenReady;
            FocusManager focusManager = simplePlayer.audioFocusManager;
            int playerCommand;
            if (playWhenReady) {
                if (focusManager.focusState != 0) {
                    focusManager.abandonFocus();
                }
                playerCommand = 1;
            } else {
                playerCommand = -1;
            }
            simplePlayer.verifyApplicationThread();
            simplePlayer.updatePlayWhenReady(playerCommand, playerImpl.playWhenReady);
            playerImpl.maskingWindowIndex = 0;
            playerImpl.maskingPositionMs = 0L;
            Source.PeriodId periodId = playerImpl.playbackInfo.getDummyFirstPeriodId(false, playerImpl.window);
            PlaybackSnapshot current = playerImpl.playbackInfo;
            PlaybackSnapshot reset = new PlaybackSnapshot(current.timeline, current.manifest, periodId, 0L, -9223372036854775807L, 2, false, current.trackGroups, current.trackSelectorResult, periodId, 0L, 0L, 0L);
            playerImpl.hasPendingPrepare = true;
            playerImpl.pendingOperationAcks++;
            playerImpl.internalPlayer.handlerWrapper.handler.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
            PlaybackSnapshot previous = playerImpl.playbackInfo;
            playerImpl.playbackInfo = reset;
            playerImpl.updatePlaybackInfo(new PlayerImpl.PlaybackInfoUpdate(reset, previous, playerImpl.listeners, playerImpl.trackSelector, false, 4, 1, false, playerImpl.playWhenReady));
            if (this.autoPlay != 0) {
                ((SoundPlayer) this.player.getValue()).mediaPlayer.setPlayWhenReady(true);
                this.autoPlay = 0;
            }
        }
    }

    public static final class Companion {

        public final RawResourcePlayer getInstance(Context context) {
            RawResourcePlayer created;
            RawResourcePlayer existing = RawResourcePlayer.instance;
            if (existing != null) {
                return existing;
            }
            synchronized (this) {
                created = RawResourcePlayer.instance;
                if (created == null) {
                    created = new RawResourcePlayer(context);
                    RawResourcePlayer.instance = created;
                }
            }
            return created;
        }
    }
}
