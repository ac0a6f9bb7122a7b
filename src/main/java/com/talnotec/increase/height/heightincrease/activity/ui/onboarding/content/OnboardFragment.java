package com.talnotec.increase.height.heightincrease.activity.ui.onboarding.content;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.b_2;
import com.talnotec.increase.height.heightincrease.R;

/**
 * One onboarding page. Its title, description and asset image name arrive as arguments under
 * param1 to param3.
 */
public class OnboardFragment extends p_2 {
    @BindView
    public TextView tvOnBoardTitle;
    @BindView
    public TextView tvOnBoardIntro;
    @BindView
    public ImageView imgOnboardIntro;
    public String title;
    public String description;
    public String imageName;

    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        Bundle mArg = A;
        // If no arguments are set, all three fields stay null.
        if (mArg != null) {
            title = mArg.getString("param1");
            description = mArg.getString("param2");
            imageName = mArg.getString("param3");
        }
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);
        ButterKnife.a(rootView, this);
        return rootView;
    }

    @Override
    public final void s0(Bundle outState, View view) {
        tvOnBoardTitle.setText(title);
        tvOnBoardIntro.setText(description);
        Context context = z0();
        (b_2.c(context)
                .f(context)
                .l(Uri.parse("file:///android_asset/onboards/" + imageName))).x(imgOnboardIntro);

    }
}
