/*
 * When the dialog button it is registered on is clicked, sets the current plan's stored progress
 * back to 0 and logs an analytics event. It then calls loadPlan, after the reset, so the reload
 * sees progress 0. The which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;

public final class ResetDayListener implements DialogInterface.OnClickListener {
   public final WeekActivity activity;

   public ResetDayListener(WeekActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      WeekActivity a = this.activity;
      a.prefs.setPlanProgress(a.plan.id, 0);
      Bundle bundle = new Bundle();
      FirebaseAnalytics.getInstance(a).a(bundle, "click_reset_ok_day_scr_week");
      a.loadPlan();
   }
}
