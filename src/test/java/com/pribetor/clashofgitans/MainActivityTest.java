/*
 * Drives the real activity under Robolectric and checks it from outside: the bundled items in
 * order, the switch between grid and list, the ad callbacks, and which sound plays after taps.
 * Each test starts a fresh activity through start(). The helpers read whatever fragment is in the
 * container at that moment, so they work both before and after a rotate.
 */
package com.pribetor.clashofgitans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setupActivity runs the lifecycle through resume, but posted work such as the stub ad loads
     * waits on the main looper until idle() drains it.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * GridView and ListView are both AbsListView, so the same cast and click calls serve either
     * fragment.
     */
    private AbsListView shownItems(MainActivity activity) {
        return (AbsListView) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
    }

    /**
     * Idling after the click lets any work the click posted, such as a fragment change, run before
     * the caller looks.
     */
    private void rotate(MainActivity activity) {
        activity.findViewById(R.id.rotateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsTheBundledItemsAndShowsThemInAGrid() {
        MainActivity activity = start();

        String[] captions = {"Do", "Re", "Mi", "Fa"};
        assertEquals(captions.length, DataHolder.getInstance().getGitanItems().size());
        AbsListView grid = shownItems(activity);
        assertTrue(grid instanceof GridView);
        for (int i = 0; i < captions.length; i++) {
            assertEquals(captions[i], DataHolder.getInstance().getGitanItems().get(i).getTxt());
            // Child i is the cell for position i because nothing has been scrolled yet.
            TextView caption = (TextView) grid.getChildAt(i).findViewById(R.id.caption);
            assertEquals(captions[i], caption.getText().toString());
        }
        assertEquals("re.mp3", DataHolder.getInstance().getGitanItems().get(1).getMp3());
        assertEquals("re.png", DataHolder.getInstance().getGitanItems().get(1).getImg());
        int uiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        // A nonzero masked value means the activity has asked for full screen on its decor view.
        assertNotEquals(0, uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void rotateButtonTogglesListAndGrid() {
        MainActivity activity = start();

        rotate(activity);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ListFragment);

        rotate(activity);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof GridFragment);
    }

    @Test
    public void adsShowOnceLoaded() {
        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The stub interstitial logs one line under this tag for each show(), so exactly one entry
        // means it was shown once after loading.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void tappingAnItemPlaysItsSoundAlone() throws IOException {
        // Gives every data source a default media info, which the shadow player needs before it
        // will prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo();
            }
        });
        // names a file descriptor's data source by its offset, which tells the assets apart
        DataSource.setFileDescriptorTransform(new DataSource.FileDescriptorTransform() {
            @Override
            public String toString(java.io.FileDescriptor fd, long offset) {
                return String.valueOf(offset);
            }
        });
        MainActivity activity = start();

        AbsListView grid = shownItems(activity);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        MediaPlayer first = SoundHandler.mediaPlayer;
        assertPlaying(activity, "do.mp3", first);

        rotate(activity);
        AbsListView list = shownItems(activity);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertPlaying(activity, "re.mp3", SoundHandler.mediaPlayer);
        // END is the shadow state after release(), so the first player was released when the
        // second sound began.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    private void assertPlaying(MainActivity activity, String mp3, MediaPlayer player) throws IOException {
        // Computes the same offset that the transform above turns into a name, so the expected
        // data source matches only the intended asset.
        long offset = activity.getAssets().openFd(mp3).getStartOffset();
        assertEquals(DataSource.toDataSource(String.valueOf(offset)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}
