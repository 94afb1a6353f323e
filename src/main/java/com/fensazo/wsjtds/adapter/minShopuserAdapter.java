/*
 * Shows a list of ShopUserBean entries as rows with an avatar, a name, and a (我自己) tip on the row
 * whose id equals MySelf's. Every getView call inflates a new row and looks its views up again, so
 * recycled views are not reused.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.ShopUserBean;

import java.util.List;

public class minShopuserAdapter extends BaseAdapter {
    private Context context;
    private List<ShopUserBean> datas;
    private LayoutInflater inflater;
    private  ShopUserBean MySelf;
    /**
     * datas is used as given, so it must not be null. MySelf may be null, which hides the tip on
     * every row.
     */
    public minShopuserAdapter(Context context, List<ShopUserBean> arrayList, ShopUserBean MySelf) {
        this.context = context;
        this.datas = arrayList;
        inflater=LayoutInflater.from(context);
        this.MySelf = MySelf;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int i) {
        return datas.get(i).get_id();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShopUserBean shopUserBean = datas.get(i);
        view=inflater.inflate(R.layout.item_group_user_layout,null);
        ViewHolder vh=new ViewHolder();
        vh.image= view.findViewById(R.id.iv_lv_item_head);
        vh.tv_name = view.findViewById(R.id.tv_lv_item_name);
        vh.tv_tip = view.findViewById(R.id.tv_myself_tip);
        view.setTag(vh);
        Integer integer=null;
        // A numeric image string is parsed to a resource id and loaded as such. When parsing
        // fails, integer stays null and the original string goes to Glide instead.
        try{
             integer = Integer.parseInt(shopUserBean.getImage());
        }catch (Exception e){
        }
        if(integer!=null){
            Glide.with(context).load(integer).into(vh.image);
        }else{
            Glide.with(context).load(shopUserBean.getImage()).into(vh.image);
        }
        vh.tv_name.setText(shopUserBean.getName());
        // The tip shows only when MySelf is set and its id matches this row; otherwise it is
        // hidden.
        if(MySelf !=null&& shopUserBean.get_id()== MySelf.get_id()){
            vh.tv_tip.setVisibility(View.VISIBLE);
            vh.tv_tip.setText("(我自己)");
        }else {
            vh.tv_tip.setVisibility(View.GONE);
        }
        return view;
    }


    public static class ViewHolder{
        private ImageView image;
        private TextView tv_name;
        private TextView tv_tip;
    }

}
