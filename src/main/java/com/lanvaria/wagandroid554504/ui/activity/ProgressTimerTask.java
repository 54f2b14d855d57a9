/*
 * Timer task that posts the player's progress-bar refresh to its UI thread on each tick, because
 * Timer runs off the main thread.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
  final CurrentWalkVideoPlayer player;

  public ProgressTimerTask(CurrentWalkVideoPlayer player) {
    this.player = player;
  }
  
  @Override
  public void run() { player.runOnUiThread(this::refreshProgress); }
  
  private void refreshProgress() {
    CurrentWalkVideoPlayer.refreshUI(player);
  }
}
