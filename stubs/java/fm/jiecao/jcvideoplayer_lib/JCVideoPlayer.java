// Stand-in for JieCaoVideoPlayer (fm.jiecao:jiecaovideoplayer), written for this project. Plays one
// URL with android.media.MediaPlayer on a TextureView that keeps the video's aspect ratio. Only one
// player plays at a time; releaseAllVideos releases it.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class JCVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static JCVideoPlayer current;

    protected final TextureView textureView;
    protected MediaPlayer mediaPlayer;
    protected boolean prepared;
    private Surface surface;
    private String url;
    private int videoWidth;
    private int videoHeight;

    /**
     * Only a black frame with a centred TextureView is built. The library's player inflates a
     * layout with a start button, seek bar, time labels and a full-screen button, none of which
     * this stub has.
     */
    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /** screen and objects (title and so on) are accepted and not used. */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    public void startVideo() {
        if (current != null) {
            current.release();
        }
        current = this;
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                fitVideo();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // An error is only logged and clears prepared, so duration and position then read
                // as 0. The library's player instead switches to an error state with its own
                // on-screen controls.
                Log.e("JCVideoPlayer", "play error " + what + "," + extra);
                prepared = false;
                return true;
            }
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("JCVideoPlayer", "cannot play " + url, e);
        }
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPositionWhenPlaying() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (current == this) {
            current = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                fitVideo();
            }
        });
    }

    // Shrinks the TextureView so the whole video shows undistorted.
    private void fitVideo() {
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        lp.width = (int) (videoWidth * scale);
        lp.height = (int) (videoHeight * scale);
        textureView.setLayoutParams(lp);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
