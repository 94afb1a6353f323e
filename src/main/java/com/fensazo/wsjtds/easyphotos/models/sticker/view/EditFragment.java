/*
 * Opens through the static show, which puts the text and colour in the argument bundle so they
 * survive the fragment being recreated. The listener is a plain field that is not restored, so
 * after recreation done only closes the dialog.
 */
package com.fensazo.wsjtds.easyphotos.models.sticker.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.picedit.marker.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a text sticker: its text, colour and opacity (0 to 1).
 */
public class EditFragment extends DialogFragment {
    private static final String TEXT = "text";
    private static final String COLOR = "color";
    private OnTextEditorListener listener;

    public interface OnTextEditorListener {
        void onDone(String text, int color, float alpha);
    }

    public static EditFragment show(BaseGTActivity activity, String text, int color) {
        EditFragment fragment = new EditFragment();
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        args.putInt(COLOR, color);
        fragment.setArguments(args);
        // show commits a fragment transaction, so the view is built later; setting the listener
        // right after show returns is early enough, because the listener is read only when done is
        // tapped.
        fragment.show(activity.getSupportFragmentManager(), EditFragment.class.getSimpleName());
        return fragment;
    }

    public void setOnTextEditorListener(OnTextEditorListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_text, container, false);
        EditText editText = view.findViewById(R.id.et_edit_text);
        SeekBar alphaBar = view.findViewById(R.id.seek_edit_alpha);
        editText.setText(requireArguments().getString(TEXT));
        // A one-element array lets the click lambdas change the colour, since lambdas may only
        // capture effectively final locals.
        final int[] color = {requireArguments().getInt(COLOR)};
        editText.setTextColor(color[0]);
        List<Integer> colors = new ArrayList<>();
        for (int c : getResources().getIntArray(R.array.color_array)) {
            colors.add(c);
        }
        ColorAdapter colorAdapter = new ColorAdapter(colors);
        // indexOf gives -1 for a colour that is not in the palette. Clamping it to 0 highlights
        // the first swatch, while the text keeps the passed colour until a swatch is tapped.
        colorAdapter.setCurrentPosition(Math.max(0, colors.indexOf(color[0])));
        colorAdapter.setOnItemClickListener((adapter, v, position) -> {
            colorAdapter.setCurrentPosition(position);
            color[0] = colors.get(position);
            editText.setTextColor(color[0]);
        });
        RecyclerView colorList = view.findViewById(R.id.rv_edit_colors);
        colorList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        colorList.setAdapter(colorAdapter);
        view.findViewById(R.id.tv_edit_done).setOnClickListener(v -> {
            if (listener != null) {
                // Progress is divided by 100, so 50 gives an alpha of 0.5 and 100 gives 1.
                listener.onDone(editText.getText().toString(), color[0], alphaBar.getProgress() / 100f);
            }
            dismiss();
        });
        return view;
    }
}
