/*
 * Shares a picture by going from the member tab's share row to the album list, into the first
 * album, ticking pictures and pressing the share button. MediaProvider is registered under the
 * media authority, the one MediaStore uses, and answers every query with the rows picture adds.
 * setUp writes three pictures, two in Camera and one in Screenshots, each a square of its own size
 * (3, 7 and 5 pixels), so a cell on screen is told apart by its bitmap width. openCamera builds on
 * openAlbums by clicking the first album cell, which the album list test shows is Camera.
 */
package com.obvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Share a picture: member tab → albums → an album's pictures → share the one ticked. */
@RunWith(RobolectricTestRunner.class)
public class SharePictureTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Kept so the sharing test can compare the shared URI with this file.
     */
    private File second;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // the rows interleave the albums; each picture has its own size to tell it on screen
        picture("Camera", "first.png", 3, media);
        picture("Screenshots", "shot.jpg", 7, media);
        second = picture("Camera", "second.png", 5, media);
    }

    /**
     * The three interleaved rows group into two albums, Camera with 2 pictures first and
     * Screenshots with 1.
     */
    @Test
    public void albumListShowsEachAlbumWithItsPictureCount() {
        GridView albums = openAlbums().findViewById(R.id.gridView);

        assertEquals(2, albums.getChildCount());
        assertEquals("Camera", text(albums.getChildAt(0), R.id.name));
        assertEquals("2", text(albums.getChildAt(0), R.id.count));
        assertEquals("Screenshots", text(albums.getChildAt(1), R.id.name));
        assertEquals("1", text(albums.getChildAt(1), R.id.count));
    }

    /**
     * The album screen relabels its confirm button for sharing and lists Camera's pictures in row
     * order, widths 3 then 5, with none ticked.
     */
    @Test
    public void albumShowsItsPicturesForSharing() {
        AlbumItemActivity album = openCamera();
        GridView pictures = album.findViewById(R.id.album_item_gridv);

        assertEquals("分享", ((TextView) album.findViewById(R.id.sure)).getText().toString());
        assertEquals(2, pictures.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView image = pictures.getChildAt(i).findViewById(R.id.image_item);
            assertEquals(i == 0 ? 3 : 5, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            assertFalse(((CheckBox) pictures.getChildAt(i).findViewById(R.id.check)).isChecked());
        }
    }

    /**
     * Ticking cell 1 (second.png) and sharing starts a chooser that wraps an ACTION_SEND whose
     * stream is the file URI of second.
     */
    @Test
    public void tickingOneAndSharingStartsChooserWithThatPicture() {
        AlbumItemActivity album = openCamera();
        tick(album, 1);
        assertTrue(((CheckBox) ((GridView) album.findViewById(R.id.album_item_gridv)).getChildAt(1)
                .findViewById(R.id.check)).isChecked());

        album.findViewById(R.id.sure).performClick();

        Intent chooser = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * With two cells ticked the share is refused with a toast, and no activity is started.
     */
    @Test
    public void tickingTwoRefusesToShare() {
        AlbumItemActivity album = openCamera();
        tick(album, 0);
        tick(album, 1);

        album.findViewById(R.id.sure).performClick();

        assertEquals("只能选择一张图片分享", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(album).getNextStartedActivity());
    }

    @Test
    public void backFinishesTheAlbum() {
        AlbumItemActivity album = openCamera();

        album.findViewById(R.id.btnback).performClick();

        assertTrue(album.isFinishing());
    }

    /** The member tab's share row, as the user taps it, opens the album list. */
    private UpLoadPicActivity openAlbums() {
        // The member screen is built on its own, with no tab host or login, since only its share
        // row is needed.
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        member.findViewById(R.id.rl_sharesdk).performClick();
        return Robolectric.buildActivity(UpLoadPicActivity.class, shadowOf(member).getNextStartedActivity())
                .setup().get();
    }

    private AlbumItemActivity openCamera() {
        UpLoadPicActivity albums = openAlbums();
        GridView grid = albums.findViewById(R.id.gridView);
        // Position 0 is the Camera album in the order the album list test checks.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        return Robolectric.buildActivity(AlbumItemActivity.class, shadowOf(albums).getNextStartedActivity())
                .setup().get();
    }

    private static void tick(AlbumItemActivity album, int position) {
        GridView grid = album.findViewById(R.id.album_item_gridv);
        // The position is also passed as the item id; idling runs any update the click posted
        // before the tick box is read.
        grid.performItemClick(grid.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private File picture(String album, String name, int size, MediaProvider media) throws Exception {
        // Prefixing the album keeps equal names in different albums apart in one folder, e.g.
        // "Camera-first.png".
        File file = new File(folder.getRoot(), album + "-" + name);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The format follows the extension; quality 90 affects only the JPEG, since PNG is
            // lossless.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The ids run 1, 2, 3 in the order pictures are written, and each row holds id, path and
        // album in the order query reads them.
        media.rows.add(new Object[] {media.rows.size() + 1, file.getPath(), album});
        return file;
    }

    /** Robolectric has no media provider: this one answers the pictures the test wrote. */
    public static class MediaProvider extends ContentProvider {

        /**
         * Filled by the test through picture; the list order is the order the cursor returns.
         */
        final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.newRow().add("_id", row[0]).add("_data", row[1]).add("bucket_display_name", row[2]);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
