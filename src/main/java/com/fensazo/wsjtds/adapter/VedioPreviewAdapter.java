/*
 * Shows a grid of video thumbnails with durations, one cell per map in listImage. Each map
 * supplies the file path under MediaStore.Images.Media.DATA, which Glide loads as a file Uri. It
 * also supplies a millisecond duration under "duration", which getTime turns into mm:ss text.
 * Cells are recycled through the ViewHolder stored as the view's tag.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fensazo.wsjtds.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 视频预览gridview 适配器
 */

public class VedioPreviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<HashMap<String, String>> listImage;
    public VedioPreviewAdapter(Context context,List<HashMap<String, String>>listImage){
        this.context =context;
        inflater = LayoutInflater.from(context);
        this.listImage =listImage;

    }
    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public Object getItem(int position) {
        return listImage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
ViewHolder holder =null;
        // A new cell is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the holder in the tag is reused.
        if (convertView==null){
            convertView =inflater.inflate(R.layout.item_vediopreview_layout,null);
holder =new ViewHolder();
            holder.imageView =convertView.findViewById(R.id.iv_vedio_priview_image);
            holder.textView =convertView.findViewById(R.id.tv_vedio_priview_time);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder) convertView.getTag();
        }
        Glide.with(context)
                .load(Uri.fromFile( new File( listImage.get(position).get(MediaStore.Images.Media.DATA))))
                .into(holder.imageView);
        String duration = listImage.get(position).get("duration");


        // A missing duration becomes an empty string, so getTime returns "00:00" for it.
        if (duration == null)
            duration = "";
        holder.textView.setText(getTime(duration));
        return convertView;
    }
    /**
     * Converts milliseconds to minutes and seconds, padding each value below 10 with a leading
     * zero. For example, "125000" is 125 seconds, so 2 minutes and 5 seconds, giving "02:05".
     * Minutes of 100 or more print in full, and text that is not an integer after trimming makes
     * parseInt throw.
     */
    private String getTime(String duration){
        if(TextUtils.isEmpty(duration)){
            return "00:00";
        }
        StringBuilder ms = new StringBuilder();

        int timeInt = Integer.parseInt(duration.trim());
        // Integer division drops the leftover milliseconds, so 1999 counts as 1 second.
        timeInt /= 1000;
        int minute = timeInt / 60;
        if (minute < 10) {
            ms.append("0");
        }
        ms.append(String.valueOf(minute));
        ms.append(":");
        int second = timeInt % 60;
        if (second < 10) {
            ms.append("0");
        }
        ms.append(String.valueOf(second));
        return ms.toString();
    }
    static class ViewHolder{
        ImageView imageView;
        TextView textView;
    }
}
