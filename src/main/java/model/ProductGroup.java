/*
 * Parcelable group of shopping products, written to the parcel as its id followed by the product
 * list.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** One group of the shopping list: its id and its products. */
public class ProductGroup implements Parcelable {
    public int id;
    /**
     * Created eagerly because the Parcel constructor fills this existing list instead of assigning
     * a new one.
     */
    public ArrayList<String> products = new ArrayList<>();

    public ProductGroup() {
    }

    protected ProductGroup(Parcel in) {
        id = in.readInt();
        // The field initialiser runs before this body, so the list exists for readStringList to
        // fill; the read order mirrors writeToParcel.
        in.readStringList(products);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeStringList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild groups from a Parcel.
     */
    public static final Creator<ProductGroup> CREATOR = new Creator<ProductGroup>() {
        @Override
        public ProductGroup createFromParcel(Parcel in) {
            return new ProductGroup(in);
        }

        @Override
        public ProductGroup[] newArray(int size) {
            return new ProductGroup[size];
        }
    };
}
