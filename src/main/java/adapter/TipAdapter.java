/*
 * Lists tips as cards, each with a rounded image from the assets and a title. Tapping a card opens
 * TipDetailActivity with the tapped Tip and logs an analytics event. The Context is captured in
 * onCreateViewHolder and used both when binding and in the click handler. Each holder registers
 * itself as the click listener of its container and looks up the tip from its current adapter
 * position, so a tap follows the row's current place in the list, not its position at bind time.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.TipDetailActivity;

import java.util.ArrayList;
import java.util.List;

import model.Tip;

public final class TipAdapter extends RecyclerView.Adapter {
    public List<Tip> tips;
    public Context context;

    public TipAdapter(ArrayList tips) {
        super();
        this.tips = tips;
    }

    @Override
    public final int getItemCount() {
        return tips.size();
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder viewHolder = (TipViewHolder) holder;

        if (position == -1) {
            return;
        }
        Tip tip = tips.get(position);

        RequestOptions options = new RequestOptions();
        // Center-crop runs first and the 20-pixel corner rounding second, so the corners are
        // rounded on the cropped image.
        options.transform(new CenterCrop(), new RoundedCorners(20));
        Glide.with(this.context)
                .load(Uri.parse("file:///android_asset/food_image/t" + tip.id + ".webp"))
                .apply(options)
                .into(viewHolder.image);
        viewHolder.titleText.setText(tip.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View looped = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_item_layout, parent, false);
        return new TipViewHolder(looped);
    }


    public final class TipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView titleText;

        public TipViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tip);
            titleText = itemView.findViewById(R.id.txt_tip_title);
            itemView.findViewById(R.id.container).setOnClickListener(this);

        }

        @Override
        public final void onClick(View view) {
            // -1 means the holder currently has no adapter position, for example while its item is
            // being removed, so the tap is ignored.
            if (getAdapterPosition() == -1) {
                return;
            }
            if (view.getId() == R.id.container) {
                Tip tip = tips.get(getAdapterPosition());
                Intent intent = new Intent(context, TipDetailActivity.class);
                Bundle bundle = new Bundle();
                // The Tip is passed as a Parcelable under TIP_OBJECT. The params bundle below goes
                // only to analytics, not into the intent.
                bundle.putParcelable("TIP_OBJECT", tip);
                Bundle params = new Bundle();
                params.putInt("tipId", tip.id);
                params.putString("tipTitle", tip.title);
                params.putString("tipContent", tip.content);
                FirebaseAnalytics.getInstance(context).a(params, "click_tip_item_scr_tip");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
