/*
 * Turns a list of DayMeal records into one bar data set and puts it on the FoodActivity's
 * mBarChartRecipe chart each time the observed value changes. Each record adds an entry of its
 * date and its day energy. The constructor's long value sets the x axis maximum, and the chart
 * shows at most ten x units at once.
 */
package app.food;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.github.mikephil.charting.charts.BarChart;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

import java.util.ArrayList;
import java.util.List;

public final class CalorieChartObserver implements Observer {
    public final FoodActivity activity;
    public final long goalCalories;

    public CalorieChartObserver(FoodActivity activity, long goalCalories) {
        this.activity = activity;
        this.goalCalories = goalCalories;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        ArrayList<r4.c_2> entries = new ArrayList<>();
        // A null value and an empty list both take the fallback branch, so the data set always
        // holds at least one entry.
        if (list != null && list.size() > 0) {
            for (DayMeal dayCalories : (List<DayMeal>) list) {
                entries.add(new r4.c_2(dayCalories.getDate(), dayCalories.getDay_energy()));
            }
        } else {
            // Show a single empty bar when there is nothing logged
            entries.add(new r4.c_2(this.goalCalories, 0.0F));
        }
        r4.b_2 dataSet = new r4.b_2("Day Calories", entries);
        dataSet.o = entries;
        dataSet.l0();
        dataSet.s(this.activity.getResources().getColor(R.color.colorText));
        dataSet.j0(this.activity.getResources().getColor(R.color.Orange));
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        r4.a_2 data = new r4.a_2(dataSets);
        data.h(10.0F);
        data.j = 0.9F;
        q4.a_2 xAxis = this.activity.mBarChartRecipe.getXAxis();
        // The axis maximum is one past the long value, so 2000 gives 2001.0. C then gets its
        // absolute distance from B, which is 2001 when B is 0.
        float axisMaximum = this.goalCalories + 1L;
        xAxis.z = true;
        xAxis.A = axisMaximum;
        xAxis.C = Math.abs(axisMaximum - xAxis.B);
        this.activity.mBarChartRecipe.setData(data);
        this.activity.mBarChartRecipe.setVisibleXRangeMaximum(10.0F);
        BarChart chart = this.activity.mBarChartRecipe;
        chart.n(chart.getXChartMax());
    }
}
