/*
 * Shows one of two product groups, passed in as arguments, as a list of text rows, with a radio
 * group to switch between them. The first group shown follows the STANDARD_DIET preference, which
 * defaults to true, meaning standard. The rows are rebuilt from scratch on every switch.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.R;

import model.ProductGroup;

/**
 * One week of the shopping list: the products of its standard or its vegetarian group, starting
 * with the diet the user chose (STANDARD_DIET).
 */
public class ProductListFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    public ProductGroup standardProducts;
    public ProductGroup vegetarianProducts;
    public LinearLayout productList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // The fragment must be created with both STANDARD_PRODUCT and VEGETARIAN_PRODUCT, because
        // showProducts reads the chosen group's products without checking for null.
        standardProducts = getArguments().getParcelable("STANDARD_PRODUCT");
        vegetarianProducts = getArguments().getParcelable("VEGETARIAN_PRODUCT");
        productList = view.findViewById(R.id.ln_products);
        RadioGroup choice = view.findViewById(R.id.rg_products);
        boolean standard = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("STANDARD_DIET", true);
        ((RadioButton) view.findViewById(standard ? R.id.rb_standard : R.id.rb_vegetarian)).setChecked(true);
        showProducts(standard ? standardProducts : vegetarianProducts);
        choice.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_standard shows the vegetarian group.
        showProducts(checkedId == R.id.rb_standard ? standardProducts : vegetarianProducts);
    }

    public void showProducts(ProductGroup group) {
        // Clearing first keeps the list from growing with each switch.
        productList.removeAllViews();
        for (String product : group.products) {
            // Inflating with productList as parent but without attaching gives the row
            // productList's layout params, and addView then attaches it.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.product_item, productList, false);
            row.setText(product);
            productList.addView(row);
        }
    }
}
