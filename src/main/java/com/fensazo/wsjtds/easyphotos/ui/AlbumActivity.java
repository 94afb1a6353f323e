/*
 * Loads every image row from the media store once, in onCreate, and shows them in a four-column
 * grid. The selected list keeps pick order, and each tap rebinds the whole grid so every badge
 * shows its photo's 1-based place in that list. Setting.imageEngine must be set, as
 * EasyPhotos.createAlbum does, before this screen opens.
 */
package com.fensazo.wsjtds.easyphotos.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.easyphotos.EasyPhotos;
import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: the device's images, newest first; a tap picks or drops one, up to the set count,
 * and "done" hands the picked ones back.
 */
public class AlbumActivity extends AppCompatActivity {
    private final ArrayList<Photo> selected = new ArrayList<>();
    private TextView doneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_photos);
        doneText = findViewById(R.id.tv_album_done);
        findViewById(R.id.iv_album_back).setOnClickListener(v -> finish());
        doneText.setOnClickListener(v -> {
            // With nothing picked, done does nothing. Leaving by back sets no result, so the
            // caller gets RESULT_CANCELED.
            if (selected.isEmpty()) {
                return;
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, selected);
            setResult(RESULT_OK, data);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.rv_album_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        BaseQuickAdapter<Photo, BaseViewHolder> adapter = new BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_album_photo, queryPhotos()) {
            @Override
            protected void convert(BaseViewHolder helper, Photo item) {
                Setting.imageEngine.loadPhoto(mContext, item.path, helper.getView(R.id.iv_album_photo));
                // indexOf finds the exact instance from queryPhotos, because the adapter and the
                // selected list hold the same objects.
                int index = selected.indexOf(item);
                // For example, picking A, B and C shows 1, 2 and 3; dropping A shifts B to 1 and C
                // to 2 on the next rebind.
                helper.setText(R.id.tv_album_selector, index < 0 ? "" : String.valueOf(index + 1));
                helper.setVisible(R.id.tv_album_selector, index >= 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Photo photo = adapter.getItem(position);
            if (selected.contains(photo)) {
                selected.remove(photo);
            } else if (selected.size() < Setting.count) {
                selected.add(photo);
            }
            adapter.notifyDataSetChanged();
            updateDone();
        });
        recyclerView.setAdapter(adapter);
        updateDone();
    }

    private void updateDone() {
        // The two format arguments are the picked count and the allowed count, for example 2 and
        // 9.
        doneText.setText(getString(R.string.album_done, selected.size(), Setting.count));
    }

    private List<Photo> queryPhotos() {
        List<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.ORIENTATION};
        // query may return null. The loop guard skips that case, and try-with-resources does not
        // close a null resource.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The indices follow the columns array: the name comes from index 1 and the path
                // from index 0, swapped because the Photo constructor takes the name first.
                photos.add(new Photo(cursor.getString(1), cursor.getString(0), cursor.getLong(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getLong(5), cursor.getString(6), cursor.getInt(7)));
            }
        }
        return photos;
    }
}
