package app.ui.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.bean.VodBean;

import app.adapter.BaseRecyclerAdapter;

import i.a.a.q.h_2;
import i.a.a.q.q.c.j_2;

import java.util.List;

import m.a.a.a.l_2;

/**
 * Binds one VodBean per cell of a horizontal row: cover image, title and blurb.
 */
public class HorizontalVodAdapter extends BaseRecyclerAdapter<VodBean> {
    private Context context;
    public HorizontalVodAdapter(@NonNull Context context, List<VodBean> data) {
        super(context, R.layout.item_horizontal,data,true);
        this.context = context;
    }
    @Override
    public void convert(ItemViewHolder holder, VodBean item, final int position) {
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.item_iv_card_child_icon);
        String ic = item.getVodPic();
        // center crop combined with 20px rounded corners on all sides
        h_2 requestOptions = new h_2<>(new j_2(), new l_2(20, 0, l_2.b.ALL));
        // The option chain is applied before the final call loads the image into the view. The
        // crop and corner options are wrapped together, so both apply to the same image.
        i.a.a.c.f(context).load(ic).a(i.a.a.q.o.j_2.a_4).b(1.0f).a(i.a.a.u.h_2.c(requestOptions)).a(imageView);
        holder.setText(R.id.item_tv_card_child_title, item.getVodName()).setText(R.id.item_tv_card_child_vod_blurb, item.getVodBlurb());
    }
}
