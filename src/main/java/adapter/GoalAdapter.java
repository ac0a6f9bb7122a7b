/*
 * Shows a list of Plan goals as cards. Each card has a title, a progress bar and a percent taken
 * from stored per-plan progress, a length in weeks, and an image from the app's assets. Each bound
 * row gets a WeekGoalClickListener that holds this adapter and the row's Plan, so taps are routed
 * back through the adapter's listener field. The goals list starts empty, so rows appear only
 * after callers fill it and notify the adapter.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

import app.data.UserPrefs;
import com.talnotec.increase.height.heightincrease.model.Plan;

public final class GoalAdapter extends RecyclerView.Adapter {
    public ArrayList goals;
    public Context context;
    public GoalListener listener;
    public UserPrefs progressRepository;

    public GoalAdapter(Context context, GoalListener listener) {
        this.context = context;
        this.progressRepository = new UserPrefs(context);
        this.listener = listener;
        this.goals = new ArrayList();
    }


    @Override
    public final int getItemCount() {
        return this.goals.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder viewHolder = (GoalViewHolder) holder;
        Plan goal = (Plan) this.goals.get(position);
        viewHolder.titleText.setText(goal.name);

        // Progress is read again on every bind, so a row shows the current stored value whenever
        // it is rebound.
        int progress = progressRepository.getPlanProgress(goal.id);

        viewHolder.progressBar.setMax(goal.total);
        viewHolder.progressBar.setProgress(progress);
        // Float math keeps the fraction before rounding: 14 done of a total of 28 gives 50.0,
        // shown as "50%". A total of 0 gives NaN or Infinity here rather than an exception.
        float percent = (float) progress * 100 / goal.total;
        viewHolder.percentText.setText(String.format("%.0f", percent) + "%");

        // Integer division drops the remainder, so a total of 30 days shows as 4 weeks.
        viewHolder.daysLeftText.setText(""+ (goal.total / 7) + " " + context.getString(R.string.txt_week));

        BaseRequestOptions b = Glide.with(this.context)
                .load(Uri.parse("file:///android_asset/demo/" + goal.image));
        // optionalFitCenter is called on a RequestBuilder and returns that same builder type,
        // which is why the cast back to RequestBuilder below succeeds.
        BaseRequestOptions options = b.optionalFitCenter();
        ((RequestBuilder) options).into(viewHolder.image);

        viewHolder.itemView.setOnClickListener(new WeekGoalClickListener(this, goal));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.small_program_goal, parent, false));
    }

    public final class GoalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleText;
        public ProgressBar progressBar;
        public TextView percentText;
        public TextView daysLeftText;

        public GoalViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_program_name);
            percentText = itemView.findViewById(R.id.txt_program_percent);
            daysLeftText = itemView.findViewById(R.id.txt_program_day_left);
            image = itemView.findViewById(R.id.img_program);
            progressBar = itemView.findViewById(R.id.progressProgram);

        }

    }
}
