/*
 * Shows a list of promoted apps, each with a name, a description, promotion text, an icon from the
 * assets and an install button. The Context that Glide needs is captured in onCreateViewHolder and
 * reused in onBindViewHolder, so binding depends on a holder being created before it is bound.
 * Each install button's click goes to an ItemClickListener built with this adapter, the row's
 * AdItem and the number 1.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

import app.food.ItemClickListener;
import model.AdItem;

public final class NewAppAdapter extends RecyclerView.Adapter {

    public ArrayList<AdItem> apps;
    /**
     * Null until the first onCreateViewHolder call, which sets it from the parent view's context.
     */
    public Context context;

    public NewAppAdapter() {
        super();
        apps = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder blogViewHolder = (AppViewHolder) holder;
        // Guards against -1, which is not a valid list index; the row is then left unchanged.
        if (position == -1) {
            return;
        }
        AdItem app = apps.get(position);
        blogViewHolder.descriptionText.setText(app.getDescription());
        blogViewHolder.nameText.setText(app.getName());
        blogViewHolder.promotionText.setText(app.getPromotion());
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/ads/" + app.getIcon()))
                .apply(options)
                .into(blogViewHolder.iconView);
        blogViewHolder.installButton.setOnClickListener(new ItemClickListener(this, app, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View looped = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_app_item, parent, false);
        return new AppViewHolder(looped);
    }


    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView descriptionText;
        public ImageView iconView;
        public TextView promotionText;
        public Button installButton;

        public AppViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_my_ads_app_name);
            descriptionText = itemView.findViewById(R.id.txt_my_ads_description);
            iconView = itemView.findViewById(R.id.img_my_ads_icon);
            promotionText = itemView.findViewById(R.id.txt_my_ads_promotion);
            installButton = itemView.findViewById(R.id.btn_my_ads_install);

        }
    }
}
