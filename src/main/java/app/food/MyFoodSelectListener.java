package app.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.PlanAdapter2;

/**
 * Row clicks of two lists, told apart by kind: 1 is a plan card of PlanAdapter2, whose listener is
 * told the card's position.
 */
public final class MyFoodSelectListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public MyFoodSelectListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                PlanAdapter2 adapter = (PlanAdapter2) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                if (adapter.listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    adapter.listener.onItemClick(adapter, holder.getAdapterPosition());
                }
                break;
            }
            default:
                break;
        }
    }
}
