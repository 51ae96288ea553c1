// Stand-in for GSYVideoPlayer's ExoPlayer backend (tv.danmaku.ijk.media.exo2.Exo2PlayerManager), which no
// registry serves. The app only names its class for PlayerFactory.setPlayManager; the stand-in player has no backend.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
