/*
 * Displays one onboarding page: a title, a description and an asset image, whose values arrive as
 * fragment arguments. onCreate copies the arguments into fields, onCreateView inflates and binds
 * the layout, and onViewCreated fills the views from those fields.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.onboarding.content;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnotec.increase.height.heightincrease.R;

public class OnboardFragment extends Fragment {
    @BindView(R.id.tvOnboardTitle)
    public TextView tvOnBoardTitle;
    @BindView(R.id.tvOnboardIntro)
    public TextView tvOnBoardIntro;
    @BindView(R.id.imgOnboardIntro)
    public ImageView imgOnboardIntro;
    public String title;
    public String description;
    public String imageName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mArg = getArguments();
        // Without arguments the fields stay null. The texts then show empty and the image path
        // ends in "null".
        if (mArg != null) {
            title = mArg.getString("param1");
            description = mArg.getString("param2");
            imageName = mArg.getString("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // Binding targets the inflated root, because it is not yet attached to the pager when this
        // runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle outState) {
        tvOnBoardTitle.setText(title);
        tvOnBoardIntro.setText(description);
        // Glide loads the bundled file from the app's assets asynchronously into the image view.
        // For the first page the path is onboards/onboard_intro_1.png.
        Context context = requireContext();
        (Glide.with(context)
                .load(Uri.parse("file:///android_asset/onboards/" + imageName))).into(imgOnboardIntro);

    }
}
