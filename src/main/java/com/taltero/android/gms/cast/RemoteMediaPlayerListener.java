/*
 * MediaControlChannel subclass that forwards metadata and status updates to the matching handlers
 * of its RemoteMediaPlayer.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.internal.MediaControlChannel;

class RemoteMediaPlayerListener
  extends MediaControlChannel
{
  final RemoteMediaPlayer player;
  
  RemoteMediaPlayerListener(RemoteMediaPlayer player)
  {
    this.player = player;
  }
  
  protected void onMetadataUpdated()
  {
    this.player.onMetadataUpdated();
  }
  
  protected void onStatusUpdated()
  {
    this.player.onStatusUpdated();
  }
}
