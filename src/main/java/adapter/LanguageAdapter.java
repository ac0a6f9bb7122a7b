/*
 * Lists selectable languages, each with a name, an icon and a selection mark, and tracks one
 * selected index. Each row gets a LanguageClickListener that writes the tapped position into
 * selectedPosition and redraws the list. getSelectedName then maps that index back to the item's
 * code.
 */
package adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import java.util.List;

import model.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public List<LanguageItem> languages;
    public LanguageSelectListener listener;
    /**
     * -1 means nothing is selected, so every row starts with the unselected mark.
     */
    public int selectedPosition = -1;


    public LanguageAdapter(List<LanguageItem> languages, LanguageSelectListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem item = languages.get(position);
        viewHolder.nameText.setText(item.name);
        viewHolder.iconImage.setImageResource(item.icon);
        // Only the row whose position equals selectedPosition gets the selected mark, so a full
        // rebind after a change also clears the old mark.
        if (position == selectedPosition){
            viewHolder.chooseImage.setImageResource(R.drawable.ic_selected);
        } else {
            viewHolder.chooseImage.setImageResource(R.drawable.ic_unselecte);
        }
        // The listener captures the position at bind time, and a new one is attached on every
        // bind.
        viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position, item));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_first_open, parent, false);
        return new LanguageViewHolder(view);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public ImageView chooseImage;


        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvNameLanguage);
            iconImage = itemView.findViewById(R.id.imgIconLanguage);
            chooseImage = itemView.findViewById(R.id.imgChooseLanguage);
        }

    }

    public interface LanguageSelectListener {
    }
    /**
     * Returns the selected language's code, not its name. It returns an empty string when nothing
     * is selected or when the index is past the end of the list, for example after the list has
     * shrunk.
     */
    public final String getSelectedName() {
        int i = selectedPosition;
        if (i != -1 && i < languages.size()) {
            return (languages.get(selectedPosition).code);
        }
        return "";
    }

}
