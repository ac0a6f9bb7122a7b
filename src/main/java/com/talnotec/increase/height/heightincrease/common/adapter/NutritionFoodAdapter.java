/*
 * Shows a mixed list of category header rows and food rows in a RecyclerView, built from
 * ExerciseItem entries whose viewType picks the kind of row. The mode given at construction
 * decides which controls each row shows, and one NutritionFoodActionListener receives add, delete
 * and check events. Items live in the adapter's own list and are replaced through setItems. Delete
 * and check taps edit that list in place, so a rebind after scrolling reflects them. The context
 * is captured in onCreateViewHolder and is later used by binding and by the detail tap.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.FoodDetailActivity;

import model.ExerciseItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public final class NutritionFoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Holds the title string for each category, indexed by categoryId - 1, so categoryId must be 1
     * to 4. For example, categoryId 2 reads index 1, while 0 or 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] categoryTitleIds = {R.string.txt_calcium, R.string.txt_protein,
            R.string.txt_vitamin, R.string.txt_additional};
    public ArrayList<ExerciseItem> items;
    /**
     * Category holders read this once, when each is built, and food rows read it on every bind. A
     * later change therefore reaches food rows on rebind but leaves existing category holders as
     * they were.
     */
    public int mode;
    public NutritionFoodActionListener listener;

    // 0: view only, no add button, choose label, checkbox or delete button
    // 1: add button, choose label and delete buttons shown, no checkbox
    // 2: choose label and checkboxes shown, no add or delete buttons
    public NutritionFoodAdapter(NutritionFoodActionListener listener, int mode) {
        items = new ArrayList<>();
        this.listener = listener;
        this.mode = mode;
    }

    public class NutritionTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_add)
        public ImageView mAdd;
        @BindView(R.id.txt_nutri_category)
        public TextView mType;
        @BindView(R.id.txt_nutrition_choose)
        public TextView mChoose;

        /**
         * Sets visibility here, once per holder, from the adapter's mode. Any mode value other
         * than 0, 1 or 2 keeps the layout's own visibility.
         */
        public NutritionTypeViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
            switch (mode) {
                case 0:
                    mChoose.setVisibility(View.GONE);
                    mAdd.setVisibility(View.GONE);
                    break;
                case 1:
                    mChoose.setVisibility(View.VISIBLE);
                    mAdd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mAdd.setVisibility(View.GONE);
                    mChoose.setVisibility(View.VISIBLE);
                    break;
            }

        }

        @OnClick
        public void onClick(View v) {
            // Ignores taps on a holder that no longer has an adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                // Only the add icon is bound to this handler, so this is the only case.
                case R.id.img_add:
                    if (listener != null) {
                        int categoryId = items.get(getAdapterPosition()).categoryId;
                        listener.onAddClicked();
                    }
                    break;
            }
        }
    }

    public class NutritionFoodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_food)
        public ImageView mFoodDemo;
        @BindView(R.id.txt_food_type)
        public TextView mFoodType;
        @BindView(R.id.txt_food_name)
        public TextView mFoodName;
        @BindView(R.id.cb_food)
        public CheckBox mCbFood;
        @BindView(R.id.img_delete)
        public ImageView mDelete;

        public NutritionFoodViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Ignores any position at or past the end of the list.
            if (getAdapterPosition() < items.size()) {
                final ExerciseItem exerciseItem = items.get(getAdapterPosition());
                switch (v.getId()) {
                    case R.id.img_detail:
                        // Opens the detail screen with the tapped item under the key FOOD, so
                        // ExerciseItem must be Parcelable. It uses the context stored by
                        // onCreateViewHolder.
                        Intent i = new Intent(context, FoodDetailActivity.class);
                        Bundle b = new Bundle();
                        b.putParcelable("FOOD", exerciseItem);
                        i.putExtras(b);
                        context.startActivity(i);
                        break;
                    case R.id.img_delete:
                        if (listener != null) {
                            // Tells the listener first, using the item's id, then removes the row
                            // from the list and animates it out. With no listener set, the tap
                            // changes nothing.
                            listener.onFoodDeleted(exerciseItem.id);
                            int position = getAdapterPosition();
                            items.remove(position);
                            notifyItemRangeRemoved(position, 1);
                        }
                        break;
                    case R.id.container:
                        // use checkbox
                        mCbFood.setChecked(!mCbFood.isChecked());
                        if (listener != null) {
                            listener.onFoodChecked(exerciseItem.id, mCbFood.isChecked());
                            items.get((getAdapterPosition())).checked = mCbFood.isChecked();
                        }
                        break;
                }
            }

        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the item's own viewType. onCreateViewHolder treats 1 as a food row and every
        // other value as a category header.
        return items.get(position).viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v;
        // Stored for onBindViewHolder and the detail tap, which both need a context but are not
        // given one.
        context = parent.getContext();
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nutrition_food_item, parent, false);
            return new NutritionFoodViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nutrition_category_item, parent, false);
            return new NutritionTypeViewHolder(v);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseItem exerciseItem = items.get(position);
        if (holder instanceof NutritionFoodViewHolder) {
            // Each food image is an asset named after the item's id, so id 12 loads
            // food_image/12.webp.
            Uri uri = Uri.parse("file:///android_asset/food_image/" + exerciseItem.id + ".webp");

            NutritionFoodViewHolder vh = (NutritionFoodViewHolder) holder;
            vh.mFoodName.setText(exerciseItem.name);
            vh.mFoodType.setText(context.getString(categoryTitleIds[exerciseItem.categoryId - 1]));

            RequestOptions requestOptions = new RequestOptions();
            // Glide crops the image to fill the view, then rounds its corners with a 20 pixel
            // radius.
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(20));
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(vh.mFoodDemo);
            // Always sets the checkbox from the item, since a reused holder may still show the
            // previous row's state.
            if (exerciseItem.checked) {
                vh.mCbFood.setChecked(true);
            } else vh.mCbFood.setChecked(false);

            // Applied on every bind with the same three modes as the category header. Any other
            // value leaves both views as they were.
            switch (mode) {
                case 0:
                    vh.mCbFood.setVisibility(View.GONE);
                    vh.mDelete.setVisibility(View.GONE);
                    break;
                case 1:
                    vh.mCbFood.setVisibility(View.GONE);
                    vh.mDelete.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    vh.mCbFood.setVisibility(View.VISIBLE);
                    vh.mDelete.setVisibility(View.GONE);
                    break;
            }

        } else if (holder instanceof NutritionTypeViewHolder) {
            // Category 4 hides the choose label here. Other categories show it again in modes 1
            // and 2, since holders are reused.
            if (exerciseItem.categoryId == 4) {
                NutritionTypeViewHolder vh = (NutritionTypeViewHolder) holder;
                vh.mChoose.setVisibility(View.GONE);
            } else if (mode == 1 || mode == 2) {
                ((NutritionTypeViewHolder) holder).mChoose.setVisibility(View.VISIBLE);
            }
            ((NutritionTypeViewHolder) holder).mType.setText(context.getString(categoryTitleIds[exerciseItem.categoryId - 1]));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void setItems(List<ExerciseItem> items) {
        // Copies the given entries into the adapter's own list, so later changes to the caller's
        // list are not shown. notifyDataSetChanged then rebinds every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface NutritionFoodActionListener {
        /**
         * foodId is the item's id, and status is the checkbox state after the toggle.
         */
        void onFoodChecked(int foodId, boolean status);

        void onAddClicked();

        void onFoodDeleted(int foodId);
    }
}
